/*
 * Butter Knife binding for the activity. The constructor looks up main_container, list_video and
 * pb_loader in source, fails if any is missing or of the wrong type, and assigns them to the
 * target's fields.
 */
package com.quatalia.farmerapps.ui.knowledge_video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KnowledgeVideoActivity_ViewBinding implements Unbinder {
    private KnowledgeVideoActivity target;

    public KnowledgeVideoActivity_ViewBinding(KnowledgeVideoActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
        target.mListVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'mListVideo'", LinearLayout.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
    }

    /**
     * Clears the three fields and drops the target. A second call finds target null and throws.
     */
    @Override
    public void unbind() {
        KnowledgeVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mListVideo = null;
        target.pbLoader = null;
    }
}
