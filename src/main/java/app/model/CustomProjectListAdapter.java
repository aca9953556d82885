/*
 * Plain BaseAdapter for project rows that keeps each row's binding in the view tag and binds two
 * variables, the model and a highlighted flag. The list can be replaced or appended to. The first
 * row gets a rounded top shape, or a fully rounded one when it is the only row. Other rows get a
 * copy of the layout's own background, saved from the first inflated row that has one.
 */
package app.model;

import app.binding.CustomProjectItemBinding2;

import app.resources2.DrawableIds;
import app.resources2.ItemTypeIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CustomProjectListAdapter extends BaseAdapter {

    public Context context;
    public List<CustomProjectModel> models;

    /**
     * Reassigned on each getView to the row being bound, so it points at the row built last.
     */
    public CustomProjectItemBinding2 binding;

    private Drawable.ConstantState defaultRowBackground;

    public CustomProjectListAdapter(Context context, List<CustomProjectModel> models){
        AppMethodBeat.i(807318899);
        this.context = context;
        // A null list becomes an empty one, so getCount and addModels can run before any data
        // arrives.
        if (models == null){
            this.models = new ArrayList<>();
        } else {
            this.models = models;
        }
        AppMethodBeat.o(807318899);
    }

    public void setModels(List<CustomProjectModel> models){
        AppMethodBeat.i(1677546);
        // Stores the reference as given, without the null substitution the constructor does.
        this.models = models;
        notifyDataSetChanged();
        AppMethodBeat.o(1677546);
    }

    public void addModels(List<CustomProjectModel> models){
        AppMethodBeat.i(1678765);
        // Appends into the held list itself, which is the same object the caller passed in.
        this.models.addAll(models);
        notifyDataSetChanged();
        AppMethodBeat.o(1678765);
    }

    public CustomProjectModel getModel(int pos){
        AppMethodBeat.i(4524175);
        CustomProjectModel model = models.get(pos);
        AppMethodBeat.o(4524175);
        return model;
    }


    @Override
    public int getCount() {
        AppMethodBeat.i(4575203);
        int size = models.size();
        AppMethodBeat.o(4575203);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(1556601456);
        CustomProjectModel model = getModel(position);
        AppMethodBeat.o(1556601456);
        return model;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4802381);
        if (convertView == null){
            binding = CustomProjectItemBinding2.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            // The tag is how the else branch recovers the binding of a recycled row.
            convertView.setTag(binding);
            if (defaultRowBackground == null && binding.rootLayout.getBackground() != null) {
                defaultRowBackground = binding.rootLayout.getBackground().getConstantState();
            }
        } else {
            binding = (CustomProjectItemBinding2) convertView.getTag();
        }

        binding.setVariable(ItemTypeIds.projectModel, models.get(position));
        // True only when the item status equals 1.
        binding.setVariable(ItemTypeIds.highlighted, 1 == getModel(position).getItemStatus());
        if (position == 0) {
            binding.rootLayout.setBackground(context.getDrawable(models.size() > 1
                    ? DrawableIds.distribution_shape_white_top_radius_8dp : DrawableIds.shape_ffffff_radius_8));
        } else {
            // Every position after 0 gets the plain background, so a recycled first row loses its
            // rounded top here.
            binding.rootLayout.setBackground(defaultRowBackground == null ? null : defaultRowBackground.newDrawable());
        }

        AppMethodBeat.o(4802381);
        return convertView;
    }
}
