/*
 * Drives an expandable list of department groups, each with its own child departments, and tracks
 * which one is picked through checked flags stored on the models themselves. A checkbox click on a
 * row goes to selectGroup or selectDepart. These clear every flag in groups and their child lists
 * when the model is not yet checked, check that model, post the
 * "action_cancel_selected_department" event on the default EventBus and refresh. List child clicks
 * take the onChildClick, onChildSelected and setChildChecked path instead. getCheckedDepart later
 * reads the flags back as a detached DepartModel, and group rows show a staff total summed from
 * the group and its children.
 */
package corporate.adapter;

import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.SelectDepartmentModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class DepartmentAdapter2 extends BaseExpandableListAdapter implements
    ExpandableListView.OnChildClickListener{

    /**
     * The constructor stores the caller's list reference, so the checked flags read and written
     * here live on the caller's model objects; every method assumes this list is non-null.
     */
    public List<SelectDepartmentModel> groups;
    public Context context;
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public class GroupViewHolder {
        public CheckBox checkBox;
        public TextView titleText;
        public ImageView arrowIcon;
        public LinearLayout rootLayout;
        public Drawable rootBackground;
        public int arrowVisibility;
        public int titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom;
    }

    public class ChildViewHolder {
        public TextView nameText;
        public CheckBox checkBox;
        public View shortLine;
        public View longLine;
    }

    /**
     * Called from a group row's checkbox. A group that is not yet checked clears every flag first,
     * so afterwards it is the only checked entry. An already checked group skips the clear but
     * still re-posts the event and refreshes.
     */
    public final void selectGroup(SelectDepartmentModel group) {
        AppMethodBeat.i(1625283);
        // 选中父级部门
        if(!group.isChecked()){
            clearChecked();
        }
        group.setChecked(true);
        EventBus.getDefault().post("", "action_cancel_selected_department");
        notifyDataSetChanged();
        AppMethodBeat.o(1625283);
    }

    /**
     * The second argument is forwarded first to setChildChecked, whose first parameter indexes
     * groups, so the group index must arrive second; onChildClick passes it that way.
     */
    public final void onChildSelected(int groupPosition, int chilidPosition) {
        AppMethodBeat.i(4546019);
        if (selectedChild == -1 || selectedChild == chilidPosition) {
            setChildChecked(chilidPosition,groupPosition);
        } else {
            setChildChecked(chilidPosition,groupPosition);
        }
        // setChildChecked leaves refreshing to its caller, so this notify is what redraws the
        // checkboxes after a list child click.
        notifyDataSetChanged();
        AppMethodBeat.o(4546019);
    }

    /**
     * 选中子部门
     */
    public final void selectDepart(DepartModel depart){
        // Same flow as selectGroup, for a child model from a child row's checkbox: a child that is
        // not yet checked clears all flags first, so it ends up the only checked entry.
        AppMethodBeat.i(70024994);
        if(!depart.isChecked()){
            clearChecked();
        }
        depart.setChecked(true);
        EventBus.getDefault().post("", "action_cancel_selected_department");
        notifyDataSetChanged();
        AppMethodBeat.o(70024994);
    }

    // 清空勾选状态
    public void clearChecked(){
        AppMethodBeat.i(1790823428);
        // Visits every group and, when non-empty, its child list, setting each flag false. It
        // refreshes on its own, so callers that notify again cause a second refresh.
        for(SelectDepartmentModel group : groups){
            group.setChecked(false);
            List<DepartModel> child_list = group.getChild_list();
            if(child_list != null && child_list.size()>0){
                for(DepartModel depart : group.getChild_list()){
                    depart.setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
        AppMethodBeat.o(1790823428);
    }

    /**
     * The first argument indexes groups and the second indexes that group's child list. Every
     * check in all groups is cleared first. The
     * clicked depart_id must be non-null. Every child sharing that id gets checked, and the event
     * is posted once per match. The caller refreshes the list.
     */
    public final void setChildChecked(int chilidPosition,int groupPosition) {
        AppMethodBeat.i(4531727);
        clearChecked();
        List<DepartModel> list = groups.get(chilidPosition).getChild_list();
        // An out-of-range index throws here, after clearChecked has already run, so a bad index
        // leaves nothing checked.
        String clicked_id = list.get(groupPosition).getDepart_id();
        for(DepartModel departModel : list){
            if(clicked_id.equals(departModel.getDepart_id())){
                departModel.setChecked(true);
                // 反选父级部门
                for(SelectDepartmentModel group : groups){
                    group.setChecked(false);
                }
                EventBus.getDefault().post("", "action_cancel_selected_department");
            }else{
                departModel.setChecked(false);
            }
        }
        AppMethodBeat.o(4531727);
    }

    /**
     * Nothing is copied: the adapter works on the caller's list and models directly.
     */
    public DepartmentAdapter2(Context context, List<SelectDepartmentModel> groups) {
        this.context = context;
        this.groups = groups;
    }

    // 获取总数
    public final int sumStaffNum(String parentStaffNum,List<DepartModel> child_list){
        // Adds each child's staff_num and then the parent's, all parsed from strings: parent "3"
        // with children "2" and "5" gives 10. A value that is not a plain integer throws
        // NumberFormatException, and a null child_list throws NullPointerException, so
        // getGroupView only calls it for a non-empty list.
        AppMethodBeat.i(741779996);
        int count = 0;
        for(DepartModel item : child_list){
            count += Integer.parseInt(item.getStaff_num());
        }
        count += Integer.parseInt(parentStaffNum);
        AppMethodBeat.o(741779996);
        return count;

    }

    //添加点击事件
    @SensorsDataInstrumented
    private void onChildItemClick(DepartModel childModel, View view) {
        // Bound per row in getChildView with the model captured at bind time, so the click selects
        // the department the row showed when it was last bound; selection runs before the
        // analytics click is recorded.
        AppMethodBeat.i(4846142);
        // 单选
        selectDepart(childModel);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4846142);
    }

    //添加点击事件
    @SensorsDataInstrumented
    private void onGroupItemClick(SelectDepartmentModel group, View view) {
        // Bound per row in getGroupView with the group captured at bind time; selection runs
        // before the analytics click is recorded.
        AppMethodBeat.i(4472601);
        selectGroup(group);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4472601);
    }

    /**
     * 获得选中的部门
     */
    public DepartModel getCheckedDepart(){
        // Scans groups in list order and checks each group before its children, returning a new
        // DepartModel for the first checked entry found, or null when nothing is checked. A
        // checked group's copy keeps the group's own name.
        AppMethodBeat.i(4491243);
        for(SelectDepartmentModel group:groups){
            // 选中了部门
            if(group.getChecked()){
                DepartModel checked = new DepartModel();
                checked.setPid(group.getPid());
                checked.setName_cn(group.getName_cn());
                checked.setDepart_id(group.getDepart_id());
                checked.setStaff_num(group.getStaff_num());
                checked.setPid(group.getPid());
                checked.setAdmin_staff_id(group.getAdmin_staff_id());
                checked.setAdmin_user_id(group.getAdmin_user_id());
                checked.setIs_set_quota(group.getIs_set_quota());

                // Each exit calls AppMethodBeat.o with the same number as the opening i call, so
                // any new return path needs the same call before it.
                AppMethodBeat.o(4491243);
                return checked;
            }
            // 群是否有勾选的部门
            if(group.getChild_list() != null && group.getChild_list().size()>0){
                for(DepartModel child: group.getChild_list()){
                    if(child.getChecked()){
                        // A checked child is returned as a copy, like a group, named with its
                        // group: "East" under "Sales" gives "Sales/East" on every call, and the
                        // child itself keeps "East".
                        DepartModel checked = new DepartModel();
                        checked.setPid(child.getPid());
                        checked.setName_cn(group.getName_cn()+"/"+child.getName_cn());
                        checked.setDepart_id(child.getDepart_id());
                        checked.setStaff_num(child.getStaff_num());
                        checked.setAdmin_staff_id(child.getAdmin_staff_id());
                        checked.setAdmin_user_id(child.getAdmin_user_id());
                        checked.setIs_set_quota(child.getIs_set_quota());
                        AppMethodBeat.o(4491243);
                        return checked;
                    }
                }
            }
        }
        AppMethodBeat.o(4491243);
        return null;
    }

    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override public boolean hasStableIds() {
        return true;
    }

    @Override public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(4497507);
        DepartModel childItem = groups.get(groupPosition).getChildItem(childPosition);
        AppMethodBeat.o(4497507);
        return childItem;
    }

    /**
     * Child ids are just positions within the group, so an id follows the row's place in the list,
     * not the department.
     */
    @Override public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override public View getChildView(int groupPosition, final int childPosition,
        boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4804463);
        ChildViewHolder holder;
        // Rows are recycled. A new view is inflated without a parent and its looked-up views are
        // cached in the tag, while a reused view takes its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(LayoutRes2.department_child_item_layout, null);
            holder = new ChildViewHolder();
            holder.checkBox = convertView.findViewById(ViewIds.checkbox_staff);
            holder.nameText = convertView.findViewById(ViewIds.tv_staff_name);
            holder.shortLine = convertView.findViewById(ViewIds.view_short_line);
            holder.longLine = convertView.findViewById(ViewIds.view_long_line);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final DepartModel item = groups.get(groupPosition).getChildItem(childPosition);
        // Shows the child's own count in brackets, e.g. "East (5)", unlike group rows, which show
        // a sum.
        holder.nameText.setText(item.getName_cn()+" ("+item.getStaff_num()+")");

        // Only the group's last child shows the long divider and every other child shows the short
        // one. Both visibilities are set on each bind because a recycled view keeps the previous
        // row's settings.
        if(childPosition == groups.get(groupPosition).getChildrenCount()-1){
            holder.longLine.setVisibility(View.VISIBLE);
            holder.shortLine.setVisibility(View.GONE);
        }else{
            holder.longLine.setVisibility(View.GONE);
            holder.shortLine.setVisibility(View.VISIBLE);
        }
        // State and listener are reset on every bind so a recycled row never keeps another
        // department's check or click target.
        holder.checkBox.setChecked(item.getChecked());
        holder.checkBox.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            onChildItemClick(item,view);
        });

        AppMethodBeat.o(4804463);
        return convertView;
    }

    @Override public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(4789137);
        int childrenCount = groups.get(groupPosition).getChildrenCount();
        AppMethodBeat.o(4789137);
        return childrenCount;
    }

    @Override public Object getGroup(int groupPosition) {
        AppMethodBeat.i(4529840);
        Object group = groups.get(groupPosition);
        AppMethodBeat.o(4529840);
        return group;
    }

    @Override public int getGroupCount() {
        AppMethodBeat.i(4545980);
        int size = groups.size();
        AppMethodBeat.o(4545980);
        return size;
    }

    @Override public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override public View getGroupView(final int groupPosition, boolean isExpanded,
        View convertView, ViewGroup parent) {
        AppMethodBeat.i(4592127);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(LayoutRes2.department_group_item_layout,
                    null);
            holder = new GroupViewHolder();
            holder.rootLayout = convertView.findViewById(ViewIds.layout_root);
            holder.checkBox = convertView.findViewById(ViewIds.checkbox_all_staff);
            holder.titleText = convertView.findViewById(ViewIds.tv_deparment_name);
            holder.arrowIcon = convertView.findViewById(ViewIds.image_icon);
            // Background, arrow visibility and title padding are captured once per inflated view,
            // before any bind changes them, so top-level rows can restore them after the same view
            // has shown a sub-department row.
            holder.rootBackground = holder.rootLayout.getBackground();
            holder.arrowVisibility = holder.arrowIcon.getVisibility();
            holder.titlePaddingLeft = holder.titleText.getPaddingLeft();
            holder.titlePaddingTop = holder.titleText.getPaddingTop();
            holder.titlePaddingRight = holder.titleText.getPaddingRight();
            holder.titlePaddingBottom = holder.titleText.getPaddingBottom();
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final SelectDepartmentModel item = (SelectDepartmentModel) getGroup(groupPosition);

        // With children, the title shows the sum, e.g. "Sales (10)" for the group's own 3 plus
        // children 2 and 5. Without children it shows only the group's own count, e.g. "Sales
        // (3)".
        if(groups.get(groupPosition).getChild_list()!= null
                && groups.get(groupPosition).getChild_list().size()>0){
            holder.titleText.setText(item.getName_cn()+" ("+sumStaffNum(groups.get(groupPosition).getStaff_num(),item.getChild_list())+")");
        }else{
            holder.titleText.setText(item.getName_cn() + " (" + groups.get(groupPosition).getStaff_num() + ")");
        }

        holder.checkBox.setChecked(item.getChecked());
        holder.checkBox.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            onGroupItemClick(item,view);
        });

        // The checkbox is enabled and the title uses the first colour only when
        // isIs_depart_permission is true; otherwise the checkbox is disabled and the title uses
        // the second colour.
        holder.checkBox.setEnabled(item.isIs_depart_permission());
        holder.titleText.setTextColor(Color.parseColor(item.isIs_depart_permission()?"#2c2c2c":"#8990a3"));

        // Any pid other than "0" gets the sub-department look: hidden arrow, flat background and a
        // 6dp title indent. A null pid fails the equals and also takes this branch.
        if (!"0".equals(item.getPid())) {
            holder.arrowIcon.setVisibility(View.INVISIBLE);
            holder.rootLayout.setBackground(new ColorDrawable(Color.parseColor("#FAFAFA")));
            holder.titleText.setPadding(EAppUtil.dp2px(ZenverexUtils.getContext(), 6),0,0,0);
        } else {
            // Restoring the captured values undoes what the branch above did if this view last
            // showed a sub-department row.
            holder.arrowIcon.setVisibility(holder.arrowVisibility);
            holder.rootLayout.setBackground(holder.rootBackground);
            holder.titleText.setPadding(holder.titlePaddingLeft, holder.titlePaddingTop,
                holder.titlePaddingRight, holder.titlePaddingBottom);
        }
        // The arrow drawable is set on every bind from the expanded state, whether or not the
        // arrow is visible.
        if (isExpanded) {
            //展开
            holder.arrowIcon
                .setImageDrawable(context.getResources().getDrawable(DrawableIds.ic_tree_arrow));
        } else {
            //关闭
            holder.arrowIcon.setImageDrawable(
                context.getResources().getDrawable(DrawableIds.ic_tree_arrow_right));
        }
        AppMethodBeat.o(4592127);
        return convertView;
    }

    @Override
    @SensorsDataInstrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
        int childPosition, long id) {
        AppMethodBeat.i(4359573);
        // childPosition goes first and groupPosition second, matching what onChildSelected
        // forwards. Returning true tells ExpandableListView the child click was handled.
        onChildSelected(childPosition, groupPosition);
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
        AppMethodBeat.o(4359573);
        return true;
    }
}
