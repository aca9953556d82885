/*
 * Bottom sheet for choosing one member to mention. GroupMemberAdapter binds the rows in at mode,
 * and a tap reports an id and a name to the listener and then closes the dialog. initView caps the
 * list height below the screen height, and onWindowFocusChanged sizes the window with the same
 * half-screen rule as the add-member dialog.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberWrapper;
import com.wellaria.zenverex.im.ui.adapter.GroupMemberAdapter;
import com.wellaria.zenverex.im.ui.view.MaxHeightRecyclerView;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AtMemberDialog extends BaseBottomDialog {

    private ImageButton mIbClose;
    private MaxHeightRecyclerView mRecyclerView;
    private IAtGroupMemberListener mListener;
    private List<GroupMemberBean> mMembers;
    private GroupMemberAdapter mAdapter;

    /**
     * initData uses mRecyclerView, which only initView assigns, so that view must already be found
     * by this call.
     */
    public AtMemberDialog(Context context, List<GroupMemberBean> members) {
        super(context);
        initData(members);
    }


    public List<GroupMemberWrapper> assembleMember(List<GroupMemberBean> members) {
        if (members == null || members.size() < 1) {
            return null;
        }
        List<GroupMemberWrapper> wrappers = new ArrayList<>(members.size());

        // The first member gets state 1 and the rest state 3; the at-mode adapter does not read
        // state, so these values leave the rows unchanged.
        boolean isRoot = true;
        for (GroupMemberBean member : members) {
                if (isRoot) {
                    wrappers.add(new GroupMemberWrapper(member, 1));
                    isRoot = false;
                } else {
                    wrappers.add(new GroupMemberWrapper(member, 3));
                }

        }


        return wrappers;
    }

    @Override
    public void dismiss() {
        mListener = null;
        super.dismiss();
    }



    public void initData(List<GroupMemberBean> members) {
        mMembers = members;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // true selects at mode, which hides the checkboxes and gives the sentinel entry its fixed
        // label and icon.
        mAdapter = new GroupMemberAdapter(assembleMember(mMembers),true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // No view id check is needed, because the adapter registers only the root view
                    // for child clicks.
                    GroupMemberWrapper wrapper = (GroupMemberWrapper) adapter.getData().get(position);
                    if(mListener != null) {
                        // The sentinel entry reports its user id and user name, while every other
                        // member reports its IM id and name card, so the two kinds pass different
                        // id fields.
                        if("__kImSDK_MesssageAtALL__".equalsIgnoreCase(wrapper.getGroupMemberBean().getUserId())){
                            mListener.atMember(wrapper.getGroupMemberBean().getUserId(), wrapper.getGroupMemberBean().getUserName());
                        }else {
                            mListener.atMember(wrapper.getGroupMemberBean().getImId(), wrapper.getGroupMemberBean().getNameCard());
                        }
                        // The dialog closes only when a listener is set, and closing clears the
                        // listener, so a second quick tap reports nothing. Without a listener a
                        // tap does nothing and the dialog stays open.
                        dismiss();
                    }

        });
    }


    @Override
    public void initView() {
        mIbClose = (ImageButton) findViewById(R.id.ib_close);
        mRecyclerView = (MaxHeightRecyclerView) findViewById(R.id.rcv_member);
        // Cap on the list height: the screen height less the pixel value DisplayUtils returns for
        // 100 dp.
        int totalHeight = ScreenUtil.getScreenHeight(Utils.getContext()) - DisplayUtils.dp2px(getContext(), 100f);
        mRecyclerView.setMaxHeight(totalHeight);
        mIbClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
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
        // Example: on a 2000 px display a decor view 600 px tall is stretched to 1000 px, while a
        // taller one keeps WRAP_CONTENT.
        int maxHeightPixels = (int) (heightPixel * 0.5);
        if (windowsHeight <= maxHeightPixels) {
            attributes.height = maxHeightPixels;
        } else {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //设置窗口属性
        window.setAttributes(attributes);
    }

    /**
     * Set this after construction and before the user taps; dismiss clears it again.
     */
    public void addAtGroupMemberListener(IAtGroupMemberListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_layout_at_group_member_dialog;
    }

    public interface IAtGroupMemberListener {

        //选中某个成员
        void atMember(String atId, String atName);
    }

}
