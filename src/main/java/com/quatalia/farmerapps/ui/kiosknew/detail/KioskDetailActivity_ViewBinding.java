/*
 * Wires KioskDetailActivity's toolbar, tab layout, view pager and search field by id, and attaches
 * a TextWatcher that calls the activity's search method on every text change. The search view and
 * the watcher are kept in fields so unbind can remove that exact listener. After unbind the
 * activity's fields are null, and a second unbind throws.
 */
package com.quatalia.farmerapps.ui.kiosknew.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class KioskDetailActivity_ViewBinding implements Unbinder {
    private KioskDetailActivity target;

    private View etSearchView;
    private TextWatcher etSearchTextWatcher;

    public KioskDetailActivity_ViewBinding(KioskDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        View view;
        // The search field is looked up once as a plain View, so the same reference serves both
        // the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        etSearchView = view;
        etSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires for every edit; the check for empty text happens inside search.
                target.search();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    }

    @Override
    public void unbind() {
        KioskDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.etSearch = null;

        ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
        etSearchTextWatcher = null;
        etSearchView = null;
    }
}
