/*
 * Binding class for the language adapter's view holder. The constructor looks up the required flag
 * ImageView by its id and then throws. unbind always throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SelectLanguageAdapter$ViewHolder_ViewBinding implements Unbinder
{

    public SelectLanguageAdapter$ViewHolder_ViewBinding(SelectLanguageAdapter$ViewHolder holder, View view)
    {
        ImageView Target;

        Target = Utils.findRequiredViewAsType(view, R.id.ivLanguangeFlag, "field 'ivLanguangeFlag'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind()
    {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
