/*
 * A marker interface extending IModel that declares no methods of its own.
 */
package app.main.view;

import com.wellaria.zenverex.common.mvp.IModel;

public interface MainModelContract extends IModel {
}
