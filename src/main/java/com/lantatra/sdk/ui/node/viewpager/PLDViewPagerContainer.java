/*
 * Hosts a pager and a row of indicator dots in a frame layout and keeps both in step with a
 * view-pager model pushed in through setModel. The first model builds the pager, its adapter and
 * the dot row. Each later model is compared with the one before it, so adapter data is reset only
 * when the item lists differ. Selecting a page recolours the dots at once and stores the position,
 * which is sent to the host as an "onPageFinished" action only when scrolling next goes idle. Both
 * the dot colouring and the reported index take the position modulo the item count.
 */
package com.lantatra.sdk.ui.node.viewpager;

import pager.ViewPagerAdapter;
import pager.ViewPagerNode;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lantatra.sdk.monitor.PaladinDevMonitor;
import com.lantatra.sdk.ui.model.NodeModel;
import com.lantatra.sdk.ui.model.ViewPagerModel;
import com.lantatra.sdk.utils.ColorUtils;
import com.lantatra.sdk.utils.DensityUtils;
import com.lantatra.sdk.utils.LogUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Objects;

import nodes.ItemNode;

import org.json.JSONException;
import org.json.JSONObject;

public class PLDViewPagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {
    public ViewPagerModel model;
    /**
     * Holds the model from the setModel call before the latest one, and is null until the second
     * call. updateLayout compares item lists against it to decide whether the adapter needs new
     * data.
     */
    public ViewPagerModel previousModel;
    public PLDDirectionViewPager viewPager;
    public ViewPagerAdapter adapter;
    public LinearLayout indicatorContainer;
    /**
     * Holds the position from the latest onPageSelected until the scroll state goes idle. Null
     * means no report is waiting.
     */
    public Integer pendingPageIndex = null;
    public ViewPagerNode viewNode;
    /**
     * Holds the time of the last selection. It is read only to log how long the pager took to
     * settle.
     */
    public long lastSelectedTime;

    public PLDViewPagerContainer(@NonNull Context context) {
        super(context);
    }

    public PLDViewPagerContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PLDViewPagerContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setModel(ViewPagerModel model, ViewPagerNode viewNode) {
        AppMethodBeat.i(4804869);
        LogUtils.d("PLDViewPagerContainer", "set model, current class hash code = " + hashCode());
        // The old model must be saved before it is overwritten, because updateLayout reads both
        // models.
        previousModel = this.model;
        this.model = model;
        this.viewNode = viewNode;
        // Runs only after model and viewNode are set, since updateLayout dereferences both.
        updateLayout();
        AppMethodBeat.o(4804869);
    }

    public final void updateLayout() {
        AppMethodBeat.i(4554801);
        // Stays true only when the pager already exists, so the first jump to the model's index is
        // instant and later changes animate.
        boolean smooth = true;

        // 创建 viewPager
        if (viewPager == null) {
            LogUtils.d("PLDViewPagerContainer", "pldDirectionViewPager == null");
            // Clears any earlier children so the container holds only the pager and the dot row,
            // in that order.
            removeAllViews();
            viewPager = new PLDDirectionViewPager(getContext());
            // The adapter gets the initial items here, and later item changes go through setData.
            adapter = new ViewPagerAdapter(model.getItems(), model.getPageOptions(), viewNode);
            viewPager.setAdapter(adapter);
            indicatorContainer = new LinearLayout(getContext());
            // Registers this container as the page listener, which drives both the dot recolouring
            // and the deferred report.
            viewPager.addOnPageChangeListener(this);
            addView(viewPager);
            addView(indicatorContainer);
            smooth = false;
        }

        // 设置 pldDirectionViewPager 布局
        viewPager.setLayoutParams(new LayoutParams((int) model.getWidth(), (int) model.getHeight()));

        // 更新 adapter 数据
        boolean isDifferentItems = previousModel == null || !isSameItems(model.getItems(), previousModel.getItems());
        // On the first call previousModel is null, so setData runs even though the adapter was
        // just built with the same items.
        if (isDifferentItems) {
            LogUtils.d("PLDViewPagerContainer", "viewpager datasource is different, set datasource ");
            adapter.setData(model.getPageOptions(), model.getItems());
        }

        // 设置当前 page 的 index
        if (viewPager.getCurrentItem() != model.getCurrentIndex()) {
            // This runs only when the pager's position differs from the model's index. Otherwise
            // an unchanged model would re-select the same page.
            LogUtils.d("PLDViewPagerContainer", "page idx different, set current item: " + model.getCurrentIndex());
            viewPager.setCurrentItem(model.getCurrentIndex(), smooth);
        }

        // 更新指示器相关属性
        int indicatorContainerWidth = DensityUtils.dp2px((float) model.getIndicatorSize()) * model.getItems().size()
                + DensityUtils.dp2px((float) model.getIndicatorSpacing()) * (model.getItems().size() - 1);
        // Each dot is one size wide and the gaps between dots are one spacing wide, converted term
        // by term. For example, 3 items of 6dp with 4dp spacing give 3×6 + 2×4 = 26dp.
        FrameLayout.LayoutParams indicatorLayoutParams = new LayoutParams(indicatorContainerWidth, DensityUtils.dp2px((float) model.getIndicatorSize()));
        indicatorLayoutParams.topMargin = DensityUtils.dp2px((float) model.getIndicatorTop());
        indicatorLayoutParams.leftMargin = DensityUtils.dp2px((float) model.getIndicatorLeft());
        indicatorContainer.setLayoutParams(indicatorLayoutParams);
        // The dot row is sized and placed even when indicators are off, but it is filled only when
        // they are on.
        if (model.isShowIndicator()) {
            updateIndicators(model, model.getItems().size());
        }
        AppMethodBeat.o(4554801);
    }

