/*
 * Turns a list of SearchItem entries into list rows, with an optional extra "show more" row at the
 * end. For each row, getView picks a row type and creates a new holder; the holder's constructor
 * inflates the layout and tags the view with the holder, then the item is bound into it. How an
 * item row shows its icon, city suffix and distance depends on mode. Tapping a child tag builds a
 * new SearchItem for that child, converts its GCJ-02 location to BD-09 and hands it to the
 * listener from setListener. If the child has no location, the poi detail service is asked for it
 * first.
 */
package com.wellaria.zenverex.eapp.address;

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
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mapbusiness.widget.TagLayout;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.PoiResultEntity;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultAdapter2 extends BaseAdapter {
    /**
     * The adapter owns this list. setItems copies references into it, so the caller's list can
     * change later without affecting the rows.
     */
    private List<SearchItem> items = new ArrayList<>();
    private Context context;
    private OnChildPoiClickListener listener;
    /**
     * Overwritten on every getView call with the position being rendered.
     */
    private int position;
    /**
     * Fixed at construction; when true, getCount, getViewTypeCount and getItemViewType all account
     * for one extra trailing row.
     */
    private boolean showMore;
    private int mode;//列表类型 1、2、3，决定图标及城市、距离的显示

    public SearchResultAdapter2(Context context, int mode, List<SearchItem> items) {
        this(context, mode, items, false);
    }

    public SearchResultAdapter2(Context context, int mode, List<SearchItem> items, boolean showMore) {
        this.context = context;
        this.mode = mode;
        this.showMore = showMore;
        setItems(items);
    }

    public void setListener(OnChildPoiClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is treated as empty. Clearing before adding means duplicates from earlier calls
     * never pile up.
     */
    public void setItems(List<SearchItem> items) {
        items = items == null ? new ArrayList<>() : items;
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it bypass notifyDataSetChanged.
     */
    public List<SearchItem> getItems() {
        if( items != null)
            return items;
        else
            return null;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            // Example: three items with showMore gives a count of 4, and index 3 is the show-more
            // row.
            return showMore ? items.size() + 1 : items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the SearchItem; code that needs the entry must read it
        // from getItems().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return showMore ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is type 1 when showMore is set; every other row gets BaseAdapter's
        // default type 0.
        if (showMore && position == getCount() - 1) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Records the position last rendered; the tag listener uses its own captured position, not
        // this field.
        this.position = position;
        View v;
        BaseViewHolder2 holder;
        int viewType = getItemViewType(position);
        // convertView is not consulted, so every call inflates a fresh row through the holder
        // constructor.
        if (viewType == 1) {
            holder = new ShowMoreViewHolder();
            v = holder.getItemView();
        } else {
            holder = new ItemViewHolder();
            v = holder.getItemView();
        }

        // The show-more row has no backing entry (its index equals items.size()), so only item
        // rows are bound.
        if (viewType != 1) {
            holder.update(position, items.get(position));
        }
        return v;
    }

    /**
     * Generic row holder. The constructor calls createView, so subclass fields assigned there must
     * have no field initializers, or they would be reset to null after the super constructor
     * returns.
     */
    public abstract class BaseViewHolder2<T> {
        private View itemView;

        public BaseViewHolder2() {
            itemView = createView();
            itemView.setTag(this);
        }

        public View getItemView() {
            return itemView;
        }

        public abstract View createView();

        public abstract void bind(int position, T entity);

        public void update(int position, T entity) {
            bind(position, entity);
        }
    }

    /**
     * Raw subclass of the generic holder, so bind receives Object and casts it to SearchItem.
     */
    public class ItemViewHolder extends BaseViewHolder2 {

        public TextView displayAddressText;
        public TextView nameText;
        public ImageView iconView;
        public RelativeLayout tagContainer;
        public TagLayout tagLayout;
        public TextView distanceText;
        public LinearLayout contactLayout;
        public TextView contactNameText;
        public TextView currentLocationText;

        @Override
        public View createView() {
            View convertView = View.inflate(context, R.layout.mb_select_poi_location_search_listitem, null);
            displayAddressText = convertView.findViewById(R.id.textview_formmatted_address);
            nameText = convertView.findViewById(R.id.textview_formmatted_address_head);
            iconView = convertView.findViewById(R.id.item_icon);
            tagContainer = convertView.findViewById(R.id.rl_location_tag);
            tagLayout = convertView.findViewById(R.id.location_tag);
            distanceText = convertView.findViewById(R.id.item_poi_distance);
            contactLayout = convertView.findViewById(R.id.ll_addres_contact);
            contactNameText = convertView.findViewById(R.id.address_contact_name);
            currentLocationText = convertView.findViewById(R.id.current_location);
            return convertView;
        }

        @Override
        public void bind(final int position, Object entity) {
            final SearchItem item = (SearchItem) entity;
            // Modes 1 and 3 use fixed icons, while mode 2 greys the icon for common addresses. Any
            // other mode leaves the layout's default icon.
            if(mode == 1){
                iconView.setImageResource(R.drawable.mb_select_poi_ic_map_collectaddress);
            }else if(mode == 2){
                if(item.getIs_common_address() == 1){
                    iconView.setImageResource(R.drawable.mb_select_poi_map_loc_grey_icon);
                }else {
                    iconView.setImageResource(R.drawable.mb_select_poi_ic_map_resultaddess_list);
                }
            }else if(mode == 3){
                iconView.setImageResource(R.drawable.mb_select_poi_ic_map_resultaddess_list);
            }

            // An empty contact string hides the row and clears any old text.
            if (TextUtils.isEmpty(formatContact(item))) {
                contactLayout.setVisibility(View.GONE);
                contactNameText.setText("");
            } else {
                contactLayout.setVisibility(View.VISIBLE);
                contactNameText.setText(formatContact(item));
            }
            if (item.isCurrentLocation()) {
                currentLocationText.setVisibility(View.VISIBLE);
            } else {
                currentLocationText.setVisibility(View.GONE);
            }
            // The house number is wrapped in parentheses and appended after the name.
            StringBuilder builder = new StringBuilder();
            if (item.getAddrInfo() != null && !TextUtils.isEmpty(item.getAddrInfo().getHouse_number())) {
                builder.append("(").append(item.getAddrInfo().getHouse_number()).append(")");

            }
            String nameTxt = PoiMarkerUtils.firstNonEmpty(item.getName(), item.getAddress(), item.getShowAddress());
            // Example: name "A", city "B", house number "12" gives "A (B)(12)"; in mode 2 the city
            // is skipped, giving "A(12)".
            if (!TextUtils.isEmpty(item.getCity()) && mode != 2) {
                nameTxt = String.format("%s (%s)", nameTxt, item.getCity());
                nameText.setText(TextUtils.concat(nameTxt, builder.toString()));
            } else {
                nameText.setText(TextUtils.concat(nameTxt, builder.toString()));
            }

            String displayAddress = item.getDisplayAddress();
            if (TextUtils.isEmpty(displayAddress)) {
                displayAddressText.setVisibility(View.GONE);
            } else {
                displayAddressText.setVisibility(View.VISIBLE);
                displayAddressText.setText(displayAddress);
            }


            // The distance string is shown as given whenever it is non-null, outside mode 2.
            if (item.getDistance() != null && mode != 2) {
                distanceText.setVisibility(View.VISIBLE);
                distanceText.setText(item.getDistance());
            } else {
                distanceText.setVisibility(View.GONE);
            }


            // Each tag id is the child's index as a string ("0", "1", ...), which the click
            // handler parses back into an index.
            if (item.getChildren() != null && item.getChildren().size() != 0) {
                tagContainer.setVisibility(View.VISIBLE);
                List<TagLayout.TagItem> tags = new ArrayList<>();
                for (int i = 0; i < item.getChildren().size(); i++) {
                    TagLayout.TagItem tagItem = new TagLayout.TagItem(i + "", item.getChildren().get(i).getName());
                    tags.add(tagItem);
                }
                tagLayout.setTags(tags, false);
            } else {
                tagContainer.setVisibility(View.GONE);
            }
            // The listener is set on every bind, even when there are no children. It captures this
            // row's item and position.
            tagLayout.setTagClick(new TagLayout.OnTagSelectListener() {
                @Override
                public void onTagSelected(View view, boolean isSelect) {
                    String id = ((TagLayout.TagItem) view.getTag()).getTagId();
                    PoiResultEntity.Children child = item.getChildren().get(Integer.parseInt(id));

                    SearchItem infoItem = new SearchItem();
                    // Example: parent "A" and child "B" give the name "A-B".
                    infoItem.setName(item.getName() + "-" + child.name);
                    infoItem.setAddress(child.address);
                    infoItem.setCity(item.getCity());
                    infoItem.setPoid(child.uid);
                    infoItem.setRegion(item.getRegion());
                    id = ((TagLayout.TagItem) view.getTag()).getTagId();
                    // Records which child was chosen by its index; tag ids built above are never
                    // empty.
                    infoItem.setChildPoi(TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id));


                    if (child.location == null) {
                        // 兜底，利用子节point_id  请求 poi_detail接口
                        fetchPoiDetail(position, child.uid, 1 ,infoItem);
                    } else {
                        // The conversion takes latitude first, then longitude, and yields BD-09
                        // coordinates for the listener.
                        Location location = CoordinateConvertUtils.gcj02ToBd09(child.location.lat, child.location.lon);
                        infoItem.setBaiduLat(location.getLatitude());
                        infoItem.setBaiduLng(location.getLongitude());
                        listener.childPoiClick(position, infoItem, mode);
                    }

                }
            });
        }
    }

    /**
     * Sends uid and api_type, serialised as JSON in the "args" header, with "_m" naming the
     * map_poi_detail method. The listener is called only when the code is 0 and item, listener and
     * data are all present; in any other case nothing is reported back.
     */
    public void fetchPoiDetail(final int position, final String poiId,final int s_id, final SearchItem item) {
        Map<String, Object> map = new HashMap<>();
        //子节点id
        map.put("uid", poiId);
        map.put("api_type", s_id);

        new ServiceApi.Builder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl())
                .addHeader("_m", "map_poi_detail")
                .addHeader("args", new Gson().toJson(map))
                .build()
                .getRequest(new ServiceCallback<JsonObject>() {
                    @Override
                    public void onServiceCallback(int id, int code, JsonResult result, JsonObject data) {
                        if (code == 0) {
                            if (item != null && listener != null) {
                                if (data != null) {
                                    // The response is read as data.location.lon and
                                    // data.location.lat, taken as strings and parsed to double
                                    // before conversion.
                                    JsonObject location = data.getAsJsonObject("location");
                                    String strLon = location.getAsJsonPrimitive("lon").getAsString();
                                    String strLat = location.getAsJsonPrimitive("lat").getAsString();
                                    com.wellaria.zenverex.mb.uselectpoi.model.Location locationBD = CoordinateConvertUtils.gcj02ToBd09(Double.parseDouble(strLat), Double.parseDouble(strLon));
                                    item.setBaiduLng(locationBD.getLongitude());
                                    item.setBaiduLat(locationBD.getLatitude());
                                    // Reuses the position and mode captured from the tapped row,
                                    // so the listener sees the same arguments as on the
                                    // direct-location path.
                                    listener.childPoiClick(position, item, mode);
                                }
                            }
                        }
                    }
                }, JsonObject.class);
    }

    /**
     * Joins name and phone with a space and then trims. Example: name "A" alone gives "A", phone
     * "123" alone gives "123", and both give "A 123".
     */
    private String formatContact(SearchItem item) {
        // 姓名 电话
        String contactTxt = "";
        if (!TextUtils.isEmpty(item.getContactName())) {
            contactTxt = item.getContactName() + " ";
        }
        if (!TextUtils.isEmpty(item.getContactPhone())) {
            contactTxt += item.getContactPhone();
        }
        contactTxt = contactTxt.trim();
        return contactTxt;
    }

    /**
     * Inflates the show-more layout; bind does nothing because the row carries no data.
     */
    public class ShowMoreViewHolder extends BaseViewHolder2 {
        @Override
        public View createView() {
            View convertView = View.inflate(context, R.layout.mb_select_poi_location_search_showmore, null);
            return convertView;
        }

        @Override
        public void bind(int position, Object entity) {
        }

    }

    /**
     * Receives the row position, the SearchItem built for the child with BD-09 coordinates, and
     * the adapter's mode.
     */
    public interface OnChildPoiClickListener {
        void childPoiClick(int position, SearchItem item, int mode);
    }

}
