/*
 * Request built with a Splash activity that overrides only q, returning the same app-id, uuid and
 * package_name entries as the other requests. It has no s override, so s is whatever the base
 * class gives.
 */
package app.device;

import app.web.common.data.store.WebServiceConfig;

import c.c.c.p;
import c.c.c.v.h_2;

import com.swing2app.webapp.activity.Splash;

import java.util.HashMap;
import java.util.Map;

public class AppInfoRequest extends h_2 {
    public final Splash activity;
    public AppInfoRequest(Splash activity, int method, String url, p.b listener, p.a errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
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
