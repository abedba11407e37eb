package com.quatalia.farmerapps.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MainMenuMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
   /**
    * The ivMenu lookup still runs, so a missing view throws from Utils first.
    */
   public MainMenuMoreAdapter$MyViewHolder_ViewBinding(MainMenuMoreAdapter$MyViewHolder target, View source) {
      ImageView ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
      // The holder has no field to receive the view, so binding always fails.
      throw null;
   }

   @Override
   public void unbind() {
      // Always throws, because no target is ever stored to clear.
      throw new IllegalStateException("Bindings already cleared.");
   }
}
