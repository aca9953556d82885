/*
 * Pages through vehicle types in a ViewPager, titling each page with the type name. Each page is
 * inflated in instantiateItem. It builds a list of SpecsImg from the vehicle's spec image URLs and
 * shows them in a single-row grid driven by a new VehicleImageAdapter. The page view itself is the
 * key object, which is what isViewFromObject compares and what destroyItem removes.
 */
package app.model;

import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.SpecsImg;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VehiclePagerAdapter extends PagerAdapter {
    public Context context;
    public List<DistributionVehicleItem> vehicles;
    public DisplayMetrics displayMetrics;

    public VehiclePagerAdapter(Context context, List<DistributionVehicleItem> vehicles) {
        AppMethodBeat.i(804091816);
        this.context = context;
        this.vehicles = vehicles;
        displayMetrics = context.getResources().getDisplayMetrics();
        AppMethodBeat.o(804091816);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4579612);
        int size = vehicles.size();
        AppMethodBeat.o(4579612);
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AppMethodBeat.i(4623704);
        String title = vehicles.get(position).getVehicleTypeName();
        AppMethodBeat.o(4623704);
        return title;

    }

    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        AppMethodBeat.i(4501524);
        View view = LayoutInflater.from(context).inflate(LayoutRes2.distribution_tab_vehicle, null);
        RecyclerView recyclerView = view.findViewById(ViewIds.rl_vehicle);
        DistributionVehicleItem item = vehicles.get(position);
        String boxSpecs = item.getBox_specs_img();
        String slateSpecs = item.getSlate_specs_img();
        String highSpecs = item.getHigh_specs_img();
        String standardImg = item.getStandard_img();
        List<SpecsImg> imgs = new ArrayList<>();

        // With no spec images, the one entry uses the standard image and an empty name, so
        // VehicleImageAdapter hides its checkbox and sizes it to 197x85 dp. Otherwise each
        // non-empty spec adds a checked entry in box, slate, high order. With box and high
        // present, that gives two entries.
        if (TextUtils.isEmpty(boxSpecs) && TextUtils.isEmpty(slateSpecs) && TextUtils.isEmpty(highSpecs)) {
            imgs.add(new SpecsImg(standardImg, "", 1));
        } else {
            if (!TextUtils.isEmpty(boxSpecs)) {
                imgs.add(new SpecsImg(boxSpecs, "厢式", 1));
            }

            if (!TextUtils.isEmpty(slateSpecs)) {
                imgs.add(new SpecsImg(slateSpecs, "平板", 1));
            }

            if (!TextUtils.isEmpty(highSpecs)) {
                imgs.add(new SpecsImg(highSpecs, "高栏", 1));
            }
        }

        recyclerView.setVisibility(View.VISIBLE);
        // The span count equals the number of images, so they all sit in one row. The list always
        // holds at least one entry, which keeps the span count valid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, imgs.size()));
        VehicleImageAdapter vehicleImageAdapter = new VehicleImageAdapter(context, imgs);
        recyclerView.setAdapter(vehicleImageAdapter);

        container.addView(view); //重要 将视图添加到容器 然后返回
        AppMethodBeat.o(4501524);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(1930747387);
        // Removes the same view instantiateItem added, so the container holds only live pages.
        container.removeView((View) object);
        AppMethodBeat.o(1930747387);
    }
}
