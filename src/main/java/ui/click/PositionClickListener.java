/*
 * Turns a plain click into a callback that also receives a fixed position, so one callback object
 * can tell several listeners apart. onClick runs a hook, then the callback, then analytics
 * tracking, in that order.
 */
package ui.click;

import android.view.View;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class PositionClickListener implements View.OnClickListener {
    public interface ItemClickCallback { void onItemClick(int position,View v); }

    public final int position; public final ItemClickCallback callback;

    /**
     * The callback is not checked, so a null one fails on the first click.
     */
    public PositionClickListener(ItemClickCallback cb, int pos){ callback=cb; position=pos; }

    @Override @SensorsDataInstrumented public void onClick(View v){
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat. i(1310545280);
        // If the callback throws, trackViewOnClick below is skipped for that click.
        callback.onItemClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat. o(1310545280);
    }
}
