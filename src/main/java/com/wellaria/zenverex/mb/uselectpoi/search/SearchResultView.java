/*
 * Shows an address picker with two modes: a normal mode with a header row and a pager of address
 * lists, and a search mode with a single result list. Each page's views are cached in a PageHolder
 * keyed by its SearchType value in a SparseArray. Clicks, long presses and scroll changes on any
 * page are forwarded to one OnSearchItemListener together with the page type. Callers install
 * adapters per type, then push data through setListResult or notifyData and toggle loading, tip
 * and empty states. The field showType records the mode and is read back by clearAnimation and
 * getCurrentType.
 */
package com.wellaria.zenverex.mb.uselectpoi.search;

import map.sdk.AnalyticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.eapp.address.SearchResultAdapter2;
import com.wellaria.zenverex.eapp.address.ViewListPagerAdapter;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.wellaria.zenverex.mb.uselectpoi.search.SearchType.COMMON;
import static com.wellaria.zenverex.mb.uselectpoi.search.SearchType.HISTORY;
import static com.wellaria.zenverex.mb.uselectpoi.search.SearchType.SEARCH;

/**
 * Compound view that inflates its layout into itself and owns the page holders; every listener
 * call is guarded, so it runs without a listener set.
 */
public class SearchResultView extends LinearLayout {

    private static final String TAG = "SearchResultView";

    private int mFromPage;
    private ConstraintLayout mToAddressLayout;
    private TextView mToMapTV;
    private TextView mToCommonTV;
    private TextView mToCooperationRoute;
    private ViewPager mViewPager;
    private LayoutInflater mLayoutInflater;
    private SearchPageModel model;
    /**
     * Filled only by initView(type), one holder per type; looking up a type that was never
     * initialised returns null, and most methods dereference the result directly.
     */
    public SparseArray<PageHolder> map;
    private View mSearchResultView;
    /**
     * Holds a SearchType value (1 common, 2 history, 3 search); clearAnimation uses it to pick
     * which page's spinner to stop.
     */
    int showType;
    /**
     * Read only by the map-address click report: 0 becomes "loading", 1 "unloading", anything else
     * "other".
     */
    private int fromIndex;

    public SearchResultView(Context context) {
        this(context, null);
    }

