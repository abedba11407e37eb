package com.quatalia.farmerapps.ui.emoney.withdrawal;

import android.content.Context;

import com.quatalia.farmerapps.data.model.emoney.Bank;

import java.util.List;

/**
 * The bank suggestions of the e-money pick list, searchable by name or code.
 */
public class BankAdapter extends SearchableListAdapter<Bank> {

    public BankAdapter(Context context, int resource, List<Bank> items) {
        super(context, resource, items);
    }

    @Override
    protected String label(Bank item) {
        return item.getBankName();
    }

    @Override
    protected String code(Bank item) {
        return item.getBankCode();
    }
}
