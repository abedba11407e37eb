/*
 * Binds ChatHistoryNewFragment's view fields from an inflated layout and wires its three chatbot
 * cards to their click handlers. The constructor looks up every required view and installs the
 * listeners. unbind nulls the fragment's fields, removes the listeners and marks the binding
 * cleared, so it can run only once.
 */
package com.quatalia.farmerapps.ui.chat_historynew;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ChatHistoryNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private ChatHistoryNewFragment target;

  /**
   * The card views are kept apart from the fragment's fields so unbind can still detach their
   * listeners after nulling those fields.
   */
  private View viewChatbot;

  private View viewChatbotAgriculture;

  private View viewChatbotLexRASA;

  public ChatHistoryNewFragment_ViewBinding(final ChatHistoryNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, and the quoted description goes into
    // the error message.
    target.rvChatRoom = Utils.findRequiredViewAsType(source, R.id.rvChatRoom, "field 'rvChatRoom'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvChatbotDescription = Utils.findRequiredViewAsType(source, R.id.tvChatbotDescription, "field 'tvChatbotDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvChatbot, "field 'cvChatbot' and method 'showChatbot'");
    target.cvChatbot = view;
    viewChatbot = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap starts the chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChatbot();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvChatbotAgriculture, "field 'cvChatbotAgriculture' and method 'showChatbotAgriculture'");
    target.cvChatbotAgriculture = view;
    viewChatbotAgriculture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChatbotAgriculture();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvChatbotLexRASA, "field 'cvChatbotLexRASA' and method 'showChatbotLexRASA'");
    target.cvChatbotLexRASA = view;
    viewChatbotLexRASA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChatbotLexRASA();
      }
    });
  }

  @Override
  public void unbind() {
    ChatHistoryNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatRoom = null;
    target.layoutEmpty = null;
    target.layoutLoading = null;
    target.tvTitle = null;
    target.tvChatbotDescription = null;
    target.cvChatbot = null;
    target.cvChatbotAgriculture = null;
    target.cvChatbotLexRASA = null;

    // Clearing the listeners drops the anonymous classes' references to the old fragment.
    viewChatbot.setOnClickListener(null);
    viewChatbot = null;
    viewChatbotAgriculture.setOnClickListener(null);
    viewChatbotAgriculture = null;
    viewChatbotLexRASA.setOnClickListener(null);
    viewChatbotLexRASA = null;
  }
}
