/*
 * A RecyclerView subclass, through MessageLayoutUI, that stores one item listener and hands it to
 * the current MessageListAdapter, whichever of the two is set first. showItemPopMenu builds each
 * long-press menu anew, putting the creater's actions for that message ahead of the shared extra
 * actions. It sends copy and add-to-common-words through an inner bridge that reads the outer
 * listener only when an item is clicked; for copy it falls back to copyText. Taps on empty space
 * and scroll changes go to the collapse listener, if one is set.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.action.PopMenuAction;
import com.wellaria.zenverex.im.tuikit.component.action.PopMenuCreater;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list. A long press shows the menu that the PopMenuCreater gives for the
 * message (copy, add to common words ...); a tap on the empty space below the rows and each scroll
 * are reported to the OnCollapseTemplateListener.
 */
public class MessageLayout extends MessageLayoutUI {

    /**
     * Shared by every message's menu and shown after the creater's actions. addPopAction does not
     * check for duplicates, so an action added twice is listed twice.
     */
    private final List<PopMenuAction> mPopActions = new ArrayList<>();
    private OnItemListener mOnItemListener;
    private PopMenuCreater mPopMenuCreater;
    private OnCollapseTemplateListener mOnCollapseTemplateListener;
    private OnPopActionClickListener mOnPopActionClickListener;

    public MessageLayout(Context context) {
        super(context);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        super.setAdapter((RecyclerView.Adapter) adapter);
        // With a null adapter, there is nothing to hand the listener to.
        if (adapter != null) {
            adapter.setOnItemListener(mOnItemListener);
        }
    }

    @Override
    public List<PopMenuAction> getPopActions() {
        return mPopActions;
    }

    @Override
    public void addPopAction(PopMenuAction action) {
        mPopActions.add(action);
    }

    @Override
    public void setOnItemListener(OnItemListener onItemClickListener) {
        mOnItemListener = onItemClickListener;
        // Only a MessageListAdapter can take the listener. With any other adapter, or none, it is
        // stored here and passed on by a later setAdapter.
        if (getAdapter() instanceof MessageListAdapter) {
            ((MessageListAdapter) getAdapter()).setOnItemListener(onItemClickListener);
        }
    }

    public void setmPopMenuCreater(PopMenuCreater popMenuCreater) {
        mPopMenuCreater = popMenuCreater;
    }

    public void setOnCollapseTemplateListener(OnCollapseTemplateListener listener) {
        mOnCollapseTemplateListener = listener;
    }

    /** Handles copy and add-to-common-words of the long-press menu; copy alone works without it. */
    public void setOnPopActionClickListener(OnPopActionClickListener listener) {
        mOnPopActionClickListener = listener;
    }

    public void scrollToEnd() {
        // Does nothing with no adapter or no items; with 20 items it scrolls to position 19.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Shows the long-press menu of a message: the creater's actions for it, then the ones added
     * with addPopAction. index is the message's index in the list, handed to each action.
     */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        // A fresh list on each call keeps one press's creater actions out of mPopActions and out
        // of later menus.
        final List<PopMenuAction> actions = new ArrayList<>();
        if (mPopMenuCreater != null) {
            // The creater gets this bridge rather than the outer listener, which is read at click
            // time, so a listener set later still takes effect and copy works without one.
            List<PopMenuAction> created = mPopMenuCreater.createPopMenuActions(messageInfo, new OnPopActionClickListener() {
                @Override
                public void onCopyClick(int position, MessageInfo msg) {
                    if (mOnPopActionClickListener != null) {
                        mOnPopActionClickListener.onCopyClick(position, msg);
                    } else {
                        copyText(msg);
                    }
                }

                @Override
                public void onAddCommonWords(MessageInfo msg) {
                    if (mOnPopActionClickListener != null) {
                        mOnPopActionClickListener.onAddCommonWords(msg);
                    }
                }
            });
            // A null result from the creater counts as no actions.
            if (created != null) {
                actions.addAll(created);
            }
        }
        actions.addAll(mPopActions);
        // With no actions at all, no popup opens.
        if (actions.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (PopMenuAction action : actions) {
            names.add(action.getActionName());
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        // names is built in the same order as actions, so a clicked row's position picks the
        // matching action.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        popup.setAnchorView(view);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, itemView, position, id) -> {
            // The popup closes before the action runs, so an action that opens another dialog
            // doesn't stack it over the menu.
            popup.dismiss();
            PopMenuAction action = actions.get(position);
            if (action.getActionClickListener() != null) {
                // Passes the message index captured when the menu opened, not the row position
                // inside the popup.
                action.getActionClickListener().onActionClick(index, messageInfo);
            }
        });
        popup.show();
    }

    /** Copies a message's text to the clipboard. */
    public void copyText(MessageInfo msg) {
        // The text comes from the message's extra, through toString. With no message or no extra,
        // nothing is copied and no toast shows.
        if (msg == null || msg.getExtra() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The success toast shows only when a clipboard service was found and the clip was set.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.getExtra().toString()));
            Toast.makeText(getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A finger lifted where no child view lies, such as below the last row of a short list,
        // counts as a tap on empty space. The event still goes to super afterwards, so scrolling
        // and item touches keep working.
        if (e.getAction() == MotionEvent.ACTION_UP && mOnCollapseTemplateListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            mOnCollapseTemplateListener.onClickEmptySpace();
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Called after super so the view's own scroll handling runs first. The listener gets the
        // new and old scroll positions unchanged.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnCollapseTemplateListener != null) {
            mOnCollapseTemplateListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnItemListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserLeftIconClick(View view, int position, MessageInfo messageInfo);

        void onUserRightIconClick(View view, int position, MessageInfo messageInfo);

        void onResendMsgClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnPopActionClickListener {
        void onCopyClick(int position, MessageInfo msg);

        void onAddCommonWords(MessageInfo msg);
    }

    public interface OnCollapseTemplateListener {
        void onClickEmptySpace();

        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
