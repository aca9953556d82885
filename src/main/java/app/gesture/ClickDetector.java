/*
 * Turns touch events into click callbacks. A down records the position and time, and movement
 * beyond the system touch slop on either axis drops the pending click. An up that is still pending
 * within the long-press timeout calls the listener. Construction and reset both clear the
 * listener, so setClickListener must be called after them.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.VisibleForTesting;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ClickDetector {
	@VisibleForTesting
	public final float touchSlop;
	@VisibleForTesting
	public ClickListener listener;
	@VisibleForTesting
	public boolean clickPending;
	@VisibleForTesting
	public long downTime;
	@VisibleForTesting
	public boolean pressed;
	@VisibleForTesting
	public float downX;
	@VisibleForTesting
	public float lastY;

	public ClickDetector(Context context) {
		AppMethodBeat.i(4468296);
		// Read once per instance, in pixels scaled for the device.
		this.touchSlop = (float) ViewConfiguration.get(context).getScaledTouchSlop();
		reset();
		AppMethodBeat.o(4468296);
	}

	public static ClickDetector create(Context context) {
		AppMethodBeat.i(862928585);
		ClickDetector clickDetector = new ClickDetector(context);
		AppMethodBeat.o(862928585);
		return clickDetector;
	}

	public void reset() {
		AppMethodBeat.i(4528079);
		this.listener = null;
		clearState();
		AppMethodBeat.o(4528079);
	}

	public boolean onTouchEvent(MotionEvent motionEvent) {
		AppMethodBeat.i(4508053);
		// Action values 0 to 3 are down, up, move and cancel; any other value, such as a
		// secondary-pointer action, leaves the state unchanged.
		switch (motionEvent.getAction()) {
			case 0:
				this.pressed = true;
				this.clickPending = true;
				this.downTime = motionEvent.getEventTime();
				this.downX = motionEvent.getX();
				this.lastY = motionEvent.getY();
				break;
			case 1:
				this.pressed = false;
				// For example, with a slop of 8, a down at x=100 and an up at x=110 moves 10, so
				// no click fires.
				if (Math.abs(motionEvent.getX() - this.downX) > this.touchSlop || Math.abs(motionEvent.getY() - this.lastY) > this.touchSlop) {
					this.clickPending = false;
				}
				// The boolean that onClick returns is ignored.
				if (this.clickPending && motionEvent.getEventTime() - this.downTime <= ((long) ViewConfiguration.getLongPressTimeout()) && this.listener != null) {
					this.listener.onClick();
				}
				this.clickPending = false;
				break;
			case 2:
				if (Math.abs(motionEvent.getX() - this.downX) > this.touchSlop || Math.abs(motionEvent.getY() - this.lastY) > this.touchSlop) {
					this.clickPending = false;
				}
				break;
			case 3:
				this.pressed = false;
				this.clickPending = false;
				break;
		}
		AppMethodBeat.o(4508053);
		// Always true, so the caller treats every event as consumed, whatever its action.
		return true;
	}

	/**
	 * Unlike reset, this keeps the listener.
	 */
	public void clearState() {
		this.pressed = false;
		this.clickPending = false;
	}

	public boolean isPressed() {
		return this.pressed;
	}

	public void setClickListener(ClickListener clickListener) {
		this.listener = clickListener;
	}

	public interface ClickListener {
		boolean onClick();
	}
}
