/*
 * Builds a photo-cropping container that stacks a zoomable image view under a border overlay, both
 * filling the layout. The constructor applies a 12dp horizontal padding to both children. Images
 * arrive through setImageUri, and getClipBitmap returns the result of the zoom view's clip.
 */
package com.wellaria.zenverex.eclient.module_setting.customview.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ClipImageLayout extends RelativeLayout {

    public ClipZoomImageView zoomImageView;
    public ClipImageBorderView borderView;

    public int horizontalPadding;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4516921);

        zoomImageView = new ClipZoomImageView(context);
        borderView = new ClipImageBorderView(context);
        // The 12dp value is converted to pixels for this display before it is shared with both
        // children.
        horizontalPadding = EDisplayUtil.dp2px(context, 12.0F);
        RelativeLayout.LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(zoomImageView, lp);
        // The border is added after the image, so it draws on top of it.
        this.addView(borderView, lp);

        setHorizontalPadding(horizontalPadding);
        AppMethodBeat.o(4516921);
    }

    public Bitmap getClipBitmap() {
        AppMethodBeat.i(1187181631);
        // The crop comes entirely from the zoom view; the border view is not consulted.
        Bitmap bitmap = zoomImageView.clip();
        AppMethodBeat.o(1187181631);
        return bitmap;
    }

    public void setImageUri(Uri uri) {
        AppMethodBeat.i(1311239388);
        zoomImageView.setImageURI(uri);
        AppMethodBeat.o(1311239388);
    }

    /**
     * This pushes the same value to both children and the field. Setting one child directly would
     * leave them with different paddings.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
    }
}
