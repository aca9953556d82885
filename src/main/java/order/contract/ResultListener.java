/*
 * Empty view contract: a marker extending IView with no callbacks of its own.
 */
package order.contract;

import com.wellaria.zenverex.common.mvp.IView;

public interface ResultListener extends IView {
}
