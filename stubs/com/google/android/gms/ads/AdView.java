/* Stand-in for the ads SDK, which is not served here: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that, once loaded, is a plain grey block of its ad size. */
public class AdView extends View {
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        post(() -> {
            loaded = true;
            setBackgroundColor(0xFF9E9E9E);
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? Math.round(adSize.width * density) : 0,
                loaded ? Math.round(adSize.height * density) : 0);
    }
}
