/*
 * Declares the view fields and bindable variables for a quotation rule row, and leaves the setters
 * to a subclass that tracks changes and rebinds. The constructor receives each view already looked
 * up and stores it in a final field, so each field is set once per binding.
 */
package app.binding;

import app.model.QuotationRuleInfoAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;

public abstract class RuleBinding extends ViewDataBinding {
    /**
     * Both variables are written by the subclass setters. adapter is set through setAdapterData,
     * not through a setter named after the field.
     */
    @Bindable
    public QuotationRuleInfoAdapter adapter;
    @Bindable
    public QuotationDetailModel.QuotationRule rule;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView deliveryCityText;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView pathList;
    @NonNull
    public final TextView receivingCityText;
    @NonNull
    public final TextView rightCityText;
    @NonNull
    public final TextView vehicleTypeText;

    public abstract void setAdapterData(@Nullable QuotationRuleInfoAdapter adapter);

    public abstract void setRule(@Nullable QuotationDetailModel.QuotationRule rule);

    public RuleBinding(Object obj, View view, int i, ImageView imageView, View view2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // i goes to the base class as its count of observable fields.
        super(obj, view, i);
        this.arrowView = imageView;
        this.lineView = view2;
        this.pathList = recyclerView;
        this.deliveryCityText = textView;
        this.receivingCityText = textView2;
        this.rightCityText = textView3;
        this.vehicleTypeText = textView4;
    }
}
