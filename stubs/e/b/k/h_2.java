// Stand-in for the app's shortened alert dialog: its builder hands on to android.app.AlertDialog.
package e.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class h_2 {
    public static class AlertParams {
        /** The message. */
        public CharSequence h;
    }

    public static class a {
        public final AlertParams a = new AlertParams();
        private final AlertDialog.Builder builder;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** The positive button. */
        public a c(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** The negative button. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** Builds the dialog and shows it. */
        public AlertDialog d() {
            return builder.setMessage(a.h).show();
        }
    }
}
