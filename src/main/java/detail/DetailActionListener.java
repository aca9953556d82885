/*
 * Receives an item action with its detail info, view, position and type, or a refresh.
 */
package detail;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;

public interface DetailActionListener {
    void onItemAction(OrderDetailInfo orderDetailInfo, View view, int position, int type);

    void onDetailRefresh();
}
