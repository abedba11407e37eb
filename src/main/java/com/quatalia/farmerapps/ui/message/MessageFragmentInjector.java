/*
 * Writes the given presenter into MessageFragment's package-private presenter field, which
 * onCreateView later attaches to the view.
 */
package com.quatalia.farmerapps.ui.message;

import message.MessagePresenter;

public final class MessageFragmentInjector {
  public static void injectPresenter(MessageFragment messageFragment, MessagePresenter presenter) {
    messageFragment.presenter = presenter;
  }
}
