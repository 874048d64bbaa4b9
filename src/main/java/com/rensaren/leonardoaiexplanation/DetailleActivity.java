/*
 * Shows a title and a body of text passed in the launching Intent under "information_key" and
 * "TextTitle", the keys that MainActivity.startNextActivity fills.
 */
package com.rensaren.leonardoaiexplanation;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DetailleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaille);
        extractAndSetIntentData();
    }

    private void extractAndSetIntentData() {
        // getStringExtra returns null for a missing key, and setText(null) leaves the view empty
        // instead of failing.
        String informations = getIntent().getStringExtra("information_key");
        String title = getIntent().getStringExtra("TextTitle");


        TextView detailTextView = findViewById(R.id.textViewNextActivity);
        TextView titleTextView = findViewById(R.id.TextTitle);

        detailTextView.setText(informations);
        titleTextView.setText(title);

    }
}
