/*
 * Declares the three callbacks a department-tree view must handle: a department count, an empty
 * state, and the full tree model.
 */
package corporate.contract;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.EpStaffDepartTreeModel;

public interface DepartTreeView extends IView {

    void showDepartCount(int size);

    void showEmptyState();

    void showDepartTree(EpStaffDepartTreeModel departTree);

}
