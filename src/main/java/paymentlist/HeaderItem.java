package paymentlist;

import com.quatalia.koltipaylib.ui.payment.model.KpListItem;

/**
 * Section header of the payment-method list (view type 0): the name of one payment group.
 */
public class HeaderItem extends KpListItem {
    public static final int TYPE_HEADER = 0;

    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return TYPE_HEADER;
    }
}
