/*
 * Drives a city picker screen hosted by an Activity: onCreate binds views, reads the intent extras
 * and loads the city list. The list comes from the JSON string cached in
 * DriverCityListProvider.DRIVER_SDK_CITY_LIST, or from a network fetch that fills that cache. The
 * list is sorted by first letter and shown with letter headings, and a side letter bar jumps to
 * each letter's first row. Typing filters cities by name into a second list. The full list
 * (cityInfos), the letter index (alphaIndexer) and the two list views are shared state read by the
 * click, touch and text listeners. Picking a city moves it to the front of a short recent list
 * kept in preferences, then returns id, name and optionally coordinates to the Activity with
 * result code 201 and finishes it.
 */
package com.wellaria.zenverex.keywordsearch.core;

import app.map.net.ServiceCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.keywordsearch.IDriverCity;
import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.keywordsearch.adapter.DriverCitysearchAdapter;
import com.wellaria.zenverex.keywordsearch.model.DriverCityInfo;
import com.wellaria.zenverex.keywordsearch.model.DriverCityListInfo;
import com.wellaria.zenverex.keywordsearch.util.DriverCityListProvider;
import com.wellaria.zenverex.keywordsearch.util.PinYin4JCn;
import com.wellaria.zenverex.keywordsearch.view.DriverLetterListView;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.mb.widget.CustomToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SelectCityPage implements IDriverCity, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Caps both the recent-city list saved in preferences and the number of recent-city slots
     * filled in the header.
     */
    private static final int MAX_CITY = 3;
    /**
     * Static, so the host can inflate the layout before this page is constructed.
     */
    public static int getLayoutId() {
        return R.layout.personal_activity_selectcity2;
    }

    EditText mEtSearch;
    ImageView mIvClear;
    ListView mCityLit;
    ListView mLvSearch;
    TextView mTvSearchEmpty;//搜索结果为空时显示
    DriverLetterListView mLvCityLetter;
    TextView mTvLetterOverlay;//中间显示的大字母
    ImageButton mBtnClose;
    View mLayoutCityList;//城市列表布局
    View mLayoutSearchList;//搜索布局
    TextView mTvCancel;//取消按钮
    View mLayoutSearchClick;//搜索框父布局
    /**
     * Lives in the list header inflated in onCreate; clicking it returns currentCity with id 0.
     */
    public TextView mTvRegisterCity;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs
     * this page; used only to delay hiding the letter overlay.
     */
    private Handler handler = new Handler();
    private OverlayRunnable mOverlayRunnable = new OverlayRunnable();
    private List<DriverCityInfo> cityInfos;
    /**
     * Keys are the first character of name_en in its stored case. The letter bar listener looks
     * keys up in lower case.
     */
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    Context mContext;
    Activity mActivity;
    private DriverCitysearchAdapter citySearchAdapter;
    private LinearLayout mLayoutLastSelectCity;

    private IDriverCity.Delegate mDelegate;
    private String currentCity;//当前城市
    private boolean mNeedLatLon;//是否需要经纬度
    private Gson mGson = new Gson();


    /**
     * Describes List<DriverCityInfo> for Gson, used for both the cached city list and the
     * recent-city record.
     */
    private Type mType = new TypeToken<List<DriverCityInfo>>(){}.getType();

    /**
     * Keeps the Activity for results and finishing; the application context is used for toasts,
     * adapters and inflating the header.
     */
    public SelectCityPage(Activity activity, int type) {
        this.mActivity = activity;

        mContext = mActivity.getApplicationContext();
    }

    /**
     * Sets each city's nameSort to the upper-cased first letter of name_en, falling back to a
     * pinyin spelling built from the Chinese name when name_en is empty. It then sorts the same
     * list in place and returns it, so callers and cityInfos share one order. Example: name_en
     * "beijing" gives nameSort "B".
     */
    private List<DriverCityInfo> getCityList(List<DriverCityInfo> mCityInfos) {
        for (DriverCityInfo cityInfo : mCityInfos) {
            if(cityInfo == null) continue;
            String pinyinStr = cityInfo.getName_en();
            if (pinyinStr == null) pinyinStr = "";
            if (TextUtils.isEmpty(pinyinStr)) {
                pinyinStr = PinYin4JCn.converterToFirstSpellWithPolyphone(cityInfo.getName());
            }
            if (pinyinStr == null) pinyinStr = "";
            String fchar = "";
            if (!TextUtils.isEmpty(pinyinStr)) {
                fchar = pinyinStr.toUpperCase().substring(0, 1);
            }

            cityInfo.setNameSort(fchar);// 排序字段
        }
        // 按首字母排序
        Collections.sort(mCityInfos, new Comparator<DriverCityInfo>() {

            @Override
            public int compare(DriverCityInfo lhs, DriverCityInfo rhs) {
                char c1 = lhs == null || TextUtils.isEmpty(lhs.getNameSort()) ? 0 : lhs.getNameSort().charAt(0);
                char c2 = rhs == null || TextUtils.isEmpty(rhs.getNameSort()) ? 0 : rhs.getNameSort().charAt(0);
                // Both values are chars, so the difference fits in an int and cannot overflow.
                int awci = c1 - c2;
                return awci;
            }
        });
        return mCityInfos;
    }

    /**
     * Cache first: if setCityList already succeeds from the static JSON, no request or progress
     * dialog is made. Otherwise it fetches, refreshes the cache and retries setCityList.
     */
    private void loadCityData() {
        if(setCityList()){
            return;
        }

        if(mDelegate  != null){
            mDelegate.showProgressDialog();
        }

        DriverCityListProvider.getCityList(new ServiceCallback<DriverCityListInfo>() {
            @Override
            public void onServiceCallback(int requestId, int errCode, JsonResult jsonResult, final DriverCityListInfo datas) {
                if(mDelegate  != null){
                    mDelegate.hideProgressDialog();
                }
                if(errCode == 0 && datas != null){
                    try {
                        //保存最新的城市列表到内存
                        Gson gson = new Gson();
                        // Re-serialises the fetched items so setCityList can parse every source
                        // through the same JSON path.
                        String javaList = gson.toJson(datas.getCity_item());
                        if (!TextUtils.isEmpty(javaList)){
                            // The cache is a static field, so a later page opened in the same
                            // process skips the request; an empty result leaves the old cache in
                            // place.
                            DriverCityListProvider.DRIVER_SDK_CITY_LIST = javaList;
                        }

                        //需要刷新页面
                        if (!setCityList()) {
                            //加载错误,提示网络错误
                            CustomToast.makeShow(mContext, mContext.getString(R.string.network_error_prompt), Toast.LENGTH_LONG);
                        }
                    }catch (Exception e){
                        //加载错误,提示网络错误
                        CustomToast.makeShow(mContext, mContext.getString(R.string.network_error_prompt), Toast.LENGTH_LONG);
                    }
                }else {
                    CustomToast.makeShow(mContext, mContext.getString(R.string.network_error_prompt), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * 传递数据，并关闭页面
     * @param idStr 城市id
     * @param cityName 城市名
     * @param lat 纬度，-1表示未知
     * @param lon 经度，-1表示未知
     */
    private void makeIntentAndFinish(String idStr, String cityName, double lat, double lon) {
        // The id is parsed to an int; a non-numeric id leaves result_city_id out of the result
        // instead of aborting.
        Intent data = new Intent();
        try {
            data.putExtra("result_city_id", Integer.parseInt(idStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.putExtra("result_city_name", cityName);
        // Coordinates are added only when the caller asked for them. -1 for either value means
        // unknown, so the city is then looked up by name in the full list, and a later match
        // overwrites an earlier one.
        if (mNeedLatLon) {
            if (lat != -1 && lon != -1) {
                data.putExtra("result_city_lat", lat);
                data.putExtra("result_city_lon", lon);
            } else {
                for (DriverCityInfo info : cityInfos) {
                    if(info == null) continue;
                    if (TextUtils.equals(cityName, info.getName()) && info.getLat_lon() != null) {
                        DriverCityInfo.LatLonBean latLon = info.getLat_lon();
                        data.putExtra("result_city_lat", latLon.getLat());
                        data.putExtra("result_city_lon", latLon.getLon());
                    }
                }
            }
        }
        KeyboardUtil.showKeyboardForActivity(mActivity);
        // 201 is the result code the calling Activity receives together with these extras.
        mActivity.setResult(201, data);
        mActivity.finish();
        mActivity.overridePendingTransition(0, R.anim.driver_personal_bottomview_anim_exit);
    }

    // 城市列表适配器，同时建立首字母索引
    public class ListAdapter extends BaseAdapter {

        private List<DriverCityInfo> list;
        private LayoutInflater inflater;

        /**
         * Also rebuilds the outer alphaIndexer, mapping each first letter of name_en to the index
         * of the first row in its run. Example: "anqing", "anshan", "baoding" give {"a":0, "b":2}.
         * Indices are list positions, and the touch listener adds the header offset. Rows with
         * empty name_en are skipped, and a row after one whose name_en is null is not indexed.
         */
        public ListAdapter(Context context, List<DriverCityInfo> list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
            alphaIndexer = new HashMap<String, Integer>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) ==null||TextUtils.isEmpty(list.get(i).getName_en())) {
                    continue;
                }
                // 当前汉语拼音首字母
                String currentStr = list.get(i).getName_en().substring(0, 1);
                // 上一个汉语拼音首字母，如果不存在为" "
                String previewStr = (i - 1) >= 0 && list.get(i - 1) !=null? list.get(i - 1).getName_en(): " ";
                if (previewStr != null && !previewStr.startsWith(currentStr)) {
                    alphaIndexer.put(list.get(i).getName_en().substring(0, 1), i);
                }
            }

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses the ViewHolder stored in the view's tag, so findViewById runs only when a row
            // is first inflated.
            ViewHolder holder = null;

            if (view == null) {
                view = inflater.inflate(R.layout.lib_map_personal_public_city_item, parent, false);
                holder = new ViewHolder();
                holder.tvLetter = (TextView) view.findViewById(R.id.tv_letter);
                holder.tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
                holder.line = view.findViewById(R.id.line);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (list.get(position) == null) {
                return view;
            }
            if (list.get(position).getName() !=null ) {
                holder.tvCityName.setText(list.get(position).getName());
            }

            // For an empty name_en this is "", and every string starts with "", so such a row
            // shows no heading and shows a divider when the next row exists.
            String currentStr = TextUtils.isEmpty(list.get(position).getName_en()) ? ""
                    : list.get(position).getName_en().substring(0, 1);
            // 上一个cur
            String previewStr = (position - 1) >= 0 && list.get(position - 1) !=null
                    ? list.get(position - 1).getName_en() : " ";
            // 下一个cur
            String nextStr = ((position + 1 ) <= list.size()-1 && list.get(position + 1) !=null)
                    ? list.get(position + 1).getName_en() : "";

            if (previewStr != null && !previewStr.startsWith(currentStr)) {
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvLetter.setText(currentStr.toUpperCase());
            } else {
                holder.tvLetter.setVisibility(View.GONE);
            }

            // The divider shows when the next row's name_en starts with the current letter, in
            // its stored case. On the last row nextStr is "", so the divider is hidden.
            if (nextStr != null && nextStr.startsWith(currentStr)){
                holder.line.setVisibility(View.VISIBLE);
            }else {
                holder.line.setVisibility(View.GONE);
            }

            return view;
        }

        /**
         * Holds the heading, name and divider views of one row so recycled rows skip the lookups.
         */
        public class ViewHolder {
            TextView tvLetter;
            TextView tvCityName;
            View line;

            private ViewHolder() {
            }
        }
    }

    //搜索城市
    private List<DriverCityInfo> searchCityList(String cityName) {
        List<DriverCityInfo> searchResult = new ArrayList<>();
        if (cityInfos  != null) {
            for (DriverCityInfo cityInfo : cityInfos) {
                if(cityInfo ==null) continue;
                if (cityInfo.getName() != null && cityInfo.getName().contains(cityName)){
                    searchResult.add(cityInfo);
                }
            }
        }
        return searchResult;
    }

    /**
     * 设置城市列表
     * @return true if success else false
     */
    private boolean setCityList() {
        try {
            String cityString = DriverCityListProvider.DRIVER_SDK_CITY_LIST;
            if (TextUtils.isEmpty(cityString)) return false;
            cityInfos = mGson.fromJson(cityString,mType);
            if (cityInfos != null){
                ListAdapter listAdapter = new ListAdapter(mContext, getCityList(cityInfos));
                mCityLit.setAdapter(listAdapter);
            }else {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取保存的城市
     */
    public List<DriverCityInfo> getSelectedList(){
        List<DriverCityInfo> cityInfos;
        String lastSelectedCity = PrefsHelper.get("phone.prefs")
                .getStringOr("last_selected_city","");
        cityInfos = new ArrayList<>();
        if (TextUtils.isEmpty(lastSelectedCity)) //最近访问城市记录为空
            return cityInfos;
        try {
            cityInfos = mGson.fromJson(lastSelectedCity,mType);
        }catch (RuntimeException e){
            e.printStackTrace();
        }

        if (cityInfos != null && cityInfos.size() > MAX_CITY){
            cityInfos.remove(MAX_CITY - 1);
        }
        return cityInfos;
    }

    @Override
    public void initDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    /**
     * 加载最近访问城市
     */
    public void initLastSelectCity(LinearLayout root, List<DriverCityInfo> cities) {
        if (cities == null || cities.size() == 0){
            ((View)mLayoutLastSelectCity.getParent()).setVisibility(View.GONE);
            return;
        }
        for (int index = 0; index < cities.size() && index < MAX_CITY; index++){
            DriverCityInfo cityInfo = cities.get(index);
            TextView cityTv = (TextView)root.getChildAt(index);
            // A null entry leaves its slot as it was inflated.
            if (cityInfo == null)
                continue;

            cityTv.setText(cityInfo.getName());
            cityTv.setTag(cityInfo);
            cityTv.setVisibility(View.VISIBLE);
            cityTv.setOnClickListener(v->{
                    //点击最近访问中的某个城市
                    saveSelectedCity(cityInfo);
                    makeIntentAndFinish(cityInfo.getCityId(), cityInfo.getName(), -1, -1);
            });
        }

    }

    /**
     * 保存选中的城市
     * 本地保存3个最近访问城市
     * @param cityInfo 选中的城市
     */
    public void saveSelectedCity(DriverCityInfo cityInfo){
        String lastSelectedCity = PrefsHelper.get("phone.prefs")
                .getStringOr("last_selected_city","");
        List<DriverCityInfo> cityInfos;
        if (TextUtils.isEmpty(lastSelectedCity)) {
            cityInfos = new ArrayList<>();
            cityInfos.add(cityInfo);
            //本地保存
            PrefsHelper.get("phone.prefs")
                    .putString2("last_selected_city",mGson.toJson(cityInfos));
            return;
        }

        try {
            cityInfos = mGson.fromJson(lastSelectedCity,mType);
        }catch (RuntimeException e){
            cityInfos = null;
            e.printStackTrace();
        }

        if (cityInfos != null){
            for (int index = 0; index < cityInfos.size(); index++){
                DriverCityInfo _cityInfo = cityInfos.get(index);
                // Null entries or names are skipped, so they are never matched or removed.
                if (_cityInfo == null || _cityInfo.getName() == null || cityInfo == null) continue;

                if (_cityInfo.getName().equals(cityInfo.getName())) {
                    //删除本地已经存在的当前选中
                    cityInfos.remove(index);
                    break;
                }
            }
            // Runs after the duplicate is removed, so a city already present moves to the front
            // instead of being listed twice.
            cityInfos.add(0,cityInfo);
            if (cityInfos.size() == MAX_CITY + 1){
                cityInfos.remove(cityInfos.size() - 1);
            }
            //本地保存
            PrefsHelper.get("phone.prefs")
                    .putString2("last_selected_city",mGson.toJson(cityInfos));
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            // Setting empty text fires the text watcher, which calls showResult("") and hides the
            // clear button and the search results.
            mEtSearch.setText("");
        } else if (v.getId() == R.id.layout_search_click){
                mLayoutCityList.setVisibility(View.GONE);
                mLayoutSearchList.setVisibility(View.VISIBLE);
                mEtSearch.requestFocus();
                KeyboardUtil.showKeyboard(mEtSearch);
        } else if (v.getId() == R.id.btn_close) {
            KeyboardUtil.showKeyboardForActivity(mActivity);
            mActivity.finish();
            mActivity.overridePendingTransition(0, R.anim.driver_personal_bottomview_anim_exit);
        } else if (v.getId() == R.id.tv_register_city) {
            //第1个城市是当前注册时所在的城市
            makeIntentAndFinish("0", currentCity, -1, -1);
        } else if (v.getId() == R.id.tv_cancel) {
            //点击取消按钮 取消搜索
            mLayoutCityList.setVisibility(View.VISIBLE);
            mLayoutSearchList.setVisibility(View.GONE);
            // Clearing the text here also resets the search views through the text watcher.
            mEtSearch.setText("");
            KeyboardUtil.showKeyboardForActivity(mActivity);
        }

    }

    @Override
    public void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle savedInstanceState) {
        mEtSearch = (EditText) rootView.findViewById(R.id.et_search);
        mIvClear = (ImageView) rootView.findViewById(R.id.iv_clear);

        mCityLit = (ListView) rootView.findViewById(R.id.lv_city);
        mLvSearch = (ListView) rootView.findViewById(R.id.lv_search);
        mTvSearchEmpty = (TextView) rootView.findViewById(R.id.tv_search_empty);
        mLvCityLetter = (DriverLetterListView) rootView.findViewById(R.id.lv_city_letter);
        mTvLetterOverlay = (TextView) rootView.findViewById(R.id.tv_letter_overlay);
        mBtnClose = (ImageButton) rootView.findViewById(R.id.btn_close);
        mLayoutCityList = rootView.findViewById(R.id.layout_city_list);
        mLayoutSearchList = rootView.findViewById(R.id.layout_search_list);
        mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        mLayoutSearchClick = rootView.findViewById(R.id.layout_search_click);

        // 关闭页面
        mBtnClose.setOnClickListener(this);
        mLayoutSearchClick.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        // 搜索文本改变事件,搜索更新城市ListView
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editTest = s.toString();
                // Each edit re-filters the whole city list and redraws the results.
                showResult(editTest,searchCityList(editTest));
            }
        });
        mIvClear.setOnClickListener(this);

        // Both extras come from the launching intent; without intent_need_lat_lon, coordinates are
        // never returned.
        mNeedLatLon = mActivity.getIntent().getBooleanExtra("intent_need_lat_lon", false);
        currentCity = mActivity.getIntent().getStringExtra("intent_selected_city");
        loadCityData();
        mCityLit.setOnItemClickListener(this);



        // 设置字母表的触摸监听事件
        mLvCityLetter.setOnTouchingLetterChangedListener(new DriverLetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Letters touched before a city list has loaded are ignored.
                if (alphaIndexer == null || alphaIndexer.size() == 0) return;
                if (alphaIndexer.get(s.toLowerCase()) !=null) {
                    int position = alphaIndexer.get(s.toLowerCase());
                    // Adds the header count because the header row sits before list index 0.
                    mCityLit.setSelection(position + mCityLit.getHeaderViewsCount());
                    mTvLetterOverlay.setText(s);
                    mTvLetterOverlay.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(mOverlayRunnable);
                    // Removing the pending hide first restarts the one-second timer on each new
                    // letter, so the overlay stays up while the finger keeps moving.
                    handler.postDelayed(mOverlayRunnable, 1000);
                }
            }
        });

        // The header holds the register-city row and the recent-city slots, and sits at position 0
        // of the city list.
        View header = View.inflate(mContext,R.layout.lib_map_personal_select_city_header,null);
        mTvRegisterCity = (TextView) header.findViewById(R.id.tv_register_city);
        mLayoutLastSelectCity = (LinearLayout)header.findViewById(R.id.layout_last_select_city);

        mTvRegisterCity.setText(currentCity);
        mTvRegisterCity.setOnClickListener(this);
        initLastSelectCity(mLayoutLastSelectCity,getSelectedList());
        mCityLit.addHeaderView(header);

        // Starts with no data; showResult fills it once a query matches.
        citySearchAdapter = new DriverCitysearchAdapter(null, mContext);
        mLvSearch.setAdapter(citySearchAdapter);
        mLvSearch.setOnItemClickListener(this);
    }

    /**
     * Only exact empty text counts as no query, so a space searches for names containing a space.
     * Empty text brings back the letter bar and hides both the results and the empty hint.
     */
    public void showResult(String editTest, List<DriverCityInfo> searchCityList){
        //搜索输入框为空时清除按钮消失
        if ("".equals(editTest)) {
            mIvClear.setVisibility(View.INVISIBLE);
            mTvSearchEmpty.setVisibility(View.GONE);
            mLvSearch.setVisibility(View.GONE);
            mLvCityLetter.setVisibility(View.VISIBLE);
        }else {
            mIvClear.setVisibility(View.VISIBLE);
            mLvCityLetter.setVisibility(View.GONE);
            if (searchCityList == null || searchCityList.isEmpty()) {
                //搜索结果为空,显示为空结果提示
                mTvSearchEmpty.setVisibility(View.VISIBLE);
                mLvSearch.setVisibility(View.GONE);
            }else {
                mTvSearchEmpty.setVisibility(View.GONE);
                mLvSearch.setVisibility(View.VISIBLE);
                citySearchAdapter.refresh(searchCityList);
                mLvSearch.setAdapter(citySearchAdapter);
            }
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Drops a pending overlay hide so it cannot run after the page is gone, and closes the
     * progress dialog in case a fetch is still pending.
     */
    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(mOverlayRunnable);
        if(mDelegate  != null){
            mDelegate.hideProgressDialog();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DriverCityInfo cityInfo = null;
        if (parent.getId() == R.id.lv_search) {
            if (citySearchAdapter.getDatas() == null || citySearchAdapter.getDatas().size() - 1 < position)
                return;
            cityInfo = citySearchAdapter.getDatas().get(position);
        } else {
            if (position <= 0){
                return;
            }
            cityInfo = cityInfos.get(position -1);
        }

        //保存选中的城市
        saveSelectedCity(cityInfo);
        if (cityInfo != null) {
            // -1 marks missing coordinates, which makes makeIntentAndFinish look them up by name.
            double lat = -1;
            double lon = -1;
            if (cityInfo.getLat_lon() != null) {
                lat = cityInfo.getLat_lon().getLat();
                lon = cityInfo.getLat_lon().getLon();
            }
            makeIntentAndFinish(cityInfo.getCityId(), cityInfo.getName(), lat, lon);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }


    // 设置overlay不可见
    public class OverlayRunnable implements Runnable {

        private OverlayRunnable() {
        }

        @Override
        public void run() {
            if (mTvLetterOverlay !=null)
                mTvLetterOverlay.setVisibility(View.GONE);

        }

    }
}
