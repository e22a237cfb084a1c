// Stand-in for AppCompat's action bar, under its shortened name: hands on to android.app.ActionBar.
package f;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a_2 {

    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the title. */
    public void p(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Shows the icon on the bar. */
    public void n(Drawable icon) {
        actionBar.setIcon(icon);
    }

    /** Shows the up arrow. */
    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
