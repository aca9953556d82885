/*
 * Android list adapter that shows favourite, history or search address rows from a list of
 * SearchItem, with an optional extra last row that reads "show more" or "clear history". getCount
 * and getItemViewType add that last row when showMore is set. getView builds a new holder for
 * every call, and ViewHolder.refreshUI fills the icon, title, address, distance, contact and
 * child-POI tags according to type and isRemoteSearchUi. Tapping a child tag builds a new
 * SearchItem and hands it to the listener's childPoiClick. If the child has no coordinates,
 * getPoiChildResult first fetches the POI detail and converts its GCJ-02 position to BD-09. The
 * setters for showMore and isRemoteSearchUi do not refresh the list; only setData calls
 * notifyDataSetChanged.
 */
package com.wellaria.zenverex.keywordsearch.adapter;

import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.keywordsearch.view.TagLayout;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索地址列表 Adapter
 */
public class SuperSearchResultAdapter extends BaseAdapter {

    private Context context;
    /**
     * Type decides the row icon, whether the city is appended to the title, and whether distance
     * is hidden (it is hidden for history, type 2).
     */
    private int type;//1:收藏地址;2:历史地址;3:搜索地址;

    /**
     * 是否显示清除历史
     */
    private boolean showMore;
    /**
     * 是否应用远程搜索交互及视觉
     */
    private boolean isRemoteSearchUi = false;
    /**
     *  The {@link #getItemViewType}
     */
    public static final int SHOW_MORE = 1;
    public static final int DEFAULT_HISTORY_COUNT = 3;

    /**
     * 列表数据
     */
    private List<SearchItem> searchItems = new ArrayList<>();

    /**
     * Delegates with showMore false, so no extra trailing row is counted.
     */
    public SuperSearchResultAdapter(Context context , int type, List<SearchItem> datas) {
        this(context , type, datas , false);
    }
    public SuperSearchResultAdapter(Context context , int type, List<SearchItem> datas, boolean showMore) {
        // setData runs last, after type and showMore are set, because it calls
        // notifyDataSetChanged and the list may read getCount right away.
        this.context = context;
        this.type = type;
        this.showMore = showMore;
        setData(datas);
    }

    /**
     * 拼装联系方式
     */
    private String getContact(SearchItem item) {
        // A null item gives an empty string, which refreshUI treats as "no contact" and hides the
        // contact block.
        if (item == null) {
            return "";
        }
        String contact = "";
        // Name and phone are joined by one space; trim removes the trailing space when only a name
        // exists, e.g. name "A" with no phone gives "A ", then "A".
        if (!TextUtils.isEmpty(item.getContactName())) {
            contact = contact + item.getContactName() + " ";
        }
        if (!TextUtils.isEmpty(item.getContactPhone())) {
            contact = contact + item.getContactPhone();
        }
        return contact.trim();
    }

    public List<SearchItem> getAdapterData() {
        // searchItems is only assigned at declaration, so this returns the adapter's own list, not
        // a copy; changes made through it show after the next notifyDataSetChanged.
        return searchItems != null ? searchItems : null;
    }

