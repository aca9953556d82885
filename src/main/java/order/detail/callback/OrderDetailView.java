/*
 * Declares what a presenter needs from the order detail screen: pushing order data, lifecycle,
 * remark, bargain and driver quotes in, reading current values back, toggling loading and error
 * states, tracking events and running work on the UI thread. The link runs both ways, since the
 * view receives its OrderDetailPresenter through setPresenter and a Callback2 through setCallback.
 */
package order.detail.callback;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;

import java.util.List;
import java.util.Map;

public interface OrderDetailView {
    void setServiceTags(List<String> serviceTags);

    /**
     * 获取当前服务项
     */
    List<String> getServiceTags();

    void showDriverQuotations(List<DriverQuotationBean> quotations, int curQuoteSec);

    /**
     * Returns a boolean for the given service ids, price, truck flag and city id; the check itself
     * belongs to the implementing view.
     */
    boolean validateServices(List<String> serviceIds, int price, boolean isTruck, String cityId);

    /**
     * 显示错误界面
     */
    void showError();

    /**
     * 埋点
     */
    void trackEvent(String event, Map<String, Object> params);

    /**
     * 显示还是隐藏loading界面
     */
    void setLoading(boolean loading);

    /**
     * 设置订单信息
     */
    void setOrderDetail(OrderDetailInfo orderDetail);

    /**
     * 显示走单页
     */
    void showOrderPage(OrderDetailInfo orderDetail, Activity from, int requestCode, int fromKey);

    /**
     * 刷新页面
     */
    void refreshPage();

    void setRemark(RemarkInfoBean remark);


    /**
     * Supplies extra key/value pairs from the view; the interface fixes no keys.
     */
    Map<String, Object> getExtraParams();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 关闭页面
     */
    void finishPage();

    OrderDetailInfo getOrderDetail();

    void setPresenter(OrderDetailPresenter presenter);

    void setCallback(Callback2 callback2);

    /**
     * onComplete takes no arguments, so a callback registered through setCallback learns only that
     * some work finished, not its outcome.
     */
    interface Callback2 {
        void onComplete();
    }

    /**
     * 议价信息
     */
    void showBargain(PairUserBargainBean pairUserBargainBean, long orderId);

    void clearBargain();

    /**
     * 更新订单生命周期
     */
    void setOrderLifeCycle(OrderLifeCycle result);

    OrderLifeCycle getOrderLifeCycle();

    /**
     * 备注信息
     */
    RemarkInfoBean getRemark();

    /**
     * 添加到主线程
     */
    void runOnUi(Runnable runnable);

    /**
     * Hands the pair view the order's pictures and the no-driver tip; true when the tip is to be
     * shown, which the screen answers with one reload.
     */
    boolean bindPairInfo(List<String> images, int orderStatus, boolean tipPending, String tipMessage);
}
