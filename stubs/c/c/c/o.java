// Stand-in for the app's shortened Volley RequestQueue: hands on to com.android.volley.RequestQueue.
package c.c.c;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o {
    public final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    /** Queues the request, with its n_2 as retry policy when one is set. */
    public <T> void a(n<T> request) {
        if (request.n_2 != null) {
            request.setRetryPolicy(request.n_2);
        }
        queue.add(request);
    }

    public <T> void b(a<T> listener) {
        queue.addRequestFinishedListener(listener);
    }

    public interface a<T> extends RequestQueue.RequestFinishedListener<T> {
        void a(n<T> request);

        @Override
        default void onRequestFinished(Request<T> request) {
            a((n<T>) request);
        }
    }
}
