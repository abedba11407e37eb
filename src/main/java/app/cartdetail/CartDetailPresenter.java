/*
 * Holds the repository for the cart-detail screen, and on detach disposes its stored request
 * handle after the base class has detached the view. attachView forwards straight to the base
 * attach.
 */
package app.cartdetail;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class CartDetailPresenter extends BasePresenter<CartDetailView> {

  private final ApiRepository repository;
  private Disposable disposable;

  public CartDetailPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  @Override
  public void detach() {
    super.detach();
    if (disposable != null) {
      disposable.dispose();
    }
  }

  public void attachView(CartDetailView view) {
    super.attach(view);
  }
}
