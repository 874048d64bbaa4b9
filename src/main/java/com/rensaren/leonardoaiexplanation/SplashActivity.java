package com.rensaren.leonardoaiexplanation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launch screen that plays the logo animation, then moves to HomeActivity after a fixed delay.
 */
public class SplashActivity extends AppCompatActivity {

    // Duration of the splash screen in milliseconds
    private static final int SPLASH_DURATION = 5000;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestFullScreen();
        setContentView(R.layout.activity_splash);

        // Start animation for the splash logo
        ImageView splashLogo = findViewById(R.id.splash_logo);
        // The animation runs during the same 5000 ms window as the delayed navigation.
        Animation animation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.splash_screen_animation);
        splashLogo.startAnimation(animation);

        // Handler to navigate to the next activity after the splash duration
        handler.postDelayed(this::navigateToHomeActivity, SPLASH_DURATION);

    }

    @Override
    protected void onDestroy() {
        // Left or rotated during the delay: the pending navigation goes with this screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void requestFullScreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Finishing the splash keeps back from HomeActivity from returning to it.
     */
    private void navigateToHomeActivity() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
