/*
 * Declares the view references and the bindable order bean for one distribution order row, leaving
 * setOrderBean to a subclass. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding. It then stores the twenty-three views it is given in the order listed,
 * so the subclass decides which view each parameter receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderBean;

import hll.design.HllDesignCheckBox;

public abstract class DistributionOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View clickBgView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView carName;

  /**
   * Two ConstraintLayout Groups, so one setVisibility call on each shows or hides all of its
   * member views together.
   */
  @NonNull
  public final Group buyTicketIconGroup;

  @NonNull
  public final Group buyCargolIconGroup;

  @NonNull
  public final HllDesignCheckBox clickCheckBox;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView deliverPhoto;

  @NonNull
  public final ImageView insurerPhoto;

  @NonNull
  public final TextView addrCout;

  @NonNull
  public final TextView addrCoutHint;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView startAddr;

  @NonNull
  public final TextView endAddr;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView dashText;

  @NonNull
  public final TextView deliverText;

  @NonNull
  public final TextView insurerText;

  @NonNull
  public final TextView deliverTipText;

  @NonNull
  public final TextView buyCargoHint;

  @NonNull
  public final View viewLine;

  @Bindable
  public DistributionOrderBean mOrderBean;

  /**
   * Every view arrives as a parameter, so the final fields are set once here and never reassigned.
   * Neighbouring parameters often share a type, so a wrong argument order still compiles and
   * silently swaps views.
   */
  public DistributionOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View clickBgView,
      TextView dateText, TextView carName, Group buyTicketIconGroup, Group buyCargolIconGroup,
      HllDesignCheckBox clickCheckBox, ImageView arrowImg,
      ImageView deliverPhoto, ImageView insurerPhoto, TextView addrCout,
      TextView addrCoutHint, TextView orderStatus, TextView orderTypeText,
      TextView startAddr, TextView endAddr, TextView fee,
      TextView dashText, TextView deliverText, TextView insurerText,
      TextView deliverTipText, TextView buyCargoHint,
      View viewLine ) {
    // The local field count is the number of observable fields the subclass tracks;
    // DistributionOrderItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.clickBgView = clickBgView;
    this.dateText = dateText;
    this.carName = carName;
    this.buyTicketIconGroup = buyTicketIconGroup;
    this.buyCargolIconGroup = buyCargolIconGroup;
    this.clickCheckBox = clickCheckBox;
    this.arrowImg = arrowImg;
    this.deliverPhoto = deliverPhoto;
    this.insurerPhoto = insurerPhoto;
    this.addrCout = addrCout;
    this.addrCoutHint = addrCoutHint;
    this.orderStatus = orderStatus;
    this.orderTypeText = orderTypeText;
    this.startAddr = startAddr;
    this.endAddr = endAddr;
    this.fee = fee;
    this.dashText = dashText;
    this.deliverText = deliverText;
    this.insurerText = insurerText;
    this.deliverTipText = deliverTipText;
    this.buyCargoHint = buyCargoHint;
    this.viewLine = viewLine;
  }

  /**
   * DistributionOrderItemBindingImpl implements this by storing the bean, setting dirty bit 0x1
   * and requesting a rebind; null is accepted.
   */
  public abstract void setOrderBean(@Nullable DistributionOrderBean orderBean);
}
