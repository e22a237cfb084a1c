// Stand-in for Google Mobile Ads' interstitial, under its shortened name: it serves no ads and calls
// no network; a shown interstitial is reported dismissed at once, on the main thread.
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    private c_2 showCallback;

    /** Loads an interstitial and hands it to the callback on the main thread. */
    public static void a(Context context, String adUnitId, b2.e request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new a_2()));
    }

    /** Sets the full-screen callback. */
    public void b(c_2 callback) {
        showCallback = callback;
    }

    /** Shows the interstitial; the callback hears afterwards that it was dismissed. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showCallback != null) {
                showCallback.a();
            }
        });
    }
}
