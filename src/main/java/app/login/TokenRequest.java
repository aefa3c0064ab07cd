/*
 * Sends a token with fixed platform and flag values, the stored user's database id when one
 * exists, the app id and the uuid. It reads AppData.instance.clientInfo each time s runs, not when
 * the request is built. A client stored between construction and sending is therefore picked up.
 */
package app.login;

import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;
import app.web.common.model.ClientInfo;

import c.c.c.p;
import c.c.c.v.h_2;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends h_2 {
    public final String token;
    public TokenRequest(int method, String url, p.b listener, p.a errorListener, String token) {
        super(method,url, listener, errorListener);
        this.token = token;
    }

    @Override
    public Map<String, String> s() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("token", this.token);
        // This request sends "android", while DeviceInfoRequest and UpdateChecker send platform
        // "AND".
        parameters.put("platform", "android");
        parameters.put("flag", "ONS_V1");
        // Either the client record or its userDbId may be missing; in both cases the user_db_id
        // key is left out rather than sent as null.
        ClientInfo clientInfo = AppData.instance.clientInfo;
        if(clientInfo != null) {
            String userDBID = clientInfo.userDbId;
            if (userDBID != null)
                parameters.put("user_db_id", userDBID);
        }
        parameters.put("app_id", "YOUR_APP_ID");
        parameters.put("uuid", WebServiceConfig.UUID);
        return parameters;
    }

    @Override
    public Map<String, String> q() {
        Map<String, String> headers = new HashMap<> ();
        headers.put("app-id", "YOUR_APP_ID");
        headers.put("uuid",WebServiceConfig.UUID);
        headers.put("package_name",WebServiceConfig.PACKAGE_NAME);
        return headers;
    }
}
