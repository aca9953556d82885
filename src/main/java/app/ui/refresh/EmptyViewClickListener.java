/*
 * Forwards a click on an empty-state view to the EmptyViewManager it was built with. The click
 * hook runs first, then method timing starts, then the manager handles the click, and the
 * analytics click is recorded last.
 */
package app.ui.refresh;

import android.view.View;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.lib_common_ui.widget.recyclerview.EmptyViewManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Empty View 点击事件监听器
 */
public final class EmptyViewClickListener implements View.OnClickListener {
    public final EmptyViewManager emptyViewManager;

    public EmptyViewClickListener(EmptyViewManager emptyViewManager) {
        this.emptyViewManager = emptyViewManager;
    }

    /**
     * Returns a new listener on each call, typed only as View.OnClickListener.
     */
    public static View.OnClickListener create(EmptyViewManager emptyViewManager) {
        AppMethodBeat.i(4451643);
        EmptyViewClickListener instance = new EmptyViewClickListener(emptyViewManager);
        AppMethodBeat.o(4451643);
        return instance;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The hook runs before AppMethodBeat.i, so it is outside the timed span.
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4766880);
        // 交给 EmptyViewManager 处理点击事件
        EmptyViewManager.onEmptyViewClicked(emptyViewManager, v);
        // Tracking comes after the manager has handled the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4766880);
    }
}
