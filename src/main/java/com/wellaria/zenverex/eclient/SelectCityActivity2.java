/*
 * Lets the user pick a city from the open cities passed in the "citylist" extra. The list is
 * sorted by an initial letter and shown with letter group headers; a side letter bar jumps to a
 * group through alphaIndexer and shows the overlay for one second using handler and OverlayThread.
 * A list header shows the order city (when it matches an open city) and up to three recently
 * chosen cities read from shared preferences. Typing in the search box swaps the indexed list for
 * a filtered result list. Every choice goes through sendCity, which records the city as recent,
 * posts a HashMapEvent_City "selectedCity" and finishes; when opened with isFormMainActivity the
 * back key and navigation button do nothing, so a city must be chosen.
 */
package com.wellaria.zenverex.eclient;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.wellaria.zenverex.adapter.CitysearchAdapter;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.keywordsearch.view.DriverLetterListView;
import com.wellaria.zenverex.event.HashMapEvent_City;
import com.wellaria.zenverex.model.VanOpenCity;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.keywordsearch.util.PinYin4JCn;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectCityActivity2 extends BaseCommonActivity {
    /**
     * Keyed by city name; checkCityList(List) keeps only stored recent cities whose names are keys
     * here.
     */
    private Map<String, Location> cityMap;
    /**
     * Maps each initial letter to the index of its first city in the adapter list; it is rebuilt
     * by the ListAdapter constructor.
     */
    private HashMap<String, Integer> alphaIndexer;
    /**
     * Same length as the city list, holding the letter only at each group's first index and null
     * elsewhere.
     */
    private String[] sections;
    private Handler handler;
    private OverlayThread overlayThread;

    private BaseAdapter adapter;
    private DriverLetterListView letterListView;

    @BindView(R.id.myOverlay)
    public TextView overlay;

    @BindView(R.id.noSearchResult)
    public TextView noSearchResult;
    private LinearLayout lastCityList;
    @BindView(R.id.city_search_edittext)
    public TextView citysearch;
    @BindView(R.id.clearSearchKey)
    public ImageView clearSearchKey;

    @BindView(R.id.public_allcity_list)
    public ListView mCityLit;

    @BindView(R.id.searchList)
    public ListView msearchCityLit;

    private View orderCityV;
    private String orderCity;
    public TextView orderCityTitle;
    public TextView orderCityText;

    private CitysearchAdapter searchAdapter;
    private List<VanOpenCity> cityList;
    /**
     * Number of recent cities shown; saveSelectedCity stores one more than this.
     */
    private int maxCity = 3;
    private boolean isFromRoute = false;
    private boolean isFormMainActivity = false;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_selectcity2, R.string.title_select_city, 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {
        // getCityList sorts the passed list in place and returns that same list, so cityList is
        // the sorted extra.
        cityList = getCityList((List<VanOpenCity>) getIntent().getExtras().get("citylist"));
        cityMap = ApiUtils.findCitysMap(this);

        isFromRoute = getIntent().getBooleanExtra("isFromRoute", false);
        isFormMainActivity = getIntent().getBooleanExtra("isFormMainActivity", false);
        if(isFormMainActivity) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_navbar_close);
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        LayoutInflater localLayoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        letterListView = (DriverLetterListView) findViewById(R.id.cityLetterListView);
        // Inflated with the list as parent for layout params but not attached, because
        // addHeaderView below adds it.
        View headerV = localLayoutInflater.inflate(R.layout.select_city_header, mCityLit, false);

        orderCityTitle = (TextView) headerV.findViewById(R.id.orderCityTitle);
        orderCityV = headerV.findViewById(R.id.orderCityV);
        orderCityText = (TextView) headerV.findViewById(R.id.orderCityText);
        // Must run before getSelectedList, which compares stored entries against the orderCity set
        // here.
        initOrdrCityView();

        lastCityList = (LinearLayout) headerV.findViewById(R.id.lastCityListV);
        mCityLit.addHeaderView(headerV);

        // Stored recent cities pass two filters: getSelectedList drops the order city, and
        // checkCityList keeps only names in cityMap and reverses their order.
        initLastSelectCity(lastCityList, checkCityList(getSelectedList()));

        orderCityV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VanOpenCity van = new VanOpenCity();
                van.setName(orderCity);
                // Falls back to 1001 when the order city contains no open city's name. With
                // several matches the last one wins.
                van.setIdvanLocality(getSelectCityCode(orderCity));
                sendCity(van);
            }
        });

        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());

        alphaIndexer = new HashMap<>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        initOverlay();
        // Building the adapter replaces alphaIndexer and fills sections, which the letter listener
        // then reads.
        setAdapter(cityList);

        mCityLit.setOnItemClickListener(new CityListOnItemClick());

        initSearchCity();
        msearchCityLit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VanOpenCity model = (VanOpenCity) msearchCityLit.getAdapter().getItem(i);
                if (model != null)
                    sendCity(model);
            }
        });
    }

    public void initLastSelectCity(LinearLayout cityV, List<VanOpenCity> cityList) {
        if (cityList == null || cityList.size() == 0) {
            ((View)lastCityList.getParent()).setVisibility(View.GONE);
        }
        // Fills the first three existing TextView children of the layout, so it must contain at
        // least three; children for missing entries keep their layout visibility.
        for (int i = 0; i < cityList.size() && i < 3; i++) {
            final VanOpenCity city = cityList.get(i);
            final TextView v = (TextView) cityV.getChildAt(i);
            v.setText(city.getName());
            v.setTag(city);
            v.setVisibility(View.VISIBLE);
            // throttleFirst ignores further taps on the same entry within one second of the first,
            // so one choice is not sent twice.
            RxView.clicks(v).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            VanOpenCity model = (VanOpenCity) v.getTag();
                            if (model != null)
                                sendCity(model);
                        }
                    });
        }
    }

    public void initSearchCity() {
        RxTextView.textChanges(citysearch)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence s) {
                        // The key is trimmed and lower-cased, but the clear button uses the raw
                        // length: typing only spaces shows the button while the full list stays
                        // visible.
                        String key = s.toString().trim().toLowerCase();
                        clearSearchKey.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        List<VanOpenCity> models = search(key, cityList);
                        showResult(key, models);
                    }
                });
        RxView.clicks(clearSearchKey)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid){
                        // Clearing the text emits an empty key through the watcher above, which
                        // restores the indexed list.
                        citysearch.setText("");
                    }
                });
    }

    /**
     * Compares against ApiUtils.findVanOpenCity2 rather than cityList, matching when value
     * contains the city's name as a substring.
     */
    private int getSelectCityCode(String value) {
        int selectCityCode = 1001;
        List<VanOpenCity> citys = ApiUtils.findVanOpenCity2(this);
        for (VanOpenCity city : citys) {
            if (value.contains(city.getName())) {
                selectCityCode = city.getIdvanLocality();
            }
        }
        return selectCityCode;
    }

    public void initOrdrCityView(){
        orderCity = ApiUtils.getOrderCity(this);
        // The order city block is hidden when no order city is stored or none of the open city
        // names appears inside it.
        if(StringUtils.isEmpty(orderCity) || !checkCityList(orderCity)){
            orderCityTitle.setVisibility(View.GONE);
            orderCityV.setVisibility(View.GONE);
        }else{
            orderCityTitle.setVisibility(View.VISIBLE);
            orderCityV.setVisibility(View.VISIBLE);
            orderCityText.setText(orderCity);
        }
    }

    /**
     * Returns true at the first open city whose name is a substring of orderCity; an empty list
     * gives false.
     */
    public boolean checkCityList(String orderCity){
        boolean isEnable = false;
        for (int i = 0; i < cityList.size(); i++) {
            VanOpenCity model = cityList.get(i);
            if (orderCity.contains(model.getName())) {
                isEnable = true;
                break;
            }
        }
        return isEnable;
    }
    /**
     * Walks the stored list from end to start, so the result is reversed: [A, B, C] with all names
     * in cityMap becomes [C, B, A].
     */
    public List<VanOpenCity> checkCityList(List<VanOpenCity> selectCityList){
        List<VanOpenCity> models = new ArrayList<>();
        for (int i = selectCityList.size() - 1; i >= 0; i--) {
            VanOpenCity model = selectCityList.get(i);
            if (cityMap.containsKey(model.getName())) {
                models.add(model);
            }
        }
        return models;
    }

    /**
     * A city matches when its name contains the key or its en_cn equals the whole key ignoring
     * case; for key "bei" an en_cn of "Bei" matches but "Beijing" does not.
     */
    public List<VanOpenCity> search(String key, List<VanOpenCity> citys) {
        List<VanOpenCity> searchModel = new ArrayList<>();
        for (int i = 0; i < citys.size(); i++) {
            VanOpenCity model = citys.get(i);
            String enName = model.getEn_cn();
            if (StringUtils.isEmpty(enName)) {
                enName = "";
            }
            if (model.getName().contains(key)
                    || key.trim().toLowerCase()
                    .equals(enName.toLowerCase().trim())) {
                searchModel.add(citys.get(i));
            }
        }
        return searchModel;
    }

    /**
     * An empty key restores the indexed list and letter bar; any other key hides them and shows
     * either a new adapter over the matches or the no-result text.
     */
    public void showResult(String key, List<VanOpenCity> models) {
        if (key.equals("")) {
            noSearchResult.setVisibility(View.GONE);
            msearchCityLit.setVisibility(View.GONE);
            letterListView.setVisibility(View.VISIBLE);
            mCityLit.setVisibility(View.VISIBLE);

        } else {
            letterListView.setVisibility(View.GONE);
            mCityLit.setVisibility(View.GONE);
            if(key.equals("") || models.size() != 0) {
                noSearchResult.setVisibility(View.GONE);
                msearchCityLit.setVisibility(View.VISIBLE);
                searchAdapter = new CitysearchAdapter(models, this);
                msearchCityLit.setAdapter(searchAdapter);
            } else {
                noSearchResult.setVisibility(View.VISIBLE);
                msearchCityLit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only RESULT_OK is handled: the "city" extra is passed back with result code 2 and the
        // screen closes; other results are ignored.
        switch (resultCode) {
            case RESULT_OK:
                String city2 = data.getStringExtra("city");
                Intent intent = new Intent();
                intent.putExtra("city", city2);
                setResult(2, intent);
                finish();
                break;
        }
    }

    private List<VanOpenCity> getCityList(List<VanOpenCity> mycitys) {
        for (VanOpenCity model : mycitys) {
            // The sort letter is the upper-cased first character of en_cn, or of the first-letter
            // spelling of the name when en_cn is empty; the name must then be non-empty for
            // substring(0, 1).
            String name = model.getEn_cn();
            String nameSort;
            if (StringUtils.isEmpty(name)) {
                nameSort = PinYin4JCn.converterToFirstSpellWithPolyphone(
                        model.getName()).toUpperCase().substring(0, 1);
            } else {
                nameSort = name.toUpperCase().substring(0, 1);
            }
            model.setNameSort(nameSort);
        }

        // Compares only the first character, and Collections.sort is stable, so cities with the
        // same letter keep the order they arrived in.
        Collections.sort(mycitys, new Comparator<VanOpenCity>() {

            @Override
            public int compare(VanOpenCity object1, VanOpenCity object2) {
                return object1.getNameSort().toCharArray()[0]
                        - object2.getNameSort().toCharArray()[0];
            }
        });

        return mycitys;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setAdapter(List<VanOpenCity> list) {
        if (list != null) {
            adapter = new ListAdapter(this, list);
            mCityLit.setAdapter(adapter);
        }

    }

    private void initOverlay() {
    }

    /**
     * A Runnable posted to handler on the main thread rather than a thread of its own; it hides
     * the overlay's container.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            ((View)(overlay.getParent())).setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so a screen opened from the main activity cannot
        // be left without a choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isFormMainActivity) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private class ListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<VanOpenCity> list;

        public ListAdapter(Context context, List<VanOpenCity> list) {

            this.inflater = LayoutInflater.from(context);
            this.list = list;

            // Index 0 is compared with " ", so the first city always starts a group; for letters
            // A, A, B this gives alphaIndexer {A=0, B=2} and sections [A, null, B].
            alphaIndexer = new HashMap<>();
            sections = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                String currentStr = list.get(i).getNameSort();
                String previewStr = (i - 1) >= 0 ? list.get(i - 1)
                        .getNameSort() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = list.get(i).getNameSort();
                    alphaIndexer.put(name, i);
                    sections[i] = name;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.public_city_item, null);
                holder = new ViewHolder();
                holder.alpha = (TextView) convertView.findViewById(R.id.alpha);
                holder.name = (TextView) convertView.findViewById(R.id.public_cityhot_item_textview);
                holder.line = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).getName());
            String currentStr = list.get(position).getNameSort();
            String previewStr = " ";
            if((position - 1) >= 0) {
                previewStr = (position - 1) >= 0 ? list.get(position - 1) .getNameSort() : " ";
            }
            String netviewStr;
            if ((position + 1) > list.size() - 1) {
                netviewStr = "";
            } else {
                netviewStr = list.get(position + 1).getNameSort();
            }
            // A letter header appears only where the letter differs from the previous item's.
            if (!previewStr.equals(currentStr)) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(currentStr);
            } else {
                holder.alpha.setVisibility(View.GONE);
            }

            // The divider shows only when the next item has the same letter, so the last city of
            // each group and of the list has none ("" is used past the end).
            if (currentStr.equals(netviewStr)) {
                holder.line.setVisibility(View.VISIBLE);
            } else
                holder.line.setVisibility(View.GONE);

            return convertView;
        }

        private class ViewHolder {
            TextView alpha;
            TextView name;
            View line;
        }

    }

    private class LetterListViewListener implements DriverLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Letters with no city are ignored; sections[position] is never null here because
            // position came from alphaIndexer.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                // The header view is counted by the list but not by the adapter index, so the
                // first "B" at index 5 scrolls to list position 6.
                mCityLit.setSelection(position + mCityLit.getHeaderViewsCount());
                overlay.setText(sections[position]);
                ((View)overlay.getParent()).setVisibility(View.VISIBLE);
                // Removing the pending hide first means each new letter restarts the one-second
                // timer.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
            }

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtil.hideKeyboard(citysearch);
    }

    /**
     * Keeps a JSON list under "selectedCity", newest first, removing the first entry with the same
     * name before inserting at 0. [A, B, C, D] picking C gives [C, A, B, D]; picking E gives [E,
     * A, B, C, D], trimmed to [E, A, B, C].
     */
    public void saveSelectedCity(VanOpenCity city) {
        String selectCityListStr = "";
        String pfKey = "selectedCity";
        Gson gson = new Gson();
        selectCityListStr = SharedUtil.getStringValue(this,	pfKey, "");
        List<VanOpenCity> models;
        if(StringUtils.isEmpty(selectCityListStr)) {
            models = new ArrayList<>();
            models.add(city);
            SharedUtil.saveString(this, pfKey, gson.toJson(models));
        } else {
            List<VanOpenCity> tempModels = gson.fromJson(selectCityListStr,
                    new TypeToken<List<VanOpenCity>>(){}.getType());
            for (int i = 0; i < tempModels.size(); i++) {
                if(tempModels.get(i).getName().equals(city.getName())) {
                    tempModels.remove(i);
                    break;
                }
            }
            tempModels.add(0, city);
            // Only one entry is removed, and the list grows by one per save, so at most maxCity +
            // 1 entries stay stored.
            if(tempModels.size() > maxCity + 1) {
                tempModels.remove(tempModels.size() - 1);
            }
            SharedUtil.saveString(this, pfKey, gson.toJson(tempModels));
        }
    }

    /**
     * Removes entries named like the order city, since it is shown on its own. Then, if more than
     * maxCity remain, the last (oldest) entry is removed. For example, 4 entries become 3.
     * orderCity must be non-null when anything is stored.
     */
    public List<VanOpenCity> getSelectedList() {
        List<VanOpenCity> models;
        String selectCityListStr = "";
        String pfKey = "selectedCity";
        Gson gson = new Gson();
        selectCityListStr = SharedUtil.getStringValue(this,	pfKey, "");
        if(StringUtils.isEmpty(selectCityListStr)) {
            models = new ArrayList<>();
        } else {
            List<VanOpenCity> tempModels = gson.fromJson(selectCityListStr,
                    new TypeToken<List<VanOpenCity>>(){}.getType());
            for (int i = 0; i < tempModels.size(); i++) {
                if(orderCity.equals(tempModels.get(i).getName())) {
                    tempModels.remove(i);
                }
            }
            if(tempModels.size() > maxCity) {
                tempModels.remove(tempModels.size() - 1);
            }
            models = tempModels;
        }
        return models;
    }

    /**
     * The local cityMap holds the event payload, not the field of the same name; the city is saved
     * before the event is posted and the screen finishes.
     */
    public void sendCity(VanOpenCity trueModel) {
        saveSelectedCity(trueModel);
        HashMap<String, Object> cityMap = new HashMap<>();
        cityMap.put("city", trueModel);
        cityMap.put("isFromRoute", isFromRoute);
        EventBusUtils.post(new HashMapEvent_City("selectedCity", cityMap));
        finish();
    }

    class CityListOnItemClick implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            // getAdapter returns the header-wrapping adapter, so pos already counts the header;
            // tapping the header yields null, which is skipped.
            VanOpenCity model = (VanOpenCity) mCityLit.getAdapter().getItem(pos);
            if (model != null)
                sendCity(model);
        }
    }
}
