/*
 * Home screen that shows a banner, checks the storage write permission and sends each of four
 * buttons to another screen. Before starting an activity it sets the static state that screen
 * reads: premiumMode for the template picker, or selectedTemplate = -1 for a blank editor, so the
 * editor does not load a template left from an earlier pick.
 */
package com.QuantumAppx.EsportsLogoMakerLite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.SaveWork;
import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.util.BannerAd;
import app.util.PermissionHelper;

/**
 * The home screen: free and premium templates, a blank editor and the saved works, with a banner.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new BannerAd(this, findViewById(R.id.bannerContainer), findViewById(R.id.adView));
        PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        findViewById(R.id.freeTemplates).setOnClickListener(v -> openTemplates(false));
        findViewById(R.id.premiumTemplates).setOnClickListener(v -> openTemplates(true));
        findViewById(R.id.blankLogo).setOnClickListener(v -> {
            MainTemplates.selectedTemplate = -1;
            startActivity(new Intent(this, DrawingActivity.class));
        });
        findViewById(R.id.savedWorks).setOnClickListener(v -> startActivity(new Intent(this, SaveWork.class)));
    }

    private void openTemplates(boolean premium) {
        // Static, so it must be set before startActivity; the picker reads it when a template is
        // tapped.
        MainTemplates.premiumMode = premium;
        startActivity(new Intent(this, MainTemplates.class));
    }
}
