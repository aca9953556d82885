/*
 * Holds typed references to the views of the login_dialog_phone_bind_tip layout: a RelativeLayout
 * root, two HllDesignButton controls and two TextView labels. inflate creates the view tree and
 * hands it to bind, which looks up each child by ID and builds the binding only when all four are
 * present. Callers use getRoot to place the tree and the public fields to reach its views.
 */
package app.login.view;

import app.res.LoginLayoutRes;
import app.res.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public final class PhoneBindTipBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it typed as View, getRootLayout as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HllDesignButton btBindOther;

  @NonNull
  public final HllDesignButton btUsePhone;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  public PhoneBindTipBinding(@NonNull RelativeLayout rootView,
      @NonNull HllDesignButton btBindOther, @NonNull HllDesignButton btUsePhone,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btBindOther = btBindOther;
    this.btUsePhone = btUsePhone;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(218648348);
    RelativeLayout layout = getRootLayout();
    AppMethodBeat.o(218648348);
    return layout;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PhoneBindTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(69809125);
    // Always inflates without attaching so bind works on the layout's own root; attachment is done
    // afterwards by addView. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LoginLayoutRes.login_dialog_phone_bind_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PhoneBindTipBinding binding = bind(root);
    AppMethodBeat.o(69809125);
    return binding;
  }

  @NonNull
  public static PhoneBindTipBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(997850157);
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed; a full pass returns inside the block.
    missingId: {
      id = ResourceIds.bt_bind_other;
      HllDesignButton btBindOther = ViewBindings.findChildViewById(rootView, id);
      if (btBindOther == null) {
        break missingId;
      }

      id = ResourceIds.bt_use_phone;
      HllDesignButton btUsePhone = ViewBindings.findChildViewById(rootView, id);
      if (btUsePhone == null) {
        break missingId;
      }

      id = ResourceIds.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The cast assumes bind is given the layout's RelativeLayout root; any other root type
      // throws ClassCastException.
      PhoneBindTipBinding binding = new PhoneBindTipBinding((RelativeLayout) rootView, btBindOther,
          btUsePhone, tvStatusDesc, tvStatusTitle);
      AppMethodBeat.o(997850157);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message ends with the resource name,
    // with the AppMethodBeat pair closed first.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(997850157);
    throw exception;
  }
}
