/*
 * Finds the twelve views of the monthly spending layout, plus its root, and passes the twelve
 * views to MonthSpendingBinding; there are no variables or expressions. The static table maps each
 * view id to a slot. The public constructor fills a thirteen-slot array from that table, and the
 * second constructor casts each slot to its field. After construction a full rebind is scheduled,
 * and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.ViewIds;

public class MonthSpendingBindingImpl extends MonthSpendingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4505443);
        sIncludes = null;
        // Slots 1 to 12 come from this table and slot 0 is the root, 13 in all. For example,
        // ViewIds.clickExpenditure maps to 8, and bindings[8] becomes the first view argument,
        // clickExpenditure.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.llGeneral, 1);
        sViewsWithIds.put(ViewIds.tvGeneral, 2);
        sViewsWithIds.put(ViewIds.tvGeneralTag, 3);
        sViewsWithIds.put(ViewIds.viewGeneral, 4);
        sViewsWithIds.put(ViewIds.tvMonthSpending, 5);
        sViewsWithIds.put(ViewIds.tvMonthSpendingUnit, 6);
        sViewsWithIds.put(ViewIds.companyExpenditureLabel, 7);
        sViewsWithIds.put(ViewIds.clickExpenditure, 8);
        sViewsWithIds.put(ViewIds.lineMiddle, 9);
        sViewsWithIds.put(ViewIds.tvCompleteTheSingular, 10);
        sViewsWithIds.put(ViewIds.transactionsLabel, 11);
        sViewsWithIds.put(ViewIds.clickTransactions, 12);
        AppMethodBeat.o(4505443);
    }
    // dirty flag
    public long mDirtyFlags;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MonthSpendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sets the array size, so it must be larger than the largest slot in the
        // table, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4588762);
        AppMethodBeat.o(4588762);
    }
    public MonthSpendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast pairs a slot
        // with the view type declared for that parameter, and a wrong pairing throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (hll.design.HllDesignLineView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
                );
        AppMethodBeat.i(1747052553);
        // Every bit is set until invalidateAll below narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, which this class keeps itself; the superclass receives it only as
        // the plain root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1747052553);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4777764);
            synchronized(this) {
                    // Assigning the value replaces any pending bits with the one full-rebind bit,
                    // 0x1.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(4777764);
        } catch (Throwable all) {
            throw rethrow(all);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write, so the answer reflects the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        /**
         * Rethrows the caught Throwable as is. Erasure of T lets a checked one pass without a
         * throws clause, and the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

            @Override
            public void executeBindings() {
                // The layout has no expressions, so a rebind only resets the flag and
                // hasPendingBindings then returns false.
                synchronized(this) {
                    mDirtyFlags = 0;
                }
        }
}
