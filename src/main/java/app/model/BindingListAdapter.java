/*
 * Generic BaseAdapter that turns each element of a list into a row through data binding. getView
 * either inflates the layout given by layoutId or reuses the binding attached to a recycled view,
 * then sets the element as binding variable variableId. The list and both ids come from the
 * constructor, and setItems swaps the list and redraws. Subclasses read the shared public fields
 * and override getView for custom rows.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class BindingListAdapter<T> extends BaseAdapter {

    /**
     * Held by reference, not copied; a null list makes getCount report zero rows.
     */
    public List<T> items;
    /**
     * Overwritten on every getView call, so it holds the binding of the row built last.
     */
    public ViewDataBinding binding;
    public Context context;
    public int layoutId;
    public int variableId;
    /**
     * Stays null until setOnSelectListener is called; CooperativeRouteAdapter calls it with the
     * new state when a row's selection is toggled.
     */
    public OnSelectListener listener;

    public BindingListAdapter(Context context, List<T> items, int layoutId, int variableId){
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setItems(List<T> items){
        AppMethodBeat.i(1328569944);
        this.items = items;
        notifyDataSetChanged();
        AppMethodBeat.o(1328569944);
    }

    public List<T> getItems(){
        return this.items;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1667313470);
        // A null list is treated as empty, so the list view asks for no rows.
        if (items == null){
            AppMethodBeat.o(1667313470);
            return 0;
        }
        int size = items.size();
        AppMethodBeat.o(1667313470);
        return size;
    }

    @Override
    public T getItem(int position) {
        AppMethodBeat.i(4799272);
        if (items == null){
            AppMethodBeat.o(4799272);
            return null;
        }
        T item = items.get(position);
        AppMethodBeat.o(4799272);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4581184);
        binding = null;
        if (convertView == null){
            binding  = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        } else {
            // A recycled row was inflated through data binding here, so its binding can be
            // recovered from the view instead of inflating again.
            binding = DataBindingUtil.getBinding(convertView);
        }

        binding.setVariable(variableId, items.get(position));

        View root = binding.getRoot();
        AppMethodBeat.o(4581184);
        return root;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener{
        void onSelected(boolean selected);
    }
}
