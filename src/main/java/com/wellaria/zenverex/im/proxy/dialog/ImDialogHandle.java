/*
 * Handle for a shown dialog that lets the caller close it or ask whether it is still visible.
 */
package com.wellaria.zenverex.im.proxy.dialog;

public interface ImDialogHandle {
  void dismiss();
  boolean isShowing();
}
