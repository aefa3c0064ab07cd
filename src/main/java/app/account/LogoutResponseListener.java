/*
 * Nulls both ids on the shared ClientInfo in place, not by replacing it, so every holder of that
 * object sees the logout.
 */
package app.account;

import android.content.Context;

import app.web.common.data.store.AppData;
import app.web.common.model.ClientInfo;

import c.c.c.p;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clears the user from the stored client info once the service has logged the device out.
 */
public class LogoutResponseListener implements p.b<String> {
    public LogoutResponseListener(AccountManager accountManager, Context context) {
    }

    @Override
    public void a(String response) {
        try {
            ClientInfo clientInfo = AppData.instance.clientInfo;
            // getBoolean runs before the null check, so a missing result key throws, is only
            // printed and leaves the ids as they were.
            if (new JSONObject(response).getBoolean("result") && clientInfo != null) {
                clientInfo.userStringId = null;
                clientInfo.userDbId = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
