/*
 * Request built by AccountManager.logout: s returns only an app_id entry, and q returns app-id,
 * uuid and package_name entries, with the last two read from WebServiceConfig on every call.
 */
package app.account;

import app.web.common.data.store.WebServiceConfig;

import c.c.c.p;
import c.c.c.v.h_2;

import java.util.HashMap;
import java.util.Map;

public class LogoutRequest extends h_2 {
    public LogoutRequest(AccountManager accountManager, int method, String url, p.b listener, p.a errorListener) {
        super(method, url, listener, errorListener);
    }
    @Override
    public Map<String, String> s() {
        // A new map is built on every call, so changing a returned map never affects later calls.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("app_id", "YOUR_APP_ID");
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
