package com.quatalia.farmerapps.util.bottomsheet;

/**
 * Asks to confirm an action: the action button (its text given, or OK) runs the save listener, the
 * cancel button only closes the sheet.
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

    @Override
    protected boolean hasCancelButton() {
        return true;
    }
}
