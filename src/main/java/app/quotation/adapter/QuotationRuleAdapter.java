/*
 * Binds each quotation rule to a single item layout and builds a nested RuleInfoAdapter for the
 * rule's info entries. The base binding adapter drives onBindItem, which casts its arguments and
 * hands them to bindRule.
 */
package app.quotation.adapter;

import app.common.adapter.BaseBindingAdapter;
import app.distribution.databinding.QuotationRuleBinding;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class QuotationRuleAdapter extends BaseBindingAdapter {

    /**
     * Reassigned on every bind, so it holds the adapter for the most recently bound row only.
     */
    public RuleInfoAdapter ruleInfoAdapter;

    public QuotationRuleAdapter(Context context, ObservableArrayList items) {
        super(context, items);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_quotation_rule;
    }


    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        AppMethodBeat.i(1402982610, "com.wellaria.zenverex.eclient.module_distribution.adapter.QuotationRuleAdapter.onBindItem");
        // Items must be QuotationRule instances bound to QuotationRuleBinding; any other type
        // fails these casts with a ClassCastException.
        bindRule((QuotationRuleBinding) binding, (QuotationDetailModel.QuotationRule) item, position);
        AppMethodBeat.o(1402982610, "com.wellaria.zenverex.eclient.module_distribution.adapter.QuotationRuleAdapter.onBindItem (Landroidx.databinding.ViewDataBinding;Ljava.lang.Object;I)V");
    }


    public void bindRule(QuotationRuleBinding binding, QuotationDetailModel.QuotationRule item, int position) {
        AppMethodBeat.i(4498927, "com.wellaria.zenverex.eclient.module_distribution.adapter.QuotationRuleAdapter.onBindItem");
        binding.setRule(item);
        // The rule's info list is copied into a new observable list, so later changes to that list
        // do not reach the nested adapter.
        ObservableArrayList<QuotationDetailModel.QuotationRuleInfo> items = new ObservableArrayList<>();
        items.addAll(item.getQuotationRuleInfoList());
        // A new nested adapter is built on every bind, including rebinds of recycled rows.
        ruleInfoAdapter = new RuleInfoAdapter(context, items);
        binding.setAdapter(ruleInfoAdapter);
        AppMethodBeat.o(4498927, "com.wellaria.zenverex.eclient.module_distribution.adapter.QuotationRuleAdapter.onBindItem (Lcom.wellaria.zenverex.eclient.module_distribution.databinding.ItemQuotationRuleBinding;Lcom.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel$QuotationRule;I)V");
    }

}
