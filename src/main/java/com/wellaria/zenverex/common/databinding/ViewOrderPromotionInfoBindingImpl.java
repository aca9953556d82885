/*
 * Concrete binding for the promotion info layout; it exposes views but holds no variables or
 * expressions to evaluate. A static table maps thirty view ids to array slots. The public
 * constructor has mapBindings walk the root into a 31-slot array, and the private constructor
 * casts each slot into the matching parent field. State is one dirty-flag word guarded by this
 * object's monitor: construction and invalidateAll mark it dirty and request a rebind, and
 * executeBindings clears it. The static block, both constructors and invalidateAll are bracketed
 * by AppMethodBeat.i and AppMethodBeat.o calls that share one number.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ViewOrderPromotionInfoBindingImpl extends ViewOrderPromotionInfoBinding {

    /**
     * Null, so mapBindings receives no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * numbers start at 1 and the array holds 31 entries: the root plus 30 ids. Each number must be
     * unique and under 31 so that every view gets its own slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4820423);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.layerOrderCoupons, 2);
        sViewsWithIds.put(R.id.clCoupon, 3);
        sViewsWithIds.put(R.id.ivOrderCouponsIcon, 4);
        sViewsWithIds.put(R.id.ivOrderCouponsIconNew, 5);
        sViewsWithIds.put(R.id.couponText, 6);
        sViewsWithIds.put(R.id.llCouponPrice, 7);
        sViewsWithIds.put(R.id.couponTextUnit, 8);
        sViewsWithIds.put(R.id.couponCountdownView, 9);
        sViewsWithIds.put(R.id.viewSpaceEnd, 10);
        sViewsWithIds.put(R.id.layerOrderTask, 11);
        sViewsWithIds.put(R.id.clickTask, 12);
        sViewsWithIds.put(R.id.ivOrderTaskIcon, 13);
        sViewsWithIds.put(R.id.tvTask, 14);
        sViewsWithIds.put(R.id.taskArrow, 15);
        sViewsWithIds.put(R.id.layerNewGuest, 16);
        sViewsWithIds.put(R.id.ivNewGuestPrice, 17);
        sViewsWithIds.put(R.id.tvNewGuestPriceDiscount, 18);
        // The resource id here is iv_zhe while the field is ivZhe; slot 19 links them, not the
        // name.
        sViewsWithIds.put(R.id.iv_zhe, 19);
        sViewsWithIds.put(R.id.groupNewGuestPriceMax, 20);
        sViewsWithIds.put(R.id.ivNewGuestPriceMaxLeft, 21);
        sViewsWithIds.put(R.id.tvNewGuestPriceMaxMinus, 22);
        sViewsWithIds.put(R.id.ivNewGuestPriceMaxRight, 23);
        sViewsWithIds.put(R.id.viewPlaceholder, 24);
        sViewsWithIds.put(R.id.tvNewGuestEnd, 25);
        sViewsWithIds.put(R.id.tvNewGuestEndDay, 26);
        sViewsWithIds.put(R.id.tvNewGuestEndDayTxt, 27);
        sViewsWithIds.put(R.id.tvNewGuestEndHour, 28);
        sViewsWithIds.put(R.id.tvNewGuestEndHourTxt, 29);
        sViewsWithIds.put(R.id.ivShadow, 30);
        AppMethodBeat.o(4820423);
    }

    /**
     * A non-zero value means bindings are pending. Apart from the constructor, it is read and
     * written only inside synchronized(this), so all threads see one consistent value.
     */
    private long mDirtyFlags;

    /**
     * Walks root with mapBindings, which uses sViewsWithIds to place each matching view in its
     * slot of a 31-entry array, then hands that array to the private constructor.
     */
    public ViewOrderPromotionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4629606);
        AppMethodBeat.o(4629606);
    }
    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order. For
     * example, clCoupon comes from slot 3 because R.id.clCoupon maps to 3, and rcframelayout comes
     * from slot 0, the root. A local field count of 0 means no observable fields are watched.
     */
    private ViewOrderPromotionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.wellaria.zenverex.common.customview.rclayout.RCConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (com.wellaria.zenverex.common.customview.CouponCountdownView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[16]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.wellaria.zenverex.common.customview.drawableText.NoSpaceTextView) bindings[18]
            , (com.wellaria.zenverex.common.customview.drawableText.NoSpaceTextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[10]
            );
        AppMethodBeat.i(4464734);
        // Starts at all ones; invalidateAll below narrows it to the single bit 0x1, which still
        // counts as pending.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root view, which is rcframelayout, before the next line records
        // this binding on it.
        this.rcframelayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(4464734);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4831581);
        // Only the flag write is locked. The catch runs the matching AppMethodBeat.o before
        // rethrowing, so the pair stays balanced even if something throws.
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4831581);
            throw e;
        }
        // The rebind is requested after the flag is set, so the scheduled pass sees the binding as
        // dirty.
        requestRebind();
        AppMethodBeat.o(4831581);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the flag to
        // 0, and false after that.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
