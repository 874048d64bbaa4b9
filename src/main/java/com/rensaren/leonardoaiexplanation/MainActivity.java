/*
 * Menu screen. Each public handler picks a title and a body string resource and opens
 * DetailleActivity with them through startNextActivity. whatis, Generate and work go through
 * showInter first, so an interstitial may appear. Prompts, Howtouse and pricing open the details
 * directly. onCreate loads an interstitial and puts a banner into adLayout. Back shows a
 * confirmation dialog instead of leaving at once.
 */
package com.rensaren.leonardoaiexplanation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensaren.leonardoaiexplanation.Ads.AdmobAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Container from activity_main that showBanner adds the AdView to.
     */
    RelativeLayout adLayout;

    AdmobAds admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adLayout = findViewById(R.id.adLayout);
        admobAds = new AdmobAds(this);
        // Loads an interstitial early so the first gated tap can find one; a tap made before
        // loading finishes goes straight to the details.
        admobAds.loadInter();
        admobAds.showBanner(adLayout);
    }

    /**
     * The extra keys must match those read in DetailleActivity; a different key leaves that view
     * empty. This activity is not finished, so Back from the details returns here.
     */
    private void startNextActivity(String information,String title) {
        Intent intent = new Intent(MainActivity.this, DetailleActivity.class);
        intent.putExtra("information_key", information);
        intent.putExtra("TextTitle", title);
        startActivity(intent);
    }

    public void whatis(View view) {
        // Details open only from the callback, which runs after the ad is dismissed or fails; just
        // after an ad has shown, the next one is still loading, so a quick second tap opens the
        // details with no ad.
        admobAds.showInter(new AdmobAds.AdFinished() {
            @Override
            public void onAdFinished() {
                String title = getResources().getString(R.string.whatisTitle);
                String information = getResources().getString(R.string.whatis);
                startNextActivity(information,title);
            }
        });
    }

    /**
     * Not gated by an ad; it opens the details at once.
     */
    public void Prompts(View view) {
        String title = getResources().getString(R.string.PromptTitle);
        String information = getResources().getString(R.string.Prompt);
        startNextActivity(information,title);
    }

    public void Generate(View view) {
        // Gated the same way as whatis.
        admobAds.showInter(new AdmobAds.AdFinished() {
            @Override
            public void onAdFinished() {
                String title = getResources().getString(R.string.GenerateTitle);
                String information = getResources().getString(R.string.Generate);
                startNextActivity(information,title);
            }
        });
    }

    public void Howtouse(View view) {
        String title = getResources().getString(R.string.HowtouseTitle);
        String information = getResources().getString(R.string.Howtouse);
        startNextActivity(information,title);
    }

    public void work(View view) {
        // Gated the same way as whatis.
        admobAds.showInter(new AdmobAds.AdFinished() {
            @Override
            public void onAdFinished() {
                String title = getResources().getString(R.string.workTitle);
                String information = getResources().getString(R.string.work);
                startNextActivity(information,title);
            }
        });
    }

    /**
     * Not gated by an ad, like Prompts and Howtouse.
     */
    public void pricing(View view) {
        String title = getResources().getString(R.string.pricingTitle);
        String information = getResources().getString(R.string.pricing);
        startNextActivity(information,title);
    }

        /**
         * Replaces the default Back behaviour, which would finish the activity, with a Yes/No
         * dialog.
         */
        @Override
    public void onBackPressed() {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_back_alert);
            // Not cancelable, so Back and outside taps do not close the dialog; only its two
            // buttons do.
            dialog.setCancelable(false);

            TextView alertTitle = dialog.findViewById(R.id.alertTitle);
            Button noButton = dialog.findViewById(R.id.noButton);
            Button yesButton = dialog.findViewById(R.id.yesButton);

            alertTitle.setText("Do you want to exit the app?");
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog only, so the menu stays open.
                    dialog.dismiss();
                }
            });
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before finish keeps the dialog's window from outliving the
                    // activity.
                    dialog.dismiss();
                    finish();
                }
            });

            dialog.show();
    }
}