    @Override
    public int getCount() {
        if (searchItems == null) {
            return 0;
        }
        // Example: 3 items with showMore gives 4 rows, and index 3 is the SHOW_MORE row.
        int size = showMore ? 1 : 0;
        return size + searchItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a SearchItem; callers that need the data read
        // getAdapterData at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 当需要显示showMore,且遍历到最后的位置时,判定为{@link #SHOW_MORE}.
     */
    @Override
    public int getItemViewType(int position) {
        // BaseAdapter's default type is 0, so the types in use are 0 and 1, which stay below the
        // count returned by getViewTypeCount.
        return showMore && position == getCount() - 1 ? SHOW_MORE : super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // Must agree with getItemViewType: two types only when the trailing row can exist.
        return showMore ? 2 : 1;
    }

    /**
     * 获取详细的poi数据
     */
    public void getPoiChildResult(int position, String uid , int apiType, SearchItem searchItem1) {
        // The "_m" header selects the detail method and "args" carries uid and api_type as a JSON
        // object, e.g. {"uid":"…","api_type":1}.
        Map<String, Object> args = new HashMap<>();
        args.put("uid", uid);
        args.put("api_type", apiType);
        new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiConfig.getInstance().getApiUrl())
                .addHeader("_m", "map_poi_detail")
                .addHeader("args", new Gson().toJson(args))
                .build()
                .getRequest(new ServiceCallback<JsonObject>() {
                    @Override
                    public void onServiceCallback(int requestId, int statusCode, JsonResult errInfo, JsonObject o) {
                        // If the status is non-zero, the body is null or no listener is set,
                        // nothing is reported, so the tag tap has no visible effect.
                        if(statusCode == 0 && searchItem1!=null && listener!=null && o != null) {
                            try{
                                JsonObject location = o.getAsJsonObject("location");
                                if( location != null){
                                    String lon = null, lat = null;
                                    // getAsJsonPrimitive gives null for a missing key, so each
                                    // coordinate is read only when present.
                                    if( location.getAsJsonPrimitive("lon") != null) lon = location.getAsJsonPrimitive("lon").getAsString();
                                    if( location.getAsJsonPrimitive("lat") != null) lat = location.getAsJsonPrimitive("lat").getAsString();
                                    if(!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)){
                                        // The detail response is GCJ-02 and is converted to BD-09
                                        // before storing. A malformed number throws
                                        // NumberFormatException, a RuntimeException, so it is
                                        // caught below.
                                        Location location1 = SpLocationUtils.gcj02ToBd09(Double.parseDouble(lat), Double.parseDouble(lon));
                                        if( location1 != null){
                                            searchItem1.setBaiduLng(location1.getLongitude());
                                            searchItem1.setBaiduLat(location1.getLatitude());
                                        }
                                    }
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                            // Runs even when location was missing or could not be parsed, so the
                            // listener may get an item without Baidu coordinates.
                            listener.childPoiClick(position, searchItem1, type);
                        }
                    }
                }, JsonObject.class);
    }

    public boolean getShowMode() {
        return showMore;
    }

    /**
     * Records the position of the most recently rendered row.
     */
    private int mPosition;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.mPosition = position;
        int Type = getItemViewType(position);
        BaseHolder holder;
        View view;
        // convertView is never reused: every call inflates a new layout through the holder
        // constructor.
        if (Type == SHOW_MORE) {
            holder = new LoadMoreHolder();
            view = holder.getRootView();
            // In the remote style the row text becomes the clear-history label, and the view tag
            // is replaced by the Integer type, overwriting the holder tag set in BaseHolder.
            if(isRemoteSearchUi){
                ((TextView) holder.getRootView().findViewById(R.id.show_more)).setText("清空历史记录");
                view.setTag(Type);
            }
        } else {
            holder = new ViewHolder();
            view = holder.getRootView();
        }
        // The SHOW_MORE row has no data; its index equals searchItems.size(), so get(position)
        // would be out of range.
        if (Type != SHOW_MORE){
            holder.setData(position, searchItems.get(position));
        }
        return view;
    }

    /**
     * Holder base whose constructor calls the subclass's intView before the subclass's own field
     * initializers run. ViewHolder's fields keep what intView assigns only because they have no
     * initializers; adding "= null" to them would clear the found views.
     */
    public abstract class BaseHolder<T> {
        private View mRootView;

        public BaseHolder() {
            mRootView = intView();
            // Tagging the root view with its holder lets the holder be recovered from the view.
            mRootView.setTag(this);
        }

        public View getRootView() {
            return mRootView;
        }

        public void setData(int position, T data) {
            refreshUI(position, data);
        }

        public abstract View intView();
        public abstract void refreshUI(int position, T data);
    }

    public class ViewHolder extends BaseHolder {

        private TextView formattedAddressTextView;
        private TextView formattedHeadAddressTextView;
        private ImageView itemIcon;
        private TextView distance;
        private RelativeLayout rlTagLayout;
        private TagLayout tagLayout;
        private LinearLayout llAddresContact;
        private TextView contactName; //联系人 电话
        private TextView currentLocation; //当前位置

