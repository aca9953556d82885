/*
 * Pluggable renderer that shows an ImDialogRequest on an Activity and may return null instead of a
 * handle.
 */
package com.wellaria.zenverex.im.proxy.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImDialogProvider {
  @Nullable
  ImDialogHandle show(@NonNull Activity activity, @NonNull ImDialogRequest dialogRequest);
}
