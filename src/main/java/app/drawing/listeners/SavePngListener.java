/*
 * On click, renders the logo canvas into a bitmap through its drawing cache and writes it as a PNG
 * into a folder under the app's files directory, named by R.string.fileName. It also passes the
 * bitmap to DrawingActivity.exportBitmap. It then opens ShareActivity with the written file's URI,
 * finishes the drawing activity, clears all stickers and dismisses the dialog. Apart from the
 * extension, the true passed to writeBitmapFile is the only difference from SaveJpgListener.
 */
package app.drawing.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.ShareActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SavePngListener implements View.OnClickListener {
    private final DrawingActivity activity;
    private final Dialog dialog;

    public SavePngListener(DrawingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The pattern gives year, month and day, an underscore, then hour, minute and second, so
        // saves within the same second share a stamp.
        String currentTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(Calendar.getInstance().getTime());
        File dir = new File(activity.getFilesDir()
                , activity.getResources().getString(R.string.fileName));
        // A single mkdir is enough because the parent from getFilesDir already exists.
        if(!dir.exists())
            dir.mkdir();
        // Render the canvas into a bitmap through its drawing cache
        DrawingActivity.logoCanvas.setDrawingCacheEnabled(true);
        DrawingActivity.logoCanvas.buildDrawingCache();
        Bitmap bitmap = DrawingActivity.logoCanvas.getDrawingCache();

        File file = activity.writeBitmapFile(dir, bitmap,
                currentTimeStamp,
                true
        );
        try {
            // The exported copy is named with milliseconds plus "logo.png", unlike the seconds
            // stamp above. An IOException is only printed, and the share screen still opens.
            DrawingActivity.exportBitmap(activity, bitmap
                    , activity.getResources().getString(R.string.fileName)
                    , System.currentTimeMillis() + "logo.png");
        } catch(
                IOException e){
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, ShareActivity.class);
        // The extra carries the file from writeBitmapFile, not the exported copy.
        intent.putExtra("fileuri", Uri.fromFile(file).toString());
        activity.startActivity(intent);
        activity.finish();
        DrawingActivity.stickerView.removeAllStickers();
        dialog.dismiss();
    }
}
