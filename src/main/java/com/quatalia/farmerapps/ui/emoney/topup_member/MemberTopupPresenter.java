package com.quatalia.farmerapps.ui.emoney.topup_member;

import com.quatalia.farmerapps.data.model.emoney.MemberTopupInstructionModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member's top-up instructions (the ways to add money to the wallet), in the e-money
 * library's language.
 */
public class MemberTopupPresenter extends EmoneyPresenter<MemberTopupView> {

    public MemberTopupPresenter(KpRepository repository) {
        super(repository);
    }

    public void loadInstructions(String token) {
        request(repository.fetchMemberTopupInstruction(token, repository.getLanguageId()),
                answer -> getView().showInstructions(convert(answer, MemberTopupInstructionModel.class)),
                message -> getView().showError(message));
    }
}
