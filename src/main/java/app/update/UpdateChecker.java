/*
 * Asks the server whether the installed version needs updating and, if the reply says so, shows a
 * dialog with update and later buttons. checkHardUpdate posts the installed versionName and
 * package name to /common/check_hard_update and stores the parsed reply in AppData. On a true
 * result it sends message 0 or 1 to the handler, by update type. The handler maps those back to
 * "M" or "O" and calls showUpdateDialog, which uses the context given to the constructor.
 */
package app.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.web.common.R;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;

import c.c.c.f_2;
import c.c.c.n;
import c.c.c.o;
import c.c.c.p;
import c.c.c.t;
import c.f.e.n.g0.j2;

import e.b.k.h_2;
import e.c0.z;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {
    /**
     * Set by the constructor and used by showUpdateDialog for resources and the dialog;
     * checkHardUpdate uses its own context argument instead.
     */
    public Context context;


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes match checkHardUpdate: 0 for "M" and 1 for "O"; any other code does nothing.
            switch (msg.what) {
                case 0:
                    showUpdateDialog("M");
                    break;
                case 1:
                    showUpdateDialog("O");
                    break;
            }
        }
    };

    public void showUpdateDialog(final String updateType) {
        // Any exception while building or showing the dialog is swallowed, so no dialog appears
        // and nothing is logged.
        try {
            h_2.a builder = new h_2.a(context);
            // The message text and both button labels come from string resources, and each button
            // listener is given this checker.
            final String message = context.getResources().getString(R.string.come_out_new_version);
            builder.a.h = message;
            String okString = context.getResources().getString(R.string.update);
            builder.c(okString, new UpdateButtonListener(this));
            String cancel = context.getResources().getString(R.string.later);
            builder.b(cancel, new LaterButtonListener(this));
            builder.d();
        } catch (Exception e) {
        }
    }

    public boolean checkHardUpdate(Context context, String updateType) {

        final String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String versionName = pkgInfo.versionName;

        String url = WebServiceConfig.getWebServiceUrl("/common/check_hard_update");
        // The request body is an inline subclass, so packageName and versionName are declared
        // final for it to capture them.
        n<String> volleyRequest = new c.c.c.v.h_2(1, url, new p.b<String>() {
            public void a(String response) {
                Log.i("Ret:", response);
                JSONObject resultObj;
                try {
                    resultObj = new JSONObject(response);
                    // The reply is stored before the result is checked, so AppData keeps the
                    // latest reply even when no update is needed.
                    AppData.instance.updateCheckResult = resultObj;
                    Map<String, Object> result = j2.I(resultObj);
                    // The value is compared as text, so a boolean true or the string "true" both
                    // pass; a missing key gives "null" and sends no message.
                    if ("true".equals(String.valueOf(result.get("result")))) {
                        // An updateType other than "M" or "O" sends no message, so no dialog
                        // appears.
                        if ("M".equals(updateType)) {
                            handler.sendEmptyMessage(0);
                        } else if ("O".equals(updateType)) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed, and AppData keeps its
                    // previous value because the assignment comes after parsing.
                    e.printStackTrace();
                }
            }
        }, new p.a() {
            @Override
            public void a(t error) {
                // Network errors are only printed, so a failed check shows the user nothing.
                System.out.println("error message : " + error.getMessage());
            }
        }) {
            public Map<String, String> s() {
                // add the required parameters
                Map<String, String> map = new HashMap<>();
                map.put("platform", "AND");
                map.put("current_version", versionName);
                map.put("app_unique_id", packageName);
                map.put("app_id", "YOUR_APP_ID");
                return map;
            }

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> q() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("app-id", "YOUR_APP_ID");
                headers.put("uuid", WebServiceConfig.UUID);
                headers.put("package_name", WebServiceConfig.PACKAGE_NAME);
                return headers;
            }
        };
        o mRequestQueue = z.X(context);
        // This check uses f_2(1000, 1, 1.0F), smaller first two values than the f_2(2000, 3, 1.0F)
        // used by the account calls.
        volleyRequest.n_2 = new f_2(1000, 1, 1.0F);
        mRequestQueue.a(volleyRequest); // add the request to the queue
        mRequestQueue.b(new o.a<Object>() {

            @Override
            public void a(n<Object> request) {
            }
        });
        // Returns false at once, before any reply arrives, so the return value never reports the
        // result; the outcome is seen only through the dialog.
        return false;
    }

    public UpdateChecker(Context context) {
        this.context = context;
    }
}
