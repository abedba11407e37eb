/*
 * Turns a layout id and a root view into a generated binding object, and a root tag back into a
 * layout id. getDataBinder looks first at the layout id and then requires the view's tag to name
 * that same layout. getLayoutId runs the same six tags in reverse, and convertBrIdToString names
 * the variable ids the bindings use. The single-view method is the only one that builds anything;
 * the View[] overload returns null for every id.
 */
package androidx.databinding;

import android.view.View;

import app.binding.BankingTrxDetailBindingImpl;
import app.binding.FragmentContainerBinding3;
import app.binding.LayoutBindingImpl;
import app.binding.OtpPinBindingImpl;
import app.binding.RecyclerScreenBindingImpl;
import app.binding.PinViewBindingImpl;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;

/**
 * The app's data-binding mapper (what the data-binding compiler generates for the app, and what
 * DataBindingUtil instantiates): it builds the binding of each data-binding layout from its root
 * view, which carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // An untagged root was not inflated from a data-binding layout, so no binding class can be
        // chosen. The method throws here instead of returning null, so the inflation fails at
        // once.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The id picks the branch and the tag has to agree with it. A view tagged for another
        // layout, for example "layout/otp_pin_0" passed with the pin view id, is rejected with
        // IllegalArgumentException rather than bound to the wrong class.
        if (layoutId == R.layout.obnetix_pinview) {
            if ("layout/obnetix_pinview_0".equals(tag)) {
                return new PinViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for obnetix_pinview is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_banking_trx) {
            if ("layout/activity_banking_trx_0".equals(tag)) {
                return new FragmentContainerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_banking_trx is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.abstract_layout) {
            if ("layout/abstract_layout_0".equals(tag)) {
                return new LayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.recycler_screen) {
            if ("layout/recycler_screen_0".equals(tag)) {
                return new RecyclerScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_screen is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.otp_pin) {
            if ("layout/otp_pin_0".equals(tag)) {
                return new OtpPinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for otp_pin is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.banking_trx_detail) {
            if ("layout/banking_trx_detail_0".equals(tag)) {
                return new BankingTrxDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for banking_trx_detail is invalid. Received: " + tag);
        }
        // An id outside these six layouts gives null: this mapper has no binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No data-binding layout of the app has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same answer as an unknown tag. Android never assigns 0 as
            // a resource id, so callers can treat it as "not found".
            return 0;
        }
        // The first two tags are matched with equals before the switch, with the same result as if
        // they were cases of it. Example: "layout/otp_pin_0" fails both tests and returns
        // R.layout.otp_pin from the switch.
        if ("layout/obnetix_pinview_0".equals(tag)) {
            return R.layout.obnetix_pinview;
        }
        if ("layout/activity_banking_trx_0".equals(tag)) {
            return R.layout.activity_banking_trx;
        }
        // The null check above has to stay before this line, because a switch on a null String
        // throws NullPointerException.
        switch (tag) {
            case "layout/abstract_layout_0": return R.layout.abstract_layout;
            case "layout/recycler_screen_0": return R.layout.recycler_screen;
            case "layout/otp_pin_0": return R.layout.otp_pin;
            case "layout/banking_trx_detail_0": return R.layout.banking_trx_detail;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the five ids listed here have names; any other id gives null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.currentPin: return "currentPin";
            case BR.pinBinding: return "pinBinding";
            case BR.listener: return "listener";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }
}
