/*
 * Second step of a login: the count answer picks the request, with a count above zero sending
 * userStringId with the password and zero or less sending it with userName. Both go with method
 * code 1 to the same login-client-user URL on the queue from z.X. They share one inner listener
 * that fills the shared ClientInfo, and their failures go to a new UserCountErrorListener.
 */
package app.account;

import android.content.Context;

import app.login.AccountLoginRequest;
import app.login.UserNameLoginRequest;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;
import app.web.common.model.ClientInfo;

import c.c.c.n;
import c.c.c.p;

import e.c0.z;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with the password when the user exists, else by user name, which makes the account.
 */
public class UserCountResponseListener implements p.b<String> {
    public final AccountManager accountManager;
    public final Context context;
    /**
     * Sent with both kinds of login, and copied into ClientInfo only after the login result is
     * true.
     */
    public final String userStringId;
    public final String password;
    public final String type;
    public final String userName;

    public UserCountResponseListener(AccountManager accountManager, Context context, String userStringId, String password, String type, String userName) {
        this.accountManager = accountManager;
        this.context = context;
        this.userStringId = userStringId;
        this.password = password;
        this.type = type;
        this.userName = userName;
    }

    @Override
    public void a(String response) {
        try {
            // getInt throws when count is missing or not a number, and then no login is sent at
            // all.
            int count = new JSONObject(response).getInt("count");
            String url = WebServiceConfig.getWebServiceUrl("/user/login-client-user");
            p.b<String> loginListener = new p.b<String>() {
                public void a(String loginResponse) {
                    try {
                        JSONObject resultObj = new JSONObject(loginResponse);
                        // A false result leaves ClientInfo holding whichever user was there
                        // before.
                        if (resultObj.getBoolean("result")) {
                            // Read when the login answer arrives, not when the count came back, so
                            // AppData's client info must be set by then; the catch covers only
                            // JSON errors.
                            ClientInfo clientInfo = AppData.instance.clientInfo;
                            clientInfo.userStringId = userStringId;
                            clientInfo.userDbId = resultObj.getString("user_db_id");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            UserCountErrorListener errorListener = new UserCountErrorListener(accountManager);
            // Example: count 1 builds an AccountLoginRequest carrying password; count 0 builds a
            // UserNameLoginRequest carrying userName, and password is not passed.
            n<String> loginRequest = count > 0
                    ? new AccountLoginRequest(1, url, loginListener, errorListener, userStringId, password)
                    : new UserNameLoginRequest(1, url, loginListener, errorListener, userStringId, userName);
            z.X(context).a(loginRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
