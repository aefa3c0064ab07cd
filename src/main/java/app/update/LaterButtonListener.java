/*
 * Dismisses whichever dialog delivered the click, whatever the button; the stored UpdateChecker is
 * not consulted.
 */
package app.update;

import android.content.DialogInterface;

/**
 * Closes the update dialog.
 */
public class LaterButtonListener implements DialogInterface.OnClickListener {
    public final UpdateChecker updateChecker;

    public LaterButtonListener(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
