package com.quatalia.farmerapps.ui.emoney.topup_member;

import com.quatalia.farmerapps.data.model.emoney.MemberTopupInstructionModel;

/**
 * Callbacks of the e-money presenter to MemberTopupActivity. Those every one of these screens
 * handles are abstract; the others belong to one screen's flow and default to doing nothing.
 */
public interface MemberTopupView {
    void showInstructions(MemberTopupInstructionModel instructionModel);

    void showError(String message);
}
