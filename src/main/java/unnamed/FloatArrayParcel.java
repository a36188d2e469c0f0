/*
 * Serializes the array as field 1 inside an outer block that ParcelWriter opens and closes, and
 * CREATOR handles the read side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a float array in a Parcelable.
 */
public final class FloatArrayParcel extends ParcelableBase {

    public static final Parcelable.Creator<FloatArrayParcel> CREATOR = new ParcelCreator(2);

    public final float[] values;

    public FloatArrayParcel(float[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Outer block wraps all fields; field 1 holds the array when present.
        int headerStart = ParcelWriter.begin(parcel, 20293);
        float[] array = this.values;
        // A null array writes no field 1 at all, rather than a null marker, so the outer block is
        // left empty.
        if (array != null) {
            int fieldStart = ParcelWriter.begin(parcel, 1);
            parcel.writeFloatArray(array);
            ParcelWriter.finish(parcel, fieldStart);
        }
        // The outer block is closed last, after the optional field, so its end covers everything
        // written.
        ParcelWriter.finish(parcel, headerStart);
    }
}