    public SearchResultView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The model, the holder map and the inflater must exist before initView runs, because page
     * creation reads mLayoutInflater and writes into map; the showType of 1 set here is
     * overwritten by initView.
     */
    public SearchResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4787861);
        this.showType = 1;
        this.model = new SearchPageModel();
        this.map = new SparseArray<>();
        this.mLayoutInflater = LayoutInflater.from(context);
        initView();
        AppMethodBeat.o(4787861);
    }

    private void initView() {
        AppMethodBeat.i(4796769);

        // attachToRoot is true, so the returned view is this layout itself and the findViewById
        // calls search its inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mb_select_poi_u_view_search_result, this, true);

        mToAddressLayout = (ConstraintLayout) view.findViewById(R.id.to_address_layout);
        mToMapTV = (TextView) view.findViewById(R.id.to_map_address);
        mToCommonTV = (TextView) view.findViewById(R.id.to_common_address);
        mToCooperationRoute = (TextView) view.findViewById(R.id.to_cooperation_route);
        mViewPager = (ViewPager) view.findViewById(R.id.main_viewpager);
        mSearchResultView = view.findViewById(R.id.view_searchresult);
        // Must come after mSearchResultView is looked up, because initView(SEARCH) reuses that
        // view as the search page root instead of inflating one.
        ArrayList<View> initPageView = initPageView();
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(initPageView);
        mViewPager.setAdapter(adapter);

        mToMapTV.setOnClickListener(new View.OnClickListener() {
            {
                AppMethodBeat.i(1712242290);
                AppMethodBeat.o(1712242290);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(1148885437);
                // 3 equals SEARCH, so getCurrentType and clearAnimation now address the search
                // page.
                SearchResultView.this.showType = 3;
                if (SearchResultView.this.mOnSearchItemListener != null)
                    SearchResultView.this.mOnSearchItemListener.onTabClicked(0);
                goMap();
                // This local map shadows the holder field, so building the event payload leaves
                // the page holders untouched.
                HashMap<String, Object> map = new HashMap<>(16);
                map.put("page_id", "searchpage");
                String process = "";
                // Example: fromIndex 1 reports process "unloading"; fromIndex 5 falls through to
                // "other".
                if (fromIndex == 0) {
                    process = "loading";
                } else if (fromIndex == 1) {
                    process = "unloading";
                } else {
                    process = "other";
                }
                map.put("process", process);

                PickLocTracker.reportEvent(getContext(), map, "searchpage_infopage_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1148885437);
            }
        });
        mToCommonTV.setOnClickListener(new View.OnClickListener() {
            {
                AppMethodBeat.i(875673214);
                AppMethodBeat.o(875673214);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(1606330);
                // 1 equals COMMON; the tab index passed to onTabClicked is 1 here and 0 for the
                // map tab.
                SearchResultView.this.showType = 1;
                if (SearchResultView.this.mOnSearchItemListener != null)
                    SearchResultView.this.mOnSearchItemListener.onTabClicked(1);
                goCommon();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1606330);
            }
        });

        mToCooperationRoute.setOnClickListener(new View.OnClickListener() {
            {
                AppMethodBeat.i(4802529);
                AppMethodBeat.o(4802529);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(1625164);
                // Unlike the two other tabs, this click leaves showType unchanged and does not
                // call onTabClicked.
                goCooperationRoute();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1625164);
            }
        });

        mViewPager.setCurrentItem(0);
        // 2 equals HISTORY, the page that initPageView hands to the pager, so normal mode starts
        // on it.
        showType = 2;
        AppMethodBeat.o(4796769);
    }

    /**
     * Static so it can be called without a view instance; it sends an exposure event with the
     * current user id and fixed page and module labels.
     */
    public static void searchPageAddPoiExpo() {
        AppMethodBeat.i(849998715);
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", ApiUtils.getFid());
        map.put("page_id", "searchpage");
        map.put("page_name", "检索页");
        map.put("page_type", "全页");
        map.put("acy_type", "曝光");
        map.put("module_type", "icon");
        map.put("module_name", "新增地点");

        AnalyticsManager.getInstance().reportSensorsData("searchpage_addpoi_expo", map);
        AppMethodBeat.o(849998715);
    }

    /**
     * Asks the listener to switch to the SEARCH type; nothing in this view changes until the
     * listener reacts.
     */
    private void goMap() {
        AppMethodBeat.i(4856998);
        if (mOnSearchItemListener != null)
            mOnSearchItemListener.onTypeSelected(SearchType.SEARCH);
        AppMethodBeat.o(4856998);
    }

    private void goCommon() {
        AppMethodBeat.i(4796779);
        if (mOnSearchItemListener != null)
            mOnSearchItemListener.onTypeSelected(SearchType.COMMON);
        AppMethodBeat.o(4796779);
    }

    private void goCooperationRoute() {
        AppMethodBeat.i(1657026655);
        if (mOnSearchItemListener != null)
            mOnSearchItemListener.onTypeSelected(SearchType.COOPERATION_ROUTE);
        AppMethodBeat.o(1657026655);
    }

    /**
     * Creates holders for all three types so that map lookups by any of them succeed, but returns
     * a list holding only the history root, so the pager shows one page.
     */
    private ArrayList<View> initPageView() {
        /**
         * 此处历史地址的索引为2 常用地址为1
         */
        AppMethodBeat.i(4453550);
        final ArrayList<View> viewList = new ArrayList<>();
        initView(HISTORY);
        initView(COMMON);
        initView(SEARCH);
        viewList.add(map.get(HISTORY).rootView);
        AppMethodBeat.o(4453550);
        return viewList;
    }

    /**
     * For SEARCH the root is the search view already in this layout; other types inflate a fresh
     * history layout with no parent, so the root is attached only when a caller adds it. Calling
     * again for the same type replaces the stored holder.
     */
    public void initView(@SearchType final int type) {
        AppMethodBeat.i(4601292);
        View view;
        if (type == SEARCH) {
            view = mSearchResultView;
        } else {
            view = mLayoutInflater.inflate(R.layout.mb_select_poi_address_history, null, false);
        }
        final PageHolder pageHolder = new PageHolder(view);
        // Each type gets its own header text, header icon and empty-state text; a type outside
        // these three keeps the layout's defaults.
        if (type == HISTORY) {
            pageHolder.headerTitle.setText("在地图上选址");
            pageHolder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mb_select_poi_ic_map_location_light, 0, 0, 0);
            pageHolder.emptySearchText.setText("暂无历史地址");
        } else if (type == COMMON) {
            pageHolder.headerTitle.setText("添加常用地址");
            pageHolder.emptySearchText.setText("暂无常用地址");
            pageHolder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mb_select_poi_u_ic_address_add, 0, 0, 0);
        } else if (type == SEARCH) {
            pageHolder.headerTitle.setText("在地图上选址");
            pageHolder.emptySearchText.setText("搜索无结果，换个词试试吧");
            pageHolder.headerTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mb_select_poi_ic_map_location_light, 0, 0, 0);
        }
        pageHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                AppMethodBeat.i(4845831);
                AppMethodBeat.o(4845831);
            }

            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
                AppMethodBeat.i(4468084);
                if (mOnSearchItemListener != null) {
                    // The type captured at creation tells the listener which page was tapped; the
                    // position is the ListView position, which counts any header views.
                    mOnSearchItemListener.onItemClick3(adapterView, type, postion);
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, postion);
                AppMethodBeat.o(4468084);
            }
        });

        pageHolder.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            {
                AppMethodBeat.i(431117682);
                AppMethodBeat.o(431117682);
            }

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(4863958);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onItemLongClick2(parent, view, type, position);
                }
                AppMethodBeat.o(4863958);
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });

        pageHolder.headerLayout.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(1099519225);
                AppMethodBeat.o(1099519225);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4535435);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onTypeSelected(type);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4535435);
            }
        });
        // Both the empty-state layout and its text forward the same add action, so a tap on either
        // part behaves the same.
        pageHolder.emptySearchLayout.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4832597);
                AppMethodBeat.o(4832597);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4528355);
                if (mOnSearchItemListener != null)
                    mOnSearchItemListener.onAddClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4528355);
            }
        });
        pageHolder.emptySearchText.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4612218);
                AppMethodBeat.o(4612218);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4530254);
                if (mOnSearchItemListener != null)
                    mOnSearchItemListener.onAddClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4530254);
            }
        });

        pageHolder.listView.setEmptyView(View.inflate(getContext(), R.layout.mb_select_poi_layout_network_error, null));
        // Only scroll state changes are forwarded; per-frame scroll positions are ignored.
        pageHolder.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            {
                AppMethodBeat.i(4849978);
                AppMethodBeat.o(4849978);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AppMethodBeat.i(4332034);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onScrollStateChanged(view, scrollState);
                }
                AppMethodBeat.o(4332034);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Registered last, after all listeners are attached, so a holder fetched from map is fully
        // wired.
        map.put(type, pageHolder);
        AppMethodBeat.o(4601292);
    }

    /**
     * Chooses one of three states for the page: an empty state for a non-search page with no
     * items, a no-result state for the search page, or a filled list. The type must be one that
     * initView created, since the holder is used without a null check.
     */
    public void setListResult(@SearchType final int type,
                              final boolean mNeedSuggestion,
                              final List<SearchItem> pagePois) {
        AppMethodBeat.i(4599746);
        PageHolder pager = map.get(type);
        // Example: HISTORY with an empty list shows the empty layout and the tip; COMMON with null
        // shows the empty layout with the no-common-address text and hides the tip.
        if (type != SEARCH
                && (pagePois == null || pagePois.size() == 0)) {
            if (type == HISTORY) {
                pager.emptySearchLayout.setVisibility(View.VISIBLE);
                pager.tipText.setVisibility(View.VISIBLE);
            } else if (type == COMMON) {
                pager.emptySearchLayout.setVisibility(View.VISIBLE);
                pager.emptySearchText.setVisibility(View.VISIBLE);
                pager.emptySearchText.setText(getResources().getString(R.string.no_common_address));
                pager.tipText.setVisibility(View.GONE);
            }
            pager.listView.setVisibility(View.GONE);
            pager.searchEmptyLayout.setVisibility(View.GONE);
        } else {
            // Reduces to type SEARCH with either no stored search result or no items; so SEARCH
            // with five items but a null mLastPoiSearchResult still shows the no-result state.
            if ((mLastPoiSearchResult == null && type == SEARCH)
                    || (mLastPoiSearchResult != null && type == SEARCH && (pagePois == null || pagePois.size() == 0))) {
                pager.emptySearchLayout.setVisibility(View.VISIBLE);
                pager.emptySearchText.setVisibility(View.VISIBLE);
                pager.emptySearchText.setText(getResources().getString(R.string.no_search_result));
                pager.listView.setVisibility(View.GONE);
                pager.searchEmptyLayout.setVisibility(View.GONE);
                pager.tipText.setVisibility(View.GONE);

            } else {
                pager.searchEmptyLayout.setVisibility(View.GONE);
                pager.listView.setVisibility(View.VISIBLE);
                pager.emptySearchLayout.setVisibility(View.GONE);
                pager.emptySearchText.setVisibility(View.GONE);
                pager.tipText.setVisibility(View.GONE);

                // ListView wraps its adapter in a HeaderViewListAdapter when headers or footers
                // are present, so both shapes are unwrapped; any other adapter class is left
                // without new items.
                ListAdapter adapter = (pager.listView).getAdapter();
                if (adapter instanceof SearchResultAdapter2) {
                    SearchResultAdapter2 adapter1 = (SearchResultAdapter2) adapter;
                    adapter1.setItems(pagePois);
                    adapter1.notifyDataSetChanged();
                } else if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter mAdapter = (HeaderViewListAdapter) adapter;
                    SearchResultAdapter2 adapter2 = (SearchResultAdapter2) mAdapter.getWrappedAdapter();
                    adapter2.setItems(pagePois);
                    adapter2.notifyDataSetChanged();
                }
            }
        }
        AppMethodBeat.o(4599746);
    }

    /**
     * Replaces the items without touching any visibility, and only when the list's adapter is a
     * SearchResultAdapter2 itself; a header-wrapped adapter is not updated here, unlike in
     * setListResult.
     */
    public void notifyData(@SearchType final int type, final boolean needSuggestionList, final List<SearchItem> pagePois) {
        AppMethodBeat.i(4503468);
        PageHolder pageHolder = this.map.get(type);
        ListAdapter adapter = pageHolder.listView.getAdapter();
        if (adapter instanceof SearchResultAdapter2) {
            SearchResultAdapter2 adapter1 = (SearchResultAdapter2) adapter;
            adapter1.setItems(pagePois);
            adapter1.notifyDataSetChanged();
        }
        AppMethodBeat.o(4503468);
    }

    @Override
    public void clearAnimation() {
        AppMethodBeat.i(4775328);
        super.clearAnimation();
        PageHolder pageHolder = this.map.get(showType);
        pageHolder.loadingLayout.setVisibility(View.GONE);
        pageHolder.loadingImage.clearAnimation();
        AppMethodBeat.o(4775328);
    }

    /**
     * Shows the spinner on the given page and hides its list, empty, tip and search-empty views;
     * the linear interpolator keeps the rotation at constant speed. clearAnimation stops only the
     * page named by showType, so the two match only when type equals showType.
     */
    public void showSearchAnimation(@SearchType int type) {
        AppMethodBeat.i(4828324);
        PageHolder pageHolder = this.map.get(type);
        pageHolder.loadingLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.rorate_loading);
        animation.setInterpolator(new LinearInterpolator());
        pageHolder.loadingImage.startAnimation(animation);
        pageHolder.listView.setVisibility(View.GONE);
        pageHolder.emptySearchLayout.setVisibility(View.GONE);
        pageHolder.tipText.setVisibility(View.GONE);
        pageHolder.searchEmptyLayout.setVisibility(View.GONE);
        AppMethodBeat.o(4828324);
    }

    public int getCurrentType() {
        AppMethodBeat.i(4775170);
        // A visible search result view wins over showType; each return is preceded by the matching
        // AppMethodBeat.o call with the same id as the opening i.
        if (mSearchResultView.getVisibility() == View.VISIBLE) {
            AppMethodBeat.o(4775170);
            return SEARCH;
        }
        int i = showType;
        AppMethodBeat.o(4775170);
        return i;
    }

    /**
     * Used when the search key is empty: the search page shows its tip and hides both its list and
     * its empty state.
     */
    public void emptySearchKey() {
        AppMethodBeat.i(4775377);
        PageHolder pageHolder = this.map.get(SEARCH);
        pageHolder.tipText.setVisibility(View.VISIBLE);
        pageHolder.emptySearchLayout.setVisibility(View.GONE);
        pageHolder.listView.setVisibility(View.GONE);
        AppMethodBeat.o(4775377);
    }

    /**
     * Returns to the header row and pager, hiding the search result view and setting showType to
     * HISTORY.
     */
    public void showNormalMode() {
        AppMethodBeat.i(4773807);
        showType = 2;
        mSearchResultView.setVisibility(VISIBLE);
        mSearchResultView.setVisibility(GONE);
        mToAddressLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4773807);
    }

    /**
     * Inverse of showNormalMode: hides the header row and pager, shows only the search result view
     * and sets showType to SEARCH.
     */
    public void showSearchMode() {
        AppMethodBeat.i(4773828);
        showType = 3;
        mToAddressLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mSearchResultView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4773828);
    }

    /**
     * Sends a button click event whose source label is fixed and whose button type is the caller's
     * string.
     */
    public void clickReport(String type) {
        AppMethodBeat.i(4622857);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("button_source", "常用地址模块");
        paramsMap.put("button_type", type);
        AnalyticsManager.getInstance().reportSensorsData("button_click_event", paramsMap);
        AppMethodBeat.o(4622857);
    }

    /**
     * Caches child views of one page root by id; both page layouts are expected to contain these
     * ids, because the outer methods use the fields without null checks and findViewById returns
     * null for an id that is not found.
     */
    public static class PageHolder {

        public View rootView;
        public TextView emptySearchText;
        public ImageView emptyIcon;
        public TextView headerTitle;
        public LinearLayout headerLayout;
        public LinearLayout emptySearchLayout;
        public LinearLayout searchEmptyLayout;

        public ImageView searchEmptyIcon;

        public TextView searchEmptyText;

        public ListView listView;
        public LinearLayout loadingLayout;
        public ImageView loadingImage;

        public TextView tipText;


        public PageHolder(View rootView) {
            AppMethodBeat.i(1603291);
            this.rootView = rootView;
            headerLayout = (rootView.findViewById(R.id.ll_header));
            headerTitle = (TextView) rootView.findViewById(R.id.tv_header);
            tipText = (TextView) rootView.findViewById(R.id.tv_tip);
            emptyIcon = rootView.findViewById(R.id.iv_empty_icon);
            emptySearchLayout = rootView.findViewById(R.id.ll_empty_searchpoi);
            emptySearchText = (TextView) rootView.findViewById(R.id.tv_empty_searchpoi);
            loadingLayout = rootView.findViewById(R.id.loading_layout);
            loadingImage = (ImageView) rootView.findViewById(R.id.loading_img);
            listView = (ListView) rootView.findViewById(R.id.rv_address);
            searchEmptyLayout = rootView.findViewById(R.id.ll_search_poi_empty);
            searchEmptyIcon = rootView.findViewById(R.id.iv_search_poi_empty);
            searchEmptyText = rootView.findViewById(R.id.tv_search_poi_empty);
            AppMethodBeat.o(1603291);
        }
    }

    private PoiSearchResult mLastPoiSearchResult;
    private OnSearchItemListener mOnSearchItemListener;

    /**
     * A null listener is accepted; every forwarding site checks for it.
     */
    public void setOnSearchItemListener(OnSearchItemListener listener) {
        this.mOnSearchItemListener = listener;
    }

    /**
     * Receives every user action on the pages; the type arguments carry SearchType values, and
     * onTabClicked gets 0 for the map tab and 1 for the common tab.
     */
    public interface OnSearchItemListener {

        void onAddClick();

        void onTypeSelected(@SearchType int type);

        void onItemClick3(AdapterView<?> adapterView, @SearchType int type, int position);

        void onItemLongClick2(AdapterView<?> adapterView, View view, @SearchType int type, int position);

        void onTabClicked(int position);

        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    /**
     * Only the value 1 shows the entry; any other value hides it, including View.VISIBLE, which is
     * 0.
     */
    public void setCooperationRouteVisible(int visible) {
        AppMethodBeat.i(692765784);
        if (mToCooperationRoute != null) {
            mToCooperationRoute.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(692765784);
    }

    /**
     * Must be called after construction has registered the SEARCH holder; setListResult later
     * finds this adapter directly or inside a header wrapper.
     */
    public void setSearchAddressAdapter(BaseAdapter adapter) {
        AppMethodBeat.i(1993661446);
        map.get(SEARCH).listView.setAdapter(adapter);
        AppMethodBeat.o(1993661446);
    }

    public void setCommonAddressAdapter(BaseAdapter mCommonAdapter) {
        AppMethodBeat.i(4797638);
        map.get(COMMON).listView.setAdapter(mCommonAdapter);
        AppMethodBeat.o(4797638);
    }

    public void setHistoryAddressAdapter(BaseAdapter adapter) {
        AppMethodBeat.i(4561454);
        map.get(HISTORY).listView.setAdapter(adapter);
        AppMethodBeat.o(4561454);
    }

    /**
     * Returns the live array, so changes a caller makes affect every method here.
     */
    public SparseArray<PageHolder> getMap() {
        return map;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public void setFromPage(int fromPage) {
        this.mFromPage = fromPage;
    }

    /**
     * Only whether this is null is read, in setListResult's no-result check for the search page.
     */
    public void setLastPoiSearchResult(PoiSearchResult poiSearchResult) {
        this.mLastPoiSearchResult = poiSearchResult;
    }
}
