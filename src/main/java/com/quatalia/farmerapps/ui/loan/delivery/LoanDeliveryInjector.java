/*
 * Static helpers that hand LoanDeliveryActivity its collaborators. Each method stores one given
 * object in one field of the activity and does nothing else, so they can run in any order but must
 * run before the activity uses those fields.
 */
package com.quatalia.farmerapps.ui.loan.delivery;

import app.data.ApiRepository;

import app.loan2.LoanSavePresenter;

import certificate.AnalyticsTracker;

import profilelocation.ProfileLocationPresenter;

public final class LoanDeliveryInjector {
    public static void injectSession(LoanDeliveryActivity activity, ApiRepository dataManager){
        activity.profileDataProvider = dataManager;
    }
    public static void injectPresenter(LoanDeliveryActivity activity, ProfileLocationPresenter presenter){
        activity.locationPresenter = presenter;
    }
    public static void injectRepository(LoanDeliveryActivity activity, LoanSavePresenter presenter){
        activity.deliveryPresenter = presenter;
    }

    public static void injectAddressStore(LoanDeliveryActivity activity, AnalyticsTracker dataManager){
        activity.loanInteractor = dataManager;
    }
}
