/*
 * Binds the order options row made of the need_receipt, need_back, need_poterage and need_more
 * groups. Each group has a container, an icon and a text, and some also have tips or a click area.
 * The static id table assigns slots 1 to 19. The constructor fills a twenty-element array and
 * hands the views to the parent binding in its parameter order, keeping the root as a
 * LinearLayout. With no variables, the only state is one dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ReceiptOptionsBinding extends OrderConfirmLightExtraInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(808547899);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Groups take consecutive slots: need_receipt 1 to 6, need_back 7 to 9, need_poterage 10
        // to 15, and need_more 16 to 19. Slot 0 stays for the root.
        sViewsWithIds.put(ViewIds.need_receipt_ll, 1);
        sViewsWithIds.put(ViewIds.need_receipt_iv, 2);
        sViewsWithIds.put(ViewIds.need_receipt_tv, 3);
        sViewsWithIds.put(ViewIds.need_receipt_tips, 4);
        sViewsWithIds.put(ViewIds.ivReceipt, 5);
        sViewsWithIds.put(ViewIds.clickReceipt, 6);
        sViewsWithIds.put(ViewIds.need_back_ll, 7);
        sViewsWithIds.put(ViewIds.need_back_iv, 8);
        sViewsWithIds.put(ViewIds.need_back_tv, 9);
        sViewsWithIds.put(ViewIds.need_poterage_ll, 10);
        sViewsWithIds.put(ViewIds.need_poterage_iv, 11);
        sViewsWithIds.put(ViewIds.need_poterage_tv, 12);
        sViewsWithIds.put(ViewIds.need_poterage_tips, 13);
        sViewsWithIds.put(ViewIds.ivPoterage, 14);
        sViewsWithIds.put(ViewIds.clickPoterage, 15);
        sViewsWithIds.put(ViewIds.need_more_ll, 16);
        sViewsWithIds.put(ViewIds.need_more_iv, 17);
        sViewsWithIds.put(ViewIds.need_more_tv, 18);
        sViewsWithIds.put(ViewIds.need_more_tips, 19);
        AppMethodBeat.o(808547899);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ReceiptOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 1 to 19 plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1632177324);
        AppMethodBeat.o(1632177324);
    }
    public ReceiptOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent constructor's order, not the slots. clickPoterage (15) and
        // clickReceipt (6) come first as plain Views, and need_receipt_tv (3) comes last. Each
        // cast must match the view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (View) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(329821093);
        // -1 is replaced by 1 when invalidateAll runs two steps later.
        this.mDirtyFlags = -1L;
        // Here the root is a LinearLayout, unlike the ConstraintLayout roots of the other
        // bindings. A different root type in the layout would fail this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared, then setRootTag stores this binding on it so the binding can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(329821093);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4507710);
        synchronized(this) {
                // One bit is enough with no variables. requestRebind then has the library call
                // executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(4507710);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every access above holds the lock on this. A nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
}
