/*
 * Looks up the holder's five view fields by id in the item view and clears them again on unbind.
 * findRequiredView and findRequiredViewAsType fail with an exception naming the field when a view
 * is missing or has the wrong class. unbind may run only once.
 */
package com.quatalia.farmerapps.ui.chatnew.qiscuschat;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.karumi.dexter.R;
import com.peldavik.sdk.ui.view.PeldavikCircularImageView;

public class ArticleDetailViewHolder_ViewBinding implements Unbinder {
    private ArticleDetailViewHolder target;

    public ArticleDetailViewHolder_ViewBinding(ArticleDetailViewHolder target, View source) {
        this.target = target;

        // The ids mix R classes exactly as the holder's @BindView annotations do; they must stay
        // in step with them.
        target.message = Utils.findRequiredView(source, R.id.message, "field 'message'");
        target.avatar = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.avatar, "field 'avatar'", PeldavikCircularImageView.class);
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.description, "field 'description'", TextView.class);
        target.btnReadArticle = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.btnReadArticle, "field 'btnReadArticle'", Button.class);
    }

    @Override
    public void unbind() {
        ArticleDetailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of silently nulling fields
        // again.
        this.target = null;

        target.message = null;
        target.avatar = null;
        target.title = null;
        target.description = null;
        target.btnReadArticle = null;
    }
}
