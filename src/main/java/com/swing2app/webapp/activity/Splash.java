/*
 * On creation, queues two requests on one queue. The device registration answer becomes a fresh
 * ClientInfo in AppData. The app info answer is stored in AppData and then starts the hard-update
 * check with its update_type. The two answers may arrive in either order, so the update check does
 * not wait for the client info. A failure of either just prints its message through one shared
 * error listener.
 */
package com.swing2app.webapp.activity;

import android.app.Activity;
import android.os.Bundle;

import app.device.AppInfoRequest;
import app.device.DeviceInfoRequest;
import app.update.UpdateChecker;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;
import app.web.common.model.ClientInfo;

import c.c.c.o;
import c.c.c.p;
import c.c.c.t;

import e.c0.z;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the device, loads the app's info and then runs the update check.
 */
public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p.a errorListener = new p.a() {
            @Override
            public void a(t error) {
                System.out.println("error message : " + error.getMessage());
            }
        };
        o mRequestQueue = z.X(this);
        mRequestQueue.a(new DeviceInfoRequest(this, 1, WebServiceConfig.getWebServiceUrl("/device/register-device"), new p.b<String>() {
            public void a(String response) {
                try {
                    JSONObject resultObj = new JSONObject(response);
                    ClientInfo clientInfo = new ClientInfo();
                    // optString with a null fallback leaves an id null when its key is absent,
                    // which is the logged-out state.
                    clientInfo.userStringId = resultObj.optString("user_string_id", null);
                    clientInfo.userDbId = resultObj.optString("user_db_id", null);
                    // Replaces any earlier ClientInfo, so objects fetched before this answer stop
                    // being the stored one.
                    AppData.instance.clientInfo = clientInfo;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, errorListener));
        mRequestQueue.a(new AppInfoRequest(this, 1, WebServiceConfig.getWebServiceUrl("/app/get-app-info"), new p.b<String>() {
            public void a(String response) {
                try {
                    AppData.instance.appInfo = new JSONObject(response);
                    // Runs only after appInfo is parsed and stored; an answer that is not JSON
                    // skips the check entirely.
                    new UpdateChecker(Splash.this).checkHardUpdate(Splash.this, AppData.instance.appInfo.optString("update_type"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, errorListener));
    }
}
