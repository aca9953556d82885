/*
 * Hosts an address picker with three list pages keyed by type: 1 for common addresses, 2 for
 * history and 3 for keyword search results. Construction inflates the layout and builds one
 * ViewHolder per type into the shared map. Every list, header and button click is forwarded, with
 * its type, to a single OnSearchItemListener. Callers then install adapters per type, switch
 * between the history pager and the search result panel, and push result lists through
 * setListResult, which chooses between the list, an empty message, a loading state or the
 * add-address entry. The showType field records which page counts as current, and that decides
 * which holder clearAnimation stops.
 */
package com.wellaria.zenverex.keywordsearch.view;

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
import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.keywordsearch.adapter.ContentPagerAdapter;
import com.wellaria.zenverex.keywordsearch.adapter.SuperSearchResultAdapter;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.keywordsearch.util.ParamsUtil;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultView extends LinearLayout {
    private static final String TAG = "SearchResultView";
    /**
     * Holders indexed by page type (1, 2, 3); all three are filled during construction, so the
     * getters and setters below can look them up directly.
     */
    public SparseArray<ViewHolder> map;
    /**
     * Only checked for null or non-null in setListResult; null with type 3 always leads to the
     * no-result message.
     */
    private List<PoiResultEntity> poiResult;
    private ViewPager mViewPager;
    /**
     * Static, so it is shared by every instance; ViewHolder's constructor reads it to choose which
     * list view id to bind.
     */
    private static boolean isRemoteSearchUi;
    private View mSearchResultView;
    private TextView mToMapTV;
    private TextView mToCommonTV;
    private LayoutInflater mLayoutInflater;
    private PoiSearchResult mLastPoiSearchResult;
    private ConstraintLayout mToAddressLayout;
    private SearchPageModel model;
    private OnSearchItemListener mOnSearchItemListener;
    /**
     * Current page type: 2 after construction, 1 or 3 after the header buttons, and set again by
     * showSearchMode and showNormalMode.
     */
    int showType = 1;
    /**
     * Only a value of 0 lets an empty search show the map-pick and add-address entries.
     */
    private int mFromPage;
    /**
     * Set together with mAddressOptimization through setAbSwitch; when true, the add-address
     * button is shown and its exposure event is reported.
     */
    private boolean mAddressReport;
    private boolean mAddressOptimization;

    public SearchResultView(Context context) {
        this(context, null);
    }

    public SearchResultView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Model, map and inflater must exist before initView, because initView builds holders into the
     * map with mLayoutInflater.
     */
    public SearchResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(639659330);
        model = new SearchPageModel();
        map = new SparseArray<>();
        mLayoutInflater = LayoutInflater.from(context);
        initView();
        AppMethodBeat.o(639659330);
    }

    /**
     * 跳转 在地图上选址
     */
    private void goMap() {
        AppMethodBeat.i(4783395);
        if (mOnSearchItemListener != null) {
            mOnSearchItemListener.onHeaderClick(3);
        }
        AppMethodBeat.o(4783395);
    }

    /**
     * 跳转 选择常用地址
     */
    private void goCommon() {
        AppMethodBeat.i(4789417);
        if (mOnSearchItemListener != null) {
            mOnSearchItemListener.onHeaderClick(1);
        }
        AppMethodBeat.o(4789417);
    }

    /**
     * Creates holders for types 2, 1 and 3, in that order, but the pager receives only the history
     * page's view; the search holder wraps mSearchResultView, which lives outside the pager.
     */
    private ArrayList<View> initPageView() {
        AppMethodBeat.i(4822324);
        ArrayList<View> result = new ArrayList<>();
        initView(2);
        initView(1);
        initView(3);
        result.add(map.get(2).view);
        AppMethodBeat.o(4822324);
        return result;
    }


    private void initView() {
        AppMethodBeat.i(4789393);
        // Passing this as the root attaches the inflated layout directly under this LinearLayout,
        // so view and this share the same children.
        View view = View.inflate(getContext(), R.layout.select_poi_u_view_search_result, this);
        mToAddressLayout = view.findViewById(R.id.to_address_layout);
        mToMapTV = view.findViewById(R.id.to_map_address);
        mToCommonTV = view.findViewById(R.id.to_common_address);
        mViewPager = view.findViewById(R.id.main_viewpager);
        mSearchResultView = view.findViewById(R.id.view_searchresult);
        //远程搜索页面的加载
        if (getTag() != null && "remote_search".equals(getTag())) {
            mSearchResultView.setBackgroundResource(R.drawable.mbsp_bg_gray_rectangle);
            isRemoteSearchUi = true;
        } else {
            isRemoteSearchUi = false;
        }
        // Must run after isRemoteSearchUi is set, since each ViewHolder built here reads that
        // flag.
        ArrayList<View> viewsAdapter = initPageView();
        ContentPagerAdapter pagerAdapter = new ContentPagerAdapter(viewsAdapter);
        mViewPager.setAdapter(pagerAdapter);
        mToMapTV.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4437944);
                AppMethodBeat.o(4437944);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4513540);
                // Tapping map-pick reports title position 0 and then header type 3 through goMap,
                // in that order.
                showType = 3;
                if (null != mOnSearchItemListener) {
                    mOnSearchItemListener.onTitleClick(0);
                }
                goMap();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4513540);
            }
        });

        mToCommonTV.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4498105);
                AppMethodBeat.o(4498105);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4515818);
                // Tapping common addresses reports title position 1 and then header type 1 through
                // goCommon.
                showType = 1;
                if (null != mOnSearchItemListener) {
                    mOnSearchItemListener.onTitleClick(1);
                }
                goCommon();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4515818);
            }
        });
        // Starts on the first and only pager page, the history list, so the current type becomes
        // 2.
        mViewPager.setCurrentItem(0);
        showType = 2;
        AppMethodBeat.o(4789393);
    }

    /**
     * Builds a holder for one type, sets its header text, icon and empty text, wires every
     * listener to carry that type, and stores it in map, replacing any earlier holder of the same
     * type.
     */
    public void initView(int type) {
        AppMethodBeat.i(4835762);
        View view = null;
        // Type 3 reuses the search panel that is already attached; types 1 and 2 each inflate
        // their own copy of the history layout with no parent, which the pager attaches later.
        if (type == 3) {
            view = mSearchResultView;
        } else {
            view = mLayoutInflater.inflate(R.layout.select_poi_address_history, null, false);
        }
        ViewHolder holder = new ViewHolder(view);

        if (type == 2) {
            holder.tvHeader.setText("在地图上选址");
            holder.tvHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mb_select_poi_ic_map_location_light, 0, 0, 0);
            holder.tvEmptySearchPoi.setText("暂无历史地址");
        } else if (type == 1) {
            holder.tvHeader.setText("添加常用地址");
            holder.tvEmptySearchPoi.setText("暂无常用地址");
            holder.tvHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mb_select_poi_u_ic_address_add, 0, 0, 0);
        } else if (type == 3) {
            holder.tvHeader.setText("在地图上选址");
            holder.tvEmptySearchPoi.setText("搜索无结果，换个词试试吧");
            holder.tvHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mb_select_poi_ic_map_location_light, 0, 0, 0);
        }

        // Each listener captures type, so the listener can tell which of the three lists an event
        // came from.
        holder.lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                AppMethodBeat.i(4772419);
                AppMethodBeat.o(4772419);
            }

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(4788948);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onItemClick(parent, type, position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                AppMethodBeat.o(4788948);
            }
        });

        holder.lvAddress.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            {
                AppMethodBeat.i(4570402);
                AppMethodBeat.o(4570402);
            }

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(4851174);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onItemLongClickListener(parent, view, type, position);
                }
                AppMethodBeat.o(4851174);
                // Returning true marks the long press as handled, so the list does not also
                // deliver a normal item click for it.
                return true;
            }
        });

        holder.tvToMapAddress.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(293878307);
                AppMethodBeat.o(293878307);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(312591243);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onClickSelectAddress();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(312591243);
            }
        });

        holder.tvToAddAddress.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4478895);
                AppMethodBeat.o(4478895);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4526260);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onClickAddNewAddress();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4526260);
            }
        });

        holder.header.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4515948);
                AppMethodBeat.o(4515948);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4523344);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.onHeaderClick(type);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4523344);
            }
        });

        // Tapping either empty-state view only asks the listener to hide the soft keyboard.
        holder.llEmptySearchPoi.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(4872208);
                AppMethodBeat.o(4872208);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(687475491);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.hideSoftInput();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(687475491);
            }
        });

        holder.tvEmptySearchPoi.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(1273669747);
                AppMethodBeat.o(1273669747);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4513333);
                if (mOnSearchItemListener != null) {
                    mOnSearchItemListener.hideSoftInput();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4513333);
            }
        });
        // The network error layout is inflated fresh for each list and set as its empty view.
        holder.lvAddress.setEmptyView(View.inflate(getContext(), R.layout.select_poi_layout_network_error, null));

        holder.lvAddress.setOnScrollListener(new AbsListView.OnScrollListener() {
            {
                AppMethodBeat.i(4454916);
                AppMethodBeat.o(4454916);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AppMethodBeat.i(4834632);
                if (null != mOnSearchItemListener) {
                    mOnSearchItemListener.onScrollStateChanged(view, scrollState);
                }
                AppMethodBeat.o(4834632);
            }

            // Only scroll state changes are forwarded; per-frame scroll positions are ignored.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        map.put(type, holder);
        AppMethodBeat.o(4835762);
    }

    /**
     * Valid only after construction, when map already holds type 1; the same holds for the two
     * setters below with types 2 and 3.
     */
    public void setCommonAddressAdapter(BaseAdapter adapter) {
        AppMethodBeat.i(338801156);
        map.get(1).lvAddress.setAdapter(adapter);
        AppMethodBeat.o(338801156);
    }

    public void setHistoryAddressAdapter(BaseAdapter adapter) {
        AppMethodBeat.i(4607906);
        map.get(2).lvAddress.setAdapter(adapter);
        AppMethodBeat.o(4607906);
    }

    public void setSearchAddressAdapter(BaseAdapter adapter) {
        AppMethodBeat.i(561309768);
        map.get(3).lvAddress.setAdapter(adapter);
        AppMethodBeat.o(561309768);
    }

    /**
     * Replaces the list data only when the adapter is directly a SuperSearchResultAdapter; a
     * header-wrapped adapter, or any other kind, is left unchanged here, unlike setListResult.
     */
    public void notifyData(int type, boolean empty, List<SearchItem> list) {
        AppMethodBeat.i(1776449993);
        ViewHolder viewHolder = map.get(type);
        ListAdapter adapter = viewHolder.lvAddress.getAdapter();
        if (adapter instanceof SuperSearchResultAdapter) {
            SuperSearchResultAdapter adapter2 = (SuperSearchResultAdapter) adapter;
            adapter2.setData(list);
            adapter2.notifyDataSetChanged();
        }
        AppMethodBeat.o(1776449993);
    }

    /**
     * Picks what a page shows for a result list. A null and an empty list are treated the same,
     * and an error matters only for type 3.
     */
    public void setListResult(int type, boolean error, List<SearchItem> list) {
        AppMethodBeat.i(4838424);
        ViewHolder holder = map.get(type);
        // A type 3 error hides the list and every empty or tip view and returns, leaving the page
        // blank apart from other layout content.
        if (error && type == 3) {
            holder.llSearchPoiEmptyLayout.setVisibility(View.GONE);
            holder.lvAddress.setVisibility(View.GONE);
            holder.tvEmptySearchPoi.setVisibility(View.GONE);
            holder.llEmptySearchPoi.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.GONE);
            AppMethodBeat.o(4838424);
            return;
        }
        // For an empty common or history list, history shows its tip and empty container, and
        // common shows the no-common-address text. In both cases the list and the search-empty
        // layout are hidden.
        if (type != 3 && (list == null || list.size() == 0)) {
            if (type == 2) {
                holder.llEmptySearchPoi.setVisibility(View.VISIBLE);
                holder.tvTip.setVisibility(View.VISIBLE);
            } else if (type == 1) {
                holder.llEmptySearchPoi.setVisibility(View.VISIBLE);
                holder.tvEmptySearchPoi.setVisibility(View.VISIBLE);
                holder.tvEmptySearchPoi.setText(getResources().getString(R.string.no_common_address));
                holder.tvTip.setVisibility(View.GONE);
            }
            holder.lvAddress.setVisibility(View.GONE);
            holder.llSearchPoiEmptyLayout.setVisibility(View.GONE);
            // 搜索无结果时按开关展示在地图上选址、新增地点入口
        } else if (poiResult != null && (mAddressReport || mAddressOptimization) && NetworkUtil.isNetworkAvailable() &&
                type == 3 && (list == null || list.size() == 0) && mFromPage == 0) {
            // Reached only when type is 3, the list is empty, a result was recorded, the network
            // is up, mFromPage is 0 and at least one switch is on; for example, report true and
            // optimization false shows only the add-address button and sends its exposure event.
            holder.lvAddress.setVisibility(View.GONE);
            holder.llSearchPoiEmptyLayout.setVisibility(View.VISIBLE);
            mToAddressLayout.setVisibility(View.VISIBLE);
            holder.tvToMapAddress.setVisibility(mAddressOptimization ? View.VISIBLE : View.GONE);
            holder.tvToAddAddress.setVisibility(mAddressReport ? View.VISIBLE : View.GONE);
            if (mAddressReport) {
                searchPageAddPoiExpo();
            }
        } else {
            // Type 3 lands here with no recorded result, or with an empty list when the branch
            // above did not apply, for example mFromPage 1. It shows the no-result text and stops
            // the loading spinner.
            if ((poiResult == null && type == 3) || (poiResult != null && type == 3 && (list == null || list.size() == 0))) {
                holder.llEmptySearchPoi.setVisibility(View.VISIBLE);
                holder.tvEmptySearchPoi.setVisibility(View.VISIBLE);
                holder.tvEmptySearchPoi.setText(getResources().getString(R.string.no_search_result));
                holder.lvAddress.setVisibility(View.GONE);
                holder.llSearchPoiEmptyLayout.setVisibility(View.GONE);
                holder.tvTip.setVisibility(View.GONE);
                clearAnimation();
                AppMethodBeat.o(4838424);
                return;
            }
            holder.llSearchPoiEmptyLayout.setVisibility(View.GONE);
            holder.lvAddress.setVisibility(View.VISIBLE);
            holder.llEmptySearchPoi.setVisibility(View.GONE);
            holder.tvEmptySearchPoi.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.GONE);

            // When a ListView has header or footer views, getAdapter returns a
            // HeaderViewListAdapter, so the real adapter is unwrapped before new data is set.
            ListAdapter adapter = holder.lvAddress.getAdapter();
            if (adapter instanceof SuperSearchResultAdapter) {
                SuperSearchResultAdapter adapter2 = (SuperSearchResultAdapter) adapter;
                adapter2.setData(list);
                adapter2.notifyDataSetChanged();
            } else if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter adapter3 = (HeaderViewListAdapter) adapter;
                SuperSearchResultAdapter adapter2 = (SuperSearchResultAdapter) adapter3.getWrappedAdapter();
                adapter2.setData(list);
                adapter2.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(4838424);
    }

    /**
     * Hides the address buttons and the history pager and shows the search panel; getCurrentType
     * then returns 3.
     */
    public void showSearchMode() {
        AppMethodBeat.i(1255998571);
        showType = 3;
        mToAddressLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mSearchResultView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(1255998571);
    }

    /**
     * Ends with the search panel hidden and the address buttons and pager visible, and marks
     * history (2) as current.
     */
    public void showNormalMode() {
        AppMethodBeat.i(4482748);
        showType = 2;
        mSearchResultView.setVisibility(View.VISIBLE);
        mSearchResultView.setVisibility(View.GONE);
        mToAddressLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4482748);
    }

    /**
     * Shows the type's loading layout with a spinning image at constant speed, using a linear
     * interpolator, and hides the list, empty, tip and search-empty views; clearAnimation undoes
     * only the loading part.
     */
    public void showSearchAnimation(int type) {
        AppMethodBeat.i(4615137);
        ViewHolder holder = map.get(type);
        holder.loading_layout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rorate_loading);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        holder.loading_img.startAnimation(animation);
        holder.lvAddress.setVisibility(View.GONE);
        holder.llEmptySearchPoi.setVisibility(View.GONE);
        holder.tvTip.setVisibility(View.GONE);
        holder.llSearchPoiEmptyLayout.setVisibility(View.GONE);
        AppMethodBeat.o(4615137);
    }

    /**
     * Beyond clearing this view's own animation, it hides the loading layout of the holder for
     * showType, not for a passed type. A spinner started on another type keeps running until
     * showType matches it.
     */
    @Override
    public void clearAnimation() {
        AppMethodBeat.i(2120298878);
        super.clearAnimation();
        ViewHolder holder = map.get(showType);
        holder.loading_layout.setVisibility(View.GONE);
        holder.loading_img.clearAnimation();
        AppMethodBeat.o(2120298878);
    }

    /**
     * 搜索框没有内容时的样式
     */
    public void emptySearchKey() {
        // Used when the search box is blank: the search page shows only its tip, with the list and
        // the empty message hidden.
        AppMethodBeat.i(4482340);
        ViewHolder holder = map.get(3);
        holder.tvTip.setVisibility(View.VISIBLE);
        holder.llEmptySearchPoi.setVisibility(View.GONE);
        holder.lvAddress.setVisibility(View.GONE);
        AppMethodBeat.o(4482340);
    }

    /**
     * Reports 3 whenever the search panel is visible, whatever showType says; otherwise it returns
     * showType.
     */
    public int getCurrentType() {
        AppMethodBeat.i(4482596);
        if (mSearchResultView.getVisibility() == View.VISIBLE) {
            AppMethodBeat.o(4482596);
            return 3;
        }
        int i = showType;
        AppMethodBeat.o(4482596);
        return i;
    }

    public SparseArray<ViewHolder> getMap() {
        return map;
    }

    /**
     * The list is stored as given; setListResult only checks whether it is null.
     */
    public void setLastPoiSearchResult(List<PoiResultEntity> poiResult) {
        this.poiResult = poiResult;
    }

    /**
     * Binds the child views of one page by id. A layout that lacks an id leaves that field null,
     * as findViewById returns null.
     */
    public static class ViewHolder {
        //搜索页面，历史地址，常用地址
        public View view;
        public LinearLayout header;
        public TextView tvHeader;
        public TextView tvTip;
        public ImageView emptyIcon;
        public LinearLayout llEmptySearchPoi;
        public TextView tvEmptySearchPoi;
        public LinearLayout loading_layout;
        public ImageView loading_img;
        public TextView tvToMapAddress;
        public TextView tvToAddAddress;
        public LinearLayout llSearchPoiEmptyLayout;
        public ImageView ivSearchPoiEmptyIcon;
        public TextView tvSearchPoiEmptyText;
        public ListView lvAddress;

        public ViewHolder(View view) {
            AppMethodBeat.i(4630638);
            this.view = view;
            header = view.findViewById(R.id.ll_header);
            tvHeader = view.findViewById(R.id.tv_header);
            tvTip = view.findViewById(R.id.tv_tip);
            emptyIcon = view.findViewById(R.id.iv_empty_icon);
            llEmptySearchPoi = view.findViewById(R.id.ll_empty_searchpoi);
            tvEmptySearchPoi = view.findViewById(R.id.tv_empty_searchpoi);
            loading_layout = view.findViewById(R.id.loading_layout);
            loading_img = view.findViewById(R.id.loading_img);

            // In remote mode the default list is hidden and lvAddress points at the remote list
            // instead, so adapters, listeners and visibility changes all apply to the remote list.
            if (isRemoteSearchUi) {
                lvAddress = view.findViewById(R.id.rv_address);
                lvAddress.setVisibility(GONE);
                lvAddress = view.findViewById(R.id.remote_address);
                lvAddress.setVisibility(VISIBLE);
            } else {
                lvAddress = view.findViewById(R.id.rv_address);
            }
            tvToMapAddress = view.findViewById(R.id.tv_to_map_address);
            tvToAddAddress = view.findViewById(R.id.tv_to_add_address);
            llSearchPoiEmptyLayout = view.findViewById(R.id.ll_search_poi_empty);
            ivSearchPoiEmptyIcon = view.findViewById(R.id.iv_search_poi_empty);
            tvSearchPoiEmptyText = view.findViewById(R.id.tv_search_poi_empty);
            AppMethodBeat.o(4630638);
        }
    }

    /**
     * Receives every user action from the three pages. Callbacks that carry a type use 1 for
     * common, 2 for history and 3 for search.
     */
    public interface OnSearchItemListener {
        void onItemClick(AdapterView<?> parent, int type, int position);

        void onItemLongClickListener(AdapterView<?> parent, View view, int type, int position);

        /**
         * Called with 3 from the map-pick button, with 1 from the common button, and with the
         * holder's type from a page header.
         */
        void onHeaderClick(int type);

        void onScrollStateChanged(AbsListView view, int scrollState);

        /**
         * Receives 0 from the map-pick button and 1 from the common-address button.
         */
        void onTitleClick(int position);

        void onClickSelectAddress();

        void onClickAddNewAddress();

        void hideSoftInput();
    }

    public void setOnSearchItemListener(OnSearchItemListener listener) {
        mOnSearchItemListener = listener;
    }

    /**
     * Static and independent of any instance: it sends the exposure event for the add-address
     * entry, with the current user id and fixed page and module properties.
     */
    public static void searchPageAddPoiExpo() {
        AppMethodBeat.i(4615664);
        HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put("user_id", ParamsUtil.getFid());
        properties.put("page_id", "searchpage");
        properties.put("page_name", "检索页");
        properties.put("page_type", "全页");
        properties.put("acy_type", "曝光");
        properties.put("module_type", "icon");
        properties.put("module_name", "新增地点");
        AnalyticsManager.getInstance().reportSensorsData("searchpage_addpoi_expo", properties);
        AppMethodBeat.o(4615664);
    }

    /**
     * Sends a button-click event whose source is fixed to the common-address module and whose
     * button type is the caller's string.
     */
    public void clickReport(String type) {
        AppMethodBeat.i(1089345895);
        HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put("button_source", "常用地址模块");
        properties.put("button_type", type);
        AnalyticsManager.getInstance().reportSensorsData("button_click_event", properties);
        AppMethodBeat.o(1089345895);
    }


    /**
     * Read only in setListResult; any value other than 0 keeps the add-address entry hidden on an
     * empty search.
     */
    public void setFromPage(int fromPage) {
        this.mFromPage = fromPage;
    }

    /**
     * The report switch controls the add-address button and its exposure event, and the
     * optimization switch controls the map-pick button. If both are false, an empty search shows
     * the plain no-result text.
     */
    public void setAbSwitch(boolean addressReport, boolean addressOptimization) {
        this.mAddressReport = addressReport;
        this.mAddressOptimization = addressOptimization;
    }
}
