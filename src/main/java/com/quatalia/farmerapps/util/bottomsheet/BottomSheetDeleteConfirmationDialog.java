package com.quatalia.farmerapps.util.bottomsheet;

import android.view.View;

/**
 * Asks to confirm a deletion: the action button runs the delete listener, the cancel button only
 * closes the sheet.
 */
public class BottomSheetDeleteConfirmationDialog extends BottomSheetMessageDialog {

    public static BottomSheetDeleteConfirmationDialog newInstance(String title, String message) {
        BottomSheetDeleteConfirmationDialog dialog = new BottomSheetDeleteConfirmationDialog();
        dialog.setArguments(arguments(title, message, null));
        return dialog;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        setSaveListener(deleteListener);
    }

    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        setSaveListener(confirmListener);
    }

    @Override
    protected boolean hasCancelButton() {
        return true;
    }
}
