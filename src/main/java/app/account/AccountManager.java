/*
 * Starts two account network calls: a user-count check for an id that differs from the stored
 * client, and a logout. Each builds its request with listeners from this package and gives it the
 * same f_2 value. It then adds the request to the queue returned by z.X and registers a finished
 * listener on that queue.
 */
package app.account;

import android.content.Context;

import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;
import app.web.common.model.ClientInfo;

import c.c.c.f_2;
import c.c.c.o;

import e.c0.z;

public class AccountManager {
    public void checkUserCount(Context context, String userStringId, String userName, String type){
        ClientInfo clientInfo = AppData.instance.clientInfo;
        // The call is skipped when no client is stored or when the id matches the stored one;
        // userStringId must not be null, since equals is called on it.
        if(clientInfo != null && !userStringId.equals(clientInfo.userStringId)){
            String url = WebServiceConfig.getWebServiceUrl("/user/get-count-user");

            // This call passes method code 1 where logout passes 0, and its response listener gets
            // the literal password, type and user name along with the id.
            UserCountRequest userCountRequest = new UserCountRequest(this, 1, url,
                    new UserCountResponseListener(this, context, userStringId, "YOUR_PASSWORD", type, userName),
                    new UserCountErrorListener(this), userStringId);

            o mRequestQueue = z.X(context) ;
            userCountRequest.n_2 = new f_2(2000, 3, 1.0F);
            mRequestQueue.a(userCountRequest);
            mRequestQueue.b(new UserCountFinishedListener(this));
        }
    }

    public void logout(Context context){
        String url = WebServiceConfig.getWebServiceUrl("/user/logout-client-user?app_id=YOUR_APP_ID");
        LogoutRequest logoutRequest = new LogoutRequest(this, 0, url, new LogoutResponseListener(this, context), new LogoutErrorListener(this));

        o mRequestQueue = z.X(context) ;
        logoutRequest.n_2 = new f_2(2000, 3, 1.0F);
        mRequestQueue.a(logoutRequest);
        mRequestQueue.b(new LogoutFinishedListener(this));
    }
}
