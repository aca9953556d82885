/*
 * Shows a paged, checkable list of the user's past input addresses and imports the checked ones
 * through HistoryAddressPresenter. onCreate wires the views and then starts loading the first
 * page. The presenter answers through the HistoryView callbacks, which hide the loading bar and
 * adjust the list, the lazily inflated empty view and the confirm button. Load-more on the refresh
 * layout moves pageIndex forward before each request, and a failed request moves it back. The
 * adapter reports checked counts through onCheckedChanged, which turns the confirm button on or
 * off.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import map.sdk.AnalyticsManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.eapp.address.HistoryAddressAdapter;
import com.wellaria.zenverex.eapp.address.HistoryAddressPresenter;
import com.wellaria.zenverex.eapp.address.HistoryView;
import com.wellaria.zenverex.eapp.address.ResultCallback;
import com.wellaria.zenverex.eapp.address.ShowMoreLayout;
import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout;
import com.wellaria.zenverex.mb.api.address.IEUserInputHistoryPage;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.bean.HistoryAddressBean;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.view.RxView;

import org.jetbrains.annotations.NotNull;

public class EuserInputHistoryAddPage implements IEUserInputHistoryPage,
		HistoryAddressAdapter.SelectionChangeListener, HistoryView {
	private Activity activity;
	private Context context;
	private ListView listView;
	private BoldTextView confirmButton;
	private ViewStub emptyStub;
	private View emptyView;
   private HistoryAddressAdapter listAdapter;
	private HistoryAddressPresenter presenter;
   private List<HistoryAddressBean> historyList;
   private HllMapSmartRefreshLayout refreshLayout;
   /**
    * Page number to request next; it starts at 1, and initData uses it for the first request.
    */
   private int pageIndex = 1;
   private ProgressBar loadingBar;
   private int entryType;

   /**
    * Read from the business_type extra (default 0) and sent with every history page request.
    */
   private int businessType;
   /**
    * Read from the CURRENT_LIST_COUNT extra (default 0) and handed to the adapter's
    * setSelectedPosition.
    */
   private int currentListCount;

   public EuserInputHistoryAddPage(Activity activity, int entryOption) {
      AppMethodBeat.i(4574588);
      this.activity = activity;
      // Toasts use this application context rather than the activity.
      this.context = activity.getApplicationContext();
      this.entryType = entryOption;
      AppMethodBeat.o(4574588);
   }

   /**
    * The layout must contain every view that initViews looks up by id through the activity, and
    * those views must exist before onCreate runs.
    */
   public static int getLayoutId() {
		return R.layout.mb_select_poi_layout_e_input_his_add;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
		
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}

	@Override
	public void onCreate(ViewGroup container, Toolbar toolbar, Bundle bundle) {
		AppMethodBeat.i(4806177);
		// initViews has to run first, because initData uses the adapter and the loading bar that
		// initViews sets up.
		initViews();
		initData();
		AppMethodBeat.o(4806177);
	}

	@Override
	public void finishLoadMore() {
		AppMethodBeat.i(4557466);
		refreshLayout.finishLoadMore();
		AppMethodBeat.o(4557466);
	}

	@Override
	public void showRequestHisFail() {
		AppMethodBeat.i(971959804);
		showLoading(false);
		// A failed page is requested again by the next load-more.
		if (pageIndex > 1) {
			// Worked example: page 2 fails, pageIndex drops to 1, and the next load-more advances
			// it to 2 and asks for page 2 again; if the first page fails, pageIndex stays at 1.
			pageIndex--;
		}
		// A failed load shows the empty view only when no items are listed.
		updateEmptyState();
		CustomToast.makeShow(context, "获取常用地址列表失败");
		AppMethodBeat.o(971959804);
	}

	@Override
	public void showImportFail(boolean b, String s) {
		AppMethodBeat.i(4826562);
		showLoading(false);
		// If the message is non-empty and b is false, that message is shown; if b is true, the
		// fixed duplicate-address notice is shown instead; if the message is empty, the notice
		// appears only when b is true, and otherwise nothing is shown.
		if (!TextUtils.isEmpty(s)) {
			if (b) {
				s = "该地址已在地址簿，请勿重复导入";
			}
			CustomToast.showToastInMiddle(context,  s);
		} else if (b) {
			CustomToast.showToastInMiddle(context, "该地址已在地址簿，请勿重复导入");
		}
		AppMethodBeat.o(4826562);
	}

	@Override
	public void showImportSuc() {
		AppMethodBeat.i(4834287);
		showLoading(false);
		CustomToast.makeShow(context, "导入地址簿成功", 0);
		// When the activity is not already finishing, it returns RESULT_OK to its caller and
		// closes.
		if (activity != null && !activity.isFinishing()) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		AppMethodBeat.o(4834287);
	}

	@Override
	public void showListData(@NonNull ArrayList<HistoryAddressBean> list) {
		AppMethodBeat.i(211786157);
		showLoading(false);
		if (listAdapter == null) {
			listAdapter = new HistoryAddressAdapter(activity, this);
			listAdapter.setSelectedPosition(currentListCount);
		}
		// Items are appended, so each page extends the list instead of replacing it.
		listAdapter.addItems(list);
		// A page with fewer than 50 items is taken as the last one: a page of 50 keeps load-more
		// on, while a page of 37 switches it off, and nothing here switches it back on.
		if (list.size() < 50) {
			refreshLayout.setEnableLoadMore(false);
		}
		// If the adapter is still empty, this inflates and shows the empty view; the block below
		// reverses that once items are present.
		updateEmptyState();
		// A null emptyView means the empty state was never shown, so there is nothing to hide; o
		// is called before returning to keep the i/o calls paired.
		if (emptyView == null) {
			AppMethodBeat.o(211786157);
			return;
		}
		if (listAdapter.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.VISIBLE);
		}
		AppMethodBeat.o(211786157);
	}

	public void showListDataIsEmpty() {
		AppMethodBeat.i(4369835);
		// A ViewStub can be inflated only once, so it is inflated on first use and later calls
		// reuse emptyView.
		if (emptyView == null) {
			inflateEmptyView();
		}
		emptyView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		confirmButton.setVisibility(View.GONE);
		AppMethodBeat.o(4369835);
	}

	public void showLoading(boolean show) {
		AppMethodBeat.i(4795840);
		// Looks the bar up again here if this is called before initViews has set it.
		if (loadingBar == null) {
			loadingBar = activity.findViewById(R.id.pb_input_his_add);
		}
		loadingBar.setVisibility(show ? View.VISIBLE : View.GONE);
		AppMethodBeat.o(4795840);
	}

	@Override
	public void onCheckedChanged(int checkedSize) {
		AppMethodBeat.i(4436339);
		// The button is enabled exactly while at least one item is checked; initViews starts it
		// disabled.
		if (checkedSize > 0) {
			confirmButton.setEnabled(true);
		} else {
			confirmButton.setEnabled(false);
		}
		AppMethodBeat.o(4436339);
	}

	private void initData() {
		AppMethodBeat.i(55500735);

		if (activity != null) {
         Intent intent = activity.getIntent();
         if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            // Both values default to 0 when an extra is missing, and they also stay 0 when the
            // intent has no extras at all.
            currentListCount = extras.getInt("CURRENT_LIST_COUNT", 0);
            businessType = intent.getIntExtra("business_type", 0);
         }
      }

      if (presenter == null) {
         presenter = new HistoryAddressPresenter(this);
      }
      // This requests page 1; the result comes back through showListData or showRequestHisFail.
      showLoading(true);
      presenter.loadHistoryAddr(pageIndex, businessType);

      historyList = new ArrayList<>();
      listAdapter.replaceItems((ArrayList<HistoryAddressBean>) historyList);
      listAdapter.setSelectedPosition(currentListCount);

		AppMethodBeat.o(55500735);
	}

	private void confirmImport(Object o) throws Exception {
		AppMethodBeat.i(1074916181);
		// The analytics event is sent on every tap that passes the throttle, before the check
		// below, and poi_amount holds the number of listed items, not the number checked.
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("page_id", "importaddress");
		hashMap.put("poi_amount", listAdapter == null ? 0 : listAdapter.getCount());
		AnalyticsManager.getInstance().reportSensorsData("importaddress_page_comfirm_click", hashMap);
		// If nothing is checked, only a toast is shown. Otherwise the AddrInfo of each checked
		// bean is sent for import in list order, and the loading bar stays visible until
		// showImportSuc or showImportFail hides it.
		if (listAdapter.getCheckedCount() <= 0) {
			CustomToast.makeShow(context, "需选址至少一个地址", 0);
		} else {
			List<HistoryAddressBean> items = listAdapter.getItems();
			List<AddrInfo> checkedItems = new ArrayList<>();
			for (HistoryAddressBean bean : items) {
				if (bean.isCheck()) {
					checkedItems.add(bean.getAddrInfo());
				}
			}
			showLoading(true);
			if (presenter == null) {
				presenter = new HistoryAddressPresenter(this);
			}
			presenter.importToCommonAddr(checkedItems);
		}
		AppMethodBeat.o(1074916181);
	}

	private void inflateEmptyView() {
		AppMethodBeat.i(113682558);
		emptyView = emptyStub.inflate();
		AppMethodBeat.o(113682558);
	}

	private void initViews() {
		AppMethodBeat.i(4438339);
		listView = activity.findViewById(R.id.map_sdk_lv_address);
		confirmButton = activity.findViewById(R.id.btn_sure);
		emptyStub = activity.findViewById(R.id.vs_empty);
		listAdapter = new HistoryAddressAdapter(activity, this);
		listView.setAdapter(listAdapter);

		confirmButton.setEnabled(false);
		loadingBar = activity.findViewById(R.id.pb_input_his_add);
      refreshLayout = activity.findViewById(R.id.refreshLayout);
		// throttleFirst lets the first tap through and drops any further taps for the next second,
		// so a double tap runs confirmImport only once.
		RxView.clicks(confirmButton)
				.throttleFirst(1000L, TimeUnit.MILLISECONDS)
				.subscribe(this::confirmImport);

      refreshLayout.setOnLoadMoreListener(new ResultCallback() {
			{
				AppMethodBeat.i(1943857618);
				AppMethodBeat.o(1943857618);
			}

			@Override
			public void onResult(@NonNull ShowMoreLayout showMoreLayout) {
				AppMethodBeat.i(4453345);
            // pageIndex is advanced first and then requested, so after page 1 the first load-more
            // asks for page 2; the return value of nextPageIndex is not used here.
            nextPageIndex(EuserInputHistoryAddPage.this);
            presenter.loadHistoryAddr(pageIndex, businessType);
				AppMethodBeat.o(4453345);
			}
		});

		AppMethodBeat.o(4438339);
	}

	private void updateEmptyState() {
		AppMethodBeat.i(4438361);
		// Only an empty list changes anything here; a non-empty list leaves the views as they are.
		if (listAdapter != null && listAdapter.getCount() == 0) {
			showListDataIsEmpty();
		}
		AppMethodBeat.o(4438361);
	}

	/**
	 * Post-increment: it returns the old page number and leaves the field one higher, for example
	 * returning 1 while pageIndex becomes 2.
	 */
	public static int nextPageIndex(EuserInputHistoryAddPage euserInputHistoryAddPage) {
      return euserInputHistoryAddPage.pageIndex++;
   }

   /**
    * These static accessors read private state of the page instance they are given.
    */
   public static HistoryAddressPresenter getPresenter(EuserInputHistoryAddPage euserInputHistoryAddPage) {
      return euserInputHistoryAddPage.presenter;
   }

   public static int getBusinessType(EuserInputHistoryAddPage euserInputHistoryAddPage) {
      return euserInputHistoryAddPage.businessType;
   }

   public static int getPageIndex(EuserInputHistoryAddPage euserInputHistoryAddPage) {
      return euserInputHistoryAddPage.pageIndex;
   }
}
