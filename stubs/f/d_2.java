// Stand-in for AppCompat's activity base class, under its shortened name: hands on to android.app.Activity.
package f;

import android.app.Activity;

public class d_2 extends Activity {

    /** The activity's delegate. */
    public e_2 q() {
        return new e_2(this);
    }

    /** The current action bar. */
    public a_2 r() {
        return new a_2(getActionBar());
    }
}
