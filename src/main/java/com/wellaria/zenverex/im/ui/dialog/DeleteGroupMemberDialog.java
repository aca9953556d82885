/*
 * Bottom sheet for choosing several group members to remove. initData wraps every member in state
 * 3. Tapping an item toggles it between 3 and 2, keeps mSelectMembers in step through addMember
 * and removeMember, and refreshes the count label and confirm background via updateAddedCount.
 * Confirm passes the selection to the IDeleteGroupMemberListener once at least one row counts as
 * chosen. Close reports onClose and dismisses. initView must assign the views before the
 * constructor calls initData, because initData and updateAddedCount read them.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberWrapper;
import com.wellaria.zenverex.im.ui.adapter.GroupMemberAdapter;
import com.wellaria.zenverex.im.ui.view.MaxHeightRecyclerView;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeleteGroupMemberDialog extends BaseBottomDialog {

    private TextView mTvConfirm;

    private ImageButton mIbClose;

    private TextView mTvNum;

    private MaxHeightRecyclerView mRecyclerView;

    private GroupMemberAdapter mAdapter;

    private List<GroupMemberBean> mMembers;

    /**
     * Members picked so far, created lazily on the first add or remove. Confirm hands this same
     * list object to the listener.
     */
    private List<GroupMemberBean> mSelectMembers;

    private IDeleteGroupMemberListener mListener;

    public interface IDeleteGroupMemberListener {
        void deleteMember(List<GroupMemberBean> members);

        /**
         * 关闭
         */
        void onClose();
    }


    public DeleteGroupMemberDialog(Context context, List<GroupMemberBean> mMembers) {
        super(context);
        AppMethodBeat.i(4490713);
        initData(mMembers);
        AppMethodBeat.o(4490713);
    }

    /**
     * A bean the list already contains, by equals, is not added again, so selecting twice leaves
     * one entry.
     */
    private void addMember(GroupMemberBean bean) {
        AppMethodBeat.i(4513036);
        if (this.mSelectMembers == null) {
            this.mSelectMembers = new ArrayList<>();
        }

        if (!mSelectMembers.contains(bean)) {
            mSelectMembers.add(bean);
        }
        AppMethodBeat.o(4513036);
    }


    /**
     * The count comes from the adapter's wrapper states, not from mSelectMembers: rows in state 1
     * or 2 count. Example: rows in states 3, 2 and 1 give a count of 2.
     */
    private int getAddedCount() {
        AppMethodBeat.i(4787411);
        int total = 0;
        List<GroupMemberWrapper> wrappers = mAdapter.getData();
        for (GroupMemberWrapper item :
                wrappers) {
            if (item.getState() == 1 || item.getState() == 2) {
                total++;
            }
        }
        AppMethodBeat.o(4787411);
        return total;
    }

    /**
     * Removes only the first entry whose user id matches ignoring case and stops there. A bean not
     * in the list leaves it unchanged.
     */
    private void removeMember(GroupMemberBean bean) {
        AppMethodBeat.i(4488781);
        if (this.mSelectMembers == null) {
            this.mSelectMembers = new ArrayList<>();
        }
        Iterator<GroupMemberBean> iterator = mSelectMembers.iterator();
        while (iterator.hasNext()) {
            GroupMemberBean item = iterator.next();
            if (item.getUserId().equalsIgnoreCase(bean.getUserId())) {
                iterator.remove();
                break;
            }
        }
        AppMethodBeat.o(4488781);
    }

    /**
     * Writes the current count into the label, then chooses the unadd background for a count of
     * zero or less and the add background otherwise. getAddedCount is evaluated once for each use.
     */
    private void updateAddedCount() {
        AppMethodBeat.i(4781009);
        mTvNum.setText("已选择：" + getAddedCount() + "人");
        Drawable drawable = getAddedCount() <= 0 ?
                mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_unadd_string_radius_8dp) :
                mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_add_string_radius_8dp);
        mTvConfirm.setBackground(drawable);
        AppMethodBeat.o(4781009);
    }

    /**
     * Null or empty input gives null. Otherwise there is one wrapper per member, all starting in
     * state 3.
     */
    public List<GroupMemberWrapper> assembleMember(List<GroupMemberBean> members) {
        AppMethodBeat.i(1195578749);
        if (members == null || members.size() < 1) {
            AppMethodBeat.o(1195578749);
            return null;
        }
        List<GroupMemberWrapper> result = new ArrayList<>(members.size());
        for (GroupMemberBean item : members) {
            GroupMemberWrapper wrapper = new GroupMemberWrapper(item, 3);
            result.add(wrapper);
        }
        AppMethodBeat.o(1195578749);
        return result;
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(4854739);
        mListener = null;
        super.dismiss();
        AppMethodBeat.o(4854739);
    }

    public void initData(List<GroupMemberBean> members) {
        AppMethodBeat.i(4615655);
        mMembers = members;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GroupMemberAdapter(assembleMember(mMembers));
        mRecyclerView.setAdapter(mAdapter);
        // Toggle an item between unselected (3) and selected (2)
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AppMethodBeat.i(4504240);
            GroupMemberWrapper wrapper = (GroupMemberWrapper) adapter.getData().get(position);
            // Rows in any other state, such as 1, are not toggled, but the count below is still
            // refreshed.
            if (wrapper.getState() == 3) {
                wrapper.setState(2);
                // The row is redrawn and the selection list updated before updateAddedCount, so
                // the label reads the new state.
                mAdapter.notifyItemChanged(position);

                addMember(wrapper.getGroupMemberBean());
            } else if (wrapper.getState() == 2) {
                wrapper.setState(3);
                mAdapter.notifyItemChanged(position);

                removeMember(wrapper.getGroupMemberBean());
            }
            updateAddedCount();
            AppMethodBeat.o(4504240);
        });
        // Sets the label and button for the starting state, which is a count of zero when every
        // row begins in state 3.
        updateAddedCount();
        AppMethodBeat.o(4615655);
    }


    @Override
    public void initView() {
        AppMethodBeat.i(4840014);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIbClose = findViewById(R.id.ib_close);
        mTvNum = findViewById(R.id.tv_num);
        mRecyclerView = findViewById(R.id.rcv_member);
        // The list may grow to the screen height minus 172 dp, leaving room for the rest of the
        // sheet. Example: a 2000 px screen at density 3 gives 2000 − 516 = 1484 px.
        int maxHeight = ScreenUtil.getScreenHeight(getContext()) - DisplayUtils.dp2px(getContext(), 172);
        mRecyclerView.setMaxHeight(maxHeight);

        // Close reports the tap to the hook and tracking helpers and calls onClose before dismiss
        // clears the listener.
        mIbClose.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4610020);
            if (mListener != null) {
                mListener.onClose();
            }
            DeleteGroupMemberDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4610020);
        });

        mTvConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4574860);
                // Confirm does nothing while no row counts as chosen.
                if (getAddedCount() == 0) {
                    AppMethodBeat.o(4574860);
                    return;
                }
                if (mListener != null) {
                    // The dialog is not dismissed here. The listener receives the live selection
                    // list, or a new empty list if nothing was ever toggled.
                    mListener.deleteMember(mSelectMembers == null ? new ArrayList<>() : mSelectMembers);
                }
                AppMethodBeat.o(4574860);
            }
        });
        AppMethodBeat.o(4840014);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4807100);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(4807100);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppMethodBeat.i(4859799);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        DisplayMetrics metrics = Utils.getResources().getDisplayMetrics();
        int current = window.getDecorView().getHeight();
        if (current <= 0.5 * metrics.heightPixels) {
            lp.height = (int) (0.5 * metrics.heightPixels);
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);
        AppMethodBeat.o(4859799);
    }


    /**
     * Replaces any earlier listener. The buttons read it at click time, and dismiss clears it.
     */
    public void deleteGroupMemberListener(IDeleteGroupMemberListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_layout_delete_group_member_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}
