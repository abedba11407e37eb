package com.quatalia.farmerapps.ui.emoney.topup_member;

import com.quatalia.farmerapps.data.model.emoney.MemberTopupInstructionModel;

/**
 * Callbacks of the e-money presenter to MemberTopupActivity.
 */
public interface MemberTopupView {
    void showInstructions(MemberTopupInstructionModel instructionModel);

    void showError(String message);
}
