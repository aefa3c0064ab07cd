package app.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page.
 */
public class UpdateButtonListener implements DialogInterface.OnClickListener {
    public final UpdateChecker updateChecker;

    public UpdateButtonListener(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String packageName = updateChecker.context.getPackageName();
        // Throws ActivityNotFoundException when no installed app handles market links.
        updateChecker.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
