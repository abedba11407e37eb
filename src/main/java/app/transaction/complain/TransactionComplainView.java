/*
 * Receives loading, success or error states for complain and confirm actions.
 */
package app.transaction.complain;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface TransactionComplainView extends BaseView {
    void onComplainResult(ApiResource<Boolean> data);
    void onConfirmResult(ApiResource<Boolean> data);
}
