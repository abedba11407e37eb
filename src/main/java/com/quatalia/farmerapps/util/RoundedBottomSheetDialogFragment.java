/*
 * A bottom-sheet dialog fragment that applies the BottomSheetDialogTheme style through getTheme.
 * Its onViewCreated only defers to the superclass.
 */
package com.quatalia.farmerapps.util;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.farmcloud.R;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
