/*
 * Abstract binding for the batch-order screen. It holds final references to its buttons, search
 * field, groups, select-all checkbox, labels view, refresh layout, list, images and text views. It
 * also keeps two bindable variables, an adapter and a view model. The concrete subclass must
 * implement setViewModel and setAdapter, while getAdapter only reads the stored field.
 */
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

public abstract class DistributionOrderBatchActivityBinding extends ViewDataBinding {
    @NonNull
    public final HllDesignButton firstButton;
    @NonNull
    public final HllDesignButton thirdButton;
    @NonNull
    public final View maskView;
    @NonNull
    public final HllDesignSearchEditText searchEditText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final HllDesignButton secondButton;
    @NonNull
    public final View firstLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView firstImage;
    /**
     * Despite its name this field is typed as TextView. It is filled from textView10.
     */
    @NonNull
    public final TextView thirdLayout;
    @NonNull
    public final HllDesignButton resetButton;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final HllDesignCheckBox selectAllCheckBox;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final HllRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView seventhText;
    /**
     * Typed as TextView rather than a button, and filled from textView8.
     */
    @NonNull
    public final TextView screenButton;
    @NonNull
    public final TextView totalText;

    /**
     * Public and bindable. Writing it directly bypasses setAdapter, so the subclass is not told
     * about the new adapter.
     */
    @Bindable
    public DistributionOrderBatchAdapter mAdapter;
    @NonNull
    public final ImageView secondImage;

    /**
     * Public like mAdapter. Assigning it directly skips setViewModel and whatever rebind the
     * subclass performs there.
     */
    @Bindable
    public DistributionOrderBatchActivityViewModel mViewModel;

    /**
     * Field names do not follow parameter order. textView2 is subtitleText, textView6 is timeText,
     * textView5 is hintText and textView11 is noticeText. The last parameter, view3, is
     * maskView, while view2 is firstLayout. Swapping two arguments of the same type still
     * compiles but wires the wrong view.
     */
    public DistributionOrderBatchActivityBinding(Object obj, View view, int i, HllDesignButton hllDesignButton, HllDesignButton hllDesignButton2, HllDesignButton hllDesignButton3, HllDesignButton hllDesignButton4, ConstraintLayout constraintLayout, View view2, Group group, Group group2, HllDesignCheckBox hllDesignCheckBox, HllDesignSearchEditText hllDesignSearchEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, LabelsView labelsView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, HllRefreshLayout hllRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view3) {
        // i is handed to ViewDataBinding as its local field count.
        super(obj, view, i);
        this.firstButton = hllDesignButton;
        // The four buttons are not in field order. hllDesignButton4 becomes thirdButton, while
        // hllDesignButton3 becomes resetButton.
        this.thirdButton = hllDesignButton4;
        this.maskView = view3;
        this.searchEditText = hllDesignSearchEditText;
        this.subtitleText = textView2;
        this.noticeText = textView11;
        this.secondButton = hllDesignButton2;
        this.firstLayout = view2;
        this.timeLayout = linearLayout;
        // The images follow their parameter order: imageView is the first image, imageView2 the
        // second and imageView3 the third.
        this.thirdImage = imageView3;
        this.rootLayout = constraintLayout;
        this.timeText = textView6;
        this.firstImage = imageView;
        this.thirdLayout = textView10;
        this.secondImage = imageView2;
        this.resetButton = hllDesignButton3;
        this.firstGroup = group;
        this.secondGroup = group2;
        this.selectAllCheckBox = hllDesignCheckBox;
        this.labelsView = labelsView;
        // The second LinearLayout is emptyLayout, and the first, linearLayout, is timeLayout.
        this.emptyLayout = linearLayout2;
        this.listRecyclerView = recyclerView;
        this.refreshLayout = hllRefreshLayout;
        this.titleText = textView;
        // textView3, textView4, textView7, textView8 and textView9 become thirdText, priceText,
        // seventhText, screenButton and totalText respectively.
        this.thirdText = textView3;
        this.priceText = textView4;
        this.hintText = textView5;
        this.seventhText = textView7;
        this.screenButton = textView8;
        this.totalText = textView9;
    }

    /**
     * Implemented by the concrete binding, which decides how the view model is stored and when
     * views are rebound.
     */
    public abstract void setViewModel(@Nullable DistributionOrderBatchActivityViewModel distributionOrderBatchActivityViewModel);

    /**
     * Returns null until an adapter has been stored in mAdapter.
     */
    @Nullable
    public DistributionOrderBatchAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Abstract, so storing into mAdapter depends on the subclass. getAdapter reflects a new
     * adapter only if this implementation assigns that field.
     */
    public abstract void setAdapter(@Nullable DistributionOrderBatchAdapter distributionOrderBatchAdapter);
}
