/*
 * Extends DetailActionListener with calls that clear, hide or show quotations and tags, show an
 * empty state, and confirm a quotation.
 */
package detail;

import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

import java.util.List;

public interface DriverQuotationListener extends DetailActionListener {
    void clearQuotations();

    /**
     * Takes a flag and text, and returns a boolean.
     */
    boolean confirmQuotation(boolean confirmed, String text);

    void hideQuotations();

    void showEmptyState();

    void showQuotations(List<DriverQuotationBean> list);

    void showTags(List<String> list);
}
