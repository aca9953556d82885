/*
 * Serves as the click target for a search result list and as the callback for both address
 * presenters, which it creates on first use. onItemClick records the adapter, position and item,
 * then anchors a popup near the tapped row. The popup offers save or remove depending on the
 * item's saved flag. Each button closes the popup, starts the matching presenter request and
 * reports an analytics event. Replies return through onAddressSelected and onDismiss, which change
 * the stored item's flag and redraw the list, so a new tap before a reply arrives moves that
 * update to the newer row.
 */
package com.wellaria.zenverex.mb.uselectpoi.search;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eapp.address.AddressActionListener;
import com.wellaria.zenverex.eapp.address.AddressCallback;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.eapp.address.SearchResultAdapter2;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

/**
 * Shows a save or remove popup for a tapped search result. It updates that row when the add or
 * remove request reports back. The callbacks act on the adapter and the item or position stored by
 * the latest tap.
 */
public class SearchItemClickHandler implements AddressCallback, AddressActionListener {
    private Activity activity;
    private AddUsualAddressPresenter addPresenter;
    private RemoveAddressPresenter removePresenter;
    /**
     * Index of the latest tapped row; onDismiss uses it to find the row to reset.
     */
    private int position;
    /**
     * Set from the latest tap, and it keeps its earlier value if the new adapter is neither of the
     * two checked types.
     */
    private SearchResultAdapter2 adapter;
    private List<SearchItem> items;

