/*
 * Wires the add-bank fragment to its layout: the constructor finds the eight EditText views by id,
 * stores them on the fragment, and routes clicks on the submit view to btnSubmit. unbind reverses
 * this once, nulling the fields and detaching the click listener.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalAddBankV2Fragment_ViewBinding implements Unbinder {
	private KpMemberWithdrawalAddBankV2Fragment target;

	private View viewSubmit;

	@UiThread
	public KpMemberWithdrawalAddBankV2Fragment_ViewBinding(final KpMemberWithdrawalAddBankV2Fragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not an EditText, so the layout
		// must contain all eight ids.
		target.edBankName = Utils.findRequiredViewAsType(source, R.id.p1, "field 'edBankName'", EditText.class);
		target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.n1, "field 'edAccountNumber'", EditText.class);
		target.edAccountNamer = Utils.findRequiredViewAsType(source, R.id.m1, "field 'edAccountNamer'", EditText.class);
		target.edIdCard = Utils.findRequiredViewAsType(source, R.id.B1, "field 'edIdCard'", EditText.class);
		target.edAddress = Utils.findRequiredViewAsType(source, R.id.o1, "field 'edAddress'", EditText.class);
		target.edRelation = Utils.findRequiredViewAsType(source, R.id.b2, "field 'edRelation'", EditText.class);
		target.edRegencyCode = Utils.findRequiredViewAsType(source, R.id.a2, "field 'edRegencyCode'", EditText.class);
		target.edProvinceCode = Utils.findRequiredViewAsType(source, R.id.Z1, "field 'edProvinceCode'", EditText.class);
		// The submit view is kept in a field so unbind can remove its listener.
		viewSubmit = Utils.findRequiredView(source, R.id.c0, "method 'btnSubmit'");
		// DebouncingOnClickListener ignores further clicks until the next frame, so a fast double
		// tap calls btnSubmit once.
		viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnSubmit();
			}
		});
	}

	@Override
	public void unbind() {
		KpMemberWithdrawalAddBankV2Fragment target = this.target;
		// Calling unbind a second time throws, since the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edBankName = null;
		target.edAccountNumber = null;
		target.edAccountNamer = null;
		target.edIdCard = null;
		target.edAddress = null;
		target.edRelation = null;
		target.edRegencyCode = null;
		target.edProvinceCode = null;

		viewSubmit.setOnClickListener(null);
		viewSubmit = null;
	}
}
