/*
 * Prints the message of a failed request; the user-count flow also gives it to the login request
 * that follows.
 */
package app.account;

import c.c.c.p;
import c.c.c.t;

public class UserCountErrorListener implements p.a {
    public UserCountErrorListener(AccountManager accountManager) {
    }

    @Override
    public void a(t error) {
        System.out.println("error message : " + error.getMessage());
    }
}
