/*
 * Holds one keyboard cell view and offers setters that address its children by view id. Every
 * setter gets its child through getView, which caches found views in a SparseArray keyed by id, so
 * repeated binds avoid searching the view tree again. A setter does nothing when the id isn't
 * found. Some inputs are also skipped: empty text, a null drawable, a resource id of 0 and null
 * colors. In those cases a recycled holder keeps the value from its last bind.
 */
package app.keyboard.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class KeyboardViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> views;

    public KeyboardViewHolder(@NonNull View itemView) {
        super(itemView);
        AppMethodBeat.i(4475975);
        views = new SparseArray<>();
        AppMethodBeat.o(4475975);
    }

    public void setTextSize(int viewId, float px) {
        AppMethodBeat.i(4771256);
        TextView textView = getView(viewId);
        // The size is taken in raw pixels, so no density scaling is applied.
        if (textView != null) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,px);
        AppMethodBeat.o(4771256);
    }

    public void setText(int viewId, String text) {
        AppMethodBeat.i(1627611);
        // Null or empty text is skipped, so the view keeps whatever text it showed before.
        if (TextUtils.isEmpty(text)) {
            AppMethodBeat.o(1627611);
            return;
        }
        TextView textView = getView(viewId);
        if (textView != null) textView.setText(text);
        AppMethodBeat.o(1627611);
    }

    public void setViewEnabled(int viewId, boolean isEnabled) {
        AppMethodBeat.i(4515077);
        View view = getView(viewId);
        if (view != null) view.setEnabled(isEnabled);
        AppMethodBeat.o(4515077);
    }

    public void setTextColor(int viewId, ColorStateList colors) {
        AppMethodBeat.i(447956437);
        TextView textView = getView(viewId);
        if (textView != null) {
            if (colors != null) textView.setTextColor(colors);
        }
        AppMethodBeat.o(447956437);
    }


    public void setImageDrawable(int viewId, Drawable drawable) {
        AppMethodBeat.i(4553092);
        if (drawable == null) {
            AppMethodBeat.o(4553092);
            return;
        }
        ImageView imageView = getView(viewId);
        if (imageView != null) imageView.setImageDrawable(drawable);
        AppMethodBeat.o(4553092);
    }

    public void setImageResource(int viewId, int drawableId) {
        AppMethodBeat.i(381942600);
        // A resource id of 0 is skipped, leaving the current image in place.
        if (drawableId == 0) {
            AppMethodBeat.o(381942600);
            return;
        }
        ImageView imageView = getView(viewId);
        if (imageView != null) imageView.setImageResource(drawableId);
        AppMethodBeat.o(381942600);
    }

    // Looks the view up once and caches it by id.
    public <T extends View> T getView(int viewId) {
        AppMethodBeat.i(4570950);
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // Misses are not cached, so an id that is absent from the view is searched again on
            // every call.
            if (view != null) views.put(viewId, view);
        }
        AppMethodBeat.o(4570950);
        // Unchecked cast: if the caller expects the wrong view type, the ClassCastException
        // happens at the caller's assignment.
        return (T) view;
    }
}
