// Stand-in for AppCompat's activity delegate, under a shortened name: hands on to android.app.Activity.
package f;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class e_2 {

    private final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the activity's action bar. */
    public void x(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
