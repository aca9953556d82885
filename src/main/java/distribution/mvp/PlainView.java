/*
 * Marker view type with no members beyond those of IView.
 */
package distribution.mvp;

import com.wellaria.zenverex.common.mvp.IView;

public interface PlainView extends IView {
}
