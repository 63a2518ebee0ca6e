/*
 * Checks the editor's text tab. It covers adding a text sticker and styling it with the font,
 * colour, stroke, shadow, spacing, opacity and gradient tools. It also picks an earlier text by
 * touch so the tools act on it, and checks the toasts that stop each tool when no text sticker is
 * selected. The tools act on DrawingActivity.activeText, which must follow the sticker view's
 * current selection; the second test checks that a touch updates both.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.sticker.TextLayer;
import com.xiaopo.flying.sticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest extends AppTestSupport {
    /**
     * Colours that particular cells of the colour lists are expected to apply.
     */
    private static final int RED = 0xFFE53935, PINK = 0xFFD81B60, PURPLE = 0xFF8E24AA, BLUE = 0xFF1E88E5;

    /**
     * Returns the logoItems view at a position under the given list.
     */
    private static View cell(View recycler, int position) {
        return cells(recycler, R.id.logoItems).get(position);
    }

    @Test
    public void textTabAddsATextAndEveryToolStylesIt() {
        DrawingActivity editor = openEditor();
        editor.findViewById(R.id.tabText).performClick();
        assertEquals(View.VISIBLE, DrawingActivity.secondaryPanel.getVisibility());
        assertEquals(View.GONE, DrawingActivity.avatarsPanel.getVisibility());
        // The font list is built in full, with 171 cells.
        assertEquals(171, cells(editor.fontsRecyclerView, R.id.fonts).size());

        ((EditText) editor.findViewById(R.id.textInput)).setText("LOGO");
        editor.findViewById(R.id.addText).performClick();
        // Adding a text makes it both the current sticker and the activeText that the tools read.
        TextLayer text = (TextLayer) DrawingActivity.stickerView.getCurrentSticker();
        assertSame(text, DrawingActivity.activeText);
        // Kept so the next step can show that a new font re-measures the text.
        int width = text.getWidth();

        cells(editor.fontsRecyclerView, R.id.fonts).get(5).performClick();
        assertNotEquals(Typeface.DEFAULT, text.paint.getTypeface());
        assertNotEquals(width, text.getWidth());

        editor.textColorButton.performClick();
        cell(editor.fontsRecyclerView, 1).performClick();
        assertEquals(RED, text.paint.getColor());
        cell(editor.fontsRecyclerView, 0).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF1565C0, text.paint.getColor());

        // Stroke mode switches the paint to STROKE and resets its colour to black.
        editor.strokeButton.performClick();
        assertEquals(Paint.Style.STROKE, text.paint.getStyle());
        assertEquals(Color.BLACK, text.paint.getColor());
        editor.textSeventhControl.setProgress(7);
        assertEquals(7f, text.paint.getStrokeWidth(), 0.001f);
        // Picking a stroke colour sets PURPLE. The test then expects a width of 4, not the 7 set
        // just above.
        cell(editor.textSecondControl, 3).performClick();
        assertEquals(PURPLE, text.paint.getColor());
        assertEquals(4f, text.paint.getStrokeWidth(), 0.001f);

        editor.shadowButton.performClick();
        assertEquals(View.VISIBLE, editor.textEditorLayout.getVisibility());
        editor.textFifthControl.setProgress(5);
        // The radius set at progress 5 takes effect together with the colour chosen here.
        cell(editor.textFirstControl, 2).performClick();
        assertEquals(PINK, text.paint.getShadowLayerColor());
        assertEquals(5f, text.paint.getShadowLayerRadius(), 0.001f);
        // One bar drives the offsets: the test checks dy after 70, then both dx and dy after 30.
        editor.textSixthControl.setProgress(70);
        assertEquals(70f, text.paint.getShadowLayerDy(), 0.001f);
        editor.textSixthControl.setProgress(30);
        assertEquals(30f, text.paint.getShadowLayerDx(), 0.001f);
        assertEquals(30f, text.paint.getShadowLayerDy(), 0.001f);

        editor.letterSpacingButton.performClick();
        // The expected 0.5 here and 0.8 in the next test both fit progress divided by 50.
        editor.textSecondPanel.setProgress(25);
        assertEquals(0.5f, text.paint.getLetterSpacing(), 0.001f);

        editor.textOpacityButton.performClick();
        // Progress 100 becomes paint alpha 100, on the 0–255 scale.
        editor.textFirstPanel.setProgress(100);
        assertEquals(100, text.paint.getAlpha());

        editor.textGradientButton.performClick();
        // The start colour comes from cell 1 and the end colour from cell 5. A shader is set, and
        // the plain paint colour becomes the end colour, BLUE.
        cells(editor.textThirdControl, R.id.gradientColorIv).get(1).performClick();
        cells(editor.textFourthControl, R.id.gradientColorIv).get(5).performClick();
        assertNotNull(text.paint.getShader());
        assertEquals(BLUE, text.paint.getColor());
    }

    @Test
    public void aTouchedEarlierTextIsTheOneThatSpacingReMeasures() {
        DrawingActivity editor = openEditor();
        editor.findViewById(R.id.tabText).performClick();
        EditText input = editor.findViewById(R.id.textInput);
        input.setText("ACE");
        editor.findViewById(R.id.addText).performClick();
        TextLayer ace = DrawingActivity.activeText;
        input.setText("TEAM 7");
        editor.findViewById(R.id.addText).performClick();

        // TEAM 7 lies on top of ACE: drag it down, then touch ACE.
        float middle = DrawingActivity.logoCanvas.getWidth() / 2f;
        // Drags TEAM 7 down by 130 from the centre. The y coordinate reuses the width-derived
        // middle.
        touch(DrawingActivity.logoCanvas, middle, middle, middle, middle + 130);
        touch(DrawingActivity.logoCanvas, middle, middle, middle, middle);
        assertSame(ace, DrawingActivity.stickerView.getCurrentSticker());
        assertSame(ace, DrawingActivity.activeText);

        int width = ace.getWidth();
        editor.letterSpacingButton.performClick();
        editor.textSecondPanel.setProgress(40);
        // Spacing reaches ace, not the text added last, and its width grows because it is
        // re-measured.
        assertEquals(0.8f, ace.paint.getLetterSpacing(), 0.001f);
        assertTrue(ace.getWidth() > width);
    }

    @Test
    public void textToolsWithoutASelectedTextChangeNothing() {
        DrawingActivity editor = openEditor();
        editor.findViewById(R.id.tabText).performClick();
        // toastOf resets the toasts first, so each message comes from that click alone.
        assertEquals("Cant Apply font on Drawable", toastOf(cells(editor.fontsRecyclerView, R.id.fonts).get(1)));
        assertEquals("Please select a text sticker", toastOf(editor.strokeButton));
        // Reset here because setProgress does not go through toastOf. Without it, the stroke toast
        // above would satisfy the check.
        ShadowToast.reset();
        editor.textSeventhControl.setProgress(3);
        assertEquals("Please select a text sticker", lastToast());

        // An image sticker is selected: the text tools leave it alone.
        cells(editor.effectsRecyclerView, R.id.logoItems).get(0).performClick();
        // With an image sticker current, each text tool still refuses. The colour list answers
        // with a message of its own.
        assertEquals("Please select a text sticker", toastOf(cell(editor.textSecondControl, 2)));
        editor.textColorButton.performClick();
        assertEquals("Choose A Text Sticker", toastOf(cell(editor.fontsRecyclerView, 2)));
        editor.textGradientButton.performClick();
        assertEquals("Please select a text sticker", toastOf(cells(editor.textThirdControl, R.id.gradientColorIv).get(1)));
        editor.shadowButton.performClick();
        assertEquals("Please select a text sticker", toastOf(cell(editor.textFirstControl, 1)));
        // None of the tools tinted the image sticker.
        assertNull(((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable.getColorFilter());
    }
}
