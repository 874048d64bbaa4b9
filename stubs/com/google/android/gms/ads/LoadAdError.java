/* Stand-in for the ads SDK, which is not served here: no network, no real ads. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
