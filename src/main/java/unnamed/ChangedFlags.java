/*
 * Updates the changed flags a composable passes on: in each 3-bit parameter slot above bit 0,
 * "different" (0b010) becomes "same" (0b001); other states and bit 0 stay.
 */
package unnamed;

public final class ChangedFlags {

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int updated = flags;
        for (int shift = 1; shift <= 28; shift += 3) {
            if (((flags >>> shift) & 0b111) == 0b010) {
                updated ^= 0b011 << shift;
            }
        }
        return updated;
    }
}
