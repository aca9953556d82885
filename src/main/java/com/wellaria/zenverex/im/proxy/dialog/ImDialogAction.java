/*
 * Describes one dialog button: its label, whether it is the negative or positive action, whether a
 * click should keep the dialog open, and an optional click callback. Instances are immutable and
 * are attached to an ImDialogRequest as its negative or positive action.
 */
package com.wellaria.zenverex.im.proxy.dialog;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImDialogAction {
  /**
   * SOURCE retention means the ActionType check exists only for lint and the compiler; at run time
   * type is a plain int.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({TYPE_NEGATIVE, TYPE_POSITIVE})
  public @interface ActionType {}
  public static final int TYPE_NEGATIVE = 0;
  public static final int TYPE_POSITIVE = 1;

  @NonNull
  private final String text;
  private final int type;
  /**
   * True when a click is meant not to dismiss the dialog; this class only stores the flag.
   */
  private final boolean interceptDismiss;
  @Nullable
  private final Runnable onClick;

  public ImDialogAction(@NonNull String text, @ActionType int type, boolean interceptDismiss,
      @Nullable Runnable onClick) {
    this.text = text;
    this.type = type;
    this.interceptDismiss = interceptDismiss;
    this.onClick = onClick;
  }

  @Nullable
  public Runnable getOnClick() {
    return onClick;
  }

  @NonNull
  public String getText() {
    return text;
  }

  public int getType() {
    return type;
  }

  public boolean isInterceptDismiss() {
    return interceptDismiss;
  }
}