        @Override
        public View getRootView() {
            return super.getRootView();
        }
        @Override
        public View intView() {
            View view;
            // The layout is picked once, when the holder is built, so a later setRemoteSearchUi
            // affects only rows built afterwards.
            if(isRemoteSearchUi){
                view = View.inflate(context, R.layout.location_remote_search_listitem_back, null);
            }else {
                view = View.inflate(context, R.layout.select_poi_location_search_listitem_back, null);
            }
            formattedAddressTextView = (TextView) view.findViewById(R.id.textview_formmatted_address);// 收藏地址+默认地址 地址
            formattedHeadAddressTextView = (TextView) view.findViewById(R.id.textview_formmatted_address_head); // 收藏地址+默认地址 标题
            itemIcon = (ImageView) view.findViewById(R.id.item_icon);
            rlTagLayout = (RelativeLayout) view.findViewById(R.id.rl_location_tag);
            tagLayout = (TagLayout) view.findViewById(R.id.location_tag); // 联想词区域
            distance = (TextView) view.findViewById(R.id.item_poi_distance); // 距离显示
            llAddresContact = (LinearLayout) view.findViewById(R.id.ll_addres_contact);
            contactName = (TextView) view.findViewById(R.id.address_contact_name);
            currentLocation = (TextView)view.findViewById(R.id.current_location);
            return view;
        }

        @Override
        public void refreshUI(int position, Object data) {
            SearchItem searchItem = null;
            try {
                // A non-SearchItem leaves searchItem null, and the row keeps its freshly inflated
                // content.
                searchItem = (SearchItem) data;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            if (searchItem == null) {
                return;
            }

            // Type values other than 1–3 keep whatever icon the layout defines.
            if (type == 1) {
                itemIcon.setImageResource(R.drawable.mbsp_ic_map_collectaddress);
            } else if (type == 2) {
                if (isRemoteSearchUi)
                    itemIcon.setImageResource(R.drawable.mbsp_d_ic_map_historyaddress);
                else
                    itemIcon.setImageResource(R.drawable.mbsp_u_ic_map_historyaddress);
            } else if (type == 3) {
                if (isRemoteSearchUi) {
                    itemIcon.setImageResource(R.drawable.ic_map_remote_resultaddress);
                } else {
                    itemIcon.setImageResource(R.drawable.ic_map_resultaddess);
                }
            }

            //拼装联系方式
            String contact = getContact(searchItem);
            if(TextUtils.isEmpty(contact)){
                llAddresContact.setVisibility(View.GONE);
                contactName.setText("");
            }else{
                llAddresContact.setVisibility(View.VISIBLE);
                contactName.setText(contact);
            }

            // 当前定位标志
            if(searchItem.isCurrentLocation()) {
                currentLocation.setVisibility(View.VISIBLE);
            } else {
                currentLocation.setVisibility(View.GONE);
            }

            //设置主文本
            if(isRemoteSearchUi){
                // Remote style joins city, region and name with no separator, skipping empty
                // parts, e.g. city "C", region "R", name "N" gives "CRN", or "RN" when the city is
                // empty.
                if(TextUtils.isEmpty(searchItem.getCity()) && TextUtils.isEmpty(searchItem.getRegion())){
                    formattedHeadAddressTextView.setText(searchItem.getName());
                }else if(TextUtils.isEmpty(searchItem.getCity()) && !TextUtils.isEmpty(searchItem.getRegion())){
                    formattedHeadAddressTextView.setText(String.format("%s%s", searchItem.getRegion(), searchItem.getName()));
                }else if(!TextUtils.isEmpty(searchItem.getCity()) && TextUtils.isEmpty(searchItem.getRegion())){
                    formattedHeadAddressTextView.setText(String.format("%s%s", searchItem.getCity(), searchItem.getName()));
                }else{
                    formattedHeadAddressTextView.setText(String.format("%s%s%s", searchItem.getCity(), searchItem.getRegion(), searchItem.getName()));
                }
            }else{
                // Default style shows "name (city)", e.g. "N (C)", except for history rows, which
                // show only the name.
                if ((!TextUtils.isEmpty(searchItem.getCity())) && type != 2) {
                    formattedHeadAddressTextView.setText(String.format("%s (%s)", searchItem.getName(), searchItem.getCity()));
                } else {
                    formattedHeadAddressTextView.setText(searchItem.getName());
                }
            }

            String addressStr = StringUtils2.join(searchItem.getAddress(), searchItem.getFloor());
            // The address line is hidden in the remote style or when the joined address and floor
            // are empty.
            if (!TextUtils.isEmpty(addressStr) && !isRemoteSearchUi) {
                formattedAddressTextView.setVisibility(View.VISIBLE);
                formattedAddressTextView.setText(addressStr);
            } else {
                formattedAddressTextView.setVisibility(View.GONE);
            }

            // 显示距离（有定位权限）
            if (null != searchItem.getDistance() && type != 2 && SpLocationUtils.isGrantLocatePermission(context)) {
                distance.setVisibility(View.VISIBLE);
                distance.setText(searchItem.getDistance());
            } else {
                distance.setVisibility(View.GONE);
            }

            // Child tags are hidden in the remote style. Each tag id is the child's index as a
            // string, e.g. children [x, y] give ids "0" and "1", which the click handler parses
            // back.
            if (searchItem.getChildren() != null && searchItem.getChildren().size() != 0 && !isRemoteSearchUi) {
                rlTagLayout.setVisibility(View.VISIBLE);
                List<TagLayout.Tag> lables = new ArrayList<>();
                for (int i = 0; i < searchItem.getChildren().size(); i++) {
                    lables.add(new TagLayout.Tag(i + "", searchItem.getChildren().get(i).getName()));
                }
                tagLayout.setLables(lables, false);
            } else {
                rlTagLayout.setVisibility(View.GONE);
            }

            final SearchItem parentItem = searchItem;
            // The click handler is set even when the tag area is hidden; it captures parentItem
            // and position for this row.
            tagLayout.setTagClick(new TagLayout.TagClick() {
                  @Override
                  public void click(View v, boolean on) {
                      TagLayout.Tag st = (TagLayout.Tag) v.getTag();
                      // The tag id maps back to the child's index in parentItem's children list.
                      PoiResultEntity.Children children = parentItem.getChildren().get(Integer.parseInt(st.getId()));

                      SearchItem searchItem1 = new SearchItem();
                      // The child item's name joins parent and child names with "-", e.g.
                      // "Mall-Gate 2"; city and region come from the parent.
                      searchItem1.setName(parentItem.getName() + "-" + children.name);
                      searchItem1.setAddress(children.address);
                      searchItem1.setCity(parentItem.getCity());
                      searchItem1.setPoid(children.uid);
                      searchItem1.setRegion(parentItem.getRegion());
                      searchItem1.setChildPoi(TextUtils.isEmpty(st.getId()) ? 0 : Integer.parseInt(st.getId()));

                      PoiResultEntity.Location location = children.location;
                      // Without child coordinates the detail request supplies them asynchronously;
                      // otherwise they are converted here and reported at once.
                      if(location == null){
                          getPoiChildResult(position, children.uid,1, searchItem1);
                      }else {
                          // gcj02ToBd09 takes latitude first, then longitude.
                          Location location1 = SpLocationUtils.gcj02ToBd09(location.lat, location.lon); // Gc02 To Bd09
                          searchItem1.setBaiduLat(location1.getLatitude());
                          searchItem1.setBaiduLng(location1.getLongitude());
                          listener.childPoiClick(position, searchItem1, type);
                      }
                  }
            });
        }

    }

