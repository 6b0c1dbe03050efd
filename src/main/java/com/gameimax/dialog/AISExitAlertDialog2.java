/*
 * Builds its AlertDialog on the first call only, so the ok and cancel labels given then stay on
 * the buttons and later labels are ignored, while title and message are set again on every call.
 */
package com.gameimax.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The exit question: ok finishes the activity, cancel closes the dialog. Made on the first show and
 * reused after.
 */
public class AISExitAlertDialog2 {
    private final Activity activity;
    private AlertDialog dialog;

    public AISExitAlertDialog2(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog showDialog(String alert, String message, String ok, String cancel) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            activity.finish();
                        }
                    })
                    .setNegativeButton(cancel, null)
                    .create();
        }
        dialog.setTitle(alert);
        dialog.setMessage(message);
        dialog.show();
        // Returned after show so the caller can still change it, as AISActivity does with
        // setCancelable.
        return dialog;
    }
}
