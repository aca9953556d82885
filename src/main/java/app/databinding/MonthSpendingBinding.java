/*
 * Holds final references to the twelve views of a monthly spending layout, passed in once by a
 * concrete subclass and exposed as public fields. The subclass must pass the views in the
 * parameter order shown, which is not the slot order of its bindings array. A mismatch puts a view
 * in the wrong field or makes its cast fail.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MonthSpendingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View clickExpenditure;
    @NonNull
    public final android.view.View clickTransactions;
    @NonNull
    public final android.widget.TextView companyExpenditureLabel;
    @NonNull
    public final hll.design.HllDesignLineView lineMiddle;
    @NonNull
    public final android.widget.LinearLayout llGeneral;
    @NonNull
    public final android.widget.TextView transactionsLabel;
    @NonNull
    public final android.widget.TextView tvCompleteTheSingular;
    @NonNull
    public final android.widget.TextView tvGeneral;
    @NonNull
    public final android.widget.TextView tvGeneralTag;
    @NonNull
    public final android.widget.TextView tvMonthSpending;
    @NonNull
    public final android.widget.TextView tvMonthSpendingUnit;
    @NonNull
    public final android.view.View viewGeneral;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * shown passes 0.
     */
    public MonthSpendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View clickExpenditure
        , android.view.View clickTransactions
        , android.widget.TextView companyExpenditureLabel
        , hll.design.HllDesignLineView lineMiddle
        , android.widget.LinearLayout llGeneral
        , android.widget.TextView transactionsLabel
        , android.widget.TextView tvCompleteTheSingular
        , android.widget.TextView tvGeneral
        , android.widget.TextView tvGeneralTag
        , android.widget.TextView tvMonthSpending
        , android.widget.TextView tvMonthSpendingUnit
        , android.view.View viewGeneral
        ) {
        // Each argument is stored without checks, so the @NonNull fields depend on the subclass
        // finding every view.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment follows parameter order, so clickExpenditure receives whatever the subclass
        // passes first, which is slot 8.
        this.clickExpenditure = clickExpenditure;
        this.clickTransactions = clickTransactions;
        this.companyExpenditureLabel = companyExpenditureLabel;
        this.lineMiddle = lineMiddle;
        this.llGeneral = llGeneral;
        this.transactionsLabel = transactionsLabel;
        this.tvCompleteTheSingular = tvCompleteTheSingular;
        this.tvGeneral = tvGeneral;
        this.tvGeneralTag = tvGeneralTag;
        this.tvMonthSpending = tvMonthSpending;
        this.tvMonthSpendingUnit = tvMonthSpendingUnit;
        this.viewGeneral = viewGeneral;
    }

}
