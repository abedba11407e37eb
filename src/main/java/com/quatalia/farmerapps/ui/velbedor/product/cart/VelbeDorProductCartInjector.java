/*
 * Gives VelbeDorProductCartActivity each of its dependencies by plain field assignment, with one
 * static method per field. No method checks for null, and the calls need no particular order.
 * Calling a method again replaces the instance it stored before, and nothing else in the activity
 * is touched.
 */
package com.quatalia.farmerapps.ui.velbedor.product.cart;

import certificate.AnalyticsTracker;

import app.data.ApiRepository;

import app.lowestprice.LowestPricePresenter;

import velbedor.VelbeDorRecommendationPresenter;

import premium.PremiumCartPresenter;

/**
 * Static setters that store the given instances directly in VelbeDorProductCartActivity's
 * fields. Those fields must not be private for this to compile.
 */
public final class VelbeDorProductCartInjector {
  public static void injectSessionManager(VelbeDorProductCartActivity instance,
      ApiRepository sessionManager) {
    instance.sessionManager=sessionManager;
  }

  public static void injectCartController(VelbeDorProductCartActivity instance,
      LowestPricePresenter cartController) {
    instance.cartController=cartController;
  }

  public static void injectCartHelper(VelbeDorProductCartActivity instance,
      PremiumCartPresenter cartHelper) {
    instance.cartHelper=cartHelper;
  }

  public static void injectCartPresenter(VelbeDorProductCartActivity instance,
      VelbeDorRecommendationPresenter cartPresenter) {
    instance.cartPresenter=cartPresenter;
  }

  public static void injectPresenter(VelbeDorProductCartActivity instance,
      AnalyticsTracker presenter) {
    instance.presenter=presenter;
  }
}
