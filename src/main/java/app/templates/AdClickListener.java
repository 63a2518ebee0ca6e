/*
 * Handles the confirm button of a dialog that unlocks a template by showing an ad. It tries a
 * loaded rewarded ad first, then a Google interstitial, then a Facebook interstitial, and if none
 * is loaded it shows a toast and starts loading one. Unlocking works through static fields on
 * MainTemplates: selectedTemplate holds the chosen position and rewardEarned marks that the user
 * may open it. For rewarded ads this listener itself opens DrawingActivity when the ad closes; for
 * interstitials MainTemplates does so.
 */
package app.templates;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;


public class AdClickListener implements DialogInterface.OnClickListener {
    public final MainTemplates templates;
     /**
      * Adapter position of the tapped template, copied into MainTemplates.selectedTemplate once an
      * ad grants the unlock.
      */
     public final int position;

    public AdClickListener(MainTemplates templates, int position) {
        this.templates = templates;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        RewardedAd rewardedAd = templates.rewardedAd;
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    // rewardEarned is set by onUserEarnedReward below; when it is false the editor
                    // is not opened and a fresh rewarded ad is requested instead.
                    if (MainTemplates.rewardEarned) {
                        //give premium item
                        MainTemplates.selectedTemplate = position;
                        templates.startActivity(new Intent(templates, DrawingActivity.class));
                        dialog.dismiss();
                    } else {
                        // this is used for loading new rewarded ads after the previous rewarded added is dismissed
                        templates.loadRewardedAd();
                    }
                }

                @Override
                public void onRewardedAdFailedToShow() {
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    MainTemplates.selectedTemplate = position;
                    MainTemplates.rewardEarned = true;
                }
            };
            // The callback above is passed with show, so the close, failure and reward events of
            // this display go to it.
            templates.rewardedAd.show(templates.adActivity, rewardedAdCallback);
        } else {
            //if Rewarded Ad not loaded then show Interstitial Ad
            com.google.android.gms.ads.InterstitialAd ads = templates.interstitialAd;
            if (ads != null && ads.isLoaded()) {
                // Interstitials grant the unlock up front, as the ad is shown; MainTemplates opens
                // the editor when the ad closes.
                MainTemplates.selectedTemplate = position;
                MainTemplates.rewardEarned = true;
                templates.interstitialAd.show();
            } else {
                InterstitialAd interstitialAd = templates.facebookInterstitial;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    MainTemplates.selectedTemplate = position;
                    MainTemplates.rewardEarned = true;
                    // Show the ad
                    templates.facebookInterstitial.show();
                } else {
                    // No ad of any kind is ready. At most one loader runs per click, chosen in the
                    // same priority order as above: rewarded, then Google interstitial, then
                    // Facebook.
                    Toast.makeText(templates, "Ad is not Loaded", Toast.LENGTH_SHORT).show();
                    try {
                        if (templates.rewardedAd == null || !templates.rewardedAd.isLoaded()) {
                            // load Rewarded Ad
                            templates.loadRewardedAd();
                        } else if (templates.interstitialAd == null || !templates.interstitialAd.isLoaded()) {
                            // load Interstitial Ad
                            templates.loadInterstitialAd();
                        } else if (templates.facebookInterstitial == null || !templates.facebookInterstitial.isAdLoaded()) {
                            // load Facebook Ad
                            templates.loadFacebookAd();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }
}
