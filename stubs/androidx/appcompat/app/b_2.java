// Stand-in for AppCompat's AlertDialog and its builder, under their shortened names: hands on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {

    protected b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class a_2 {

        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int themeResId;

        public a_2(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /** Creates the dialog from the params. */
        public b_2 a() {
            b_2 dialog = new b_2(context, themeResId);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setIcon(a.c);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            return dialog;
        }
    }
}
