/*
 * Lets the user pick at most one group member to call. Each row binds the name, the avatar, and a
 * selector icon and background taken from the wrapper's state, and registers the row root for
 * child clicks. The click handler flips states between selected and unselected, tracks the current
 * choice in selectedItem, and notifies the listener. Callers read the result through
 * getSelectedItem.
 */
package com.wellaria.zenverex.im.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberWrapper;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

// Member states: 1 = unselectable, 2 = selected, 3 = unselected
public class ChooseMemberToCallAdapter extends BaseQuickAdapter<GroupMemberWrapper, BaseViewHolder> {
    /**
     * Holds the single selected member, or null when none is selected. In this class it changes
     * only in the click handler.
     */
    private GroupMemberWrapper selectedItem;
    public ChooseMemberToCallAdapter(@Nullable List<GroupMemberWrapper> data, ChooseMemberClickListener listener) {
        super(R.layout.im_layout_item_choose_member_to_call, data);
        setOnItemChildClickListener((adapter, view, position) -> {
            GroupMemberWrapper item = (GroupMemberWrapper) adapter.getData().get(position);
            // Selecting an unselected member demotes any previous choice to unselected.
            // notifyDataSetChanged then redraws that earlier row, because its position is not
            // tracked.
            if(item.getState() == 3){
                item.setState(2);
                notifyItemChanged(position);
                if(selectedItem != null){
                    selectedItem.setState(3);
                }
                selectedItem = item;
                notifyDataSetChanged();
            }else if(item.getState() == 2){
                item.setState(3);
                notifyItemChanged(position);
                selectedItem = null;
            }
            // The listener fires on every root click, including taps on unselectable members that
            // change nothing.
            if(listener != null){
                listener.ChooseMemberClick();
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupMemberWrapper item) {
        helper.setText(R.id.tv_identity,item.getGroupMemberBean().getNameCard());
        GlideEngine.getInstance().loadFace((ImageView)helper.getView(R.id.civ_avatar), item.getGroupMemberBean().getUserPic(), R.drawable.im_group_default_icon);
        // Any state other than 1 or 2 is drawn as unselected.
        if(item.getState() == 2) {
            helper.setImageResource(R.id.iv_selector,R.drawable.im_cb_orange);
            helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_seleted_bg);
        }else if(item.getState() == 1){
            helper.setImageResource(R.id.iv_selector,R.drawable.im_cb_gray);
            helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_unseletable_bg);
        }else {
            helper.setImageResource(R.id.iv_selector,R.drawable.im_cb_unselected);
            helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_unseleted_bg);
        }
        helper.addOnClickListener(R.id.root);
    }
    public GroupMemberWrapper getSelectedItem() {
        return selectedItem;
    }
    public interface ChooseMemberClickListener{
        void ChooseMemberClick();
    }

}
