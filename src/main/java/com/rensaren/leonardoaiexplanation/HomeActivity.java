/*
 * Start screen that loads an interstitial in onCreate; when start runs it shows that ad, or
 * continues at once if none is ready, and then replaces itself with MainActivity.
 */
package com.rensaren.leonardoaiexplanation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rensaren.leonardoaiexplanation.Ads.AdmobAds;

public class HomeActivity extends AppCompatActivity {
    AdmobAds admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        admobAds = new AdmobAds(this);
        admobAds.loadInter();
    }

    /**
     * Has the public View-argument signature that a layout onClick attribute binds to; the
     * navigation runs only from the AdFinished callback.
     */
    public void start(View view) {
        admobAds.showInter(new AdmobAds.AdFinished() {
            @Override
            public void onAdFinished() {
                Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });
    }
}
