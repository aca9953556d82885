/*
 * Abstract data-binding holder for a route row. It keeps the bindable route model and final
 * references to the root constraint layout, an arrow image and three drawable text views for
 * start, middle and end. A concrete subclass fills these views from the model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel;

public abstract class CooperativeRouteBindingBase extends ViewDataBinding {

    @Bindable
    public CooperativeRouteModel model;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final DrawableTextView endText;

    @NonNull
    public final DrawableTextView middleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DrawableTextView startText;

    /**
     * Arguments after the root and arrow arrive as end, middle and start, in that order, so the
     * last text view becomes startText. Passing them as start, middle, end still compiles but
     * swaps the start and end labels.
     */
    public CooperativeRouteBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, DrawableTextView drawableTextView, DrawableTextView drawableTextView2, DrawableTextView drawableTextView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.arrowImage = imageView;
        this.endText = drawableTextView;
        this.middleText = drawableTextView2;
        this.startText = drawableTextView3;
    }
}
