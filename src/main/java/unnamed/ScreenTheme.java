/*
 * The colours a screen is shown in.
 */
package unnamed;

public final class ScreenTheme {

    public final int background;
    public final int textColor;

    public ScreenTheme(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
    }
}
