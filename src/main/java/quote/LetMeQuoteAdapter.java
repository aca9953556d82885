/*
 * Feeds a list of quote beans to a list view, showing each bean's name in a single text label.
 * Rows are recycled: getView inflates the layout only when no convert view is given and stores a
 * ViewHolder in the new view's tag. Later calls read that holder back, so the label is found once
 * per inflated row instead of on every bind.
 */
package quote;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.LetMeQuoteBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class LetMeQuoteAdapter extends BaseAdapter {
    public Context context;
    public List<LetMeQuoteBean> quotes;

    public LetMeQuoteAdapter(Context context, List<LetMeQuoteBean> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4826691);
        int size = quotes.size();
        AppMethodBeat.o(4826691);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(1599061362);
        Object obj = quotes.get(position);
        AppMethodBeat.o(1599061362);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item if the list is reordered.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4807982);
        ViewHolder viewHolder;
        View inflate;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the list does not supply the root's layout params
            // during inflation.
            inflate = LayoutInflater.from(this.context).inflate(LayoutRes2.item_letme_quote_view, null);
            viewHolder.setLabel((TextView) inflate.findViewById(ViewIds.lable));
            inflate.setTag(viewHolder);
        } else {
            // This cast relies on convertView having been built by this method, whose tag is
            // always a ViewHolder; a view with another tag would fail here.
            viewHolder = (ViewHolder) convertView.getTag();
            inflate = convertView;
        }
        // This runs for new and recycled rows alike, so it overwrites any text left over from the
        // row's earlier position.
        viewHolder.getLabel().setText(this.quotes.get(position).getName());
        AppMethodBeat.o(4807982);
        return inflate;
    }

    public class ViewHolder {
        public TextView label;

        public ViewHolder() {
        }

        public void setLabel(TextView textView) {
            this.label = textView;
        }

        public TextView getLabel() {
            return this.label;
        }
    }
}
