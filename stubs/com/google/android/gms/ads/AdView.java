/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. Ads are not rebuilt: this
 * holds only the members that the app calls, and there is no ad server, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner's place in a layout; it stays empty, as no ad server answers. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
