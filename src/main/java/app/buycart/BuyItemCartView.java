/*
 * View contract that receives the cart count as a loading, success or error ApiResource.
 */
package app.buycart;

import com.quatalia.farmerapps.data.model.base.ApiResource;

import mvp.BaseView;

public interface BuyItemCartView extends BaseView {
  void showCartCount(ApiResource<Integer> apiResource);
}
