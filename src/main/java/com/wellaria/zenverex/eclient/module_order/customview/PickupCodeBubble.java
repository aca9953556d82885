/*
 * Places a hint bubble above the item for sharing a pickup/receive code in an order's list, and
 * remembers in the key-value store how often it was offered and whether it was used. The
 * constructor keeps only weak references to the context, container, list, adapter and order. It
 * builds a hidden BubbleView and attaches it to the container, or to the container's first child
 * when that child is a ConstraintLayout. tryShow checks eligibility, finds the adapter position
 * whose type equals displayMode, counts the showing and posts showAtPosition to the list.
 * showAtPosition measures the bubble, converts the item's window position into the parent's
 * coordinates and moves the bubble there. hideBubble, the two click handlers and release undo the
 * showing.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.StringResourceIds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PickupReceiveCodeInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderServerAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;

/**
 * 取件/收货码气泡控制器
 */
public class PickupCodeBubble {

    // 核心控制器（持有弱引用）
    public WeakReference<Context> contextRef;
    /**
     * Held weakly, like the other four references, so its getter can return null once the target
     * is collected or release clears it.
     */
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<RecyclerView> recyclerRef;
    public WeakReference<OrderServerAdapter> adapterRef;
    public WeakReference<OrderDetailInfo> infoRef;
    /**
     * Created once in the constructor. It stays null if the context or container was already gone,
     * and release sets it back to null. positionBubble and measureBubble use it without a null
     * check; showAtPosition reaches them only after canShow has confirmed it exists.
     */
    public BubbleView bubbleView;
    // 状态管理
    public boolean shown = false;
    /**
     * Written by tryShow from the adapter lookup and reset by release. showAtPosition does nothing
     * while it is -1.
     */
    public int anchorPosition = -1;  // 锚定的 ItemView position
    // 配置
    public String bubbleText = ZenverexUtils.getString(ZenverexUtils.getContext(), StringResourceIds.can_share_pickup_receive_code);
    // 用于在 adapter 中查找锚定 item 的类型
    public int displayMode = 1;
    /**
     * Gap in dp between the bubble's bottom edge and the anchor item's top edge. It is converted
     * with EDisplayUtil.dp2px on each positioning, so a change applies to the next showing.
     */
    public int offsetDp = 5;
    /**
     * Optional. Only onBubbleClicked calls it, after the clicked flag has been stored.
     */
    public Callback2 callback;

    public PickupCodeBubble(Context context,
                            ViewGroup container,
                            RecyclerView recyclerView,
                            OrderServerAdapter adapter,
                            OrderDetailInfo info) {
        // The field initializers have already given bubbleText its default from the string
        // resource, so createBubbleView below sets that text. The references must be assigned
        // first, because createBubbleView reads the context and container through them.
        AppMethodBeat.i(4585023);
        this.contextRef = new WeakReference<>(context);
        this.containerRef = new WeakReference<>(container);
        this.recyclerRef = new WeakReference<>(recyclerView);
        this.adapterRef = new WeakReference<>(adapter);
        this.infoRef = new WeakReference<>(info);

        // 创建气泡视图并添加到容器
        createBubbleView();
        AppMethodBeat.o(4585023);
    }

    /**
     * 尝试显示气泡（含业务判断）
     */
    public void tryShow() {
        AppMethodBeat.i(4808907);
        // Every return path here, as in the other instrumented methods, calls AppMethodBeat.o with
        // the same id as the opening AppMethodBeat.i.
        if (!shouldShowBubble()) {
            AppMethodBeat.o(4808907);
            return;
        }
        OrderServerAdapter adapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        if (bubbleView == null || adapter == null || recyclerView == null) {
            AppMethodBeat.o(4808907);
            return;
        }
        int type = displayMode;
        // Asks the adapter for the position of an item of type displayMode. -1 means there is no
        // such item, and the check below then hides any bubble already showing.
        int position = adapter.findPositionByType(type);
        anchorPosition = position;

        if (position == -1) {
            //没找到对应的type，隐藏或不展示气泡
            hideBubble();
            AppMethodBeat.o(4808907);
            return;
        }

        // The count rises here, before the deferred show. A call whose item later turns out to be
        // off screen still uses up one of the three showings.
        incrementShowCount();
        // Deferred with post, so showAtPosition runs later on the UI thread. It checks every
        // reference again in case release ran in between.
        recyclerView.post(this::showAtPosition);
        AppMethodBeat.o(4808907);
    }

