/*
 * Writes the given FarmerLookupPresenter directly into the activity's presenter field; a null
 * argument is stored as is.
 */
package com.quatalia.farmerapps.ui.register;

import farmer.FarmerLookupPresenter;

public final class RegisterEnhancementFieldSetter {

  public static void setPresenter(RegisterEnhancementActivity context, FarmerLookupPresenter presenter) {
    context.presenter = presenter;
  }
}
