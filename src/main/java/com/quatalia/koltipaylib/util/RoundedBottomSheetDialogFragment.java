/*
 * A bottom sheet dialog fragment whose only change is to supply the library's R.style.a as the
 * theme its dialog is built with; subclasses inherit it.
 */
package com.quatalia.koltipaylib.util;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.koltipaylib.R;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public int getTheme() {
        return R.style.a;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
