/*
 * Supplies ViewPager pages, one per entry in an array of drawable resource ids, each page showing
 * that image. instantiateItem inflates a page, sets its image, adds it to the container and
 * returns the page view itself as the page key. isViewFromObject then matches by identity and
 * destroyItem removes that same view, so all three methods depend on the view being the key.
 */
package activity.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class GuidePagerAdapter extends PagerAdapter {

    public int[] imageResIds;
    public Context context;

    public GuidePagerAdapter(Context context, int[] imageResIds) {
        this.imageResIds = imageResIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        AppMethodBeat.i(4513513);
        ((ViewPager) container).removeView((View) object);
        AppMethodBeat.o(4513513);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppMethodBeat.i(4513044);
        View itemView = LayoutInflater.from(context).inflate(LayoutRes2.view_guide_image,null);
        ImageView imageView = itemView.findViewById(ViewIds.image_guide);
        imageView.setImageResource(imageResIds[position]);
        container.addView(itemView);
        AppMethodBeat.o(4513044);
        return itemView;
    }
}
