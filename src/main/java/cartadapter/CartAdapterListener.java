/*
 * Cart change listener with only a public no-argument constructor.
 */
package cartadapter;

import com.quatalia.farmerapps.ui.adapter.CartAdapter;

public final class CartAdapterListener implements CartAdapter.OnCartChangeListener {

    public CartAdapterListener() {
    }

}
