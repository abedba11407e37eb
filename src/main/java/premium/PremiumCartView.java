/*
 * Receives either the cart lines built from a product detail or an error text.
 */
package premium;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCartDetail;

import java.util.List;

import mvp.BaseView;

public interface PremiumCartView extends BaseView {

    void showCart(List<VelbeDorCartDetail> cartDetailList);

    void showError(String msg);

}
