/*
 * Holds eight views as public final fields, each set once in the constructor. The subclass
 * supplies them from the slot array that ViewDataBinding's mapping fills.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinesServiceBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout block1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.LinearLayout linesContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linesLl;
    @NonNull
    public final android.widget.TextView moreTv;
    @NonNull
    public final com.wellaria.zenverex.eclient.module_order.customview.MyGridView serviceGv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout serviceLl;
    @NonNull
    public final android.widget.TextView serviceTitle;

    /**
     * Hands the component, root and local field count to ViewDataBinding and stores each view as
     * given. The view parameters are ordered by field name, so a caller must match arguments by
     * position in this list, not by slot number.
     */
    public LinesServiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout block1
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.LinearLayout linesContent
        , androidx.constraintlayout.widget.ConstraintLayout linesLl
        , android.widget.TextView moreTv
        , com.wellaria.zenverex.eclient.module_order.customview.MyGridView serviceGv
        , androidx.constraintlayout.widget.ConstraintLayout serviceLl
        , android.widget.TextView serviceTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.clRoot = clRoot;
        this.linesContent = linesContent;
        this.linesLl = linesLl;
        this.moreTv = moreTv;
        this.serviceGv = serviceGv;
        this.serviceLl = serviceLl;
        this.serviceTitle = serviceTitle;
    }
}
