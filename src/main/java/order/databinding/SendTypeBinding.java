/*
 * Binds the receipt delivery popup. It has a title and close icon, electronic and paper receipt
 * choices with radio buttons, a send-type section with two send options, an address block with
 * modify controls, and a confirm button. A static table gives the 29 view ids slots 1 to 29. The
 * constructor fills a thirty-element array and passes the views to the parent binding in that
 * binding's parameter order. Because the layout declares no variables, the rebind cycle only flips
 * one dirty flag.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.HllDesignRadioButton;

public class SendTypeBinding extends PopReceiptListViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4790261);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root. A new id would take slot 30 and require raising the
        // array size passed to mapBindings.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.content_list, 3);
        sViewsWithIds.put(ViewIds.electron_receipt_cl, 4);
        sViewsWithIds.put(ViewIds.electron_receipt_title, 5);
        sViewsWithIds.put(ViewIds.electron_receipt_tips, 6);
        sViewsWithIds.put(ViewIds.electron_receipt_rb, 7);
        sViewsWithIds.put(ViewIds.electron_receipt_remark, 8);
        sViewsWithIds.put(ViewIds.receipt_line, 9);
        sViewsWithIds.put(ViewIds.paper_receipt_cl, 10);
        sViewsWithIds.put(ViewIds.paper_receipt_title, 11);
        sViewsWithIds.put(ViewIds.paper_receipt_tips, 12);
        sViewsWithIds.put(ViewIds.paper_receipt_rb, 13);
        sViewsWithIds.put(ViewIds.paper_receipt_remark, 14);
        sViewsWithIds.put(ViewIds.clSend, 15);
        sViewsWithIds.put(ViewIds.tvSelectSendType, 16);
        sViewsWithIds.put(ViewIds.tvSelectSendTypeMust, 17);
        sViewsWithIds.put(ViewIds.tvDriveSend, 18);
        sViewsWithIds.put(ViewIds.tvMailSend, 19);
        sViewsWithIds.put(ViewIds.tvSelectSendAddress, 20);
        sViewsWithIds.put(ViewIds.tvSelectSendAddressMust, 21);
        sViewsWithIds.put(ViewIds.layerSendAddress, 22);
        sViewsWithIds.put(ViewIds.tvSendAddress, 23);
        sViewsWithIds.put(ViewIds.tvSendAddressModify, 24);
        sViewsWithIds.put(ViewIds.ivSendAddressModify, 25);
        sViewsWithIds.put(ViewIds.tvSendAddressContact, 26);
        sViewsWithIds.put(ViewIds.clickSendAddress, 27);
        sViewsWithIds.put(ViewIds.tvSendAddressSub, 28);
        sViewsWithIds.put(ViewIds.btn_sure, 29);
        AppMethodBeat.o(4790261);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SendTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 covers 29 id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4491914);
        AppMethodBeat.o(4491914);
    }
    public SendTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the view's type in the layout. Slots 7 and 13 are radio buttons, 22 is
        // a constraint Layer helper, and 9 and 27 are plain Views. bindings[29] (btn_sure) goes
        // first because the parent's parameter list starts with the button.
        super(bindingComponent, root, 0
            , (HllDesignButton) bindings[29]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[27]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (HllDesignRadioButton) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[25]
            , (Layer) bindings[22]
            , (ConstraintLayout) bindings[10]
            , (HllDesignRadioButton) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(4485883);
        // This is overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4485883);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4477977);
        synchronized(this) {
                // A single bit is enough because the layout has no variables. requestRebind lets
                // the library run executeBindings later.
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(4477977);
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
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is changed because there are no binding expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every read and write above holds the lock on this. A nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags;
}
