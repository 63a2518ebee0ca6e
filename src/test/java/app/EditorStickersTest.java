/*
 * Exercises the editor's sticker side: tab highlighting, the sticker grid with touch selection on
 * the canvas, and the shapes tab loaded from the content server with its error and retry paths. It
 * also covers the logos tab's tint and opacity tools. Each test opens a fresh editor but reads
 * DrawingActivity's shared static views, such as stickerView and logoCanvas. The error test
 * changes the content.root system property and the shadow network state, and restores both before
 * the retry that must succeed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.util.List;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStickersTest extends AppTestSupport {
    /**
     * The shapes tab fills avatarsRecyclerView, so shape cells are looked up there by the
     * tempImages id.
     */
    private static List<View> shapes(DrawingActivity editor) {
        return cells(editor.avatarsRecyclerView, R.id.tempImages);
    }

    /**
     * Lists every tab label, so assertHighlighted checks all seven each time.
     */
    private static final int[] TAB_LABELS = {R.id.avatarsLabel, R.id.stickersLabel, R.id.shapesLabel,
            R.id.logoToolsLabel, R.id.textLabel, R.id.backgroundLabel, R.id.saveLabel};

    /** Only the tab with this label is highlighted. */
    private static void assertHighlighted(DrawingActivity editor, int label) {
        int primary = editor.getResources().getColor(R.color.colorPrimary);
        for (int each : TAB_LABELS) {
            // Compares two booleans: the given label must use colorPrimary, and every other label
            // must not.
            assertEquals(each == label, ((TextView) editor.findViewById(each)).getCurrentTextColor() == primary);
        }
    }

    @Test
    public void avatarsAndStickersTabsEachHighlightOnlyThemselves() {
        DrawingActivity editor = openEditor();
        assertHighlighted(editor, R.id.avatarsLabel);
        editor.findViewById(R.id.tabStickers).performClick();
        assertHighlighted(editor, R.id.stickersLabel);
        editor.findViewById(R.id.tabAvatars).performClick();
        assertHighlighted(editor, R.id.avatarsLabel);
        // The sticker grid already holds 31 cells when the editor opens, and it still does after
        // switching tabs.
        assertEquals(31, cells(editor.effectsRecyclerView, R.id.logoItems).size());
    }

    @Test
    public void stickerGridAddsStickersThatTouchSelectsAndDrags() {
        DrawingActivity editor = openEditor();
        assertEquals(31, cells(editor.effectsRecyclerView, R.id.logoItems).size());
        // effectsFirstView keeps the same 31-cell grid.
        editor.effectsFirstView.performClick();
        List<View> stickers = cells(editor.effectsRecyclerView, R.id.logoItems);
        assertEquals(31, stickers.size());

        // Each grid click adds a new sticker and makes it the current one, drawn with its frame
        // and icons.
        stickers.get(0).performClick();
        Sticker first = DrawingActivity.stickerView.getCurrentSticker();
        stickers.get(1).performClick();
        Sticker second = DrawingActivity.stickerView.getCurrentSticker();
        assertNotSame(first, second);
        assertTrue(DrawingActivity.stickerView.showBorder && DrawingActivity.stickerView.showIcons);

        // Both lie in the middle, the second on top: drag it away, then the first is under the finger.
        float middle = DrawingActivity.logoCanvas.getWidth() / 2f;
        // Down at the centre, then move and up at (20, 20): the topmost sticker, the second one,
        // is dragged away and stays selected. The y coordinate reuses the width-derived middle.
        touch(DrawingActivity.logoCanvas, middle, middle, 20, 20);
        assertSame(second, DrawingActivity.stickerView.getCurrentSticker());
        // A touch without movement at the centre now hits the first sticker.
        touch(DrawingActivity.logoCanvas, middle, middle, middle, middle);
        assertSame(first, DrawingActivity.stickerView.getCurrentSticker());

        // A touch of the canvas beside the stickers clears the selection frame.
        touch(DrawingActivity.logoCanvas, middle * 2 - 5, middle * 2 - 5, middle * 2 - 5, middle * 2 - 5);
        // Deselection turns both flags off together.
        assertFalse(DrawingActivity.stickerView.showBorder || DrawingActivity.stickerView.showIcons);
    }

    @Test
    public void shapesTabAddsTheDownloadedShapeAsASticker() {
        DrawingActivity editor = openEditor();
        editor.findViewById(R.id.tabShapes).performClick();
        assertEquals(View.VISIBLE, DrawingActivity.shapesPanel.getVisibility());
        assertEquals(View.GONE, DrawingActivity.avatarsPanel.getVisibility());
        waitFor(() -> shapes(editor).size() == 3);
        // The progress indicator is hidden once the list has loaded.
        assertEquals(View.GONE, DrawingActivity.galleryProgress.getVisibility());

        // Newest first: the first cell is the last shape of the list, a green triangle.
        shapes(editor).get(0).performClick();
        waitFor(() -> DrawingActivity.stickerView.getCurrentSticker() != null);
        // The sticker holds the downloaded image as a BitmapDrawable. Pixel (32, 40) lies inside
        // the shape.
        BitmapDrawable shape = (BitmapDrawable) ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable;
        assertEquals(0xFF43A047, shape.getBitmap().getPixel(32, 40));
    }

    @Test
    public void shapesErrorsShowTheErrorLayoutAndRetryLoads() throws Exception {
        DrawingActivity editor = openEditor();
        View errorLayout = editor.findViewById(R.id.main_networkProbLay);
        String root = System.getProperty("content.root");
        // An empty temporary folder as content.root makes the shapes request fail, which shows up
        // as an Internal Error toast.
        System.setProperty("content.root", Files.createTempDirectory("empty").toString());
        try {
            editor.findViewById(R.id.tabShapes).performClick();
            waitFor(() -> "Internal Error".equals(lastToast()));
        } finally {
            // Restored before the retries, so only the first load sees the empty root.
            System.setProperty("content.root", root);
        }
        assertEquals(View.VISIBLE, errorLayout.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the refresh reports Network Error at once and the error layout
        // stays shown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        editor.findViewById(R.id.main_btnLogosRefresh).performClick();
        assertEquals("Network Error", lastToast());
        assertEquals(View.VISIBLE, errorLayout.getVisibility());

        // Puts back the original network info. The next refresh then loads the three shapes and
        // hides the error layout.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        editor.findViewById(R.id.main_btnLogosRefresh).performClick();
        waitFor(() -> shapes(editor).size() == 3);
        assertEquals(View.GONE, errorLayout.getVisibility());
    }

    @Test
    public void logosTabTintsAndFadesTheSelectedSticker() {
        DrawingActivity editor = openEditor();
        editor.findViewById(R.id.tabLogos).performClick();
        List<View> swatches = cells(editor.colorsRecyclerView, R.id.logoItems);
        swatches.get(1).performClick();
        // Swatches need a selected sticker. With none selected, they only show a toast.
        assertEquals("No Sticker Selected", lastToast());

        cells(editor.effectsRecyclerView, R.id.logoItems).get(0).performClick();
        DrawableSticker sticker = (DrawableSticker) DrawingActivity.stickerView.getCurrentSticker();
        swatches.get(1).performClick();
        // Swatch 1 tints the sticker's drawable with RED in MULTIPLY mode. The check relies on
        // PorterDuffColorFilter equality by colour and mode.
        assertEquals(new PorterDuffColorFilter(0xFFE53935, PorterDuff.Mode.MULTIPLY), sticker.drawable.getColorFilter());
        swatches.get(0).performClick();
        // Swatch 0 opens the colour dialog, whose positive button applies its colour as the same
        // kind of filter.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(new PorterDuffColorFilter(0xFF1565C0, PorterDuff.Mode.MULTIPLY), sticker.drawable.getColorFilter());

        editor.logoOpacityButton.performClick();
        // The opacity bar takes the place of the swatch list.
        assertEquals(View.VISIBLE, editor.logoOpacityPanel.getVisibility());
        assertEquals(View.GONE, editor.colorsRecyclerView.getVisibility());
        editor.logoOpacityPanel.setProgress(100);
        int middle = DrawingActivity.stickerView.getWidth() / 2;
        // Progress 100 is expected to show as alpha 100 at the sticker view's centre, where the
        // added sticker lies.
        assertEquals(100, Color.alpha(draw(DrawingActivity.stickerView).getPixel(middle, middle)));
    }
}
