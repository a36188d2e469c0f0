/*
 * The composer a screen renders through: it shows text in given colours in a TextView.
 */
package unnamed;

import android.widget.TextView;

public final class ComposerHandle {

    private final TextView view;

    public ComposerHandle(TextView view) {
        this.view = view;
    }

    public void show(String text, int background, int textColor) {
        view.setText(text);
        view.setBackgroundColor(background);
        view.setTextColor(textColor);
    }
}
