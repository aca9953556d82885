/*
 * Page-side contract for the driver quotation section: it supplies the activity, order snapshot,
 * quotation list and markup count the section reads. It also performs the loading, popup
 * dismissal, change notification and bargain submission the section triggers.
 */
package app.order.bargain;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;

import java.util.List;

/** 订单详情页宿主接口：供司机报价议价区块调用。 */
public interface DriverQuotationHost {

  Activity getActivity();

  void dismissPopups();

  /** 订单详情快照。 */
  OrderDetailInfo getHostOrderDetailInfo();

  /** 当前展示的司机报价数据源。 */
  List<DriverQuotationBean> getHostDriverQuotationList();

  /** 加价司机数量。 */
  int getHostMarkupDriverCnt();

  void showLoading();

  void hideLoading();

  /**
   * The section calls this at the end of every quotation update, including when the list is empty
   * and all views are hidden.
   */
  void notifyQuotationsChanged();

  /** 提交砍价。 */
  void submitBargain(PairUserBargainBean bargainBean, long quotationPrice);
}
