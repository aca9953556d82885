package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.refresh.HllRefreshLayout;
import com.wellaria.zenverex.eclient.module_distribution.adapter.DistributionOrderBatchAdapter;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderBatchActivityViewModel;

import hll.design.HllDesignButton;
import hll.design.HllDesignCheckBox;
import hll.design.compose.HllDesignSearchEditText;

/**
 * Holds the layout's views plus the view model and adapter variables. Subclasses implement both
 * setters.
 */
public abstract class DistributionOrderBatchActivityBinding extends ViewDataBinding {
    @NonNull
    public final HllDesignButton firstButton;
    @NonNull
    public final HllDesignButton fourthButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final HllDesignSearchEditText searchEditText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final HllDesignButton secondButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final HllDesignButton thirdButton;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final HllDesignCheckBox checkBox;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HllRefreshLayout refreshLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;

    /**
     * getAdapter returns this field as it stands, so it is null until something stores an adapter
     * here.
     */
    @Bindable
    public DistributionOrderBatchAdapter transferList_adapter;
    @NonNull
    public final ImageView secondImage;

    @Bindable
    public DistributionOrderBatchActivityViewModel viewModel;

    /**
     * Field names do not follow parameter order. textView2 is subtitleText, textView6 is timeText,
     * textView10 is hintText and textView11 is noticeText. The last parameter, view3, is
     * bottomDivider, while view2 is dividerView. Swapping two arguments of the same type still
     * compiles but wires the wrong view.
     */
    public DistributionOrderBatchActivityBinding(Object obj, View view, int i, HllDesignButton hllDesignButton, HllDesignButton hllDesignButton2, HllDesignButton hllDesignButton3, HllDesignButton hllDesignButton4, ConstraintLayout constraintLayout, View view2, Group group, Group group2, HllDesignCheckBox hllDesignCheckBox, HllDesignSearchEditText hllDesignSearchEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, LabelsView labelsView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, HllRefreshLayout hllRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view3) {
        super(obj, view, i);
        this.firstButton = hllDesignButton;
        this.fourthButton = hllDesignButton4;
        this.bottomDivider = view3;
        this.searchEditText = hllDesignSearchEditText;
        this.subtitleText = textView2;
        this.noticeText = textView11;
        this.secondButton = hllDesignButton2;
        this.dividerView = view2;
        this.firstLayout = linearLayout;
        this.thirdImage = imageView3;
        this.rootLayout = constraintLayout;
        this.timeText = textView6;
        this.firstImage = imageView;
        this.hintText = textView10;
        this.secondImage = imageView2;
        this.thirdButton = hllDesignButton3;
        this.firstGroup = group;
        this.secondGroup = group2;
        this.checkBox = hllDesignCheckBox;
        this.labelsView = labelsView;
        this.secondLayout = linearLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = hllRefreshLayout;
        this.firstText = textView;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.seventhText = textView7;
        this.eighthText = textView8;
        this.ninthText = textView9;
    }

    public abstract void setViewModel(@Nullable DistributionOrderBatchActivityViewModel distributionOrderBatchActivityViewModel);

    /**
     * Returns null until an adapter has been stored in transferList_adapter.
     */
    @Nullable
    public DistributionOrderBatchAdapter getAdapter() {
        return this.transferList_adapter;
    }

    public abstract void setAdapter(@Nullable DistributionOrderBatchAdapter distributionOrderBatchAdapter);
}
