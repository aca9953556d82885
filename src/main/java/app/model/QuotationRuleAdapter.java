/*
 * Binds quotation rules into a data-bound list, nesting a QuotationRuleInfoAdapter inside each
 * row. bindRule copies the rule's info list into a new observable list and gives a fresh inner
 * adapter to the row binding.
 */
package app.model;

import app.binding.RuleBinding;

import app.resources2.LayoutRes2;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.mvvm.adapter.BaseBindAdapter;
import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class QuotationRuleAdapter extends BaseBindAdapter {

    /**
     * Each bind overwrites this field, so it points only at the inner adapter of the row bound
     * most recently.
     */
    public QuotationRuleInfoAdapter ruleInfoAdapter;

    public QuotationRuleAdapter(Context context, ObservableArrayList items) {
        super(context, items);
    }

    @Override
    public int getLayoutItemId(int i) {
        return LayoutRes2.item_quotation_rule;
    }

    public void bindRule(RuleBinding binding, QuotationDetailModel.QuotationRule item, int position) {
        AppMethodBeat.i(4498927);
        binding.setRule(item);

        // A new list and a new adapter are built on every bind, so rebinding a row replaces its
        // inner list.
        ObservableArrayList<QuotationDetailModel.QuotationRuleInfo> items = new ObservableArrayList<>();
        items.addAll(item.getQuotationRuleInfoList());
        ruleInfoAdapter = new QuotationRuleInfoAdapter(context, items);
        binding.setAdapterData(ruleInfoAdapter);
        AppMethodBeat.o(4498927);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        AppMethodBeat.i(4844413);
        bindRule((RuleBinding) binding, (QuotationDetailModel.QuotationRule) item, position);
        AppMethodBeat.o(4844413);
    }
}
