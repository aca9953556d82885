/*
 * Binds the chat activity's view fields and clears them again through the butterknife Unbinder
 * contract. The one-argument constructor looks the views up in the whole window; unbind may run
 * only once, and afterwards every bound field of the activity is null.
 */
package com.wellaria.zenverex.im.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.im.view.ChatInput;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The decor view is the window's top view, so each id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type, so a
    // layout that drops one of these ids fails here, at bind time.
    target.input = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'input'", ChatInput.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.route_tv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'route_tv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing target before the fields makes a second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.listView = null;
    target.llAddressInfo = null;
    target.route_tv = null;
    target.tvTitle = null;
    target.tvOrderTime = null;
    target.tvStart = null;
    target.tvEnd = null;
  }
}
