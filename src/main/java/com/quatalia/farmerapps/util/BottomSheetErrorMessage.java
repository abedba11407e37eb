package com.quatalia.farmerapps.util;

import com.quatalia.farmerapps.util.bottomsheet.BottomSheetMessageDialog;

/**
 * Shows an error title and message in a bottom sheet; its one button closes it.
 */
public class BottomSheetErrorMessage extends BottomSheetMessageDialog {

    public static BottomSheetErrorMessage newInstance(String title, String message) {
        BottomSheetErrorMessage sheet = new BottomSheetErrorMessage();
        sheet.setArguments(arguments(title, message, null));
        return sheet;
    }
}
