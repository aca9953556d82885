/*
 * Turns flat department and staff lists into the shapes the organization views display. buildNodes
 * merges three things into one flat Node list linked by id and parent id: the departments tied to
 * the given staff, a synthetic unassigned department, and the staff themselves.
 * buildTopLevelGroups groups departments under their root-level parents. Both methods change their
 * inputs. buildNodes rewrites the depart_id of unassigned staff to "-1", and buildTopLevelGroups
 * removes attached children from the source list. createUnassignedDepart supplies the "-1"
 * department that those rewritten staff point to.
 */
package corporate.select;

import app.drawable.StringResourceIds;

import corporate.adapter.TreeNodeUtils;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.SelectDepartmentModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织数据构建器
 */
public class DepartmentTreeBuilder {

    /**
     * 将部门列表 + 员工列表构建成节点列表（供树形列表展示）
     *
     * @param depts  部门列表
     * @param staffs 员工列表
     * @return 节点列表
     */
    public List<Node> buildNodes(ArrayList<DepartModel> depts, List<StaffInfoModel> staffs) {
        AppMethodBeat.i(4861823);
        List<Node> nodes = new ArrayList<>();
        // The number of staff whose depart_id is "0"; it becomes the staff count of the unassigned
        // department.
        int count = 0;

        // An empty staff list gives null rather than an empty list, and a null department list
        // below does the same.
        if (staffs.size() == 0) {
            AppMethodBeat.o(4861823);
            return null;
        }
        if (staffs.size() > 0 && depts != null) {
            List<DepartModel> data = new ArrayList<>();
            // Only departments tied to some staff member are collected, possibly several times
            // over. For example, two staff in department 5 add department 5 twice.
            for (StaffInfoModel searchBeans : staffs) {
                for (DepartModel model : depts) {
                    // Staff whose parent department id is "0" pull in only their own department.
                    // All other staff pull in both their parent department and their own.
                    if ("0".equals(searchBeans.getDepart_pid())) {
                        if (searchBeans.getDepart_id().equals(model.getDepart_id())) {
                            data.add(model);
                        }
                    } else {
                        if (searchBeans.getDepart_pid().equals(model.getDepart_id())) {
                            data.add(model);
                        }
                        if (searchBeans.getDepart_id().equals(model.getDepart_id())) {
                            data.add(model);
                        }
                    }
                }
                // count staff not assigned to any department
                if ("0".equals(searchBeans.getDepart_id())) {
                    count++;
                }
            }

            boolean first = true;//一级目录下添加一次即可
            // This pass runs after the counting loop because it rewrites depart_id from "0" to
            // "-1", after which the count check above would no longer match.
            for (StaffInfoModel model : staffs) {
                // For example, staff A and B with depart_id "0" and staff C with "7" give a count
                // of 2. One "-1" department with staff_num "2" is appended, and A and B are moved
                // under "-1". The caller's StaffInfoModel objects are changed in place.
                if ("0".equals(model.getDepart_id())) {
                    if (first) {
                        //add default list
                        DepartModel department = createUnassignedDepart();
                        department.setStaff_num(count + "");
                        // The synthetic department is added after the matching loops, so it is
                        // never compared against the staff.
                        data.add(department);//append default
                        first = false;
                    }
                    //and modify id=-1
                    model.setDepart_id("-1");
                }
            }

            // The list passed here can hold the same department several times, because the loops
            // above add one entry for each matching staff member.
            List<DepartModel> lData = (List<DepartModel>) TreeNodeUtils.removeDuplicates(data);

            // Department nodes come first: the id is depart_id, the parent is pid, and number
            // carries the staff count.
            for (DepartModel bean : lData) {
                Node node = new Node();
                node.setName(bean.getName_cn());
                node.setpId(bean.getPid());
                node.setId(bean.getDepart_id());
                node.setNumber(bean.getStaff_num());
                nodes.add(node);
            }

            // Staff nodes follow, with staff_id as the id and the possibly rewritten depart_id as
            // the parent. This links each staff node under its department node or under the "-1"
            // department.
            for (StaffInfoModel bean : staffs) {
                Node node = new Node();
                node.setName(bean.getName_cn());
                node.setpId(bean.getDepart_id());
                node.setId(bean.getStaff_id());
                node.setPhone(bean.getPhone_no());
                node.setRole(bean.getRole());
                nodes.add(node);
            }
            AppMethodBeat.o(4861823);
            return nodes;
        } else {
            AppMethodBeat.o(4861823);
            return null;
        }
    }

