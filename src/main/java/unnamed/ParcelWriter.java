/*
 * Writes size-prefixed blocks into a Parcel: a header int (0xFFFF0000 | id), then a size int that
 * finish patches once the block's contents are written.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Opens a block with the given id and returns the position where its contents start. */
    public static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the block whose contents started at start: writes their size into the int before it. */
    public static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
