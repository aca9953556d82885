/*
 * Drives a scrollable content view inside a swipe layout. It finds the real scrolling view, can
 * lift fixed top and bottom views into a FrameLayout wrapped around the content, and moves views
 * as the user drags. Before attachViews runs, scrollTarget and rootView are the same view, so
 * onTouchEvent does no hit testing. After that, each touch re-targets scrollTarget to the scroll
 * view under the finger and stores the point in the TouchHitFilter that isSwipeEnabled and
 * isSwiping consult. createUpdateListener and onAnimationUpdate share lastScrollOffset to turn
 * animated offsets into scroll deltas on scrollTarget.
 */
package com.wellaria.zenverex.eapp.address;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.mb.eapp.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.LinkedList;

public class FixedHeaderController implements SwipeHelper, OnFlagChangeListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * The view that is actually scrolled and returned by getContentView. It is narrowed by
     * attachToParents and re-chosen by onTouchEvent.
     */
    public View scrollTarget;
    /**
     * Stays the constructor's view even after wrapping, so onSwipeOffset always translates the
     * original content.
     */
    public View contentView;
    /**
     * Outermost managed view. attachViews replaces it with the FrameLayout wrapper when any fixed
     * view is given.
     */
    public View rootView;
    public View fixedTopView;
    public View fixedBottomView;
    /**
     * Last animated value already applied, so each animation frame scrolls only by the difference
     * from it.
     */
    public int lastScrollOffset = 0;
    public boolean pullDownEnabled = true;
    public boolean pullUpEnabled = true;
    /**
     * Edge checker used by isSwipeEnabled and isSwiping. setOnDragListener can swap it or give it
     * a delegate.
     */
    public TouchHitFilter scrollState = new TouchHitFilter();

    public FixedHeaderController(@NonNull View scrollable){
        AppMethodBeat.i(4831575);
        scrollTarget = scrollable;
        contentView = scrollable;
        rootView = scrollable;
        AppMethodBeat.o(4831575);
    }

    /**
     * Breadth-first search for the nearest descendant that OverScrollInterpolator reports as
     * nested-scrollable. The start view itself qualifies only when findScaling is true. If nothing
     * matches, the start view is returned, which is how attachToParents learns that no deeper view
     * exists.
     */
    public View findScrollableChild(View view, boolean findScaling) {
        AppMethodBeat.i(4543825);
        View result = null;
        LinkedList<View> viewQueue = new LinkedList<>();
        viewQueue.add(view);
        while (viewQueue.size() > 0 && result == null) {
            View node = viewQueue.poll();
            if (node != null) {
                if ((findScaling || node != view) && OverScrollInterpolator.isNestedScrollable(node)) {
                    result = node;
                } else if (node instanceof ViewGroup) {
                    ViewGroup g = (ViewGroup) node;
                    for (int i = 0; i < g.getChildCount(); i++) {
                        viewQueue.add(g.getChildAt(i));
                    }
                }
            }
        }
        result = result != null ? result : view;
        AppMethodBeat.o(4543825);
        return result;
    }


    /**
     * 找到真正的滚动控件
     */
    public void attachToParents(View current, AnimationBuilder operator) {
        AppMethodBeat.i(1818125707);
        boolean isEditMode = rootView.isInEditMode();
        View rootScrollableChild = null;
        // 继续向内查找，直到找到的控件不再只是嵌套滚动的父容器
        while (rootScrollableChild == null
                || (rootScrollableChild instanceof NestedScrollingParent && !(rootScrollableChild instanceof NestedScrollingChild))) {
            // The first pass may accept current itself, while later passes search only its
            // descendants. A container that is only a NestedScrollingParent is therefore stepped
            // into until a nested child or a dead end is found.
            current = findScrollableChild(current, rootScrollableChild == null);
            // The search returned its input unchanged, meaning nothing deeper qualifies. Breaking
            // here stops the loop from spinning on the same view.
            if (current == rootScrollableChild) {
                break;
            }
            if (!isEditMode) {
                // Skipped in the layout editor preview. Otherwise each view found is passed, with
                // the operator and this controller, to AppBarOffsetBinder.
                AppBarOffsetBinder.bindAppBarOffset(current, operator, this);
            }
            rootScrollableChild = current;
        }
        // 使用找到的控件更新
        if (rootScrollableChild != null) {
            scrollTarget = rootScrollableChild;
        }
        AppMethodBeat.o(1818125707);
    }

    @Override
    public boolean isSwiping() {
        AppMethodBeat.i(4552817);
        // Pull-up is allowed only while its flag is on and the edge checker reports rootView at
        // its bottom.
        boolean swiping = this.pullUpEnabled && scrollState.isAtBottom(rootView);
        AppMethodBeat.o(4552817);
        return swiping;
    }

    @Override
    public void onFlagsChanged(boolean pullDownEnabled, boolean pullUpEnabled) {
        this.pullDownEnabled = pullDownEnabled;
        this.pullUpEnabled = pullUpEnabled;
    }

    @Override
    public @NonNull View getContentView() {
        return scrollTarget;
    }

    /**
     * Scans children from last to first, so the topmost drawn child under the point wins, and pos
     * receives the point's offset into that child. A hit child is searched further unless it is
     * nested-scrollable, and a ViewPager is always searched. If nothing inside is hit, the
     * recursion yields finalChild, so a hit plain leaf returns finalChild rather than itself.
     */
    public View findTouchedChild(View parent, PointF position, View finalChild){
        AppMethodBeat.i(4452545);
        if(parent instanceof ViewGroup && position != null) {
            ViewGroup group = (ViewGroup) parent;
            int i = group.getChildCount();
            PointF pos = new PointF();
            while (i > 0) {
                View child = group.getChildAt(i - 1);
                if(OverScrollInterpolator.isPointInChild(group, child, position.x, position.y, pos)){
                    if(child instanceof ViewPager || !OverScrollInterpolator.isNestedScrollable(child)){
                        // Shifts the point into the child's coordinates for the recursion, then
                        // restores it so the caller's PointF is unchanged.
                        position.offset(pos.x, pos.y);
                        child = findTouchedChild(child, position, finalChild);
                        position.offset(-pos.x, -pos.y);
                    }
                    finalChild = child;
                    AppMethodBeat.o(4452545);
                    return finalChild;
                }
                i--;
            }
        }
        AppMethodBeat.o(4452545);
        return finalChild;
    }


    @Override
    public void attachViews(AnimationBuilder operator, View fixedTop, View fixedBottom) {
        AppMethodBeat.i(4843852);
        // scrollTarget is resolved from the unwrapped content before any wrapper is inserted.
        attachToParents(rootView, operator);
        if(fixedTop == null && fixedBottom == null){
            AppMethodBeat.o(4843852);
            return ;
        }
        this.fixedTopView = fixedTop;
        this.fixedBottomView = fixedBottom;

        // The wrapper takes rootView's index and layout params in the operator's layout, and the
        // old rootView fills it at index 0 under any fixed views.
        ViewGroup wrappedLayout = new FrameLayout(rootView.getContext());
        int contentViewIndex = operator.build().getLayout().indexOfChild(rootView);
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        operator.build().getLayout().removeView(rootView);
        wrappedLayout.addView(rootView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        operator.build().getLayout().addView(wrappedLayout, contentViewIndex, lp);
        rootView = wrappedLayout;

        // The fixed view moves into the wrapper just above the content, and a Space takes its old
        // slot so its former parent keeps the same layout.
        if(fixedTop != null) {
            fixedTop.setTag(R.id.srl_tag, "fixed-top");
            ViewGroup.LayoutParams fixLp = fixedTop.getLayoutParams();
            ViewGroup vg = (ViewGroup) fixedTop.getParent();
            int index = vg.indexOfChild(fixedTop);
            vg.removeView(fixedTop);
            // The same params object, now set to the measured height, is used for both the Space
            // and the view in the wrapper.
            fixLp.height = OverScrollInterpolator.measureHeight(fixedTop);
            vg.addView(new Space(rootView.getContext()), index, fixLp);

            wrappedLayout.addView(fixedTop, 1, fixLp);
        }
        if(fixedBottom != null) {
            fixedBottom.setTag(R.id.srl_tag, "fixed-bottom");
            ViewGroup.LayoutParams fixLp = fixedBottom.getLayoutParams();
            ViewGroup vg = (ViewGroup) fixedBottom.getParent();
            int index = vg.indexOfChild(fixedBottom);
            vg.removeView(fixedBottom);
            // Copied before the height change below, so in the wrapper the bottom view keeps its
            // original height while only the Space gets the measured one.
            FrameLayout.LayoutParams fixBLp = new FrameLayout.LayoutParams(fixLp);
            fixLp.height = OverScrollInterpolator.measureHeight(fixedBottom);
            vg.addView(new Space(rootView.getContext()), index, fixLp);

            // Pins the bottom view to the wrapper's bottom edge.
            fixBLp.gravity = Gravity.BOTTOM;
            wrappedLayout.addView(fixedBottom, 1, fixBLp);
        }
        AppMethodBeat.o(4843852);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4611705);
        PointF pos = new PointF(event.getX(), event.getY());
        // Makes the point relative to rootView, the frame that findTouchedChild searches.
        pos.offset(-rootView.getLeft(), -rootView.getTop());
        View old = scrollTarget;
        if(old != rootView) {
            scrollTarget = findTouchedChild(rootView, pos, old);
        }
        // The point is kept only while a view inside rootView is the target. It is cleared when
        // the target falls back to rootView itself.
        if (scrollTarget == rootView) {
            // 关闭
            scrollState.touchPoint = null;
        } else {
            // 使用
            scrollState.touchPoint = pos;
        }
        AppMethodBeat.o(4611705);
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AppMethodBeat.i(300546394);
        // Values are absolute offsets. For example, after 0 a value of 30 with scaleY 1 scrolls by
        // 30, and a following 50 scrolls by 20; with scaleY 2 that second step scrolls by 40.
        int intValue = (int) animation.getAnimatedValue();
        try {
            float scaleY = scrollTarget.getScaleY();
            int scrollY = (int) ((intValue - lastScrollOffset) * scaleY);
            // An AbsListView is scrolled through OverScrollInterpolator.scrollListBy, and any
            // other view through scrollBy.
            if (scrollTarget instanceof AbsListView) {
                OverScrollInterpolator.scrollListBy((AbsListView) scrollTarget, scrollY);
            } else {
                scrollTarget.scrollBy(0, scrollY);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even when scrolling threw, so the next frame's delta still starts from this
        // value.
        lastScrollOffset = intValue;
        AppMethodBeat.o(300546394);
    }

    @Override
    public void setOnDragListener(ScrollEdgeChecker onScrollListener) {
        // A TouchHitFilter replaces the current checker, while any other checker becomes the
        // delegate of the existing one.
        if(onScrollListener instanceof TouchHitFilter){
            scrollState = (TouchHitFilter) onScrollListener;
        }else {
            scrollState.delegate = onScrollListener;
        }
    }

    @Override
    public void onSwipeOffset(int offset, int topViewId, int bottomViewId) {
        // A positive offset moves the view with topViewId and a negative offset moves the view
        // with bottomViewId. Passing -1 skips that side. If either view moved, the content stays
        // at 0. For example, offset 40 with the top view found sets that view to 40 and the
        // content to 0.
        AppMethodBeat.i(1348557053);
        boolean payloadLocked = false;

        if(topViewId != -1) {
            View lockedView = contentView.findViewById(topViewId);
            if(lockedView != null) {
                if (offset > 0) {
                    // 跟随
                    payloadLocked = true;
                    lockedView.setTranslationY(offset);
                } else {
                    // 复原位移
                    if (lockedView.getTranslationY() > 0) {
                        lockedView.setTranslationY(0);
                    }
                }
            }
        }
        if(bottomViewId != -1) {
            View lockedView = contentView.findViewById(bottomViewId);
            if(lockedView != null) {
                if(offset < 0){
                    payloadLocked = true;
                    lockedView.setTranslationY(offset);
                } else if (lockedView.getTranslationY() < 0) {
                    lockedView.setTranslationY(0);
                }
            }
        }
        // 设置拖动偏移
        if(!payloadLocked) {
            contentView.setTranslationY(offset);
        }else{
            contentView.setTranslationY(0);
        }
        // The fixed top view follows only downward drags (never below 0), and the fixed bottom
        // view only upward drags (never above 0).
        if(fixedTopView != null) {
            // 跟随
            fixedTopView.setTranslationY(Math.max(0, offset));
        }
        if(fixedBottomView != null) {
            fixedBottomView.setTranslationY(Math.min(0, offset));
        }
        AppMethodBeat.o(1348557053);
    }

    @Override
    public boolean isSwipeEnabled() {
        AppMethodBeat.i(4552822);
        // Pull-down is allowed only while its flag is on and the edge checker reports rootView at
        // its top.
        boolean swipeEnabled = this.pullDownEnabled && scrollState.isAtTop(rootView);
        AppMethodBeat.o(4552822);
        return swipeEnabled;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // Sets the checker's strictCheck field, which is separate from the pull flags.
        scrollState.strictCheck = enabled;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createUpdateListener(int offset) {
        AppMethodBeat.i(1612789);
        // Returns null when there is no target, the offset is 0, or the target cannot scroll
        // further the needed way: a negative offset needs room downward, a positive one room
        // upward. Otherwise it seeds lastScrollOffset with the offset, so the first frame's delta
        // is measured from it.
        if(scrollTarget == null
                || offset == 0
                || (offset < 0 &&   !scrollTarget.canScrollVertically(1))
                || (offset > 0 && !scrollTarget.canScrollVertically(-1)))
        {
            AppMethodBeat.o(1612789);
            return null;
        }
        lastScrollOffset = offset;
        AppMethodBeat.o(1612789);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return  rootView;
    }
}
