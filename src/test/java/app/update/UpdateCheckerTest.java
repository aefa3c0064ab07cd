/*
 * Runs UpdateChecker against a service whose latest version and update type are set per test. Each
 * check's answer lands in AppData's updateCheckResult, which the tests clear and wait on before
 * looking for a dialog. Type M with a newer version shows a dialog whose positive button opens the
 * store page, and type O shows one whose negative button closes it. Type X, an equal version or an
 * answer without result shows none.
 */
package app.update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import app.LaunchedAppTest;
import app.web.common.R;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckerTest extends LaunchedAppTest {
    @Test
    public void updateOpensTheStorePageAndLaterClosesTheDialog() throws Exception {
        launch("2.0", "X");
        // With latest 1.0 the check's result is false, so the version sent is 1.0; against 2.0,
        // only type X kept the dialog away.
        assertNull("a type other than M or O shows no dialog", ShadowAlertDialog.getLatestAlertDialog());

        AlertDialog dialog = check("M");
        assertEquals(activity.getString(R.string.come_out_new_version), shadowOf(dialog).getMessage().toString());
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.update), update.getText().toString());
        update.performClick();
        // Idles the looper so the click's work has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=app.web.common", intent.getDataString());

        dialog = check("O");
        Button later = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.later), later.getText().toString());
        later.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogWhenTheVersionIsTheLatestOrTheAnswerHasNoResult() throws Exception {
        launch("1.0", "M");
        assertFalse(AppData.instance.updateCheckResult.getBoolean("result"));
        // Keeping the base but adding a path sends the check to a path the service has no case
        // for.
        WebServiceConfig.SERVER_URL += "/unknown"; // answered with {}
        // Cleared so the await below waits for this check's answer, not launch's.
        AppData.instance.updateCheckResult = null;
        new UpdateChecker(activity).checkHardUpdate(activity, "M");
        await(() -> AppData.instance.updateCheckResult != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private AlertDialog check(String updateType) throws InterruptedException {
        AppData.instance.updateCheckResult = null;
        new UpdateChecker(activity).checkHardUpdate(activity, updateType);
        await(() -> AppData.instance.updateCheckResult != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
