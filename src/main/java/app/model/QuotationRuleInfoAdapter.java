/*
 * Binds quotation rule infos as the middle level of a nested list, below QuotationRuleAdapter and
 * above KeyValueAdapter. Each bound row copies its app rule list into a new observable list and
 * sets a fresh KeyValueAdapter on the row binding, so every row shows its own key/value entries.
 */
package app.model;

import app.binding.RuleInfoBinding;

import app.resources2.LayoutRes2;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.entity.distribution.KeyAndValue;
import com.wellaria.zenverex.common.mvvm.adapter.BaseBindAdapter;
import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class QuotationRuleInfoAdapter extends BaseBindAdapter {
    /**
     * Replaced on each bindRuleInfo call; it refers only to the last row's nested adapter.
     */
    public KeyValueAdapter keyValueAdapter;
    public QuotationRuleInfoAdapter(Context context, ObservableArrayList items) {
        super(context, items);
    }

    @Override
    public int getLayoutItemId(int i) {
        return LayoutRes2.item_quotation_rule_info;
    }

    public void bindRuleInfo(RuleInfoBinding binding, QuotationDetailModel.QuotationRuleInfo item, int position) {
        AppMethodBeat.i(4848986);
        binding.setRuleInfo(item);

        // addAll needs a non-null rule list; a null list throws NullPointerException before the
        // row gets an adapter.
        ObservableArrayList<KeyAndValue> items = new ObservableArrayList<>();
        items.addAll(item.getAppRuleList());
        keyValueAdapter = new KeyValueAdapter(context, items);
        binding.setAdapterData(keyValueAdapter);
        AppMethodBeat.o(4848986);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        AppMethodBeat.i(1873975918);
        bindRuleInfo((RuleInfoBinding) binding, (QuotationDetailModel.QuotationRuleInfo) item, position);
        AppMethodBeat.o(1873975918);
    }
}
