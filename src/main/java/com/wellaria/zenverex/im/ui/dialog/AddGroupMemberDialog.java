/*
 * Bottom sheet for picking group members. The constructor wraps each member with a state (4
 * unsupported, 1 fixed, 2 selected, 3 unselected) and collects the fixed and selected ones up
 * front. A tap flips a row between 2 and 3, adds or removes the bean from the selection, and
 * recounts states 1 and 2 to refresh the counter and the confirm background. Confirm hands the
 * selection to the listener when that count is nonzero, and close notifies the listener and
 * dismisses.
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

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberWrapper;
import com.wellaria.zenverex.im.ui.adapter.GroupMemberAdapter;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddGroupMemberDialog extends BaseBottomDialog {

    private TextView mTvConfirm, tvSelectedTips;
    private ImageButton mIbClose;
    private TextView mTvNum;
    private RecyclerView mRecyclerView;
    private IAddGroupMemberListener mListener;
    /**
     * Selection handed out on confirm; it is built lazily and kept in step with state 1 and 2
     * rows, and state 4 rows are never added.
     */
    private List<GroupMemberBean> mSelectMembers;
    private List<GroupMemberBean> mMembers;
    private GroupMemberAdapter mAdapter;
    private boolean isCreateGroup = false;

    /**
     * Minimum count, fixed rows included, for the enabled confirm background in create-group mode.
     */
    private final int CAN_CREATE_GROUP_NUMBER = 3;

    public AddGroupMemberDialog(Context context, List<GroupMemberBean> members, boolean isCreateGroup) {
        super(context);
        // Set before initData, because assembleMember reads it to choose the starting states.
        this.isCreateGroup = isCreateGroup;
        initData(members);
        // 仅在创建群聊时展示提示
        tvSelectedTips.setVisibility(isCreateGroup ? View.VISIBLE : View.GONE);
    }

    private void addMember(GroupMemberBean member) {
        if (mSelectMembers == null) {
            mSelectMembers = new ArrayList<>();
        }
        if (!mSelectMembers.contains(member)) {
            mSelectMembers.add(member);
        }
    }

    private int getAddedCount() {
        int num = 0;
        // The count comes from the row states rather than from mSelectMembers. For example, two
        // fixed rows plus one tapped row count as 3.
        List<GroupMemberWrapper> list = mAdapter.getData();
        for (GroupMemberWrapper temp : list) {
            // 固定选中(1)与已选中(2)都计入
            if (temp.getState() == 1 || temp.getState() == 2) {
                num++;
            }
        }
        return num;
    }

    private void removeMember(GroupMemberBean member) {
        if (mSelectMembers == null) {
            mSelectMembers = new ArrayList<>();
        }
        //通过迭代器的方式进行集合数据的删除
        Iterator<GroupMemberBean> iter = mSelectMembers.iterator();
        while (iter.hasNext()) {
            GroupMemberBean bean = iter.next();
            // Matches by user id ignoring case rather than by bean identity, and removes only the
            // first match.
            if (bean.getUserId().equalsIgnoreCase(member.getUserId())) {
                iter.remove();
                return;
            }
        }
    }

    private void updateAddedCount() {
        mTvNum.setText("已选择：" + getAddedCount() + "人");
        Drawable drawable;
        if (getAddedCount() <= 0) {
            //不可添加
            drawable = mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_unadd_string_radius_8dp);
        } else {
            if(isCreateGroup) {
                // 群聊要不能创建群聊要判断是否小于3人
                if (getAddedCount() >= CAN_CREATE_GROUP_NUMBER) {
                    drawable = mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_add_string_radius_8dp);
                } else {
                    drawable = mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_unadd_string_radius_8dp);
                }
            } else {
                drawable = mTvConfirm.getResources().getDrawable(R.drawable.im_shape_button_add_string_radius_8dp);
            }
        }
        mTvConfirm.setBackground(drawable);
    }

    public List<GroupMemberWrapper> assembleMember(List<GroupMemberBean> members) {
        // Null or empty input yields null, which goes straight to the adapter's @Nullable data
        // parameter.
        if (members == null || members.size() < 1) {
            return null;
        }
        List<GroupMemberWrapper> wrappers = new ArrayList<>(members.size());

        for (GroupMemberBean member : members) {
            // Version support is checked first, so an unsupported member always gets state 4 and
            // is never preselected, even an order or driver member in create-group mode.
            if (!member.isGroupVersion()) {
                //不支持群聊组件
                wrappers.add(new GroupMemberWrapper(member, 4));
            } else if (isCreateGroup) {
                //置灰订单派送员
                if (member.isMakeOrderOrDriver()) {
                    // Fixed rows join the selection at once, because the click handler only
                    // toggles states 2 and 3 and cannot remove them.
                    addMember(member);
                    wrappers.add(new GroupMemberWrapper(member, 1));
                } else {
                    wrappers.add(new GroupMemberWrapper(member, 3));
                }
            }
            else {
                addMember(member);
                //支持组件 默认选中
                wrappers.add(new GroupMemberWrapper(member, 2));
            }
        }


        return wrappers;
    }

    @Override
    public void dismiss() {
        // The listener is cleared before the dialog closes, so no confirm or close callback
        // reaches the caller afterwards.
        mListener = null;
        super.dismiss();
    }

    public void initData(List<GroupMemberBean> members) {
        mMembers = members;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GroupMemberAdapter(assembleMember(mMembers));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                GroupMemberWrapper wrapper = (GroupMemberWrapper) adapter.getData().get(position);
                // Only states 3 and 2 toggle. Fixed and unsupported rows ignore taps, though the
                // count is still refreshed.
                if (wrapper.getState() == 3) {
                    wrapper.setState(2);

                    // Rebinding the row makes convert redraw the checkbox and background for the
                    // new state.
                    mAdapter.notifyItemChanged(position);
                    addMember(wrapper.getGroupMemberBean());
                } else if (wrapper.getState() == 2) {
                    wrapper.setState(3);
                    mAdapter.notifyItemChanged(position);
                    removeMember(wrapper.getGroupMemberBean());
                }
                updateAddedCount();
            }
        });
        // Sets the first counter text and button background from the preselected rows, before any
        // tap.
        updateAddedCount();
    }


    @Override
    public void initView() {
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvSelectedTips = (TextView) findViewById(R.id.tv_selected_tips);
        mIbClose = (ImageButton) findViewById(R.id.ib_close);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_member);
        mIbClose.setOnClickListener( v -> {
            // onClose must run before dismiss, because dismiss clears mListener.
            if (mListener != null) {
                mListener.onClose();
            }
            dismiss();
        });
        mTvConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only a zero count is rejected here. In create-group mode a count of 1 or 2 still
                // reaches the listener, because the minimum only sets the background.
                if ( getAddedCount() == 0) {
                    return;
                }
                if (mListener != null) {
                    // The live list is passed as is, so taps made while the dialog stays open
                    // change what the listener holds.
                    mListener.addMember(mSelectMembers == null ? new ArrayList<>() : mSelectMembers);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost, and reapplies bottom gravity, full width and
        // height.
        Window window = getWindow();
        //设置窗口显示位置
        window.setGravity(Gravity.BOTTOM);
        //获取窗口属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置窗口的显示宽度
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = Utils.getResources().getDisplayMetrics();

        int windowsHeight = window.getDecorView().getHeight();
        int heightPixel = dm.heightPixels;
        // Example: on a 2000 px display the cap is 1000, so a decor view 800 px tall is stretched
        // to 1000, while one 1400 px tall keeps WRAP_CONTENT.
        int maxHeightPixels = (int) (heightPixel * 0.5);
        if (windowsHeight <= maxHeightPixels) {
            attributes.height = maxHeightPixels;
        } else {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //设置窗口属性
        window.setAttributes(attributes);
    }

    public void addGroupMemberListener(IAddGroupMemberListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_layout_add_group_member_dialog;
    }

    public interface IAddGroupMemberListener {

        //选中某个成员
        void addMember(List<GroupMemberBean> members);
        //关闭回调
        void onClose();
    }

}
