// Stand-in for the app's shortened queue holder: one queue over Volley.newRequestQueue.
package e.c0;

import android.content.Context;

import c.c.c.o;

import com.android.volley.toolbox.Volley;

public class z {
    private static o queue;

    public static synchronized o X(Context context) {
        if (queue == null) {
            queue = new o(Volley.newRequestQueue(context.getApplicationContext()));
        }
        return queue;
    }
}
