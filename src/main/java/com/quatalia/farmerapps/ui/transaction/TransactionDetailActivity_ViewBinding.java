/*
 * Binds TransactionDetailActivity's annotated view fields and later clears them. ButterKnife.bind
 * finds this class by its name. The constructor looks each id up under the given source view. Any
 * view that is missing or of the wrong type makes the lookup fail with an exception that names the
 * field. unbind nulls the stored target and every bound field, so the activity no longer holds its
 * views. It can succeed only once for each binding instance.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were bound. It is set to null by the first unbind, which is
     * also how a repeated unbind is detected.
     */
    private TransactionDetailActivity target;

    /**
     * The source must be a view tree containing every id listed below; each lookup is required, so
     * none may be absent. The lookups run in field order and stop at the first failure, leaving
     * any later fields unassigned.
     */
    public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the failure message, to say which field could not
        // be bound.
        target.mInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.txt_transaction_invoice, "field 'mInvoiceNumber'", TextView.class);
        target.mGross = Utils.findRequiredViewAsType(source, R.id.txt_transaction_gross, "field 'mGross'", TextView.class);
        target.mSack = Utils.findRequiredViewAsType(source, R.id.txt_transaction_sack, "field 'mSack'", TextView.class);
        target.mPackage = Utils.findRequiredViewAsType(source, R.id.txt_transaction_package, "field 'mPackage'", TextView.class);
        target.mNet = Utils.findRequiredViewAsType(source, R.id.txt_transaction_net_weight, "field 'mNet'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.txt_transaction_price, "field 'mPrice'", TextView.class);
        target.mWaste = Utils.findRequiredViewAsType(source, R.id.txt_transaction_waste, "field 'mWaste'", TextView.class);
        target.mBrix = Utils.findRequiredViewAsType(source, R.id.txt_transaction_brix, "field 'mBrix'", TextView.class);
        target.mTransport = Utils.findRequiredViewAsType(source, R.id.txt_transaction_transport, "field 'mTransport'", TextView.class);
        target.mTotalPreTax = Utils.findRequiredViewAsType(source, R.id.txt_transaction_total_before_tax, "field 'mTotalPreTax'", TextView.class);
        target.mServiceFee = Utils.findRequiredViewAsType(source, R.id.txt_transaction_service_fee, "field 'mServiceFee'", TextView.class);
        target.lyServiceFee = Utils.findRequiredViewAsType(source, R.id.lyServiceFee, "field 'lyServiceFee'", LinearLayout.class);
        target.mPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txt_payment_method, "field 'mPaymentMethod'", TextView.class);
        target.mTax = Utils.findRequiredViewAsType(source, R.id.txt_transaction_tax, "field 'mTax'", TextView.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.txt_transaction_total, "field 'mTotal'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_transaction_time, "field 'mTime'", TextView.class);
        target.mStatusPayment = Utils.findRequiredViewAsType(source, R.id.txt_transaction_status_payment, "field 'mStatusPayment'", TextView.class);
        target.lyPaymentStatus = Utils.findRequiredViewAsType(source, R.id.lyPaymentStatus, "field 'lyPaymentStatus'", LinearLayout.class);
        target.lyPaymentMethod = Utils.findRequiredViewAsType(source, R.id.lyPaymentMethod, "field 'lyPaymentMethod'", LinearLayout.class);
        target.mKg1 = Utils.findRequiredViewAsType(source, R.id.txt_kg1, "field 'mKg1'", TextView.class);
        target.mKg2 = Utils.findRequiredViewAsType(source, R.id.txt_kg2, "field 'mKg2'", TextView.class);
        target.mKg3 = Utils.findRequiredViewAsType(source, R.id.txt_kg3, "field 'mKg3'", TextView.class);
        target.mRp1 = Utils.findRequiredViewAsType(source, R.id.txt_rp1, "field 'mRp1'", TextView.class);
        target.mRp2 = Utils.findRequiredViewAsType(source, R.id.txt_rp2, "field 'mRp2'", TextView.class);
        target.mRp3 = Utils.findRequiredViewAsType(source, R.id.txt_rp3, "field 'mRp3'", TextView.class);
        target.mRp4 = Utils.findRequiredViewAsType(source, R.id.txt_rp4, "field 'mRp4'", TextView.class);
        target.mRp5 = Utils.findRequiredViewAsType(source, R.id.txt_rp5, "field 'mRp5'", TextView.class);
        target.mLayBrix = Utils.findRequiredViewAsType(source, R.id.layBrix, "field 'mLayBrix'", LinearLayout.class);
        target.mLayBatchDate = Utils.findRequiredViewAsType(source, R.id.lay_transaction_batch_date, "field 'mLayBatchDate'", LinearLayout.class);
        target.mLayBatchNumber = Utils.findRequiredViewAsType(source, R.id.lay_transaction_batch_number, "field 'mLayBatchNumber'", LinearLayout.class);
        target.mLayVolumeCutting = Utils.findRequiredViewAsType(source, R.id.lay_transaction_volume_cutting, "field 'mLayVolumeCutting'", LinearLayout.class);
        target.mBatchDate = Utils.findRequiredViewAsType(source, R.id.txt_transaction_batch_date, "field 'mBatchDate'", TextView.class);
        target.mBatchNumber = Utils.findRequiredViewAsType(source, R.id.txt_transaction_batch_number, "field 'mBatchNumber'", TextView.class);
        target.mVolumeCutting = Utils.findRequiredViewAsType(source, R.id.txt_transaction_volume_cutting, "field 'mVolumeCutting'", TextView.class);
        // The RecyclerView is bound here, but its layout manager and adapter are set later by the
        // activity.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are released. A
        // second call therefore finds null and throws instead of clearing an already-released
        // activity.
        TransactionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so the activity must not touch
        // these views after unbind.
        target.mInvoiceNumber = null;
        target.mGross = null;
        target.mSack = null;
        target.mPackage = null;
        target.mNet = null;
        target.mPrice = null;
        target.mWaste = null;
        target.mBrix = null;
        target.mTransport = null;
        target.mTotalPreTax = null;
        target.mServiceFee = null;
        target.lyServiceFee = null;
        target.mPaymentMethod = null;
        target.mTax = null;
        target.mTotal = null;
        target.mTime = null;
        target.mStatusPayment = null;
        target.lyPaymentStatus = null;
        target.lyPaymentMethod = null;
        target.mKg1 = null;
        target.mKg2 = null;
        target.mKg3 = null;
        target.mRp1 = null;
        target.mRp2 = null;
        target.mRp3 = null;
        target.mRp4 = null;
        target.mRp5 = null;
        target.mLayBrix = null;
        target.mLayBatchDate = null;
        target.mLayBatchNumber = null;
        target.mLayVolumeCutting = null;
        target.mBatchDate = null;
        target.mBatchNumber = null;
        target.mVolumeCutting = null;
        target.recyclerview = null;
    }
}
