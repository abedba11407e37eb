/*
 * Hands `MyFarmAddActivity` its injected session and presenter by assigning each one directly to
 * the activity's package-private field.
 */
package com.quatalia.farmerapps.ui.myfarm.add;

import farm.FarmPresenter;

import app.data.ApiRepository;

public final class MyFarmInjector {
	public static void injectSession(MyFarmAddActivity instance,
			ApiRepository session) {
		instance.session = session;
	}

	public static void injectPresenter(MyFarmAddActivity instance,
			FarmPresenter presenter) {
		instance.presenter = presenter;
	}
}
