package com.quatalia.farmerapps.util.bottomsheet;

import android.view.View;

/**
 * Asks to confirm an action: the action button (its text given, or OK) runs the save listener, the
 * cancel button runs the ok listener (if any) and closes the sheet.
 */
public class BottomSheetConfirmConfirmationDialog extends BottomSheetMessageDialog {

    public static BottomSheetConfirmConfirmationDialog newInstance(String title, String message, String actionText) {
        BottomSheetConfirmConfirmationDialog dialog = new BottomSheetConfirmConfirmationDialog();
        dialog.setArguments(arguments(title, message, actionText));
        return dialog;
    }

    public static BottomSheetConfirmConfirmationDialog newInstance(String title, String message) {
        return newInstance(title, message, null);
    }

    /** Runs when the second (cancel) button is pressed, before the sheet closes. */
    public void setOkListener(View.OnClickListener okListener) {
        this.cancelListener = okListener;
    }

    @Override
    protected boolean hasCancelButton() {
        return true;
    }
}
