/*
 * Static helpers that each write one injected presenter or tracker into a field of a
 * DashboardFragmentGpnsr instance. Each does a single assignment with no checks, so passing null
 * stores null and a second call keeps the last value.
 */
package com.quatalia.farmerapps.ui.gpnsr.main;

import certificate.AnalyticsTracker;
import app.media.MediaVideoPresenter;
import app.bralarel.BralaRelPresenter;
import app.profile4.ProfilePresenter;
import app.profile4.TokenPresenter;
import pricelist.PriceListPresenter;
import melvelix.MelveLixPresenter;
import priceinfo.PriceInfoPresenter;
import weather.WeatherPresenter;

public final class DashboardFragmentGpnsrSetters {
  /**
   * The weather presenter lands in the fragment's locationPresenter field, so fragment code
   * reaches it under that name.
   */
  public static void setWeatherPresenter(DashboardFragmentGpnsr instance, WeatherPresenter weatherPresenter) {
    instance.locationPresenter = weatherPresenter;
  }

  /**
   * The price info presenter is stored as priceInfoLoader, while priceInfoPresenter receives the
   * TokenPresenter below.
   */
  public static void setPriceInfoPresenter(DashboardFragmentGpnsr instance, PriceInfoPresenter priceInfoPresenter) {
    instance.priceInfoLoader = priceInfoPresenter;
  }

  public static void setProfilePresenter(DashboardFragmentGpnsr instance, ProfilePresenter profilePresenter) {
    instance.dashboardPresenter = profilePresenter;
  }

  public static void setBralaRelPresenter(DashboardFragmentGpnsr instance, BralaRelPresenter bralaRelPresenter) {
    instance.chatbotPresenter = bralaRelPresenter;
  }

  public static void setMelveLixPresenter(DashboardFragmentGpnsr instance, MelveLixPresenter melveLixPresenter) {
    instance.farmPresenter = melveLixPresenter;
  }

  /**
   * This method takes a PriceListPresenter and stores it in profilePresenter, while
   * setProfilePresenter fills dashboardPresenter.
   */
  public static void setDashboardPresenter(DashboardFragmentGpnsr instance, PriceListPresenter dashboardPresenter) {
    instance.profilePresenter = dashboardPresenter;
  }

  public static void setTokenPresenter(DashboardFragmentGpnsr instance, TokenPresenter tokenPresenter) {
    instance.priceInfoPresenter = tokenPresenter;
  }

  public static void setAnalyticsTracker(DashboardFragmentGpnsr instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setMediaVideoPresenter(DashboardFragmentGpnsr instance, MediaVideoPresenter mediaVideoPresenter) {
    instance.bannerPresenter = mediaVideoPresenter;
  }
}
