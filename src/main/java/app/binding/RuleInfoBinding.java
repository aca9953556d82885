/*
 * Holds the title, list and divider views of a rule-info block, plus two bindable variables: an
 * adapter for the list and the rule info whose title is shown. A subclass supplies the setters and
 * the binding logic.
 */
package app.binding;

import app.model.KeyValueAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;

public abstract class RuleInfoBinding extends ViewDataBinding {
    @Bindable
    public KeyValueAdapter adapter;
    @Bindable
    public QuotationDetailModel.QuotationRuleInfo ruleInfo;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public abstract void setAdapterData(@Nullable KeyValueAdapter adapter);

    public abstract void setRuleInfo(@Nullable QuotationDetailModel.QuotationRuleInfo ruleInfo);

    public RuleInfoBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView2, TextView textView) {
        // i is the base class's count of observable fields.
        super(obj, view, i);
        this.lineView = view2;
        this.recyclerView = recyclerView2;
        this.titleView = textView;
    }
}
