/*
 * Lists a driver's rating comments, each row showing a star rating and the comment text, with a
 * divider between rows. addData appends a page of comments to the held list and redraws.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.RatingComment;

import java.util.ArrayList;
import java.util.List;

public class RatingAdapter extends BaseAdapter {
    /**
     * Kept by reference from the constructor, so addData also appends to the caller's list; null
     * is replaced by an empty list.
     */
    private List<RatingComment> ratingComments;
    private Context context;

    public RatingAdapter(Context context,List<RatingComment> ratingComments){
        this.context = context;
        if(ratingComments == null){
            this.ratingComments = new ArrayList<RatingComment>();
        } else {
            this.ratingComments = ratingComments;
        }
    }

    @Override
    public int getCount() {
        return ratingComments.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void addData(List<RatingComment> data) {
        ratingComments.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Only new views get an inflated layout and a stored holder; recycled views reuse the holder
     * from their tag.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_driver_info_rating,null);
            ViewHolder holder = new ViewHolder();
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
            holder.rating = (TextView) convertView.findViewById(R.id.tv_rating);
            holder.view_line = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.ratingBar.setRating(Float.valueOf(ratingComments.get(position).getRating()));
        holder.rating.setText(ratingComments.get(position).getComment());
        // The divider is made INVISIBLE under the last row, which keeps its space. It is set back
        // to VISIBLE otherwise because a recycled last row may reappear in the middle. With 4
        // comments, only position 3 hides it.
        if(position == ratingComments.size()-1){
            holder.view_line.setVisibility(View.INVISIBLE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public class ViewHolder{
        RatingBar ratingBar;
        TextView rating;
        View view_line;
    }
}
