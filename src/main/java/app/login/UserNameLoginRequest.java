/*
 * Login request by id and user name. The password comes from a literal in s rather than from the
 * caller, sent with id_type "I" and the app id. Its q returns the same app-id, uuid and
 * package_name entries as the other requests.
 */
package app.login;

import app.web.common.data.store.WebServiceConfig;

import c.c.c.p;
import c.c.c.v.h_2;

import java.util.HashMap;
import java.util.Map;

public class UserNameLoginRequest extends h_2 {
    public final String userStringId;
    public final String userName;

    public UserNameLoginRequest(int method, String url, p.b listener, p.a errorListener, String userStringId, String userName) {
        super(method,url, listener, errorListener);
        this.userStringId = userStringId;
        this.userName = userName;
    }
    @Override
    public Map<String, String> s() {
        // This literal equals the one AccountManager.checkUserCount passes to
        // UserCountResponseListener.
        final String password = "YOUR_PASSWORD";
        Map<String, String> parameters = new HashMap<>();
        parameters.put("user_string_id", this.userStringId);
        parameters.put("user_name", this.userName);
        parameters.put("password", password);
        parameters.put("id_type", "I");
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
