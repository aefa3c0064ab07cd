// Stand-in for the app's shortened Volley StringRequest: the answer's text goes to listener.a.
package c.c.c.v;

import c.c.c.n;
import c.c.c.p;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

public class h_2 extends n<String> {
    private final p.b<String> listener;

    public h_2(int method, String url, p.b<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // An unknown charset throws here; Volley's StringRequest falls back to the default charset
        // instead.
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers));
        return Response.success(new String(response.data, charset), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