    /**
     * Treats two lists as equal if they are the same object, or have equal length and match at
     * each index. At each index both entries must be null, or the listed visual and geometry
     * properties must be equal. Actions are compared through their string form. Differences in any
     * property outside this list do not count, so such a change leaves the adapter data untouched.
     */
    public final boolean isSameItems(List<ItemNode> nodes1, List<ItemNode> nodes2) {
        AppMethodBeat.i(4605664);
        if (nodes1 == nodes2) {
            AppMethodBeat.o(4605664);
            return true;
        }
        if (nodes1.size() != nodes2.size()) {
            AppMethodBeat.o(4605664);
            return false;
        }
        for (int i = 0, size = nodes2.size(); i < size; i++) {
            // ItemNode values are assigned to NodeModel, so the comparison uses only NodeModel
            // getters.
            NodeModel nodeModel1 = nodes1.get(i);
            NodeModel nodeModel2 = nodes2.get(i);
            if (nodeModel1 == null && nodeModel2 != null) {
                AppMethodBeat.o(4605664);
                return false;
            }
            if (nodeModel1 != null && nodeModel2 == null) {
                AppMethodBeat.o(4605664);
                return false;
            }
            // Both entries being null counts as a match for this index.
            if (nodeModel1 == null) {
                continue;
            }

            boolean same = nodeModel1.getHidden() == nodeModel2.getHidden()
                    && nodeModel1.getAlpha() == nodeModel2.getAlpha()
                    && Objects.equals(nodeModel1.getBorderColor(), nodeModel2.getBorderColor())
                    && nodeModel1.getBorderWidth() == nodeModel2.getBorderWidth()
                    && nodeModel1.getCornerRadius() == nodeModel2.getCornerRadius()
                    && nodeModel1.isCornerTopLeft() == nodeModel2.isCornerTopLeft()
                    && nodeModel1.isCornerTopRight() == nodeModel2.isCornerTopRight()
                    && nodeModel1.isCornerBottomLeft() == nodeModel2.isCornerBottomLeft()
                    && nodeModel1.isCornerBottomRight() == nodeModel2.isCornerBottomRight()
                    && nodeModel1.getType() == nodeModel2.getType()
                    && nodeModel1.getX() == nodeModel2.getX()
                    && nodeModel1.getY() == nodeModel2.getY()
                    && nodeModel1.getWidth() == nodeModel2.getWidth()
                    && nodeModel1.getHeight() == nodeModel2.getHeight()
                    && Objects.equals(nodeModel1.getActions().toString(), nodeModel2.getActions().toString())
                    && nodeModel1.getShadowOpacity() == nodeModel2.getShadowOpacity()
                    && Objects.equals(nodeModel1.getShadowColor(), nodeModel2.getShadowColor())
                    && nodeModel1.getShadowRadius() == nodeModel2.getShadowRadius()
                    && nodeModel1.getShadowOffsetX() == nodeModel2.getShadowOffsetX()
                    && nodeModel1.getShadowOffsetY() == nodeModel2.getShadowOffsetY()
                    && nodeModel1.getOrientation() == nodeModel2.getOrientation()
                    && Objects.equals(nodeModel1.getStartColor(), nodeModel2.getStartColor())
                    && Objects.equals(nodeModel1.getEndColor(), nodeModel2.getEndColor())
                    && TextUtils.equals(nodeModel1.getBackgroundColor(), nodeModel2.getBackgroundColor());
            if (!same) {
                AppMethodBeat.o(4605664);
                return false;
            }
        }
        AppMethodBeat.o(4605664);
        return true;
    }

