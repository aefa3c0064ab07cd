// Stand-in for the app's shortened Volley Request: hands on to com.android.volley.Request.
package c.c.c;

import com.android.volley.Request;

import java.util.Collections;
import java.util.Map;

public abstract class n<T> extends Request<T> {
    /** The retry policy, set before the request is queued. */
    public f_2 n_2;

    public n(int method, String url, p.a errorListener) {
        super(method, url, errorListener);
    }

    /** The body parameters. */
    public Map<String, String> s() {
        return null;
    }

    /** The headers. */
    public Map<String, String> q() {
        return Collections.emptyMap();
    }

    @Override
    protected Map<String, String> getParams() {
        return s();
    }

    @Override
    public Map<String, String> getHeaders() {
        return q();
    }
}
