/*
 * Adds nothing to IModel; any IModel implementation satisfies this contract.
 */
package corporate.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface StaffManageModel extends IModel {
}
