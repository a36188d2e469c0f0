/*
 * Renders MainScreenContent into a plain TextView for a graph built by MainNavGraphBuilder, then
 * checks the text and colours. It also checks that a first argument other than a ComposerHandle is
 * refused, and how ChangedFlags.update rewrites packed 3-bit change slots.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import ir.jadehbox.mobile.core.navigation.LoadBoardGraphRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenContentTest {

    private static MainScreenContent content() {
        // Current route: a nested graph, which leads to its start route.
        GraphBuilder root = MainNavGraphBuilderTest.root(LoadBoardGraphRoute.INSTANCE);
        // fill populates the root before build() turns it into the Destination that both the state
        // and the controller handle receive.
        MainNavGraphBuilderTest.fill(root);
        Destination graph = root.build();
        // One identity function serves all four function arguments.
        Function1<Object, Object> same = transition -> transition;
        return new MainScreenContent(new RouteContext(), new NavHostState(graph), new ScreenTheme(Color.BLUE, Color.YELLOW), new NavControllerHandle(graph), same, same, same, same, 0, 0);
    }

    @Test
    public void rendersCurrentDestinationInThemeColours() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        assertSame(Unit.INSTANCE, content().invoke(new ComposerHandle(view), 0));
        assertEquals("LoadBoardListRoute", view.getText().toString());
        // ScreenTheme's second colour becomes the text colour and its first the background.
        assertEquals(Color.YELLOW, view.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void nonComposerFirstArgumentThrows() {
        assertThrows(ClassCastException.class, () -> content().invoke("composer", 0));
    }

    @Test
    public void changedFlagsTurnDifferentIntoSame() {
        // Slots from bit 1: different, static (0b110), different; bit 0 and bit 31 stay.
        assertEquals(1 | 0b001 << 1 | 0b110 << 4 | 0b001 << 7 | 1 << 31,
                ChangedFlags.update(1 | 0b010 << 1 | 0b110 << 4 | 0b010 << 7 | 1 << 31));
        // Bits 28 to 30 hold the tenth and last whole slot below bit 31, and that slot is
        // rewritten too.
        assertEquals(0b001 << 28, ChangedFlags.update(0b010 << 28));
    }
}