    public class LoadMoreHolder extends BaseHolder {
        @Override
        public View getRootView() {
            return super.getRootView();
        }
        @Override
        public View intView() {
            // The trailing row only inflates its layout; refreshUI does nothing because getView
            // never passes it data.
            return View.inflate(context, R.layout.location_search_showmore, null);
        }

        @Override
        public void refreshUI(int position, Object data) {
        }
    }

    public void setData(List<SearchItem> searchItemList) {
        // A null list is treated as empty. Items are copied into the adapter's own list, so later
        // changes to the caller's list are not shown until setData is called again.
        List<SearchItem> dataList = searchItemList != null ? searchItemList : new ArrayList<SearchItem>();
        searchItems.clear();
        searchItems.addAll(dataList);

        notifyDataSetChanged();
    }

    /**
     * Callback for row actions; childPoiClick gets the parent row position, the built child item
     * and this adapter's type.
     */
    public interface OnPoiItemClickListener {
        void parentPoiClick(int position);

        void childPoiClick(int position, SearchItem searchItem, int type);
    }

    private OnPoiItemClickListener listener;
    public void setOnPoiItemClickListener(OnPoiItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Changes the row count and view types without notifying the list, so the change appears on
     * its next refresh.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
    /**
     * Affects holders built after the call, i.e. on the next getView of each row.
     */
    public void setRemoteSearchUi(boolean remoteSearchUi) {
        isRemoteSearchUi = remoteSearchUi;
    }
}
