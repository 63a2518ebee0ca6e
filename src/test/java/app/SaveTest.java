/*
 * Covers saving logos and reopening saved ones. saveLogo builds a logo with an image sticker and a
 * selected text, then saves it in a chosen format. It then checks the file in the app's LogoMaker
 * folder, a copy under public Pictures, the share screen and its send intent. The second test
 * seeds two PNGs, opens one from the saved list and shares it. It deletes the file only after the
 * dialog's yes button, and a fresh list screen then reflects the deletion.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.MainActivity;
import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.SaveWork;
import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.ShowSave;
import com.QuantumAppx.EsportsLogoMakerLite.ShareActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest extends AppTestSupport {
    /** Saves a logo with a sticker and a text through the save tab; the file the share screen got. */
    private static File saveLogo(int format, String extension) {
        DrawingActivity editor = openEditor();
        cells(editor.effectsRecyclerView, R.id.logoItems).get(0).performClick();
        editor.findViewById(R.id.tabText).performClick();
        ((EditText) editor.findViewById(R.id.textInput)).setText("GG");
        editor.findViewById(R.id.addText).performClick();
        // The text is selected: its frame has a handle at this corner.
        int cornerX = (DrawingActivity.logoCanvas.getWidth() - DrawingActivity.stickerView.getCurrentSticker().getWidth()) / 2;
        int cornerY = (DrawingActivity.logoCanvas.getHeight() - DrawingActivity.stickerView.getCurrentSticker().getHeight()) / 2;
        assertNotEquals(0xFFFFFFFF, draw(DrawingActivity.logoCanvas).getPixel(cornerX, cornerY));

        editor.findViewById(R.id.tabSave).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(format).performClick();
        // Choosing a format closes the dialog, finishes the editor and clears the selection, which
        // keeps the frame out of the saved image.
        assertFalse(dialog.isShowing());
        assertTrue(editor.isFinishing());
        assertNull(DrawingActivity.stickerView.getCurrentSticker());

        ShareActivity share = next(editor, ShareActivity.class);
        // The share screen receives the file as a URI string in the fileuri extra.
        File file = new File(Uri.parse(share.getIntent().getStringExtra("fileuri")).getPath());
        assertEquals(new File(editor.getFilesDir(), "LogoMaker"), file.getParentFile());
        assertTrue(file.getName().endsWith(extension));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(DrawingActivity.logoCanvas.getWidth(), saved.getWidth());
        // The sticker is in the logo, and its selection frame is not.
        int middle = saved.getWidth() / 2;
        // OR-ing 0x0F0F0F sets the low four bits of each colour channel, so a near-white pixel,
        // such as JPEG compression can leave, compares equal to white. The centre must still
        // differ from white, and the frame corner must not.
        assertNotEquals(0xFFFFFFFF, saved.getPixel(middle, middle) | 0x0F0F0F);
        assertEquals(0xFFFFFFFF, saved.getPixel(cornerX, cornerY) | 0x0F0F0F);
        // A copy whose name ends in logo plus the extension must also exist in the public
        // Pictures/LogoMaker folder.
        File[] copies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LogoMaker")
                .listFiles((dir, name) -> name.endsWith("logo" + extension));
        assertTrue(copies.length > 0);

        assertNotNull(((ImageView) share.findViewById(R.id.sharedImage)).getDrawable());
        share.findViewById(R.id.shareButton).performClick();
        // The share button starts an intent that carries the ACTION_SEND intent as EXTRA_INTENT,
        // the way a chooser does.
        Intent send = nextStarted(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        return file;
    }

    @Test
    public void savesAsPngAndAsJpgAndOpensTheShareScreen() {
        // Both formats run in one test, and each call opens its own editor.
        assertNotNull(saveLogo(R.id.savePNG, ".png"));
        assertNotNull(saveLogo(R.id.saveJPG, ".jpg"));
    }

    @Test
    public void savedWorksOpenShareAndDeleteAfterAYes() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = new File(home.getFilesDir(), "LogoMaker");
        folder.mkdirs();
        // Writes two 20×20 PNGs into the folder that the saved list reads.
        for (String name : new String[]{"first.png", "second.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        home.findViewById(R.id.savedWorks).performClick();
        SaveWork works = next(home, SaveWork.class);
        waitFor(() -> cells(works.findViewById(R.id.savedRecyclerView), R.id.saveLoadImage).size() == 2);
        // The test takes cell 1 to show the file at index 1 of savedFiles.
        File picked = SaveWork.savedFiles.get(1);

        cells(works.findViewById(R.id.savedRecyclerView), R.id.saveLoadImage).get(1).performClick();
        ShowSave show = next(works, ShowSave.class);
        assertNotNull(((ImageView) show.findViewById(R.id.savedImage)).getDrawable());
        show.findViewById(R.id.shareSaved).performClick();
        Intent send = nextStarted(show).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(picked), send.getParcelableExtra(Intent.EXTRA_STREAM));

        show.findViewById(R.id.deleteSaved).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps the file.
        dialog.findViewById(R.id.deleteNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(picked.exists());

        show.findViewById(R.id.deleteSaved).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteYes).performClick();
        assertFalse(picked.exists());
        assertTrue(show.isFinishing());
        // Yes deletes the file, finishes the screen and drops the file from savedFiles. A new
        // SaveWork then lists only the remaining file.
        assertEquals(1, SaveWork.savedFiles.size());
        SaveWork again = Robolectric.buildActivity(SaveWork.class).setup().get();
        assertEquals(1, cells(again.findViewById(R.id.savedRecyclerView), R.id.saveLoadImage).size());
    }
}
