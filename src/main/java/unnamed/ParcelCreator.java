/*
 * Reads back what ParcelWriter blocks hold. Variant 2 builds a FloatArrayParcel from an outer
 * block (id 20293) whose field 1, when present, is the float array; other fields are skipped.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<FloatArrayParcel> {

    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public FloatArrayParcel createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.readInt() + parcel.dataPosition();
        float[] values = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                values = parcel.createFloatArray();
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new FloatArrayParcel(values);
    }

    @Override
    public FloatArrayParcel[] newArray(int size) {
        return new FloatArrayParcel[size];
    }
}
