// Stand-in for the app's shortened VolleyError.
package c.c.c;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
