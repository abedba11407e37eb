package androidx.databinding;

import android.view.View;

import app.binding.FragmentContainerBinding3;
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
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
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
            return 0;
        }
        if ("layout/obnetix_pinview_0".equals(tag)) {
            return R.layout.obnetix_pinview;
        }
        if ("layout/activity_banking_trx_0".equals(tag)) {
            return R.layout.activity_banking_trx;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all: return "_all";
            case BR.currentPin: return "currentPin";
            case BR.pinBinding: return "pinBinding";
            default: return null;
        }
    }
}
