/*
 * Marker model type with no members beyond those of IModel.
 */
package distribution.mvp;

import com.wellaria.zenverex.common.mvp.IModel;

public interface DataModel extends IModel {
}
