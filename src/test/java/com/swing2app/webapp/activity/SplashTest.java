/*
 * Launches with a newer latest version and type M. It then checks that registration sent the
 * device model and package name, that no user is stored, that the app info arrived and that the
 * update dialog is showing. The last line prints the stored state to the test output.
 */
package com.swing2app.webapp.activity;

import android.os.Build;

import app.LaunchedAppTest;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;
import app.web.common.model.ClientInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SplashTest extends LaunchedAppTest {
    @Test
    public void launchRegistersTheDeviceStoresItsInfoAndOffersTheUpdate() throws Exception {
        launch("2.0", "M");

        // The service keeps the deviceInfor parameter, a JSON text, under this install's UUID.
        JSONObject device = new JSONObject(service.devices.get(WebServiceConfig.UUID));
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals("app.web.common", device.getString("package_name"));
        ClientInfo clientInfo = AppData.instance.clientInfo;
        assertNull(clientInfo.userStringId);
        assertEquals("2.0", AppData.instance.appInfo.getString("latest_version"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        System.out.println("app stored client info {userStringId=" + clientInfo.userStringId + ", userDbId=" + clientInfo.userDbId
                + "}, app info " + AppData.instance.appInfo + ", update check " + AppData.instance.updateCheckResult);
    }
}
