// Stand-in for Google Mobile Ads' banner view: it serves no ads and calls no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void b(b2.e request) {
    }

    /** Destroys the banner. */
    public void a() {
    }
}
