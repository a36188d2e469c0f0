/*
 * Base of the app's Parcelables: no special contents (no file descriptors).
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
