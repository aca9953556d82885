/*
 * Binds the pay-on-arrival layout. The constructor maps the inflated tree into ten view fields,
 * wires the two radio buttons to the view model, then marks the binding dirty so that a first
 * rebind runs. setArrivalPay registers the bean as observed slot 0 and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags, then copies the bean's tips, open
 * options and arrival type onto the views.
 */
package com.wellaria.zenverex.eclient.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellaria.zenverex.eclient.module_order.BR;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ArrivalPayViewModel;

import app.client.core.order.module.databinding.PayViewBinding;

/**
 * The binding of activity_arrival_pay (the pay-on-arrival page): its views, and the page's choice
 * (arrivalPay), whose tips, shown options and checked option it shows when bound and again after
 * each change the bean tells of (its one observed field, 0); the radio buttons' clicks choose the
 * month account or the wallet in the page's view model.
 */
public class ArrivalPayBinding extends PayViewBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.rg_pay_type, 3);
        sViewsWithIds.put(R.id.rb_month, 4);
        sViewsWithIds.put(R.id.rb_wallet, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.iv_contacts, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final RadioGroup rgPayType;
    @NonNull
    public final RadioButton rbMonth;
    @NonNull
    public final RadioButton rbWallet;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivContacts;
    @NonNull
    public final TextView btnConfirm;

    @Nullable
    public ArrivalPayBean mArrivalPay;
    @Nullable
    public ArrivalPayViewModel mViewModel;

    private long mDirtyFlags;

    public ArrivalPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ArrivalPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects (the bean in slot 0). The price text and both radio
        // buttons come from the same slots that the fields below use.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[5]);
        this.ivBack = (ImageView) bindings[1];
        this.tvPrice = (TextView) bindings[2];
        this.rgPayType = (RadioGroup) bindings[3];
        this.rbMonth = (RadioButton) bindings[4];
        this.rbWallet = (RadioButton) bindings[5];
        this.tvTips = (TextView) bindings[6];
        this.etPhone = (EditText) bindings[7];
        this.ivClear = (ImageView) bindings[8];
        this.ivContacts = (ImageView) bindings[9];
        this.btnConfirm = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Both listeners read mViewModel when a click happens, so a view model set after
        // construction still gets clicks. Before it is set, a click only checks the radio button.
        this.rbMonth.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.chooseAccountArrival();
            }
        });
        this.rbWallet.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.chooseWalletArrival();
            }
        });
        // Schedules the first executeBindings. With no bean yet, that pass only clears the flags.
        invalidateAll();
    }

    public void setArrivalPay(@Nullable ArrivalPayBean arrivalPay) {
        // Moves observation from any earlier bean to this one. Null stops observing.
        updateRegistration(0, arrivalPay);
        this.mArrivalPay = arrivalPay;
        // Guarded by the same lock that executeBindings and hasPendingBindings take, so setting a
        // bit and clearing the flags never interleave.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.arrivalPay);
        requestRebind();
    }

    /** The page's view model is set under arrivalPay too (BaseMvvmActivity): it takes the radio buttons' clicks. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // null counts as a bean here, so setting arrivalPay to null clears the bean and never the
        // view model.
        if (BR.arrivalPay == variableId && (variable == null || variable instanceof ArrivalPayBean)) {
            setArrivalPay((ArrivalPayBean) variable);
            return true;
        }
        // Same id as the bean check above. Only an ArrivalPayViewModel reaches this branch, and it
        // is stored without triggering a rebind.
        if (BR.arrivalPay == variableId && variable instanceof ArrivalPayViewModel) {
            mViewModel = (ArrivalPayViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so 0x2 replaces any pending bit. Both 0x1 and 0x2 lead to
            // the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported as BR._all on slot 0 dirties the binding. A change named after
        // one single property returns false, and no rebind follows.
        if (localFieldId == 0 && fieldId == app.resources.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the bean is read. A change that arrives during this pass
            // sets its bit again and causes a later rebind.
            mDirtyFlags = 0;
        }
        ArrivalPayBean bean = mArrivalPay;
        // Without a bean the views keep what they last showed, because nothing is reset.
        if (bean == null) {
            return;
        }
        tvTips.setText(bean.getArrivalTips());
        rbMonth.setVisibility(bean.isMonthAccountOpen() ? View.VISIBLE : View.GONE);
        rbWallet.setVisibility(bean.isWalletAccountOpen() ? View.VISIBLE : View.GONE);
        // Arrival type 0 checks the month radio button and 1 the wallet one; any other value
        // unchecks both. Visibility is set separately, so type 1 with the wallet closed checks a
        // hidden button.
        rbMonth.setChecked(bean.getArrivalType() == 0);
        rbWallet.setChecked(bean.getArrivalType() == 1);
    }
}