    /**
     * 检查是否应该显示气泡
     */
    public final boolean shouldShowBubble() {
        AppMethodBeat.i(1369673343);
        // 1. 检查业务资格
        OrderDetailInfo info = getOrderInfo();
        if (info == null) {
            AppMethodBeat.o(1369673343);
            return false;
        }
        int orderStatus = info.getOrderStatus();
        // Orders in status 3, 5, 8 or 9 never get the bubble, whatever the stored counters say.
        if (orderStatus == 3 || orderStatus == 5 || orderStatus == 8 || orderStatus == 9) {
            AppMethodBeat.o(1369673343);
            return false;
        }
        if (!hasPickupCode()) {
            AppMethodBeat.o(1369673343);
            return false;
        }

        // 2. 检查展示次数限制
        int showCount = KVManager.getDefaultKV().get("bubble_pickup_code_show_count_", Integer.valueOf(0)).intValue();
        // The key has no order id appended, so the count is shared by all orders. Stored values 0,
        // 1 and 2 pass; after three tryShow calls reach the increment, the bubble is never offered
        // again.
        if (showCount >= 3) {
            AppMethodBeat.o(1369673343);
            return false;
        }

        // 3. 检查用户是否已点击
        boolean clicked = KVManager.getDefaultKV().get("bubble_pickup_code_clicked_", Boolean.FALSE).booleanValue();
        // The clicked flag, set by onBubbleClicked or onShareItemClicked, blocks the bubble for
        // good, even if fewer than three showings were used.
        AppMethodBeat.o(1369673343);
        return !clicked;
    }

    /**
     * 检查是否有取件/收货码
     */
    public final boolean hasPickupCode() {
        AppMethodBeat.i(4509446);
        OrderDetailInfo info = getOrderInfo();
        if (info == null) {
            AppMethodBeat.o(4509446);
            return false;
        }
        PickupReceiveCodeInfo pickupInfo = info.getPickupReceivingCodeInfo();
        if (pickupInfo == null) {
            AppMethodBeat.o(4509446);
            return false;
        }
        // A missing flag counts as having no code.
        if (pickupInfo.getPickupReceivingCodeFlag() == null) {
            AppMethodBeat.o(4509446);
            return false;
        }
        // Only flag values 1 and 2 mean a code exists; 0, 3 or any other value returns false.
        boolean hasCode = pickupInfo.getPickupReceivingCodeFlag().intValue() == 1
                || pickupInfo.getPickupReceivingCodeFlag().intValue() == 2;
        AppMethodBeat.o(4509446);
        return hasCode;
    }

    /**
     * 在指定位置显示气泡
     */
    public void showAtPosition() {
        AppMethodBeat.i(4518935);
        // anchorPosition is -1 when tryShow found no item. canShow fails once release has run or
        // any weakly held object is gone.
        if (!canShow() || anchorPosition == -1) {
            AppMethodBeat.o(4518935);
            return;
        }

        OrderServerAdapter adapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        if (adapter == null || recyclerView == null) {
            AppMethodBeat.o(4518935);
            return;
        }

        View itemView = adapter.findViewAtPosition(recyclerView, anchorPosition);
        if (itemView == null) {
            // 目标位置不可见，隐藏气泡
            hideBubble();
            AppMethodBeat.o(4518935);
            return;
        }
        // 确保气泡 View 已测量
        measureBubble();
        // Measuring has to come first, because positionBubble centres and raises the bubble using
        // its measured width and height.
        positionBubble(itemView);

        bubbleView.setVisibility(View.VISIBLE);
        // Set only after positioning succeeded; hideBubble and release clear it.
        shown = true;
        AppMethodBeat.o(4518935);
    }

