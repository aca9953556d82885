/*
 * Builds a one-time guide overlay from an inflated layout holding a location icon, a smart view,
 * three bold hint texts and a done button. After construction the host positions the icon and the
 * smart view by passing pixel offsets to setLocationLayout and setSmartViewLayout. Those setters
 * only edit children found in initView. Tapping done notifies the optional OnFinishListener and
 * then detaches this view from its parent.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wellaria.zenverex.mapbusiness.utils.TextLineSpacingUtils;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddAddressGuideNewView extends FrameLayout {

    private AppCompatImageView locationIcon;
    private View smartView;
    private int screenHeight;

    public AddAddressGuideNewView(@NonNull Context context) {
        this(context, null);
    }

    public AddAddressGuideNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAddressGuideNewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(165879884);
        initView(context);
        AppMethodBeat.o(165879884);
    }

    private void initView(Context context) {
        AppMethodBeat.i(4832239);
        screenHeight = ScreenSizeUtil.getRealScreenHeight();
        // Inflating with this as root and attachToRoot true adds the content under this
        // FrameLayout, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.mb_select_poi_eu_layout_add_address_guide_new, this, true);
        locationIcon = findViewById(R.id.iv_location);
        smartView = findViewById(R.id.smart_view);
        BoldTextView tvGuideLocationHint = findViewById(R.id.tv_guide_location_hint);
        BoldTextView tvBottomHint = findViewById(R.id.tv_copy_hint_top);
        BoldTextView tvTopHint = findViewById(R.id.tv_copy_hint_bottom);
        // Each hint text is given a line spacing of 3dp, converted to pixels by
        // OrderStringRes.dp2px.
        TextLineSpacingUtils.setLineSpacing(tvBottomHint, OrderStringRes.dp2px(3.0F));
        TextLineSpacingUtils.setLineSpacing(tvTopHint, OrderStringRes.dp2px(3.0F));
        TextLineSpacingUtils.setLineSpacing(tvGuideLocationHint, OrderStringRes.dp2px(3.0F));

        View doneView = findViewById(R.id.tv_done);
        doneView.setOnClickListener(new NoDoubleClickListener2() {
            {
                AppMethodBeat.i(4612251);
                AppMethodBeat.o(4612251);
            }

            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4484926);
                // The listener runs before removal, so during onFinish the overlay is still
                // attached to its parent.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
                // Removal only happens when the parent is a ViewGroup; an unattached view has a
                // null parent and nothing is removed.
                ViewParent viewParent = AddAddressGuideNewView.this.getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) viewParent;
                    parentView.removeView(AddAddressGuideNewView.this);
                }
                AppMethodBeat.o(4484926);
            }
        });
        AppMethodBeat.o(4832239);
    }

    /**
     * Pins the icon to the parent's top and right edges, using top as the top margin. The float is
     * truncated, so 48.9f becomes a 48px margin. Nothing changes unless the icon's params are
     * ConstraintLayout.LayoutParams.
     */
    public void setLocationLayout(float top) {
        AppMethodBeat.i(639243548);
        if (locationIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) locationIcon.getLayoutParams();
            layoutParams.topMargin = (int) top;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            // Setting the params again requests a layout pass so the new margin and constraints
            // take effect.
            locationIcon.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(639243548);
    }

    /**
     * Rewrites only the smart view's top margin and keeps its existing constraints; the same type
     * check and truncation as setLocationLayout apply.
     */
    public void setSmartViewLayout(float top) {
        AppMethodBeat.i(4586883);
        if (smartView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) smartView.getLayoutParams();
            layoutParams.topMargin = (int) top;
            smartView.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(4586883);
    }

    /**
     * May stay null, in which case a done tap only removes the overlay.
     */
    private OnFinishListener finishListener;

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
