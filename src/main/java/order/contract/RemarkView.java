/*
 * Callbacks for the remark screen. The presenter fills it with remark info, the remark type, label
 * items and history, plus hints, tips and errors. It also confirms a submit and clears or hides
 * the remark view.
 */
package order.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;

public interface RemarkView extends IView {

    void showRemarkError(String msg);

    void showRemarkHint(String msg);

    void showRemarkInfo(RemarkInfoBean remarkInfoBean);


    void showNoRemark();

    /**
     * The remark type arrives as a raw int.
     */
    void showRemarkType(int ownType);

    void showSubmitSuccess();

    void hideRemarkView();

    void showLabelItems(RemarkLableInfo remarkLableInfo);


    void clearRemark();

    void showRemarkText(String text);

    void showHistoryItem(HistoryRemarkBean historyRemarkBean);

    void showRemarkTip(String str);

    Activity getActivity();
}
