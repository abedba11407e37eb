/*
 * Click listener for the message list that keeps the owning message fragment in a public final
 * field.
 */
package message;

import com.quatalia.farmerapps.ui.adapter.MessagesAdapter;
import com.quatalia.farmerapps.ui.message.MessageFragment;

public final class MessageItemListener implements MessagesAdapter.OnMessageClickListener {
  public final MessageFragment fragment;

  public MessageItemListener(MessageFragment fragment) {
    this.fragment = fragment;
  }
}
