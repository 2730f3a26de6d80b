/*
 * Builds an alert from two flags that newInstance stores in the fragment arguments, so the flags
 * survive the fragment being recreated. Each false flag adds one line to the message. The
 * accessibility settings button is always present. The overlay settings button is added only when
 * the overlay flag is false. Each button's listener opens the settings screen named by its own
 * action.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

/**
 * Tells which of the two things the floating dialer button needs is missing, the overlay
 * permission or this app's accessibility service, and leads to the setting that grants it.
 */
public class PermissionDialog extends DialogFragment {

    /**
     * Use this factory instead of the plain constructor. onCreateDialog reads both keys from
     * getArguments, which would be null for a fragment built without them.
     */
    public static PermissionDialog newInstance(boolean overlay, boolean access) {
        PermissionDialog dialog = new PermissionDialog();
        Bundle args = new Bundle();
        args.putBoolean("overlay", overlay);
        args.putBoolean("access", access);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean overlay = getArguments().getBoolean("overlay");
        boolean access = getArguments().getBoolean("access");
        String message = "The floating dialer button needs:";
        if (!overlay) {
            message += "\n- permission to draw over other apps";
        }
        if (!access) {
            message += "\n- this app's accessibility service turned on";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("Permission needed")
                .setMessage(message)
                .setPositiveButton("Accessibility settings", new SettingsClickListener(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                .setNegativeButton("Close", null);
        if (!overlay) {
            // The neutral button appears only when the overlay permission is missing, so the
            // dialog never offers a setting that is already granted.
            builder.setNeutralButton("Overlay setting", new SettingsClickListener(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        }
        return builder.create();
    }

    class SettingsClickListener implements DialogInterface.OnClickListener {
        final String action;

        SettingsClickListener(String action) {
            this.action = action;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(action);
            // Only the overlay screen gets a package URI, which points it at this app. The
            // accessibility screen opens without data.
            if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            }
            startActivity(intent);
        }
    }
}
