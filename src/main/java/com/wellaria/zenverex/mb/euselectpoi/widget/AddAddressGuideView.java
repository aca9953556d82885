/*
 * Builds a guide overlay from an inflated layout holding a location icon, a smart view, a top and
 * a bottom hint block, three bold hint texts and a done button. The host positions the icon and
 * the smart view by passing pixel offsets to setLocationLayout and setSmartViewLayout after
 * construction. setSmartViewLayout also compares the offset with half the real screen height,
 * which initView reads once. Tapping done notifies the optional OnFinishListener and then detaches
 * this view from its parent.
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

public class AddAddressGuideView extends FrameLayout {

    private AppCompatImageView locationIcon;
    private View smartView;
    /**
     * The two hint blocks; setSmartViewLayout can show the top block and hide the bottom one.
     */
    private View topLayout;
    private View bottomLayout;
    /**
     * Read once in initView; later screen size changes are not picked up.
     */
    private int screenHeight;

    public AddAddressGuideView(@NonNull Context context) {
        this(context, null);
    }

    public AddAddressGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAddressGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4848506);
        initView(context);
        AppMethodBeat.o(4848506);
    }

    private void initView(Context context) {
        AppMethodBeat.i(1783765657);
        screenHeight = ScreenSizeUtil.getRealScreenHeight();
        // Inflating with this as root and attachToRoot true adds the content under this view, so
        // the lookups below find its children.
        LayoutInflater.from(context).inflate(R.layout.mb_select_poi_eu_layout_add_address_guide, this, true);
        locationIcon = findViewById(R.id.iv_location);
        smartView = findViewById(R.id.smart_view);
        topLayout = findViewById(R.id.ll_top);
        bottomLayout = findViewById(R.id.ll_bottom);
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
                AppMethodBeat.i(1167913870);
                AppMethodBeat.o(1167913870);
            }

            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4513682);
                // The listener runs first, while the overlay is still attached to its parent.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
                ViewParent viewParent = AddAddressGuideView.this.getParent();
                // Removal only happens when the parent is a ViewGroup; an unattached view has a
                // null parent and nothing is removed.
                if (viewParent instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) viewParent;
                    parentView.removeView(AddAddressGuideView.this);
                }
                AppMethodBeat.o(4513682);
            }
        });
        AppMethodBeat.o(1783765657);
    }

    /**
     * Pins the icon to the parent's top and right edges, using top as a truncated top margin, so
     * 48.9f becomes 48px. This is a no-op unless the icon's params are
     * ConstraintLayout.LayoutParams.
     */
    public void setLocationLayout(float top) {
        AppMethodBeat.i(4793578);
        if (locationIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) locationIcon.getLayoutParams();
            layoutParams.topMargin = (int) top;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            locationIcon.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(4793578);
    }

    /**
     * Sets the smart view's top margin to the truncated offset. If the view sits below half the
     * screen, the hint moves above it.
     */
    public void setSmartViewLayout(float top) {
        AppMethodBeat.i(1001554441);
        if (smartView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            // screenHeight >> 1 halves the height. With 2400 the threshold is 1200: top 1300f
            // shows topLayout and hides bottomLayout, while 1200f leaves both visibilities as they
            // were.
            if (top > screenHeight >> 1) {
                topLayout.setVisibility(VISIBLE);
                bottomLayout.setVisibility(GONE);
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) smartView.getLayoutParams();
            layoutParams.topMargin = (int) top;
            smartView.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(1001554441);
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
