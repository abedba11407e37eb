/*
 * Lets the user pick one server name from a single-choice list. The current mode travels in the
 * arguments. The names and the listener are plain fields the caller sets before showing.
 * onCreateDialog checks the row matching the mode; a tap dismisses the dialog and passes the
 * tapped name to the listener.
 */
package com.quatalia.farmerapps.util;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the server mode (the hidden choice on the sign-in logo): one row per server name, the
 * stored mode checked. A tap reports the name and closes the dialog.
 */
public class DialogPickServer extends DialogFragment {

    public interface ServerSelectedListener {
        void onServerSelected(String serverName);
    }

    /**
     * These live only on this instance and are not restored from the arguments, so they must be
     * set before the dialog is shown.
     */
    private final List<String> serverNames = new ArrayList<>();
    private ServerSelectedListener serverSelectedListener;

    /** The dialog with currentMode (e.g. "production", "demo-live") checked, matched ignoring case. */
    public static DialogPickServer newInstance(String currentMode) {
        DialogPickServer dialog = new DialogPickServer();
        Bundle args = new Bundle();
        args.putString("mode", currentMode);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The names are copied, so later changes to the caller's list don't reach the dialog; null
     * leaves the list empty.
     */
    public void setServerNames(List<String> names) {
        serverNames.clear();
        if (names != null) {
            serverNames.addAll(names);
        }
    }

    public void setServerSelectedListener(ServerSelectedListener listener) {
        this.serverSelectedListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String mode = getArguments() != null ? getArguments().getString("mode") : null;
        String[] items = serverNames.toArray(new String[0]);
        // -1 checks no row when mode is null or matches no name. With repeated names the last
        // match wins: ["demo", "Demo"] with mode "DEMO" checks index 1.
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i].equalsIgnoreCase(mode)) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // The dialog closes first and then reports items[which]; without a listener a
                    // tap only closes it.
                    dialog.dismiss();
                    if (serverSelectedListener != null) {
                        serverSelectedListener.onServerSelected(items[which]);
                    }
                })
                .create();
    }
}
