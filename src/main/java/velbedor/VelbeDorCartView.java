/*
 * View contract receiving a built cart or an error message.
 */
package velbedor;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;

public interface VelbeDorCartView extends BaseView {
    void showCart(VelbeDorCart cartReview);
    void showError4(String message);
}
