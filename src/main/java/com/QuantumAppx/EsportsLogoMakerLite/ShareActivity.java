/*
 * Shows a just-saved image and shares it through the system chooser; share is static so ShowSave
 * reuses the same send intent.
 */
package com.QuantumAppx.EsportsLogoMakerLite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

/**
 * Shows the image just saved (the extra "fileuri") and shares it.
 */
public class ShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The image is decoded from uri.getPath(), so the extra must be a file Uri or plain path;
        // a content Uri's path is not a file path.
        Uri uri = Uri.parse(getIntent().getStringExtra("fileuri"));
        ((ImageView) findViewById(R.id.sharedImage)).setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        findViewById(R.id.shareButton).setOnClickListener(v -> share(this, uri));
    }

    /** Hands the image to the apps that can send it. */
    public static void share(Activity activity, Uri image) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // A wildcard image type lets any app that accepts images appear in the chooser.
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, image);
        activity.startActivity(Intent.createChooser(send, "Share logo"));
    }
}
