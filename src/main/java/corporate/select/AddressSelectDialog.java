/*
 * Shows a province and city picker as a dialog whose width is 80% of the screen width, and reports
 * the user's choice back through OnAddressSelectListener. The constructor stores the region list
 * and starting positions, reads the display metrics, sizes the window, inflates the layout and
 * hands the data to AddressSelectLayout, in that order. open also attaches the listener but does
 * not show the dialog. Either button notifies the listener and then dismisses the dialog.
 */
package corporate.select;

import app.drawable.LayoutRes2;
import app.resources.StyleRes2;
import app.drawable.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_corporate.costomview.AddressSelectLayout;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.RegionJson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class AddressSelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled from the default display in the constructor; getScreenWidth reads its widthPixels, so
     * it must be populated before setDialogWidth runs.
     */
    public DisplayMetrics metrics;
    public Button okButton, cancelButton;
    public AddressSelectLayout addressLayout;
    /**
     * The initial data and selection are passed to the layout once in initViews. They are not
     * updated as the user picks; on confirm the layout is queried instead.
     */
    public List<RegionJson> regions;
    public int cityPosition, provincePosition;

    /**
     * Set through setListener, which open calls. onClick calls it without a null check, so it has
     * to be set before either button can be clicked.
     */
    public AddressSelectDialog.OnAddressSelectListener listener;

    public AddressSelectDialog(Context context, List<RegionJson> source, int provincePosition, int cityPosition) {
        super(context, StyleRes2.EuserEasyDialogTheme);
        AppMethodBeat.i(248012039);
        regions = source;
        this.cityPosition = cityPosition;
        this.provincePosition = provincePosition;
        metrics = new DisplayMetrics();
        // The screen is measured first because setDialogWidth derives the width from these
        // metrics.
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setDialogWidth();
        setContentView(LayoutRes2.activity_address_select);
        // initViews relies on regions and the two positions assigned above.
        initViews();
        init();
        AppMethodBeat.o(248012039);
    }

    public static AddressSelectDialog open(Context context, List<RegionJson> source, int provincePosition, int cityPosition, OnAddressSelectListener listener) {
        AppMethodBeat.i(4523469);
        AddressSelectDialog dialog = new AddressSelectDialog(context, source, provincePosition, cityPosition);
        // open does not call show(), so the returned dialog is not yet visible.
        dialog.setListener(listener);
        AppMethodBeat.o(4523469);
        return dialog;
    }

    public final void initViews() {
        AppMethodBeat.i(4595308);
        addressLayout = findViewById(ViewIds.layout_address);
        // Seeds the picker with the region list and the starting province and city indices.
        addressLayout.setData(regions, provincePosition, cityPosition);
        okButton = (Button) findViewById(ViewIds.okBtn);
        cancelButton = (Button) findViewById(ViewIds.cancelBtn);
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        AppMethodBeat.o(4595308);

    }

    /**
     * 设置dialog宽度0.8
     */
    public final void setDialogWidth() {
        AppMethodBeat.i(1331844022);
        View content = findViewById(android.R.id.content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // The width is 80% of the screen width, truncated to an int. For example, a screen 1080 px
        // wide gives (int) 864.0 = 864.
        layoutParams.width = (int) (getScreenWidth() * 0.8);
        content.setLayoutParams(layoutParams);
        AppMethodBeat.o(1331844022);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(1183521336);
        if (view.getId() == ViewIds.okBtn) {
            // Confirm reads the selection from the layout at click time: the combined province and
            // city text, the district index, and the province and city indices.
            listener.onConfirm(addressLayout.getProviceCity(),
                    addressLayout.getDistrictPosition(), addressLayout.getPro_position(), addressLayout.getCity_position());
        } else if (view.getId() == ViewIds.cancelBtn) {
            listener.onCancel();
        }
        // This runs after either branch, so the dialog closes whether the user confirmed or
        // cancelled.
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1183521336);
    }

    /**
     * 获取屏幕宽度
     */
    public final int getScreenWidth() {
        // Returns 0 until the constructor has filled metrics.
        return metrics.widthPixels;
    }

    public final void init() {

    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the lifecycle event by name after the framework call; onStop does the same.
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }

    public interface OnAddressSelectListener {
        /**
         * @param province province + city name string
         */
        void onConfirm(String province, int districtPosition, int provincePosition, int cityPosition);

        void onCancel();
    }


}
