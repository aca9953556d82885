/*
 * Declares no members of its own, so any IModel implementation satisfies it.
 */
package corporate.contract;

import com.wellaria.zenverex.common.mvp.IModel;

public interface DepartTreeContractModel extends IModel {

}
