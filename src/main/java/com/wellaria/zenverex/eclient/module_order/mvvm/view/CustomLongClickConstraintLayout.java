/*
 * A drop-shadow constraint layout whose long-press delay can be set. It intercepts postDelayed and
 * replaces the delay only for the platform's long-press check; every other delayed post keeps the
 * delay it asked for.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.ui.shadow.DropShadowConstraintLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomLongClickConstraintLayout extends DropShadowConstraintLayout {

	public CustomLongClickConstraintLayout(Context context) {
		this(context, null);
	}

	public CustomLongClickConstraintLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomLongClickConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Read each time a long-press check is posted, so a new value applies from the next press. The
	 * default is 400 ms.
	 */
	public long longClickTime = 400L;

	public void setLongClickTime(long longClickTime) {
		this.longClickTime = longClickTime;
	}

	// 长按检测任务使用自定义的延迟时间
	@Override
	public boolean postDelayed(Runnable action, long delayMillis) {

		AppMethodBeat.i(4831201);
		// Matches by simple class name, so any Runnable class named CheckForLongPress gets
		// longClickTime. For example, after setLongClickTime(800) a long press fires after 800 ms.
		boolean postDelayed = super.postDelayed(action, TextUtils.equals("CheckForLongPress", action.getClass().getSimpleName())?longClickTime:delayMillis);
		AppMethodBeat.o(4831201);
		return postDelayed;
	}
}
