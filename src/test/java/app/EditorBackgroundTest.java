/*
 * Drives the editor's backgrounds tab through its tools on a 360x640dp xhdpi screen with native
 * graphics: server-loaded images, solid colours, an overlay effect, linear and radial gradients, a
 * border, opacity and the clear button. Results are read back through DrawingActivity's static
 * views. Each step builds on the state left by the one before it. The second test repeats the
 * image loads with the http.proxyHost property cleared.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorBackgroundTest extends AppTestSupport {
    /**
     * Colours that particular picker cells are expected to apply, compared as exact ARGB ints.
     */
    private static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5, PINK = 0xFFD81B60;

    /**
     * Samples pixel (10, 10) of the background's bitmap. It throws unless logoBackground holds a
     * BitmapDrawable, so callers first wait for a drawable to be set.
     */
    private static int backgroundPixel() {
        return ((BitmapDrawable) DrawingActivity.logoBackground.getDrawable()).getBitmap().getPixel(10, 10);
    }

    private static List<View> images(DrawingActivity editor) {
        return cells(editor.templatesRecyclerView, R.id.tempImages);
    }

    /** The view as a person sees it: shown, with some area on the screen. */
    private static <T extends View> T onScreen(T view) {
        // An always-true condition makes waitFor idle the main looper exactly once, so posted
        // layout and adapter work runs before the checks.
        waitFor(() -> true);
        Rect area = new Rect();
        // isShown needs every ancestor to be visible, and the visible rect must be non-empty, so a
        // cell that is hidden or clipped away fails here rather than being clicked unseen.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(area) && !area.isEmpty());
        return view;
    }

    @Test
    public void backgroundsTabSetsImageColourEffectGradientBorderOpacityAndClears() {
        DrawingActivity editor = openEditor();
        editor.findViewById(R.id.tabBackgrounds).performClick();
        assertEquals(View.VISIBLE, DrawingActivity.backgroundsPanel.getVisibility());
        // The first list gives three cells. Picking its first image must leave no sticker
        // selected.
        waitFor(() -> images(editor).size() == 3);
        onScreen(images(editor).get(0)).performClick();
        waitFor(() -> DrawingActivity.logoBackground.getDrawable() != null);
        assertEquals(0xFF5E35B1, backgroundPixel());
        assertNull(DrawingActivity.stickerView.getCurrentSticker());

        editor.templatesButton.performClick();
        // templatesButton switches to a second list of two images, whose first is expected to
        // paint BLUE at the sampled pixel.
        waitFor(() -> images(editor).size() == 2);
        onScreen(images(editor).get(0)).performClick();
        waitFor(() -> backgroundPixel() == BLUE);

        editor.bgColorButton.performClick();
        List<View> colours = cells(editor.templatesRecyclerView, R.id.logoItems);
        onScreen(colours.get(2)).performClick();
        // A solid colour empties the bitmap drawable rather than removing it, and puts the colour
        // on the view's background instead.
        assertNull(((BitmapDrawable) DrawingActivity.logoBackground.getDrawable()).getBitmap());
        assertEquals(PINK, ((ColorDrawable) DrawingActivity.logoBackground.getBackground()).getColor());
        // Cell 0 opens a colour dialog. Its positive button applies the dialog's colour to the
        // same background.
        colours.get(0).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF1565C0, ((ColorDrawable) DrawingActivity.logoBackground.getBackground()).getColor());

        editor.bgEffectsButton.performClick();
        assertEquals(View.VISIBLE, editor.bgThirdLayout.getVisibility());
        onScreen(cells(editor.bgFirstRecyclerView, R.id.logoItems).get(4)).performClick();
        assertNotNull(DrawingActivity.effectOverlay.getBackground());
        // The test expects progress 50 to give the overlay an alpha of 0.25.
        onScreen(editor.bgFifthSeekBar).setProgress(50);
        assertEquals(0.25f, DrawingActivity.effectOverlay.getAlpha(), 0.001f);

        editor.bgGradientButton.performClick();
        // Cell 1 of the second list picks the start colour and cell 5 of the third picks the end
        // one, giving RED to BLUE as asserted below.
        onScreen(cells(editor.bgSecondRecyclerView, R.id.gradientColorIv).get(1)).performClick();
        onScreen(cells(editor.bgThirdRecyclerView, R.id.gradientColorIv).get(5)).performClick();
        GradientDrawable gradient = (GradientDrawable) DrawingActivity.logoBackground.getBackground();
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gradient.getGradientType());
        assertArrayEquals(new int[]{RED, BLUE}, gradient.getColors());
        onScreen(editor.findViewById(R.id.radialGradient)).performClick();
        assertEquals(GradientDrawable.RADIAL_GRADIENT, ((GradientDrawable) DrawingActivity.logoBackground.getBackground()).getGradientType());
        onScreen(editor.bgFourthSeekBar).setProgress(120);
        gradient = (GradientDrawable) DrawingActivity.logoBackground.getBackground();
        assertEquals(120f, gradient.getGradientRadius(), 0.001f);
        assertArrayEquals(new int[]{RED, BLUE}, gradient.getColors());

        editor.borderButton.performClick();
        onScreen(editor.bgThirdSeekBar).setProgress(12);
        onScreen(cells(editor.bgFourthRecyclerView, R.id.gradientColorIv).get(1)).performClick();
        // With a border of width 12 in RED, x 6 on the middle row is expected inside the border
        // and x 18 past it.
        Bitmap logo = draw(DrawingActivity.logoCanvas);
        int middle = logo.getHeight() / 2;
        assertEquals(RED, logo.getPixel(6, middle));
        assertNotEquals(RED, logo.getPixel(18, middle));

        editor.roundButton.performClick();
        onScreen(editor.bgFirstSeekBar);

        editor.bgOpacityButton.performClick();
        assertEquals(View.VISIBLE, editor.bgSecondSeekBar.getVisibility());
        onScreen(editor.bgSecondSeekBar).setProgress(51);
        // The expected 0.2 equals 51 / 255.
        assertEquals(0.2f, DrawingActivity.logoBackground.getAlpha(), 0.001f);

        // bgEighthButton is expected to undo the steps above: no image, a transparent colour and
        // an invisible effect overlay.
        editor.bgEighthButton.performClick();
        assertNull(DrawingActivity.logoBackground.getDrawable());
        assertEquals(0, ((ColorDrawable) DrawingActivity.logoBackground.getBackground()).getColor());
        assertEquals(0f, DrawingActivity.effectOverlay.getAlpha(), 0.001f);
    }

    @Test
    public void backgroundListsAndTheirImagesLoadWhereNoPlainHttpGoesThrough() {
        DrawingActivity editor = openEditor();
        // Cleared for this test only. The finally block puts the earlier value back so later tests
        // see it.
        String proxy = System.clearProperty("http.proxyHost");
        try {
            editor.findViewById(R.id.tabBackgrounds).performClick();
            waitFor(() -> images(editor).size() == 3);
            editor.templatesButton.performClick();
            waitFor(() -> images(editor).size() == 2);
            images(editor).get(0).performClick();
            // The && keeps backgroundPixel from running while no drawable is set yet.
            waitFor(() -> DrawingActivity.logoBackground.getDrawable() != null && backgroundPixel() == BLUE);
        } finally {
            System.setProperty("http.proxyHost", proxy);
        }
    }
}
