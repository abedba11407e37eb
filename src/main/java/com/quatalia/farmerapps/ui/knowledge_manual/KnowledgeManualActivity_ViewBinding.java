/*
 * Binds the container, the manual list and the progress bar by id into the activity's fields;
 * `unbind` nulls them and throws if it is called twice.
 */
package com.quatalia.farmerapps.ui.knowledge_manual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KnowledgeManualActivity_ViewBinding implements Unbinder {
	private KnowledgeManualActivity target;

	public KnowledgeManualActivity_ViewBinding(KnowledgeManualActivity target, View source) {
		this.target = target;

		// Each lookup throws if its id is absent from the layout or is not of the expected type.
		target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
		target.mListManual = Utils.findRequiredViewAsType(source, R.id.list_manual, "field 'mListManual'", LinearLayout.class);
		target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		KnowledgeManualActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContainer = null;
		target.mListManual = null;
		target.pbLoader = null;
	}
}
