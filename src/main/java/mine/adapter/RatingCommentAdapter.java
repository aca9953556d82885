/*
 * Binds driver rating comments to list rows, each showing a star rating and comment text with a
 * divider below every row but the last. The constructor and setData keep the caller's list
 * directly, and addComments appends into that same list. Paging therefore works by replacing rows
 * with setData and extending them with addComments.
 */
package mine.adapter;

import app.resource3.LayoutIds;
import app.resource3.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.RatingComment;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RatingCommentAdapter extends BaseAdapter {
    private List<RatingComment> ratingComments;
    private Context context;

    public RatingCommentAdapter(Context context, List<RatingComment> ratingComments) {
        AppMethodBeat.i(4761995);
        this.context = context;
        // A null list becomes an empty one so getCount and addComments can run without a check.
        if (ratingComments == null) {
            this.ratingComments = new ArrayList<>();
        } else {
            this.ratingComments = ratingComments;
        }
        AppMethodBeat.o(4761995);
    }

    /**
     * Shows the given page of ratings in place of the rows shown so far; null shows none.
     */
    public void setData(List<RatingComment> comments) {
        ratingComments = comments == null ? new ArrayList<>() : comments;
        notifyDataSetChanged();
    }

    public void addComments(List<RatingComment> comments) {
        AppMethodBeat.i(4355484);
        // Appends into whichever list was stored last, so a list handed to the constructor or
        // setData grows too. A null argument throws here, unlike the constructor and setData.
        ratingComments.addAll(comments);
        notifyDataSetChanged();
        AppMethodBeat.o(4355484);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1886669081);
        int size = ratingComments.size();
        AppMethodBeat.o(1886669081);
        return size;
    }

    @Override
    public Object getItem(int i) {
        AppMethodBeat.i(4514985);
        // Returns the position boxed as an Integer, not the RatingComment; callers needing the
        // comment must read it from their own list.
        Integer item = i;
        AppMethodBeat.o(4514985);
        return item;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1581654060);
        RatingViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_driver_info_rating, null);
            viewHolder = new RatingViewHolder();
            viewHolder.ratingBar = convertView.findViewById(ViewIds.ratingBar);
            viewHolder.commentView = convertView.findViewById(ViewIds.tv_rating);
            viewHolder.lineView = convertView.findViewById(ViewIds.view_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RatingViewHolder) convertView.getTag();
        }

        // The rating is converted with Float.valueOf for RatingBar.setRating.
        viewHolder.ratingBar.setRating(Float.valueOf(ratingComments.get(position).getRating()));
        viewHolder.commentView.setText(ratingComments.get(position).getComment());
        // INVISIBLE hides the last divider but keeps its space. The else branch resets visibility
        // because a recycled row may have been the last one before.
        if (position == ratingComments.size() - 1) {
            viewHolder.lineView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }

        AppMethodBeat.o(1581654060);
        return convertView;
    }

    public class RatingViewHolder {
        private RatingBar ratingBar;
        private TextView commentView;
        private View lineView;
    }
}