    /**
     * The item at the tapped position; onAddressSelected finds it by list membership rather than
     * by index.
     */
    private SearchItem selectedItem;
    public SearchItemClickHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * process picks the analytics label: 0 gives "loading", 1 gives "unloading" and any other
     * value gives "other".
     */
    public void onItemClick(AdapterView<?> adapterView, View itemView, int id, int position, int process) {
        this.position = position;
        // A list with header views wraps its real adapter in a HeaderViewListAdapter, so that
        // wrapper is unwrapped to reach the SearchResultAdapter2.
        if (adapterView.getAdapter() instanceof SearchResultAdapter2) {
            this.adapter = (SearchResultAdapter2)adapterView.getAdapter();
        }else if (adapterView.getAdapter() instanceof HeaderViewListAdapter) {
            this.adapter = (SearchResultAdapter2)((HeaderViewListAdapter)adapterView.getAdapter()).getWrappedAdapter();
        }
        items = adapter.getItems();
        // A position past the end of the list, for example index 5 in a five-item list, returns
        // with no popup, and the stored position has already been overwritten.
        if(position >= items.size()){
            return;
        }
        selectedItem = items.get(position);
        int appSource = ApiConfig.getInstance().getAppSource();
        // With app source 5, saved addresses and the current location get no popup
        if (selectedItem != null && selectedItem.getIs_common_address() != 1 && !selectedItem.isCurrentLocation()
                || appSource != 5) {
            // Because && binds before ||, any app source other than 5 shows the popup whatever the
            // item is; for example, app source 3 with a saved item still shows the popup, with
            // only the remove button.
            View popupView = LayoutInflater.from(activity)
                    .inflate(R.layout.mb_select_poi_popup_picklocation, null);
            // The focusable flag lets the popup take input and close on an outside tap, and the
            // transparent background set below goes with that.
            final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(this.activity.getResources().getColor(R.color.transparent)));
            int[] loc = new int[2];
            itemView.getLocationOnScreen(loc);
            // x is half the row width minus 25dp and y is the row's screen top plus half its
            // height; for example, a 1080px row at density 3.0 gives x = 540 - 75 = 465.
            popup.showAtLocation(itemView, Gravity.NO_GRAVITY, itemView.getWidth()/2-dip2px(this.activity,25), loc[1]+itemView.getHeight()/2);
            TextView viewById = popupView.findViewById(R.id.tv_save_address);
            TextView viewById1 = popupView.findViewById(R.id.tv_del_address);
            // Saved items (flag 1) show only the remove button and all others show only the save
            // button. Both branches report the same click event, so the event does not tell which
            // button was shown.
            if (Integer.valueOf(1).equals(selectedItem.getIs_common_address())){
                HashMap<String,Object> sensorsMap3 = new HashMap<>();
                sensorsMap3.put("page_id","searchpage");
                sensorsMap3.put("process",process == 0 ? "loading":(process == 1 ? "unloading" :"other"));
                PickLocTracker.reportEvent(activity,sensorsMap3,"searchpage_save_address_click");
                viewById.setVisibility(View.GONE);
                viewById1.setVisibility(View.VISIBLE);
            }else{
                HashMap<String,Object> sensorsMap3 = new HashMap<>();
                sensorsMap3.put("page_id","searchpage");
                sensorsMap3.put("process",process == 0 ? "loading":(process == 1 ? "unloading" :"other"));
                PickLocTracker.reportEvent(activity,sensorsMap3,"searchpage_save_address_click");
                viewById.setVisibility(View.VISIBLE);
                viewById1.setVisibility(View.GONE);
            }
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    popup.dismiss();
                    // The presenter is built once with this handler as its callback and reused on
                    // later taps.
                    if (addPresenter == null) {
                        addPresenter = new AddUsualAddressPresenter(SearchItemClickHandler.this);
                    }
                    if (selectedItem != null && selectedItem.getAddrInfo() != null) {
                        // The item's poid is copied into its AddrInfo first, because the add
                        // request reads poiid from that object.
                        selectedItem.getAddrInfo().setPoiid(selectedItem.getPoid());
                        addPresenter.addAddress(selectedItem.getAddrInfo(),process);
                    }
                    HashMap<String, Object> sensorsMap = new HashMap<>();
                    sensorsMap.put("page_id", "检索页searchpage");
                    sensorsMap.put("button_name", "存入地址簿");
                    sensorsMap.put("process",process == 0 ? "loading":(process == 1 ? "unloading" :"other"));
                    AnalyticsManager.getInstance().reportMobEventObject("searchpage_saveremove_address_click", sensorsMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            viewById1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    popup.dismiss();
                    // Built once on the first remove tap, with this handler receiving onDismiss or
                    // onConfirm.
                    if (removePresenter == null) {
                        removePresenter = new RemoveAddressPresenter(SearchItemClickHandler.this);
                    }
                    if (selectedItem != null && selectedItem.getAddrInfo() != null) {
                        removePresenter.removeAddress(selectedItem.getAddrInfo());
                    }
                    HashMap<String, Object> sensorsMap = new HashMap<>();
                    sensorsMap.put("page_id", "检索页searchpage");
                    sensorsMap.put("button_name", "移出地址簿");
                    sensorsMap.put("process",process == 0 ? "loading":(process == 1 ? "unloading" :"other"));
                    AnalyticsManager.getInstance().reportMobEventObject("searchpage_saveremove_address_click", sensorsMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 25dp at density
        // 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onAddressTextSelected(String text) {
        // Every failure path of the add presenter ends here with the same fixed toast.
        Toast.makeText(activity, "添加常用地址失败!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddressSelected(AddrInfo addrInfo) {
        // The row changed is the one holding the item stored by the latest onItemClick.
        if(adapter != null) {
            // The membership check skips the flag change if the list has been replaced since the
            // tap, but the success toast still shows.
            List<SearchItem> items = adapter.getItems();
            if (items.contains(selectedItem)) {
                selectedItem.setIs_common_address(1);
                // The notify call redraws the row with its new flag.
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(activity, "已存入地址簿", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismiss() {
        // The stored position is used rather than the stored item, so the reset hits whichever row
        // now sits at that index.
        if(adapter != null) {
            List<SearchItem> items = adapter.getItems();
            SearchItem item = items.get(position);
            item.setIs_common_address(0);
            // Removing the item and putting it back at the same index leaves the order unchanged;
            // the flag reset to 0 plus the notify call is what redraws the row with the save
            // option.
            items.remove(position);
            items.add(position,item);
            adapter.notifyDataSetChanged();
            Log.d("--地址簿--", "删除成功!");
        }
    }

    @Override
    public void onConfirm() {
        // A failed removal is only logged, so the row keeps its saved flag and the user sees no
        // message.
        Log.d("--地址簿--", "删除失败");
    }
}
