/*
 * Bottom sheet that lists group members and lets the user pick one to call. The constructor passes
 * the members to initData, which wraps each in a GroupMemberWrapper with state 3 and installs a
 * ChooseMemberToCallAdapter. initData reads mRecyclerView and mTvConfirm, which only initView
 * assigns, so initView must have run first. The adapter's callback recolors the confirm button by
 * whether an item is selected. Confirm sends that one member to the IAddGroupMemberListener and
 * dismisses. Because dismiss clears the listener, every callback happens before it.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberWrapper;
import com.wellaria.zenverex.im.ui.adapter.ChooseMemberToCallAdapter;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ChooseMemberToCallBottomDialog extends BaseBottomDialog {

    private TextView mTvConfirm;

    private ImageButton mIbClose;

    private RecyclerView mRecyclerView;

    private ChooseMemberToCallAdapter mAdapter;

    private List<GroupMemberBean> mMembers;

    private IAddGroupMemberListener mListener;

    public interface IAddGroupMemberListener {
        void addMember(List<GroupMemberBean> members);

        /**
         * 取消
         */
        void cancel();
    }


    public ChooseMemberToCallBottomDialog(Context context, List<GroupMemberBean> mMembers) {
        super(context);
        AppMethodBeat.i(4554400);
        initData(mMembers);
        AppMethodBeat.o(4554400);
    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise each member gets one
     * wrapper in state 3. Example: two members give two wrappers, both in state 3.
     */
    public List<GroupMemberWrapper> assembleMember(List<GroupMemberBean> members) {
        AppMethodBeat.i(4857387);
        if (members == null || members.size() < 1) {
            AppMethodBeat.o(4857387);
            return null;
        }
        List<GroupMemberWrapper> result = new ArrayList<>(members.size());
        for (GroupMemberBean item : members) {
            GroupMemberWrapper wrapper = new GroupMemberWrapper(item, 3);
            result.add(wrapper);
        }
        AppMethodBeat.o(4857387);
        return result;
    }

    /**
     * Clearing the listener before dismissing means neither callback can reach the caller after
     * dismissal, even from a click that arrives late.
     */
    @Override
    public void dismiss() {
        AppMethodBeat.i(4577970);
        mListener = null;
        super.dismiss();
        AppMethodBeat.o(4577970);
    }

    public void initData(List<GroupMemberBean> members) {
        AppMethodBeat.i(1975276648);
        // Called by the adapter on selection changes. It shows the unadd drawable while nothing is
        // selected and the add drawable once an item is. The null check covers a call before
        // mAdapter is assigned below.
        ChooseMemberToCallAdapter.ChooseMemberClickListener listener = () -> {
            AppMethodBeat.i(4824430);
            if (mAdapter == null) {
                AppMethodBeat.o(4824430);
                return;
            }
            Drawable drawable = mAdapter.getSelectedItem() == null ?
                    mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_unadd_string_radius_8dp) :
                    mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_add_string_radius_8dp);
            mTvConfirm.setBackground(drawable);
            AppMethodBeat.o(4824430);
        };
        mMembers = members;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChooseMemberToCallAdapter(assembleMember(mMembers), listener);
        // For null or empty members the adapter gets null data from assembleMember, and the
        // empty-view layout is shown instead of rows.
        if (ObjectUtils.isEmpty(members)) {
            mAdapter.setEmptyView(R.layout.im_rv_empty_view, mRecyclerView);
        }
        mRecyclerView.setAdapter(mAdapter);
        AppMethodBeat.o(1975276648);
    }


    @Override
    public void initView() {
        AppMethodBeat.i(973932223);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIbClose = findViewById(R.id.ib_close);
        mRecyclerView = findViewById(R.id.rcv_member);

        // Close calls cancel first and dismisses second. Reversing them would drop the cancel
        // call, because dismiss clears mListener.
        mIbClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4578252);
                if (mListener != null) {
                    mListener.cancel();
                }
                ChooseMemberToCallBottomDialog.this.dismiss();
                AppMethodBeat.o(4578252);
            }
        });

        mTvConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4617960);
                // With nothing selected, confirm does nothing and the dialog stays open.
                GroupMemberWrapper selectItem = mAdapter.getSelectedItem();
                if (selectItem == null) {
                    AppMethodBeat.o(4617960);
                    return;
                }
                GroupMemberBean bean = selectItem.getGroupMemberBean();
                // Only the single selected member is reported, in a new one-element list, matching
                // the list-based addMember signature.
                List<GroupMemberBean> members = new ArrayList<>(1);
                members.add(bean);
                if (mListener != null) {
                    mListener.addMember(members);
                }
                ChooseMemberToCallBottomDialog.this.dismiss();
                AppMethodBeat.o(4617960);
            }
        });
        AppMethodBeat.o(973932223);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppMethodBeat.i(4835340);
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
        AppMethodBeat.o(4835340);
    }


    /**
     * The buttons read mListener at click time, so a listener set any time before the tap is used.
     * It is cleared again on dismiss.
     */
    public void addGroupMemberListener(IAddGroupMemberListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_layout_choose_to_call_dialog;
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
