package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import com.obnetix.sdk.main.R
import w.a_2
import w.i_2

class VerifyPinChangeFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new action targeting R.id.viewId309.
         */
        fun openNextAction(): i_2 = a_2(R.id.viewId309)
    }
}
