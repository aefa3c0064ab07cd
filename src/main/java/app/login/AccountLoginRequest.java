/*
 * Login request by id and password: the constructor stores both, and s returns them with id_type
 * "I" and the app id. Its q returns the same app-id, uuid and package_name entries as the other
 * requests.
 */
package app.login;

import app.web.common.data.store.WebServiceConfig;

import c.c.c.p;
import c.c.c.v.h_2;

import java.util.HashMap;
import java.util.Map;

public class AccountLoginRequest extends h_2 {
    public final String userStringId;
    public final String password;

    public AccountLoginRequest(int method, String url, p.b listener, p.a errorListener, String userStringId, String password) {
        super(method,url, listener, errorListener);
        this.userStringId = userStringId;
        this.password = password;
    }
    @Override
    public Map<String, String> s() {
        Map<String, String> parameters = new HashMap<>();
        // Both values are put exactly as given; HashMap accepts nulls, so a null id or password
        // reaches the map rather than failing here.
        parameters.put("user_string_id", this.userStringId);
        parameters.put("password", this.password);
        // UserNameLoginRequest sends the same fixed id_type value.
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
