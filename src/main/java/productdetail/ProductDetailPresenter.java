/*
 * Presenter for the product detail screen, holding an ApiRepository. attach hands the view to
 * BasePresenter.attachView, and onDestroy runs the base teardown before disposing any held
 * subscription.
 */
package productdetail;

import app.data.ApiRepository;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public ProductDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void attach(ProductDetailView view) {
        super.attachView(view);
    }
}
