/*
 * Round-trips FloatArrayParcel through an Android Parcel under Robolectric: written, rewound and
 * read back by its CREATOR, with a null array and a refused leading value checked as well.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.os.BadParcelableException;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatArrayParcelTest {

    private static FloatArrayParcel roundTrip(float[] values) {
        Parcel parcel = Parcel.obtain();
        try {
            new FloatArrayParcel(values).writeToParcel(parcel, 0);
            // Rewinding to 0 makes the creator read from the first int written; without it reading
            // starts past the data.
            parcel.setDataPosition(0);
            return FloatArrayParcel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void valuesRoundTrip() {
        float[] values = {1.5f, -2f, 0f, Float.MAX_VALUE, Float.NaN};
        // A delta of 0 asks for exact matches, and JUnit's float comparison counts NaN as equal to
        // NaN.
        assertArrayEquals(values, roundTrip(values).values, 0f);
    }

    @Test
    public void nullArrayReadsBackNull() {
        assertNull(roundTrip(null).values);
    }

    @Test(expected = BadParcelableException.class)
    public void otherOuterIdIsRefused() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(0xFFFF0000 | 7);
            parcel.writeInt(0);
            parcel.setDataPosition(0);
            FloatArrayParcel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
