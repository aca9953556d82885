package ui.gesture;

import android.view.View;

/**
 * View tap listener.
 */
public interface OnViewTapListener {
  /**
   * Called when the view is tapped.
   *
   * @param view The tapped View
   * @param x The X tap position in the View
   * @param y The Y tap position in the View
   */
  void onViewTap(View view, float x, float y);
}
