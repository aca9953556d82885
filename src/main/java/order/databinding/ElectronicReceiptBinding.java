/*
 * Holds typed references to each view of an electronic receipt screen, plus a bindable view model
 * slot, so callers reach views through fields instead of lookups. A subclass supplies the views to
 * the single constructor, which stores each one once in a final field. The view model is not set
 * here and stays null until something assigns it.
 */
package order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.customview.LimitEditText;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel;

/**
 * Abstract because this class only stores references. The binding work that ViewDataBinding
 * declares abstract, such as executeBindings and setVariable, must come from a concrete subclass.
 */
public abstract class ElectronicReceiptBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null, so the constructor expects a real view for every
     * argument. The annotation documents this but adds no runtime check.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LabelsView labelsView;
    /**
     * Nine LimitEditText fields, numbered 1 to 9 in the same order as the nine LimitEditText
     * constructor parameters, so etLimit4 takes limitEditText4.
     */
    @NonNull
    public final LimitEditText etLimit1;
    @NonNull
    public final LimitEditText etLimit2;
    @NonNull
    public final LimitEditText etLimit3;
    @NonNull
    public final LimitEditText etLimit4;
    @NonNull
    public final LimitEditText etLimit5;
    @NonNull
    public final LimitEditText etLimit6;
    @NonNull
    public final LimitEditText etLimit7;
    @NonNull
    public final LimitEditText etLimit8;
    @NonNull
    public final LimitEditText etLimit9;
    /**
     * The three dividers take view2, view3 and view4, because the first View parameter is the root
     * and goes to the base class.
     */
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final LinearLayout llContainer1;
    @NonNull
    public final LinearLayout llContainer2;
    @NonNull
    public final LinearLayout llContainer3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout rlContainer1;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final RelativeLayout rlContainer3;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final RecyclerView rvList;
    /**
     * tvLabel1 through tvLabel13 take textView2 through textView14, because the first TextView
     * parameter goes to tvTitle. Label N therefore comes from textView(N+1); for example, tvLabel5
     * takes textView6.
     */
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final TextView tvLabel9;
    @NonNull
    public final TextView tvLabel10;
    @NonNull
    public final TextView tvLabel11;
    @NonNull
    public final TextView tvLabel12;
    @NonNull
    public final TextView tvLabel13;
    @Bindable
    public ElectronicReceiptViewModel mViewModel;

    /**
     * Arguments are positional and the same types repeat: fourteen TextView, nine LimitEditText,
     * three LinearLayout, three RelativeLayout and two ConstraintLayout. A swapped pair still
     * compiles but points fields at the wrong views.
     */
    public ElectronicReceiptBinding(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, EditText editText, ImageView imageView, LabelsView labelsView, LimitEditText limitEditText, LimitEditText limitEditText2, LimitEditText limitEditText3, LimitEditText limitEditText4, LimitEditText limitEditText5, LimitEditText limitEditText6, LimitEditText limitEditText7, LimitEditText limitEditText8, LimitEditText limitEditText9, View view2, View view3, View view4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, NestedScrollView nestedScrollView, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        // obj is the binding component, view is the root and i is the count of observed local
        // fields. All three go to ViewDataBinding before any field is stored.
        super(obj, view, i);
        this.btnSubmit = button;
        this.clRoot = constraintLayout;
        this.etInput = editText;
        this.ivBack = imageView;
        this.labelsView = labelsView;
        this.etLimit1 = limitEditText;
        this.etLimit2 = limitEditText2;
        this.etLimit3 = limitEditText3;
        this.etLimit4 = limitEditText4;
        this.etLimit5 = limitEditText5;
        this.etLimit6 = limitEditText6;
        this.etLimit7 = limitEditText7;
        this.etLimit8 = limitEditText8;
        this.etLimit9 = limitEditText9;
        this.viewDivider1 = view2;
        this.viewDivider2 = view3;
        this.viewDivider3 = view4;
        this.llContainer1 = linearLayout;
        this.llContainer2 = linearLayout2;
        this.llContainer3 = linearLayout3;
        this.scrollView = nestedScrollView;
        this.tvTitle = textView;
        this.rlContainer1 = relativeLayout;
        this.rlContainer2 = relativeLayout2;
        this.rlContainer3 = relativeLayout3;
        this.clContent = constraintLayout2;
        this.rvList = recyclerView;
        this.tvLabel1 = textView2;
        this.tvLabel2 = textView3;
        this.tvLabel3 = textView4;
        this.tvLabel4 = textView5;
        this.tvLabel5 = textView6;
        this.tvLabel6 = textView7;
        this.tvLabel7 = textView8;
        this.tvLabel8 = textView9;
        this.tvLabel9 = textView10;
        this.tvLabel10 = textView11;
        this.tvLabel11 = textView12;
        this.tvLabel12 = textView13;
        this.tvLabel13 = textView14;
    }
}
