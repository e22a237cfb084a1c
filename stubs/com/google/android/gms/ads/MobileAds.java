// Stand-in for Google Mobile Ads' entry point: it serves no ads and calls no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class MobileAds {

    /** Initialises; the listener hears on the main thread, with no adapters, after this returns. */
    public static void a(Context context, e2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections::emptyMap));
    }
}
