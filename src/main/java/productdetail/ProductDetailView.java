/*
 * View contract for the product detail screen, adding nothing to BaseView.
 */
package productdetail;

import mvp.BaseView;

public interface ProductDetailView extends BaseView {}
