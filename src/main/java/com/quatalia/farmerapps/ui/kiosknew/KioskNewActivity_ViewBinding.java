/*
 * Wires the activity's view fields and its search callback at bind time, and undoes both on
 * unbind. The constructor looks up each required view by id, assigns it to the activity and
 * attaches a TextWatcher to the search box that calls search() on every change. Unbind clears
 * those fields and removes the same watcher.
 */
package com.quatalia.farmerapps.ui.kiosknew;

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

public class KioskNewActivity_ViewBinding implements Unbinder {
    private KioskNewActivity target;

    private View etSearchView;
    private TextWatcher searchWatcher;

    public KioskNewActivity_ViewBinding(KioskNewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        // One lookup serves both the field and the search method, so the description text names
        // both for the error message if the view is missing.
        View view2 = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
        target.etSearch = Utils.castView(view2, R.id.etSearch, "field 'etSearch'", EditText.class);
        // Kept here so unbind can still remove the watcher after the activity's etSearch field has
        // been cleared.
        etSearchView = view2;
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text has already changed at this point, so search() reads the new content of
                // the box.
                target.search();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view2).addTextChangedListener(searchWatcher);
    }

    @Override
    public void unbind() {
        KioskNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.etSearch = null;

        ((TextView) etSearchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        etSearchView = null;
    }
}
