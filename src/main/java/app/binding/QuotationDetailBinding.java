/*
 * Declares the views and bindable variables of a quotation detail screen: a scroll view root, text
 * views for the number, name, status, fee and date range, a rule list, and an empty-state group,
 * icon and text. It holds three variables: a view model, a QuotationModel and a
 * QuotationRuleAdapter. The subclass passes every view to the constructor and implements setModel
 * and setAdapter, which schedule the refresh of the texts and the list.
 */
package app.binding;

import app.model.QuotationRuleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.QuotationDetailActivityViewModel;

public abstract class QuotationDetailBinding extends ViewDataBinding {

    @Bindable
    public QuotationDetailActivityViewModel mViewModel;
    @Bindable
    public QuotationModel mModel;
    @Bindable
    public QuotationRuleAdapter mAdapter;
    /**
     * The empty-state group, icon and text and the quotation layer are found by id only; the
     * subclass's binding pass never writes them.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final Layer quotationLayer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView dateRangeText;
    @NonNull
    public final TextView quotationNameText;
    @NonNull
    public final TextView quotationNoText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView feeText;

    public QuotationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group emptyGroup
            , ImageView emptyIcon
            , Layer quotationLayer
            , NestedScrollView scrollView
            , RecyclerView itemList
            , TextView emptyText
            , TextView dateRangeText
            , TextView quotationNameText
            , TextView quotationNoText
            , TextView statusText
            , TextView feeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        this.emptyIcon = emptyIcon;
        this.quotationLayer = quotationLayer;
        this.scrollView = scrollView;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.dateRangeText = dateRangeText;
        this.quotationNameText = quotationNameText;
        this.quotationNoText = quotationNoText;
        this.statusText = statusText;
        this.feeText = feeText;
    }

    /**
     * Implementations mark the model dirty so that every quotation text, the date range visibility
     * and the status colour are refreshed on the next pass.
     */
    public abstract void setModel(@Nullable QuotationModel model);

    /**
     * Implementations set the list's adapter on the next binding pass.
     */
    public abstract void setAdapter(@Nullable QuotationRuleAdapter adapter);

}
