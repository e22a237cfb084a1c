// Stand-in for AndroidX core's compat helpers, under their shortened names: hands on to Context.
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    public static class b_2 {

        /** A drawable by its resource id. */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
