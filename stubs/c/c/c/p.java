// Stand-in for the app's shortened Volley Response listeners: p.a hands on to Response.ErrorListener.
package c.c.c;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class p {
    public interface b<T> {
        void a(T response);
    }

    public interface a extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t(error));
        }
    }
}
