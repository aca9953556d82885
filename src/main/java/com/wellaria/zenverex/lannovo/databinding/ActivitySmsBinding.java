/*
 * Wraps the activity_sms layout and exposes its seventeen child views, made up of buttons, texts,
 * a dialog container and several toast containers, as typed final fields. inflate creates the tree
 * and passes the root to bind, and only bind calls the private constructor. bind resolves each ID
 * in sequence and stops at the first failure, which it reports by resource name in a
 * NullPointerException. As in the other bindings, AppMethodBeat.i opens each public method, and a
 * matching AppMethodBeat.o with the same number precedes each return and the throw.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Instances exist only through bind, so all seventeen view fields are non-null and stay fixed for
 * the life of the binding.
 */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button smsCloseButton;

  @NonNull
  public final TextView smsCodeText;

  @NonNull
  public final Button smsCopyButton;

  /**
   * This is a TextView, while smsGetFailToast, smsProcessingToast and smsVerifySuccessToast are
   * RelativeLayouts. Each field's declared type must match the view in the layout, because the
   * generic findViewById result is cast to it on assignment.
   */
  @NonNull
  public final TextView smsCopySuccessToast;

  @NonNull
  public final TextView smsCountDownText;

  /**
   * smsDialog is the only LinearLayout field. smsFailDialog is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout smsDialog;

  @NonNull
  public final RelativeLayout smsFailDialog;

  @NonNull
  public final RelativeLayout smsGetFailToast;

  @NonNull
  public final Button smsIknowButton;

  @NonNull
  public final TextView smsPhoneNo;

  @NonNull
  public final TextView smsProcessText;

  @NonNull
  public final RelativeLayout smsProcessingToast;

  @NonNull
  public final Button smsRetryButton;

  @NonNull
  public final TextView smsSendAddress;

  @NonNull
  public final Button smsSendButton;

  @NonNull
  public final Button smsVerifyButton;

  @NonNull
  public final RelativeLayout smsVerifySuccessToast;

  /**
   * The arguments follow the same order as the lookups in bind, which is alphabetical by ID name.
   * This order must be kept when a view is added, or two views of the same type could be swapped
   * silently.
   */
  private ActivitySmsBinding(@NonNull RelativeLayout rootView, @NonNull Button smsCloseButton,
      @NonNull TextView smsCodeText, @NonNull Button smsCopyButton,
      @NonNull TextView smsCopySuccessToast, @NonNull TextView smsCountDownText,
      @NonNull LinearLayout smsDialog, @NonNull RelativeLayout smsFailDialog,
      @NonNull RelativeLayout smsGetFailToast, @NonNull Button smsIknowButton,
      @NonNull TextView smsPhoneNo, @NonNull TextView smsProcessText,
      @NonNull RelativeLayout smsProcessingToast, @NonNull Button smsRetryButton,
      @NonNull TextView smsSendAddress, @NonNull Button smsSendButton,
      @NonNull Button smsVerifyButton, @NonNull RelativeLayout smsVerifySuccessToast) {
    this.rootView = rootView;
    this.smsCloseButton = smsCloseButton;
    this.smsCodeText = smsCodeText;
    this.smsCopyButton = smsCopyButton;
    this.smsCopySuccessToast = smsCopySuccessToast;
    this.smsCountDownText = smsCountDownText;
    this.smsDialog = smsDialog;
    this.smsFailDialog = smsFailDialog;
    this.smsGetFailToast = smsGetFailToast;
    this.smsIknowButton = smsIknowButton;
    this.smsPhoneNo = smsPhoneNo;
    this.smsProcessText = smsProcessText;
    this.smsProcessingToast = smsProcessingToast;
    this.smsRetryButton = smsRetryButton;
    this.smsSendAddress = smsSendAddress;
    this.smsSendButton = smsSendButton;
    this.smsVerifyButton = smsVerifyButton;
    this.smsVerifySuccessToast = smsVerifySuccessToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(1974510255);
    // Passes a null parent and false, so the root has no parent layout params until the caller
    // attaches it somewhere.
    ActivitySmsBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(1974510255);
    return binding;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4504937);
    // Inflating with attachToRoot false makes the inflater return the layout's root, which bind
    // needs. Passing a parent still lets that root receive layout params from it. Attaching is
    // done separately with addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivitySmsBinding binding_ = bind(root);
    AppMethodBeat.o(4504937);
    return binding_;
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4334808);
    // Stops at the first missing view and reports its ID below.
    int id;
    // A break here jumps past the constructor call to the error path. Because id is set before
    // each lookup, it always holds the ID that failed. Assignment also fails with a
    // ClassCastException if a view exists but has a different type than its field.
    missingId: {
      id = R.id.sms_close_button;
      Button smsCloseButton = rootView.findViewById(id);
      if (smsCloseButton == null) {
        break missingId;
      }

      id = R.id.sms_code_text;
      TextView smsCodeText = rootView.findViewById(id);
      if (smsCodeText == null) {
        break missingId;
      }

      id = R.id.sms_copy_button;
      Button smsCopyButton = rootView.findViewById(id);
      if (smsCopyButton == null) {
        break missingId;
      }

      id = R.id.sms_copy_success_toast;
      TextView smsCopySuccessToast = rootView.findViewById(id);
      if (smsCopySuccessToast == null) {
        break missingId;
      }

      id = R.id.sms_count_down_text;
      TextView smsCountDownText = rootView.findViewById(id);
      if (smsCountDownText == null) {
        break missingId;
      }

      id = R.id.sms_dialog;
      LinearLayout smsDialog = rootView.findViewById(id);
      if (smsDialog == null) {
        break missingId;
      }

      id = R.id.sms_fail_dialog;
      RelativeLayout smsFailDialog = rootView.findViewById(id);
      if (smsFailDialog == null) {
        break missingId;
      }

      id = R.id.sms_get_fail_toast;
      RelativeLayout smsGetFailToast = rootView.findViewById(id);
      if (smsGetFailToast == null) {
        break missingId;
      }

      id = R.id.sms_iknow_button;
      Button smsIknowButton = rootView.findViewById(id);
      if (smsIknowButton == null) {
        break missingId;
      }

      id = R.id.sms_phone_no;
      TextView smsPhoneNo = rootView.findViewById(id);
      if (smsPhoneNo == null) {
        break missingId;
      }

      id = R.id.sms_process_text;
      TextView smsProcessText = rootView.findViewById(id);
      if (smsProcessText == null) {
        break missingId;
      }

      id = R.id.sms_processing_toast;
      RelativeLayout smsProcessingToast = rootView.findViewById(id);
      if (smsProcessingToast == null) {
        break missingId;
      }

      id = R.id.sms_retry_button;
      Button smsRetryButton = rootView.findViewById(id);
      if (smsRetryButton == null) {
        break missingId;
      }

      id = R.id.sms_send_address;
      TextView smsSendAddress = rootView.findViewById(id);
      if (smsSendAddress == null) {
        break missingId;
      }

      id = R.id.sms_send_button;
      Button smsSendButton = rootView.findViewById(id);
      if (smsSendButton == null) {
        break missingId;
      }

      id = R.id.sms_verify_button;
      Button smsVerifyButton = rootView.findViewById(id);
      if (smsVerifyButton == null) {
        break missingId;
      }

      id = R.id.sms_verify_success_toast;
      RelativeLayout smsVerifySuccessToast = rootView.findViewById(id);
      if (smsVerifySuccessToast == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind accepts only the layout's root. Passing any
      // child container, even a RelativeLayout such as smsFailDialog, would either fail a lookup
      // or bind the wrong subtree.
      ActivitySmsBinding binding_ = new ActivitySmsBinding((RelativeLayout) rootView,
          smsCloseButton, smsCodeText, smsCopyButton, smsCopySuccessToast, smsCountDownText,
          smsDialog, smsFailDialog, smsGetFailToast, smsIknowButton, smsPhoneNo, smsProcessText,
          smsProcessingToast, smsRetryButton, smsSendAddress, smsSendButton, smsVerifyButton,
          smsVerifySuccessToast);
      AppMethodBeat.o(4334808);
      return binding_;
    }
    // Reached only through a break. For example, if sms_dialog were missing, the five earlier
    // lookups would succeed, id would hold the sms_dialog ID, and the message would end with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException NPE = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(4334808);
    throw NPE;
  }
}
