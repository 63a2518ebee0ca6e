package com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.templates.AdClickListener;
import app.templates.DismissListener;
import app.templates.TemplateLoader;

/**
 * The template picker: the templates list from the content host in a grid (premium: with badges).
 * A free template opens in the editor at once; a premium one after an ad.
 */
public class MainTemplates extends Activity {
    public static boolean premiumMode;
    public static boolean rewardEarned;
    /** The picked template's position in TemplateAdapter.items; -1 for a blank logo. */
    public static int selectedTemplate = -1;
    public static View loadingView;

    public Activity adActivity = this;
    public RewardedAd rewardedAd;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public InterstitialAd facebookInterstitial;

    /** Callbacks made against this screen. */
    public interface TemplatesCallback {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        loadingView = findViewById(R.id.templatesProgress);
        TemplateLoader loader = new TemplateLoader(this, findViewById(R.id.templatesRecyclerView),
                findViewById(R.id.templatesErrorLayout), findViewById(R.id.templatesLoadingLayout),
                findViewById(R.id.templatesErrorImage), findViewById(R.id.templatesRetryButton));
        loader.requestUrl = "http://gallery.example/templates.txt";
        loader.jsonKey = "name";
        loader.refresh();
        loadRewardedAd();
        loadInterstitialAd();
        loadFacebookAd();
    }

    /** A tap on the template at this position. */
    public void onTemplatePicked(int position) {
        if (premiumMode) {
            new AlertDialog.Builder(this)
                    .setMessage("Watch an ad to unlock this template")
                    .setPositiveButton("Watch ad", new AdClickListener(this, position))
                    .setNegativeButton("Cancel", new DismissListener(this))
                    .show();
        } else {
            selectedTemplate = position;
            startActivity(new Intent(this, DrawingActivity.class));
        }
    }

    public void loadRewardedAd() {
        rewardedAd = new RewardedAd();
        rewardedAd.loadAd();
    }

    public void loadInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                openUnlocked();
            }
        });
        interstitialAd.loadAd();
    }

    public void loadFacebookAd() {
        facebookInterstitial = new InterstitialAd();
        facebookInterstitial.setAdListener(ad -> openUnlocked());
        facebookInterstitial.loadAd();
    }

    /** An interstitial has closed: the template it unlocked opens in the editor. */
    private void openUnlocked() {
        if (rewardEarned) {
            startActivity(new Intent(this, DrawingActivity.class));
        }
    }
}
