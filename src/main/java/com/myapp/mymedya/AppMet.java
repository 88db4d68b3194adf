/*
 * Asks the user in a dialog to rate the app, and on the positive choice opens the market details
 * page built from this app's package name.
 */
package com.myapp.mymedya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class AppMet {
    public static void RateApp(final Activity activity) {
        // The negative button has a null listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.rate_no, null)
                .show();
    }
}
