/*
 * Declares the views and bindable variables of an order-track row: a detail address, a point
 * address shown in a DrawableTextView, and a contact line. The subclass passes the three views to
 * the constructor and holds the setters for the order track and the flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

public abstract class OrderTrackItemBinding extends ViewDataBinding {

    @Bindable
    public DistributionOrderDetail.OrderTrack mOrderTrack;
    @Bindable
    public Boolean mFlag;
    @NonNull
    public final TextView detailAddressText;
    @NonNull
    public final DrawableTextView pointAddressText;
    @NonNull
    public final TextView contactText;

    public OrderTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detailAddressText
            , DrawableTextView pointAddressText
            , TextView contactText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAddressText = detailAddressText;
        this.pointAddressText = pointAddressText;
        this.contactText = contactText;
    }

}
