/*
 * Renders member rows for two pickers. In at mode each row is a plain name with no checkbox. In
 * selection mode the wrapper's numeric state picks the checkbox icon, the row background and an
 * optional tip line. Every row registers a child click on its root view, so the owning dialog
 * decides what a tap does.
 */
package com.wellaria.zenverex.im.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UIParaConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberWrapper;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberWrapper, BaseViewHolder> {
    /**
     * Fixed at construction: false gives the checkbox layout, true the at-member layout.
     */
    private boolean mIsAt = false;
    public GroupMemberAdapter(@Nullable List<GroupMemberWrapper> data) {
        super(R.layout.im_layout_item_add_group_members, data);
    }

    public GroupMemberAdapter(@Nullable List<GroupMemberWrapper> data, boolean isAt) {
        super(R.layout.im_layout_item_add_group_members, data);
        mIsAt = isAt;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupMemberWrapper item) {
        int defaultIcon = R.drawable.im_group_default_icon;
        if (UIParaConfig.getInstance().getDefaultGroupHead() != 0) {
            defaultIcon = UIParaConfig.getInstance().getDefaultGroupHead();
        }

        // At mode never reads the wrapper state, so whatever state the caller assigned has no
        // visual effect here.
        if (mIsAt) {
            helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_unseleted_bg);
            // setGone with false hides the view, so the checkbox and the tip line both disappear
            // in this mode.
            helper.setGone(R.id.iv_selector, false);
            helper.setGone(R.id.tv_phone, false);
            if (item.getGroupMemberBean().getUserId() != null) {
                // The sentinel id gets a fixed label and the bundled group face instead of a
                // remote picture.
                if (item.getGroupMemberBean().getUserId().equalsIgnoreCase("__kImSDK_MesssageAtALL__")) {
                    helper.setText(R.id.tv_identity, "所有人");
                    helper.setImageResource(R.id.civ_avatar, R.drawable.im_ic_default_group_face);
                } else {
                    GlideEngine.getInstance().loadFace((ImageView) helper.getView(R.id.civ_avatar), item.getGroupMemberBean().getUserPic(), defaultIcon);
                    helper.setText(R.id.tv_identity, item.getGroupMemberBean().getNameCard());
                }
            } else {
                // A member without a user id gets an empty label and the default icon, so a
                // recycled row does not keep the previous member's text and picture.
                helper.setText(R.id.tv_identity, "");
                helper.setImageResource(R.id.civ_avatar, defaultIcon);
            }
        } else {
            // A null or empty name card falls back to the role description.
            String showName = TextUtils.isEmpty(item.getGroupMemberBean().getNameCard()) ? item.getGroupMemberBean().getUserRoleDesc() : item.getGroupMemberBean().getNameCard();
            helper.setText(R.id.tv_identity, showName);
            GlideEngine.getInstance().loadFace((ImageView) helper.getView(R.id.civ_avatar), item.getGroupMemberBean().getUserPic(), defaultIcon);
            // The tip line is hidden first so that only state 4 below shows it again; otherwise a
            // recycled row would keep a tip from an earlier bind.
            helper.setGone(R.id.tv_phone, false);
            //状态判读：2 已选中，1 固定选中，4 不支持群聊，其他 未选中
            if (item.getState() == 2) {
                helper.setImageResource(R.id.iv_selector, R.drawable.im_cb_orange);
                helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_seleted_bg);
            } else if (item.getState() == 1) {
                helper.setImageResource(R.id.iv_selector, R.drawable.im_cb_gray);
                helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_unseletable_bg);
            }else if (item.getState() == 4) {
                helper.setImageResource(R.id.iv_selector, R.drawable.im_cb_unselected);
                helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_unseletable_bg);
                helper.setGone(R.id.tv_phone, true);
                // isDownloadApp true picks the download tip; false or a missing bean picks the
                // update tip.
                if (item.getGroupMemberBean() != null && item.getGroupMemberBean().isDownloadApp()) {
                    helper.setText(R.id.tv_phone, helper.itemView.getContext().getResources().getString(R.string.im_add_group_member_tip_download));
                } else {
                    helper.setText(R.id.tv_phone, helper.itemView.getContext().getResources().getString(R.string.im_add_group_member_tip_update));
                }
            }else{
                helper.setImageResource(R.id.iv_selector, R.drawable.im_cb_unselected);
                helper.getView(R.id.root).setBackgroundResource(R.drawable.im_shape_member_unseleted_bg);
            }


       }

        // The root view is registered in both modes, and the dialogs read the position from the
        // click callback.
        helper.addOnClickListener(R.id.root);
    }

}