    // 更新指示器
    public final void updateIndicators(final ViewPagerModel model, int size) {
        AppMethodBeat.i(4839400);
        // Old dots are removed first so repeated calls do not stack them. With size 0 or 1 the row
        // is left empty.
        indicatorContainer.removeAllViews();
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                // The second argument is half the dot's pixel size.
                PLDIndicatorDotLayout indicatorDotLayout = new PLDIndicatorDotLayout(getContext(), DensityUtils.dp2px((float) model.getIndicatorSize()) / 2);
                LinearLayout.LayoutParams indicatorDotLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px((float) model.getIndicatorSize()), DensityUtils.dp2px((float) model.getIndicatorSize()));
                // The last dot gets no right margin, so the dots fill exactly the width computed
                // in updateLayout.
                if (i < size - 1) {
                    indicatorDotLayoutParams.rightMargin = DensityUtils.dp2px((float) model.getIndicatorSpacing());
                }
                // The current position is wrapped into the dot range. For example, position 4 with
                // 3 items highlights dot 1.
                indicatorDotLayout.getPaint().setColor(Color.parseColor(i == viewPager.getCurrentItem() % size ? model.getIndicatorSelectedColor() : model.getIndicatorColor()));
                indicatorDotLayout.setLayoutParams(indicatorDotLayoutParams);
                indicatorContainer.addView(indicatorDotLayout);
            }
        }
        AppMethodBeat.o(4839400);
    }

    // 上报页面滑动
    public final void reportPageChange(int pageIndex) {
        AppMethodBeat.i(4498318);
        LogUtils.d("PLDViewPagerContainer", "pageChangeAction :" + pageIndex);
        // Wraps the pager position into the item range. For example, position 5 with 3 items
        // reports index 2.
        int pageIdx = pageIndex % model.getItems().size();
        // Native 派发
        JSONObject actionObj = new JSONObject();
        try {
            // Builds {"id": view id, "action": "onPageFinished", "param": {"pageIndex": idx}} and
            // hands it to the host's "dispatchActionByNative" method.
            actionObj.put("id", viewNode.getViewId());
            actionObj.put("action", "onPageFinished");
            JSONObject paramObject = new JSONObject().put("pageIndex", pageIdx);
            actionObj.put("param", paramObject);

            viewNode.getPLDHost().invokeMethod("dispatchActionByNative", actionObj);
        } catch (JSONException e) {
            // If building the JSON fails, the error goes to the monitor and nothing is dispatched.
            PaladinDevMonitor.INSTANCE.onThrowable(e);
        }
        AppMethodBeat.o(4498318);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AppMethodBeat.i(4498032);
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING://用户从开始拖动，到放手但是image还没有完全稳定的时候设置的回调。
                LogUtils.d("PLDViewPagerContainer", "state: dragging, " + state);
                break;
            case ViewPager.SCROLL_STATE_SETTLING://释放后image从当前位置滚动到最终位置的回调
                LogUtils.d("PLDViewPagerContainer", "state: settling " + state);
                break;
            case ViewPager.SCROLL_STATE_IDLE://图片停止滚动时的回调
                LogUtils.d("PLDViewPagerContainer", "state: idle, " + state);
                // Only the idle state sends a report. Dragging and settling are just logged, so a
                // swipe is reported once, after it comes to rest.
                if (pendingPageIndex != null) {
                    LogUtils.d("PLDViewPagerContainer", "time of onPageSelected to Scroll-idle: "
                            + (System.currentTimeMillis() - lastSelectedTime));
                    reportPageChange(pendingPageIndex);
                    // Cleared after the report so a later idle with no new selection does not
                    // report again.
                    pendingPageIndex = null;
                }
                break;
            default:
                LogUtils.d("PLDViewPagerContainer", "unknown state: " + state);
                break;
        }
        AppMethodBeat.o(4498032);
    }

    @Override
    public void onPageSelected(int position) {
        AppMethodBeat.i(4778327);
        LogUtils.d("PLDViewPagerContainer", "onPageSelected");

        // Recolours the existing dots in place instead of rebuilding them, wrapping the position
        // by the dot count.
        if (model.isShowIndicator()) {
            for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
                if (indicatorContainer.getChildCount() > i && indicatorContainer.getChildAt(i) instanceof PLDIndicatorDotLayout) {
                    PLDIndicatorDotLayout indicatorDotLayout = (PLDIndicatorDotLayout) indicatorContainer.getChildAt(i);
                    indicatorDotLayout.getPaint().setColor(ColorUtils.parseColor
                            (i == position % indicatorContainer.getChildCount() ? model.getIndicatorSelectedColor() : model.getIndicatorColor()));
                    // Requests a redraw because changing the paint colour alone does not redraw
                    // the dot.
                    indicatorContainer.getChildAt(i).postInvalidate();
                }
            }
        }
        lastSelectedTime = System.currentTimeMillis();
        // Deferred here and reported from onPageScrollStateChanged when scrolling goes idle.
        pendingPageIndex = position;
        AppMethodBeat.o(4778327);
    }
}
