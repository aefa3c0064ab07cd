/*
 * Takes no action when the request queue reports that a user-count request has finished.
 */
package app.account;

import c.c.c.n;
import c.c.c.o;

public class UserCountFinishedListener implements o.a<Object> {
    public UserCountFinishedListener(AccountManager accountManager) {
    }

    @Override
    public void a(n<Object> request) {
    }
}
