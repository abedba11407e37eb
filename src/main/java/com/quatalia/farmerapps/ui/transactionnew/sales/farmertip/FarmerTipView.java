package com.quatalia.farmerapps.ui.transactionnew.sales.farmertip;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;

import java.util.List;

import mvp.BaseView;

/**
 * The farmer tips tab: loading, then the tips of the range (each a sales row with only its tips
 * fields set), or the error.
 */
public interface FarmerTipView extends BaseView {
    void showTips(ApiResource<List<TransactionNewSales>> tips);
}