    /**
     * 气泡被点击时调用
     */
    public void onBubbleClicked() {
        AppMethodBeat.i(4610116);

        // Hidden first, then the flag is stored so that shouldShowBubble returns false from now
        // on, and only then does the callback run.
        hideBubble();

        // 记录点击状态
        KVManager.getDefaultKV().put("bubble_pickup_code_clicked_", Boolean.TRUE);

        // 触发回调
        if (callback != null) {
            callback.onClicked();
        }
        AppMethodBeat.o(4610116);
    }

    /**
     * The share entry that the bubble points at was used: the bubble goes and stays gone, as after
     * a click on it, without its callback (the entry does the sharing itself).
     */
    public void onShareItemClicked() {
        hideBubble();
        // Stores the same flag as onBubbleClicked, so the bubble is never offered again here
        // either.
        KVManager.getDefaultKV().put("bubble_pickup_code_clicked_", Boolean.TRUE);
    }

    /**
     * 隐藏气泡
     */
    public void hideBubble() {
        AppMethodBeat.i(4808982);
        if (bubbleView != null) {
            bubbleView.setVisibility(View.GONE);
            shown = false;
            // Translation is reset so that a ConstraintLayout placement starts again from the
            // origin. RelativeLayout margins stay until the next moveBubble overwrites them.
            bubbleView.setTranslationX(0);
            bubbleView.setTranslationY(0);
        }
        AppMethodBeat.o(4808982);
    }

    /**
     * 释放资源
     */
    public void release() {
        AppMethodBeat.i(4805478);
        hideBubble();
        // 从容器中移除 BubbleView
        if (bubbleView != null && bubbleView.getParent() != null) {
            ((ViewGroup) bubbleView.getParent()).removeView(bubbleView);
        }
        // The view was removed above from its real parent, which may be the container's first
        // child. With bubbleView null, canShow fails, so a showAtPosition still queued by tryShow
        // returns early.
        bubbleView = null;
        shown = false;
        anchorPosition = -1;
        // 清理弱引用
        if (contextRef != null) {
            contextRef.clear();
        }
        if (containerRef != null) {
            containerRef.clear();
        }
        if (recyclerRef != null) {
            recyclerRef.clear();
        }
        if (adapterRef != null) {
            adapterRef.clear();
        }
        if (infoRef != null) {
            infoRef.clear();
        }
        AppMethodBeat.o(4805478);
    }

    /**
     * 检查是否可以显示
     */
    public final boolean canShow() {
        AppMethodBeat.i(1791422955);
        // All six objects must be present; any collected reference blocks showing.
        boolean canShow = bubbleView != null
                && getContext() != null
                && getContainer() != null
                && getRecyclerView() != null
                && getAdapter() != null
                && getOrderInfo() != null;
        AppMethodBeat.o(1791422955);
        return canShow;
    }

    /**
     * 创建气泡视图
     */
    public final void createBubbleView() {
        AppMethodBeat.i(4799438);
        Context ctx = getContext();
        ViewGroup container = getContainer();

        // When either is missing, bubbleView stays null and tryShow always returns early.
        if (ctx == null || container == null) {
            AppMethodBeat.o(4799438);
            return;
        }

        bubbleView = new BubbleView(ctx);
        bubbleView.setText(bubbleText);
        // Starts hidden; only showAtPosition makes it visible.
        bubbleView.setVisibility(View.GONE);
        // 直接添加到容器（RelativeLayout 或 ConstraintLayout）
        attachBubble(container);
        AppMethodBeat.o(4799438);
    }

