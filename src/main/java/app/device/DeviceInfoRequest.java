/*
 * Request that reports the device and the installed app. Its s reads android.os.Build fields and
 * this package's PackageInfo through the stored Splash activity. It packs them into one JSON
 * object and sends that as a single string entry beside the app id, platform "AND" and uuid. Its q
 * returns the same three entries as the other requests.
 */
package app.device;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.web.common.data.store.WebServiceConfig;

import c.c.c.p;
import c.c.c.v.h_2;

import com.swing2app.webapp.activity.Splash;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoRequest extends h_2 {
    public final Splash activity;
    public DeviceInfoRequest(Splash activity, int method, String url, p.b listener, p.a errorListener) {
        super(method, url, listener, errorListener);
        // The activity is kept because s needs its package manager and package name each time it
        // is called.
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

    @Override
    public Map<String, String> s() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("appId", "YOUR_APP_ID");
        parameters.put("platform","AND");
        final String manuf = Build.MANUFACTURER;
        final String model = Build.MODEL;
        final int sdkVersion = Build.VERSION.SDK_INT;
        final String versionRelease = Build.VERSION.RELEASE;
        // getRadioVersion can return null, and JSONObject.put with a null value removes the key,
        // so radio_version is then simply absent from the JSON.
        final String radioVersion = Build.getRadioVersion();
        final PackageManager pm = activity.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            // Flags 0 asks only for the basic package data, which already holds versionName and
            // packageName.
            pkgInfo = pm.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String version = pkgInfo.versionName;

        JSONObject deviceInfor = new JSONObject();
        try {
            deviceInfor.put("model", model);
            // The SDK level goes in as a number, so it appears unquoted in the JSON text, e.g. 33
            // rather than "33".
            deviceInfor.put("sdk_version", sdkVersion);
            deviceInfor.put("version_release", versionRelease);
            deviceInfor.put("manufacturer",manuf);
            deviceInfor.put("app_version",version);
            deviceInfor.put("radio_version",radioVersion);
            deviceInfor.put("package_name",pkgInfo.packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole object is flattened into one string, so the server gets every device field in
        // a single value it must parse as JSON.
        parameters.put("deviceInfor", deviceInfor.toString());
        parameters.put("uuid", WebServiceConfig.UUID);
        parameters.put("metaValue", "");

        return parameters;
    }
}
