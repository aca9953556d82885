/*
 * Binds each group member to a row of the group info list, loading the member's picture into the
 * avatar view and showing the member's name card as the row text.
 */
package com.wellaria.zenverex.im.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UIParaConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class GroupInfoAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    public GroupInfoAdapter(@Nullable List<GroupMemberBean> data) {
        super(R.layout.im_layout_group_info_adapter, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupMemberBean item) {
        int defaultIcon = R.drawable.im_group_default_icon;
        // A zero from the shared UI config means no custom image is set, so the built-in drawable
        // stays as the fallback image passed to loadFace.
        if (UIParaConfig.getInstance().getDefaultGroupHead()!= 0){
            defaultIcon = UIParaConfig.getInstance().getDefaultGroupHead();
        }

        GlideEngine.getInstance().loadFace((ImageView) helper.getView(R.id.civ_avatar),item.getUserPic(),defaultIcon);
        helper.setText(R.id.tv_name,item.getNameCard());

    }
}
