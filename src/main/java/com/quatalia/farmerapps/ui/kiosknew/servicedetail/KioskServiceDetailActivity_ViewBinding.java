/*
 * Copies the activity's view fields from views found by id under `source`, and wires four
 * clickable views to its handler methods with debouncing click listeners. The clickable views are
 * kept in their own fields so `unbind` can remove their listeners later. `unbind` nulls every
 * bound field on the activity as well. Note that the activity field `ivGarsaNiaName` is bound to
 * the id `tvGarsaNiaName`.
 */
package com.quatalia.farmerapps.ui.kiosknew.servicedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.smarteist.autoimageslider.SliderView;

public class KioskServiceDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the activity until `unbind`; null marks that the bindings were cleared.
	 */
	private KioskServiceDetailActivity target;

	/**
	 * These references exist only so `unbind` can detach listeners. The seller card, close and
	 * share views have no matching field on the activity.
	 */
	private View sendMessageView;
	private View sellerLayoutView;
	private View closeView;
	private View shareView;

	public KioskServiceDetailActivity_ViewBinding(final KioskServiceDetailActivity target, View source) {
		this.target = target;

		View view;
		// `findRequiredViewAsType` throws if the id is missing from the layout or has another
		// type, and the quoted text names the field in that error.
		target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
		target.tvKioskServiceName = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceName, "field 'tvKioskServiceName'", TextView.class);
		target.tvKioskServicePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskServicePrice, "field 'tvKioskServicePrice'", TextView.class);
		target.tvKioskServiceUnit = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceUnit, "field 'tvKioskServiceUnit'", TextView.class);
		target.tvKioskServiceDesc = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceDesc, "field 'tvKioskServiceDesc'", TextView.class);
		target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
		target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
		target.ivGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'ivGarsaNiaName'", TextView.class);
		target.layContainer = Utils.findRequiredView(source, R.id.layContainer, "field 'layContainer'");
		// The send-message button is both a bound field and a click source, so the same view is
		// stored twice.
		view = Utils.findRequiredView(source, R.id.btnKioskSendMessage, "field 'btnKioskSendMessage' and method 'sendMessage'");
		target.btnKioskSendMessage = view;
		sendMessageView = view;
		// ButterKnife's debouncing listener filters rapid repeat clicks, so a double tap does not
		// start two chats or two profile screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.sendMessage();
			}
		});
		view = Utils.findRequiredView(source, R.id.layoutGarsaNia, "method 'viewSellerProfile'");
		sellerLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.viewSellerProfile();
			}
		});
		view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.close();
			}
		});
		view = Utils.findRequiredView(source, R.id.ivShare, "method 'share'");
		shareView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.share();
			}
		});
	}

	@Override
	public void unbind() {
		KioskServiceDetailActivity target = this.target;
		// `target` is cleared before anything else, so a second `unbind` call fails here instead
		// of touching nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sliderView = null;
		target.tvKioskServiceName = null;
		target.tvKioskServicePrice = null;
		target.tvKioskServiceUnit = null;
		target.tvKioskServiceDesc = null;
		target.tvGarsaNiaLocation = null;
		target.ivGarsaNiaImage = null;
		target.ivGarsaNiaName = null;
		target.layContainer = null;
		target.btnKioskSendMessage = null;

		// Removing the listeners drops the anonymous classes, which each hold a reference to the
		// activity.
		sendMessageView.setOnClickListener(null);
		sendMessageView = null;
		sellerLayoutView.setOnClickListener(null);
		sellerLayoutView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		shareView.setOnClickListener(null);
		shareView = null;
	}
}
