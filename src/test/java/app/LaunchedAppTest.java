/*
 * Base for the end-to-end tests. launch starts a local web service on a free port, points
 * SERVER_URL at it, clears AppData, sets Splash up through Robolectric and waits for both the
 * client info and the update-check result. await polls every 10 ms, idling the main looper each
 * time, and fails after 10 seconds. stopService runs after every test, so each test must call
 * launch first.
 */
package app;

import android.os.Looper;

import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;

import com.swing2app.webapp.activity.Splash;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import webservice.WebServiceStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedAppTest {
    protected WebServiceStandIn service;
    protected Splash activity;

    protected void launch(String latestVersion, String updateType) throws Exception {
        service = new WebServiceStandIn(latestVersion, updateType);
        WebServiceConfig.SERVER_URL = service.url();
        // AppData is static and outlives a test, so without clearing, the await below could pass
        // on the previous test's values.
        AppData.instance.clientInfo = null;
        AppData.instance.appInfo = null;
        AppData.instance.updateCheckResult = null;
        activity = Robolectric.buildActivity(Splash.class).setup().get();
        await(() -> AppData.instance.clientInfo != null && AppData.instance.updateCheckResult != null);
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Runs the main looper, where Volley answers, until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