    /**
     * 将气泡添加到容器（兼容 RelativeLayout 和 ConstraintLayout）
     */
    public final void attachBubble(ViewGroup container) {
        AppMethodBeat.i(4496676);
        // 尝试找到真正的 ConstraintLayout（可能是子容器）
        ViewGroup targetContainer = findConstraintLayout(container);
        // A ConstraintLayout, either the container itself or its first child, takes priority over
        // a RelativeLayout container. For any other container nothing is added, so the bubble has
        // no parent and positionBubble returns without placing it.
        if (targetContainer != null) {
            // 找到了有效的 ConstraintLayout，使用 ConstraintLayout.LayoutParams
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            targetContainer.addView(bubbleView, params);
        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            container.addView(bubbleView, params);
        }
        AppMethodBeat.o(4496676);
    }

    /**
     * 在容器中查找真正的 ConstraintLayout（包括子容器）
     */
    public final ViewGroup findConstraintLayout(ViewGroup container) {
        AppMethodBeat.i(4602167);
        // 如果容器本身就是 ConstraintLayout
        if (container instanceof ConstraintLayout) {
            AppMethodBeat.o(4602167);
            return container;
        }
        // 查找子容器是否是 ConstraintLayout
        if (container.getChildCount() > 0) {
            // Only the first child, one level down, is checked.
            View firstChild = container.getChildAt(0);
            if (firstChild instanceof ConstraintLayout) {
                ViewGroup constraintLayout = (ViewGroup) firstChild;
                AppMethodBeat.o(4602167);
                return constraintLayout;
            }
        }
        AppMethodBeat.o(4602167);
        return null;
    }

    /**
     * 计算并更新气泡位置
     */
    public final void positionBubble(View itemView) {
        AppMethodBeat.i(1027325053);
        int[] itemLocation = new int[2];
        // The item and the container are both read in window coordinates, so their difference is
        // the item's offset inside the container, whatever views lie between them.
        itemView.getLocationInWindow(itemLocation);
        // The bubble's actual parent is the coordinate base, not containerRef, because the bubble
        // may sit in the container's child ConstraintLayout.
        ViewGroup container = (ViewGroup) bubbleView.getParent();
        if (container == null) {
            AppMethodBeat.o(1027325053);
            return;
        }
        int[] containerLocation = new int[2];
        container.getLocationInWindow(containerLocation);
        // Centres the bubble over the item. With the item at window x 100, the parent at x 20, an
        // item width of 200 and a bubble width of 80: 100 - 20 + 100 - 40 = 140.
        int targetX = itemLocation[0] - containerLocation[0] + itemView.getWidth() / 2 - bubbleView.getMeasuredWidth() / 2;
        // Puts the bubble's bottom offsetDp above the item's top. With the item at y 600, the
        // parent at y 100, 5dp becoming 10px and a bubble height of 50: 600 - 100 - 10 - 50 = 440.
        int targetY = itemLocation[1] - containerLocation[1] - EDisplayUtil.dp2px(ZenverexUtils.getContext(), offsetDp) - bubbleView.getMeasuredHeight();
        // 限制在容器范围内
        targetX = Math.max(0, Math.min(targetX, container.getWidth() - bubbleView.getMeasuredWidth()));
        // x is clamped to [0, parent width - bubble width], and y only to at least 0. A bubble
        // wider than its parent therefore ends at x 0, and an item near the top pushes the bubble
        // down over it.
        targetY = Math.max(0, targetY);

        // 4. 应用位置（适配 ConstraintLayout）
        moveBubble(container, targetX, targetY);

        // 5. 计算箭头位置 (相对于气泡)
        int arrowX = itemLocation[0] - containerLocation[0] + itemView.getWidth() / 2 - targetX;
        bubbleView.setArrowPosition(arrowX);
        AppMethodBeat.o(1027325053);
    }

