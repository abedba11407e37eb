/*
 * Resolves the current user's country in three forms: code, country value and display name. Each
 * method picks its source the same way: the profile held by the application's API repository when
 * PublicUserUtil reports a logged-in user, otherwise values saved in AppPreferences. getCountry
 * feeds isIndonesia and isNotIndonesia, so the Indonesia check follows whichever source applies at
 * the moment of the call.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.PublicUserUtil;

import app.local.AppPreferences;

public class PriceInfoUtil {

	public static String getCountryCode() {
		if (PublicUserUtil.hasLoggedInUser()) {
			return LabelValue.safeString(BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().getUserProfile().countryCode());
		} else {
			return AppPreferences.getDefaultInstance().getCountryCode();
		}
	}
	/**
	 * A guest gets the stored country id, while a logged-in user gets the profile's country field
	 * wrapped in LabelValue.safeString; CountryUtils.isIndonesia below consumes whichever one
	 * comes back.
	 */
	public static String getCountry() {
		if (PublicUserUtil.hasLoggedInUser()) {
			return LabelValue.safeString(BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().getUserProfile().country());
		} else {
			return AppPreferences.getDefaultInstance().getCountryId();
		}
	}
	public static String getCountryName() {
		if (PublicUserUtil.hasLoggedInUser()) {
			return LabelValue.safeString(BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().getUserProfile().countryName());
		} else {
			return AppPreferences.getDefaultInstance().getTextCountry();
		}
	}
	/**
	 * Both Indonesia checks call getCountry afresh each time, so logging in or out changes their
	 * answer without any cached state.
	 */
	public static boolean isNotIndonesia() {
		return !CountryUtils.isIndonesia(getCountry());
	}
	public static boolean isIndonesia() {
		return CountryUtils.isIndonesia(getCountry());
	}
}
