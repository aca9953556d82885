/*
 * Extends DetailActionListener with calls that clear, hide or show quotations and tags, without
 * confirmation or an empty state.
 */
package detail;

import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

import java.util.List;

public interface QuotationListener extends DetailActionListener {
    void clearQuotations();

    void hideQuotations();

    void showQuotations(List<DriverQuotationBean> list);

    void showTags(List<String> list);
}
