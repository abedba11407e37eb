package com.quatalia.farmerapps.ui.farmer_profile;

import android.content.Context;
import android.content.Intent;

import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;

/**
 * "Change bank account" from the bank tab of the farmer profile (MelveLixActivity): the bank
 * account form of ProfileBankAccountActivity, whose onCreate injects it, opened on a new account.
 */
public class ChangeBankAccountActivity extends ProfileBankAccountActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeBankAccountActivity.class);
    }
}