    /**
     * 构建一级分组列表
     *
     * @param source 原始部门列表
     * @return 一级分组列表（带 child_list）
     */
    public List<SelectDepartmentModel> buildTopLevelGroups(ArrayList<DepartModel> source) {
        AppMethodBeat.i(4784432);
        // Root departments (pid "0") become new SelectDepartmentModel copies here. All others stay
        // in childGroups as the original DepartModel objects.
        List<SelectDepartmentModel> majorGroups = new ArrayList<>();
        List<DepartModel> childGroups = new ArrayList<>();

        for (DepartModel groupModel : source) {
            if ("0".equals(groupModel.getPid())) {
                SelectDepartmentModel majorModel = new SelectDepartmentModel();
                majorModel.setName_cn(groupModel.getName_cn());
                majorModel.setDepart_id(groupModel.getDepart_id());
                majorModel.setStaff_num(groupModel.getStaff_num());
                majorModel.setPid(groupModel.getPid());
                majorModel.setAdmin_staff_id(groupModel.getAdmin_staff_id());
                majorModel.setAdmin_user_id(groupModel.getAdmin_user_id());
                majorModel.setDepart_admin(groupModel.getDepart_admin());
                majorModel.setIs_set_quota(groupModel.getIs_set_quota());
                majorModel.setQuota_fen(groupModel.getQuota_fen());
                majorGroups.add(majorModel);
            } else {
                childGroups.add(groupModel);
            }
        }

        // With no root department, only the first entry of source is returned, as a lone group
        // without children. An empty source skips this loop and ends with an empty list.
        if (majorGroups.size() == 0) {
            for (DepartModel groupModel : source) {
                if (!"0".equals(groupModel.getPid())) {
                    SelectDepartmentModel majorModel = new SelectDepartmentModel();
                    majorModel.setName_cn(groupModel.getName_cn());
                    majorModel.setDepart_id(groupModel.getDepart_id());
                    majorModel.setStaff_num(groupModel.getStaff_num());
                    majorModel.setPid(groupModel.getPid());
                    majorModel.setAdmin_staff_id(groupModel.getAdmin_staff_id());
                    majorModel.setAdmin_user_id(groupModel.getAdmin_user_id());
                    majorModel.setDepart_admin(groupModel.getDepart_admin());
                    majorModel.setIs_set_quota(groupModel.getIs_set_quota());
                    majorModel.setQuota_fen(groupModel.getQuota_fen());
                    majorGroups.add(majorModel);
                    AppMethodBeat.o(4784432);
                    return majorGroups;
                }
            }
        } else {
            for (SelectDepartmentModel majorGroup : majorGroups) {
                List<DepartModel> childList = new ArrayList<>();
                // Children are attached only one level deep: a department is a child when its pid
                // equals the root's depart_id. Each attached child is removed from source, which
                // is the caller's own list.
                for (DepartModel depart : childGroups) {
                    if (depart.getPid().equals(majorGroup.getDepart_id())) {
                        childList.add(depart);
                        // A root with no direct children never has setChild_list called.
                        majorGroup.setChild_list(childList);
                        source.remove(depart);
                    }
                }
            }
            // Non-root departments still left in source, such as grandchildren or departments
            // whose parent is not in the list, become top-level groups after the roots. For
            // example, A (id 1, pid 0), B (id 2, pid 1) and C (id 3, pid 2) give [A with
            // child_list [B], C].
            for (DepartModel groupModel : source) {
                if (!"0".equals(groupModel.getPid())) {
                    SelectDepartmentModel majorModel = new SelectDepartmentModel();
                    majorModel.setName_cn(groupModel.getName_cn());
                    majorModel.setDepart_id(groupModel.getDepart_id());
                    majorModel.setStaff_num(groupModel.getStaff_num());
                    majorModel.setPid(groupModel.getPid());
                    majorModel.setAdmin_staff_id(groupModel.getAdmin_staff_id());
                    majorModel.setAdmin_user_id(groupModel.getAdmin_user_id());
                    majorModel.setDepart_admin(groupModel.getDepart_admin());
                    majorModel.setIs_set_quota(groupModel.getIs_set_quota());
                    majorModel.setQuota_fen(groupModel.getQuota_fen());
                    majorGroups.add(majorModel);
                }
            }
        }
        // Logs the resulting groups as JSON at debug level.
        HllLog.d("major groups ", EGsonUtil.getEmptyGson().toJson(majorGroups));
        AppMethodBeat.o(4784432);
        return majorGroups;
    }

    /**
     * 创建"未分配"默认部门
     */
    public final DepartModel createUnassignedDepart() {
        AppMethodBeat.i(4585759);
        DepartModel department = new DepartModel();
        // The id "-1" is the value buildNodes gives unassigned staff, and pid "0" places this
        // department at the root level. Its name comes from a string resource, read through the
        // app-wide context.
        department.setDepart_id("-1");
        department.setName_cn(ZenverexUtils.getContext().getString(StringResourceIds.corporate_str_unassigned));
        department.setPid("0");
        AppMethodBeat.o(4585759);
        return department;
    }
}
