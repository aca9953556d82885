/*
 * Shows location search results as list rows, each with an icon, a heading, an address line and an
 * optional contact line. With showMore on, the list is cut to DEFAULT_HISTORY_COUNT item rows plus
 * one trailing "show more" row that has its own layout and view type. getCount, getViewTypeCount
 * and getItemViewType all read showMore, and getView picks a holder by view type, reusing recycled
 * rows through the holder kept in the view's tag.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.SearchItem;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.List;

public class SuperSearchResultAdapter extends BaseAdapter {

    private List<SearchItem> searchItems;
    private Context context;
    private boolean showMore = false;

    public SuperSearchResultAdapter(List<SearchItem> searchItems, Context context) {
        this.searchItems = searchItems;
        this.context = context;
    }

    public SuperSearchResultAdapter(List<SearchItem> searchItems, Context context, boolean showMore) {
        this.searchItems = searchItems;
        this.context = context;
        this.showMore = showMore;
    }

    /**
     * Row count and view types both follow this flag, so the list needs a refresh after it
     * changes.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public boolean getShowMode() {
        return showMore;
    }

    @Override
    public int getCount() {
        // With showMore off the count is the list size; with it on the count is fixed at
        // DEFAULT_HISTORY_COUNT + 1 = 4, three item rows and the show-more row. An empty list
        // gives 0 either way.
        return searchItems.size() > 0 && !showMore ? searchItems.size() :
                searchItems.size() > 0 && showMore ? DEFAULT_HISTORY_COUNT + 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter reports one type, so this gives 2 with showMore and 1 without.
        return showMore ? super.getViewTypeCount() + 1 : super.getViewTypeCount();

    }

    @Override
    public int getItemViewType(int position) {
        // The count is above 1 only with showMore on, so only then is position
        // DEFAULT_HISTORY_COUNT (the fourth row) typed SHOW_MORE; other rows get BaseAdapter's
        // type 0.
        return getViewTypeCount() > 1 && position == DEFAULT_HISTORY_COUNT ? SHOW_MORE : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder baseHolder;
        // A new row builds the holder for its type; the holder's constructor stores itself as the
        // root view's tag, which the recycled branch reads back.
        if (null == convertView) {
            if (getItemViewType(position) == SHOW_MORE) {
                baseHolder = new LoadMoreHolder();
            } else {
                baseHolder = new ViewHolder();
            }
            convertView = baseHolder.getRootView();
        } else {
            baseHolder = (BaseHolder) convertView.getTag();
        }
        // The show-more row has no backing item, so only item rows are bound.
        if (getItemViewType(position) != SHOW_MORE) {
            baseHolder.setData(searchItems.get(position));
        }
        return convertView;
    }

    public List<SearchItem> getAdapterData() {
        List<SearchItem> adapterItems = null;
        if (null != searchItems) {
            adapterItems = searchItems;
        }
        return adapterItems;
    }

    private static final int SHOW_MORE = 1;
    public static final int DEFAULT_HISTORY_COUNT = 3;

    private abstract class BaseHolder<T> {
        /**
         * Runs intView while BaseHolder is being constructed, before any subclass field
         * initializers run; ViewHolder's view fields have no initializers, so the values intView
         * assigns to them are kept.
         */
        private View mRootView = intView();

        public BaseHolder() {
            mRootView.setTag(this);
        }

        public void setData(T mData) {
            refreshUI(mData);
        }

        public View getRootView() {
            return mRootView;
        }

        protected abstract View intView();

        protected abstract void refreshUI(T mData);
    }

    public class ViewHolder extends BaseHolder<SearchItem> {

        private TextView formattedAddressTextView;

        private TextView formattedHeadAddressTextView;

        private ImageView itemIcon;

        private TextView tv_name_and_phone;

        @Override
        protected View intView() {
            View view = View.inflate(context, R.layout.location_search_listitem, null);
            formattedAddressTextView = (TextView) view.findViewById(R.id.textview_formmatted_address);
            formattedHeadAddressTextView = (TextView) view.findViewById(R.id.textview_formmatted_address_head);
            tv_name_and_phone = (TextView) view.findViewById(R.id.tv_name_and_phone);
            itemIcon = (ImageView) view.findViewById(R.id.item_icon);
            return view;
        }


        @Override
        protected void refreshUI(SearchItem mData) {
            itemIcon.setImageResource(((SearchItem) mData).isHistory() ? R.drawable.ic_search_history : R.drawable.ic_search_result);
            String heading_address = ((SearchItem) mData).getName();
            // The heading is the name followed by the formatted city in parentheses, e.g. name
            // "Central Station" and a formatted city "Berlin" give "Central Station (Berlin)". An
            // empty formatted city leaves the name alone.
            String city = StringUtils.formatCity(((SearchItem) mData).getCity_name());
            if (!StringUtils.isEmpty(city)) {
                heading_address += " (" + city + ")";
            }
            formattedHeadAddressTextView.setText(heading_address);
            formattedAddressTextView.setText(StringUtils.concat(((SearchItem) mData).getAddress(), ((SearchItem) mData).getHouseNumber()));
            String namePhone = StringUtils.concat( ((SearchItem) mData).getContact_name(),  ((SearchItem) mData).getContact_phone_no());
            tv_name_and_phone.setText(namePhone);
            // Rows are reused, so visibility is set in both branches; otherwise a line hidden for
            // one item would stay hidden for a later item that has contact data.
            if (StringUtils.isEmpty(namePhone)) {
                tv_name_and_phone.setVisibility(View.GONE);
            } else {
                tv_name_and_phone.setVisibility(View.VISIBLE);
            }
        }
    }

    public class LoadMoreHolder extends BaseHolder {

        @Override
        protected View intView() {
            View view = View.inflate(context, R.layout.location_search_showmore, null);
            return view;
        }

        @Override
        protected void refreshUI(Object mData) {

        }
    }
}
