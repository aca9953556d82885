package com.velrezo.pulltorefresh.fabric;

import refresh.RefreshFooter;
import refresh.RefreshHeader;

import modules.ReactModule;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.velrezo.pulltorefresh.PullToRefresh;
import com.velrezo.pulltorefresh.PullToRefreshFooter;
import com.velrezo.pulltorefresh.PullToRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import annotations.ReactProp;

/**
 * Registered under REACT_CLASS, and getName returns the same constant, so the module name and the
 * view name always match.
 */
@ReactModule(name = FabricPullToRefreshManager.REACT_CLASS)
public class FabricPullToRefreshManager extends ViewGroupManager<PullToRefresh> {

  public static final String REACT_CLASS = "FabricPullToRefresh";
  /**
   * Not used. React children are tracked per view in reactChildren. The header and footer are not
   * added as ordinary content children, so their position in the view can differ from the React
   * index.
   */
  HashMap<Integer, View> reactChildMap = new HashMap<>();
  /** The React children of each view, in React index order. */
  private final WeakHashMap<PullToRefresh, ArrayList<View>> reactChildren = new WeakHashMap<>();
  @NonNull
  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  public boolean needsCustomLayoutForChildren() {
    // Returning true makes this manager lay out its children itself, so the standard layout pass
    // does not reposition the header, footer and content.
    return true;
  }

  /**
   * A header or footer becomes the refresh header or footer, and any other child becomes the
   * content view. The React index is recorded for every kind of child.
   */
  @Override
  public void addView(PullToRefresh parent, View child, int index) {
    if (child instanceof PullToRefreshHeader) {
      parent.setHasHeader(true);
      parent.setHeader((RefreshHeader) child);
      // Already laid out, so the header has to be initialized with the kernel right away.
      if (parent.isLaidOut()) {
        ((PullToRefreshHeader) child).onInitialized(parent.getRefreshKernel(), 0, 0);
      }
    } else if (child instanceof PullToRefreshFooter) {
      parent.setHasFooter(true);
      parent.setFooter((RefreshFooter) child);
      if (parent.isLaidOut()) {
        ((PullToRefreshFooter) child).onInitialized(parent.getRefreshKernel(), 0, 0);
      }
    } else {
      parent.addContentView(child);
    }
    // Inserting at the React index shifts the later children up, as React does.
    ArrayList<View> children = reactChildren.get(parent);
    if (children == null) {
      children = new ArrayList<>();
      reactChildren.put(parent, children);
    }
    children.add(index, child);
  }

  @Override
  public void removeViewAt(PullToRefresh parent, int index) {

    // Null if nothing was recorded at this index. No child then matches, and nothing is removed.
    ArrayList<View> children = reactChildren.get(parent);
    View view = children != null && index >= 0 && index < children.size() ? children.get(index) : null;

    // The React index is not the position in the view, so the child is found by identity and
    // removed at its actual position i.
    for (int i = 0; i < parent.getChildCount(); i++) {
      if (view == parent.getChildAt(i)) {
        if (view instanceof PullToRefreshHeader) {
          // The flag and the instance are cleared before removal, so the view keeps no reference
          // to the detached header.
          parent.setHasHeader(false);
          parent.setHeaderInstance(null);
        } else if (view instanceof PullToRefreshFooter) {
          parent.setHasFooter(false);
          parent.setFooterInstance(null);
        }
        super.removeViewAt(parent, i);
        break;
      }
    }
    if (view != null) {
      children.remove(index);
    }
  }

  @NonNull
  @Override
  public PullToRefresh createViewInstance(@NonNull ThemedReactContext reactContext) {
    // New views start with refresh off and with no header or footer. addView turns the flags on as
    // those children arrive.
    PullToRefresh pullToRefresh = new PullToRefresh(reactContext);
    pullToRefresh.setRefreshEnabled(false);
    pullToRefresh.setNestedScrollEnabled(true);
    pullToRefresh.setHasHeader(false);
    pullToRefresh.setHasFooter(false);
    return pullToRefresh;
  }

  @ReactProp(name = "overflow")
  public void setOverflow(PullToRefresh view, @Nullable String overflow) {
    view.setOverflow(overflow);
  }
}
