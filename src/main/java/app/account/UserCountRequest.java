/*
 * Request built by AccountManager.checkUserCount that carries the id to look up, returning it with
 * the app id from s and the same three app-id, uuid and package_name entries from q.
 */
package app.account;

import app.web.common.data.store.WebServiceConfig;

import c.c.c.p;
import c.c.c.v.h_2;

import java.util.HashMap;
import java.util.Map;

public class UserCountRequest extends h_2 {
    /**
     * Set once in the constructor and copied into each map from s; HashMap accepts null values, so
     * a null id is put as is.
     */
    public final String userStringId;

    public UserCountRequest(AccountManager accountManager, int method, String url, p.b listener, p.a errorListener, String userStringId) {
        super(method, url, listener, errorListener);
        this.userStringId = userStringId;
    }
    @Override
    public Map<String, String> s() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("app_id", "YOUR_APP_ID");
        parameters.put("user_string_id", userStringId);
        return parameters;
    }

    @Override
    public Map<String, String> q() {
        Map<String, String> headers = new HashMap<>();
        headers.put("app-id", "YOUR_APP_ID");
        headers.put("uuid",WebServiceConfig.UUID);
        headers.put("package_name",WebServiceConfig.PACKAGE_NAME);
        return headers;
    }
}
