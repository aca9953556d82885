/*
 * Concrete data binding for the popup described by PopPoterageBinding, with no variables to apply.
 * The static block maps 28 view ids to slots 1 to 28. The two-argument constructor has mapBindings
 * walk the view tree into a 29-element array, with slot 0 holding the root. The array constructor
 * casts each slot into the superclass argument order, keeps the root in mboundView0 and schedules
 * the first rebind. mDirtyFlags is the only mutable state and is guarded by the instance lock.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.HllDesignRadioButton;

public class QuoteSpreqBinding extends PopPoterageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending. Any nonzero value makes hasPendingBindings report true until
     * executeBindings clears it.
     */
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(1410654735);
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slot numbers here must match the indices the array constructor casts. tv_title goes to
        // slot 1 and becomes the last superclass argument, tvTitle. Changing one side without the
        // other wires the wrong view or throws ClassCastException.
        sparseintarray.put(ViewIds.tv_title, 1);
        sparseintarray.put(ViewIds.iv_close, 2);
        sparseintarray.put(ViewIds.tv_tips, 3);

        sparseintarray.put(ViewIds.toplayout, 4);

        sparseintarray.put(ViewIds.light_platform_cl, 5);

        sparseintarray.put(ViewIds.light_platform_title, 6);
        sparseintarray.put(ViewIds.light_platform_recommend, 7);
        sparseintarray.put(ViewIds.light_spec_platform_rb, 8);

        sparseintarray.put(ViewIds.light_carry_price_ll, 9);
        sparseintarray.put(ViewIds.light_spreq_carry_price, 10);
        sparseintarray.put(ViewIds.light_spec_modify, 11);
        sparseintarray.put(ViewIds.light_iv_spec_modify, 12);

        sparseintarray.put(ViewIds.spreq_line, 13);

        sparseintarray.put(ViewIds.cl_let_me_quote, 14);
        sparseintarray.put(ViewIds.light_tv_let_me_quote, 15);
        sparseintarray.put(ViewIds.light_let_me_recommend, 16);
        sparseintarray.put(ViewIds.light_iv_let_me_quote_rb, 17);
        sparseintarray.put(ViewIds.light_let_me_quote_ll, 18);
        sparseintarray.put(ViewIds.light_tv_user_quote_charge_in_total, 19);
        sparseintarray.put(ViewIds.light_let_me_quote_price, 20);
        sparseintarray.put(ViewIds.light_let_me_quote_modify, 21);
        sparseintarray.put(ViewIds.light_iv_let_me_quote_modify, 22);
        sparseintarray.put(ViewIds.light_let_me_gridview, 23);

        sparseintarray.put(ViewIds.let_me_qupte_line, 24);
        sparseintarray.put(ViewIds.light_spreq_negotiateprice_cl, 25);
        sparseintarray.put(ViewIds.light_negotiateprice, 26);
        sparseintarray.put(ViewIds.light_spreq_negotiateprice_rb, 27);
        sparseintarray.put(ViewIds.btn_sure, 28);
        AppMethodBeat.o(1410654735);
    }

    public QuoteSpreqBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view) {
        // 29 is the slot count: one root plus the 28 ids in sViewsWithIds. sIncludes is null, so
        // no included layouts are mapped.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 29, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4836945);
        AppMethodBeat.o(4836945);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1337752859);
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings already
            // reports true once the rebind has been requested.
            mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(1337752859);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and reports it as handled, without storing the value.
        return true;
    }

    public QuoteSpreqBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Worked mapping: light_platform_title is slot 6 in the static table, so objects[6] is
        // cast to TextView and passed as the seventeenth view argument, which PopPoterageBinding
        // stores in tvPlatformTitle. A view missing from the layout leaves its slot null.
        super(dataBindingComponent, view, 0, (HllDesignButton) objects[28], (ConstraintLayout) objects[14], (ImageView) objects[2], (View) objects[24], (LinearLayout) objects[9], (ImageView) objects[22], (HllDesignRadioButton) objects[17], (ImageView) objects[12], (GridView) objects[23], (LinearLayout) objects[18], (TextView) objects[21], (TextView) objects[20], (TextView) objects[16], (TextView) objects[26], (ConstraintLayout) objects[5], (TextView) objects[7], (TextView) objects[6], (TextView) objects[11], (HllDesignRadioButton) objects[8], (TextView) objects[10], (ConstraintLayout) objects[25], (HllDesignRadioButton) objects[27], (TextView) objects[15], (TextView) objects[19], (View) objects[13], (LinearLayout) objects[4], (TextView) objects[3], (TextView) objects[1]);
        AppMethodBeat.i(1623900721);
        // -1 marks every bit dirty while construction finishes. invalidateAll below narrows it to
        // 1 and schedules executeBindings, which sets it to 0.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so later lookups of the binding from
        // that view return this instance.
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(1623900721);
    }
}
