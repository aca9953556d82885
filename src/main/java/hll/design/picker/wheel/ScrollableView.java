/*
 * A View that animates its content with a SmoothScroller and can play a queue of ScrollStep
 * animations one after another. processNext removes the head step, starts it as an absolute or
 * relative scroll, and schedules handler message 1 after the step's duration to run the next one.
 * On each frame, computeScroll copies the scroller position into the view through scrollToOffset,
 * which subclasses override. Once the scroller reports it has stopped, message 2 is posted 200 ms
 * later. It calls the end listener only if no finger is down and a touch has begun since the last
 * report.
 */
package hll.design.picker.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collection;
import java.util.LinkedList;

import app.picker.wheel.ScrollStep;
import app.picker.wheel.SmoothScroller;

/**
 * View which can be scrolled
 */
public class ScrollableView extends View {

    /**
     * Pending steps, consumed from the front by processNext. It is created in initialize and
     * refilled in place by replaceActions.
     */
    public LinkedList<ScrollStep> actionQueue;

    /**
     * Holds the animated position in its own coordinates, which are the negation of the View's
     * scroll coordinates (see scrollToOffset). initScroller replaces it.
     */
    public SmoothScroller scroller;

    public OnScrollEndListener scrollListener;

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the
     * constructing thread. Message 1 advances the step queue, and message 2 reports the end of a
     * scroll.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(4825512);
            switch (msg.what) {
                case 1:
                    onQueueMessage(ScrollableView.this);
                    break;
                case 2:
                    onScrollEndMessage(ScrollableView.this);
                    break;
            }
            AppMethodBeat.o(4825512);
        }
    };

    /**
     * Static entry point used by the handler for message 1.
     */
    public static void onQueueMessage(ScrollableView scrollableView) {
        AppMethodBeat.i(4883363);
        scrollableView.processNext();
        AppMethodBeat.o(4883363);
    }

    /**
     * True from ACTION_DOWN until UP, CANCEL or OUTSIDE. While it is set, the scroll-end report is
     * held back.
     */
    public boolean touching;

    /**
     * Set on each ACTION_DOWN and cleared after the listener is called, so there is at most one
     * end report per touch. Queue-driven scrolls alone never set it.
     */
    public boolean hasScrolled;

    /**
     * Static entry point used by the handler for message 2.
     */
    public static void onScrollEndMessage(ScrollableView scrollableView) {
        AppMethodBeat.i(4570714);
        scrollableView.notifyScrollEnd();
        AppMethodBeat.o(4570714);
    }

    public interface OnScrollEndListener {
        void onScrollEnd(View view);
    }

    public ScrollableView(Context context) {
        super(context);
        AppMethodBeat.i(881833358);
        initialize(context);
        AppMethodBeat.o(881833358);
    }

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1627124026);
        initialize(context);
        AppMethodBeat.o(1627124026);
    }

    public ScrollableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4830030);
        initialize(context);
        AppMethodBeat.o(4830030);
    }

    public void abortScroller() {
        AppMethodBeat.i(4432251);
        scroller.stop();
        AppMethodBeat.o(4432251);
    }

    /**
     * Returns true for both null and empty, so processNext ends the step chain in either case.
     */
    public static boolean isNullOrEmpty(Collection<?> c) {
        AppMethodBeat.i(4834782);
        boolean isNullOrEmpty = c == null || c.isEmpty();
        AppMethodBeat.o(4834782);
        return isNullOrEmpty;
    }

    public final void invalidateView() {
        AppMethodBeat.i(4848630);
        invalidate();
        AppMethodBeat.o(4848630);
    }

    /**
     * Stops the current animation and drops any scheduled "next step" message. The queue contents
     * are left alone.
     */
    public final void stopQueue() {
        AppMethodBeat.i(1139141225);
        abortScroller();
        handler.removeMessages(1);
        AppMethodBeat.o(1139141225);
    }

    /**
     * All three conditions must hold. After the listener runs, hasScrolled is cleared, so a later
     * idle frame does not report the same scroll again.
     */
    public final void notifyScrollEnd() {
        AppMethodBeat.i(4848628);
        if (scrollListener != null && !touching && hasScrolled) {
            scrollListener.onScrollEnd(this);
            hasScrolled = false;
        }
        AppMethodBeat.o(4848628);
    }

    /**
     * stopQueue runs first so that a message already scheduled for the old queue cannot pop a step
     * from the new one early. Then the first new step starts at once. The caller's entries are
     * copied into the existing list rather than the list being kept.
     */
    public void replaceActions(LinkedList<ScrollStep> actions) {
        AppMethodBeat.i(4319030);
        stopQueue();
        actionQueue.clear();
        actionQueue.addAll(actions);
        processNext();
        AppMethodBeat.o(4319030);
    }

    /**
     * Called from every constructor, before subclass field initializers run. The fields it assigns
     * have no initializers, so the values it sets survive construction.
     */
    public void initialize(Context context) {
        AppMethodBeat.i(274128581);
        actionQueue = new LinkedList<>();
        scroller = new SmoothScroller(context);
        AppMethodBeat.o(274128581);
    }

    /**
     * Each step re-schedules this method after its own duration, so the steps run back to back. A
     * step with duration 0 queues the next one immediately. An empty queue simply stops the chain.
     */
    public final void processNext() {
        AppMethodBeat.i(4447426);
        if (isNullOrEmpty(actionQueue)) {
            AppMethodBeat.o(4447426);
            return;
        }
        ScrollStep currAction = actionQueue.removeFirst();
        int time = currAction.getDuration();
        if (currAction.hasFinalX()) {
            runAbsoluteAction(currAction);
        } else {
            runRelativeAction(currAction);
        }
        handler.sendEmptyMessageDelayed(1, time);
        AppMethodBeat.o(4447426);
    }

    public final void syncScrollPosition() {
        AppMethodBeat.i(702056022);
        // Copies the scroller's current x and y into the view on each animation frame.
        scrollToOffset(scroller.getCurrX(), scroller.getCurrY());
        AppMethodBeat.o(702056022);
    }

    /**
     * Negates both offsets before scrollTo. For example, scroller y = 50 becomes scrollY = -50,
     * which moves the content down 50 px.
     */
    public void scrollToOffset(int offsetX, int offsetY) {
        AppMethodBeat.i(4593266);
        super.scrollTo(-offsetX, -offsetY);
        AppMethodBeat.o(4593266);
    }

    /**
     * Converts endpoints into deltas. For example, currY 40 and finalY 120 give deltaY 80.
     */
    public void animateTo(int currX, int currY, int finalX, int finalY, int time) {
        AppMethodBeat.i(200991469);
        int deltaX = finalX - currX;
        int deltaY = finalY - currY;
        startScroll(currX, currY, deltaX, deltaY, time);
        AppMethodBeat.o(200991469);
    }

    /**
     * Any running animation is aborted first. The deltas are negated to match the scroller's sign
     * convention. invalidateView triggers a redraw, during which the framework calls computeScroll
     * and the animation advances.
     */
    public void startScroll(int currX, int currY, int deltaX, int deltaY,
                               int time) {
        AppMethodBeat.i(4777165);
        abortScroller();
        scroller.startScroll(currX, currY, -deltaX, -deltaY, time);
        invalidateView();
        AppMethodBeat.o(4777165);
    }

    /**
     * The distance is measured from where the scroller currently is, not from the view's scroll
     * position. For example, finalX 300 with the scroller at 100 animates by 200.
     */
    public void animateToAbsolute(int finalX, int finalY, int time) {
        AppMethodBeat.i(4801459);
        int distX = finalX - scroller.getCurrX();
        int distY = finalY - scroller.getCurrY();
        animateBy(distX, distY, time);
        AppMethodBeat.o(4801459);
    }

    public final void runRelativeAction(ScrollStep action) {
        AppMethodBeat.i(4808985);
        int x = action.getDistanceX();
        int y = action.getDistanceY();
        int time = action.getDuration();
        animateBy(x, y, time);
        AppMethodBeat.o(4808985);
    }

    /**
     * postInvalidate only schedules the redraw, so this may be called off the UI thread.
     */
    public void requestRedraw() {
        AppMethodBeat.i(4447440);
        postInvalidateView();
        AppMethodBeat.o(4447440);
    }

    public void postInvalidateView() {
        AppMethodBeat.i(44276150);
        postInvalidate();
        AppMethodBeat.o(44276150);
    }

    /**
     * Like startScroll, this aborts the current animation so the new one starts from the stopped
     * position, then invalidates so computeScroll drives it.
     */
    public void animateBy(int x, int y, int time) {
        AppMethodBeat.i(4801507);
        abortScroller();
        scroller.scrollBy(x, y, time);
        invalidateView();
        AppMethodBeat.o(4801507);
    }

    public final void runAbsoluteAction(ScrollStep action) {
        AppMethodBeat.i(4774338);
        int x = action.getFinalX();
        int y = action.getFinalY();
        int time = action.getDuration();
        animateToAbsolute(x, y, time);
        AppMethodBeat.o(4774338);
    }

    /**
     * Swaps in a scroller that uses the given interpolator. WheelView calls this from initialize.
     */
    public void initScroller(Context context, Interpolator interpolator) {
        AppMethodBeat.i(4852040);
        scroller = new SmoothScroller(context, interpolator);
        AppMethodBeat.o(4852040);
    }

    @Override
    public void computeScroll() {
        AppMethodBeat.i(4481613);
        // Remove any pending callbacks to notifyScrollEnd.
        handler.removeMessages(2);
        // computeOffset returning false leads to the delayed end report; a true result leads to a
        // position sync and another frame.
        if (!scroller.computeOffset()) {
            // The scroll has stopped; report its end after a short delay
            // unless scrolling starts again in the meantime.
            handler.sendEmptyMessageDelayed(2, 200);
            AppMethodBeat.o(4481613);
            return;
        }
        // Copies the state of the smooth scroller to the view scroll.
        syncScrollPosition();
        // Request a redraw for the next frame.
        postInvalidateView();
        AppMethodBeat.o(4481613);
    }

    public void setScrollListener(OnScrollEndListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Reads the scroller's position, not View.getScrollX, and the two differ in sign.
     */
    public int getCurrX() {
        AppMethodBeat.i(4483634);
        int currX = scroller.getCurrX();
        AppMethodBeat.o(4483634);
        return currX;
    }

    public int getCurrY() {
        AppMethodBeat.i(4483645);
        int currY = scroller.getCurrY();
        AppMethodBeat.o(4483645);
        return currY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only updates the touch flags and returns false, so this view does not consume the event.
        // Subclasses override it, call it for the flags, and return their own result.
        AppMethodBeat.i(1943965709);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hasScrolled = true;
                touching = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                touching = false;

                break;
        }
        AppMethodBeat.o(1943965709);
        return false;
    }
}