    /**
     * 移动气泡（兼容 RelativeLayout 和 ConstraintLayout）
     */
    public final void moveBubble(ViewGroup container, int targetX, int targetY) {
        AppMethodBeat.i(4606307);
        // ConstraintLayout parents are placed by translation and RelativeLayout parents by
        // margins. Any other parent type leaves the bubble where it is.
        if (container instanceof ConstraintLayout) {
            // ConstraintLayout 使用 translationX/Y 定位
            bubbleView.setTranslationX(targetX);
            bubbleView.setTranslationY(targetY);
        } else if (container instanceof RelativeLayout) {
            // RelativeLayout 使用 LayoutParams 的 margin
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bubbleView.getLayoutParams();
            // The cast holds because attachBubble gave a RelativeLayout parent
            // RelativeLayout.LayoutParams.
            params.leftMargin = targetX;
            params.topMargin = targetY;
            bubbleView.setLayoutParams(params);
        }
        AppMethodBeat.o(4606307);
    }

    /**
     * 测量气泡视图
     */
    public final void measureBubble() {
        AppMethodBeat.i(4518420);
        // Measures only while either dimension is still zero. UNSPECIFIED specs let the bubble
        // take its natural size, and once measured, those sizes are reused.
        if (bubbleView.getMeasuredWidth() == 0 || bubbleView.getMeasuredHeight() == 0) {
            bubbleView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
        }
        AppMethodBeat.o(4518420);
    }

    /**
     * 增加展示次数
     */
    public final void incrementShowCount() {
        AppMethodBeat.i(4527233);
        // Read, add one, write back. With nothing stored, the default 0 makes the first stored
        // count 1.
        int count = KVManager.getDefaultKV().get("bubble_pickup_code_show_count_", Integer.valueOf(0)).intValue();
        KVManager.getDefaultKV().put("bubble_pickup_code_show_count_", count + 1);
        AppMethodBeat.o(4527233);
    }

    /**
     * Like the other four getters, returns null once the target was collected or release cleared
     * the reference.
     */
    public final Context getContext() {
        AppMethodBeat.i(4492954);
        Context context = contextRef != null ? contextRef.get() : null;
        AppMethodBeat.o(4492954);
        return context;
    }

    public final ViewGroup getContainer() {
        AppMethodBeat.i(4805223);
        ViewGroup container = containerRef != null ? containerRef.get() : null;
        AppMethodBeat.o(4805223);
        return container;
    }

    public final RecyclerView getRecyclerView() {
        AppMethodBeat.i(4557976);
        RecyclerView recyclerView = recyclerRef != null ? recyclerRef.get() : null;
        AppMethodBeat.o(4557976);
        return recyclerView;
    }

    public final OrderServerAdapter getAdapter() {
        AppMethodBeat.i(2090411395);
        OrderServerAdapter adapter = adapterRef != null ? adapterRef.get() : null;
        AppMethodBeat.o(2090411395);
        return adapter;
    }

    public final OrderDetailInfo getOrderInfo() {
        AppMethodBeat.i(4466896);
        OrderDetailInfo info = infoRef != null ? infoRef.get() : null;
        AppMethodBeat.o(4466896);
        return info;
    }

    public PickupCodeBubble setOffsetDp(int offsetDp) {
        // Used by the next positionBubble. Returns this for chaining, as the other setters do.
        this.offsetDp = offsetDp;
        return this;
    }

    /**
     * 设置气泡文字
     */
    public PickupCodeBubble setBubbleText(String text) {
        // Stores the text and, once the bubble exists, updates it right away.
        AppMethodBeat.i(4459842);
        this.bubbleText = text;
        if (bubbleView != null) {
            bubbleView.setText(text);
        }
        AppMethodBeat.o(4459842);
        return this;
    }

    public PickupCodeBubble setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public PickupCodeBubble setDisplayMode(int displayMode) {
        // Takes effect on the next tryShow, which looks up the anchor item by this type.
        this.displayMode = displayMode;
        return this;
    }

    /**
     * 气泡点击回调接口
     */
    public interface Callback2 {
        void onClicked();
    }

}
