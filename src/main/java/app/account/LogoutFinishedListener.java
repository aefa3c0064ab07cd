/*
 * Takes no action when the request queue reports that a logout request has finished.
 */
package app.account;

import c.c.c.n;
import c.c.c.o;

public class LogoutFinishedListener implements o.a<Object> {
    public LogoutFinishedListener(AccountManager accountManager) {
    }

    @Override
    public void a(n<Object> request) {
    }
}
