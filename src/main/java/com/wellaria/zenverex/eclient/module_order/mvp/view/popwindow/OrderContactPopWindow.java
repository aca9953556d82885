/*
 * Bottom popup where the user fills in several order contacts, one RecyclerView row each. The
 * constructor binds the layout, sets keyboard offset and height, then builds the list and the
 * close/confirm clicks. A row's address-book button routes to a contacts screen;
 * notifyContactChanged redraws one row after its entry in the shared list changes. Confirm
 * validates every contact's phone, and only if all pass hands this popup to the confirm listener.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import order.databinding.PopOrderContactBinding;

import resources.LayoutRes2;
import app.resources.ViewIds;

import router.RouteNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderContactAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.OrderContactInfo;

import java.util.List;

/**
 * @Description 多联系人填写弹窗
 */
public class OrderContactPopWindow extends BottomPopupWindow {

    public final Context context;
    public PopOrderContactBinding binding;

    /**
     * The same list object is given to the adapter, so edits made through it are what
     * validateContacts checks.
     */
    public List<OrderContactInfo> contacts;
    public OrderContactAdapter adapter;
    /**
     * While null, tapping confirm does nothing, not even validation.
     */
    public OnConfirmListener confirmListener;

    public OrderContactPopWindow(Context context, List<OrderContactInfo> contacts) {
        super(context);
        this.context = context;
        this.contacts = contacts;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(LayoutRes2.pop_order_contact);
        binding = PopOrderContactBinding.bindDefault(getContentView());

        // Shifts the keyboard offset by -14dp.
        setKeyboardOffsetY(EDisplayUtil.dp2px(context, -14.0F));
        setMaxHeight(EDisplayUtil.screenHeight(context) - EDisplayUtil.dp2px(context, 44.0F));

        initUi();
        initListener();
    }

    public final void initListener() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    public final void initUi() {
        // With a null or empty list no adapter is created and the list stays empty.
        if (contacts == null || contacts.size() < 1) return;
        adapter = new OrderContactAdapter(contacts);
        binding.rvContact.setAdapter(adapter);
        binding.rvContact.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                onItemChildClick(adapter, view, position)
        );
        adapter.setOnContactFocusListener(this::adjustKeyboard);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the address-book child view reacts; the route carries the value 8 under
        // contact_for_result and the row position.
        if (view.getId() == ViewIds.tvAddressBook) {
            Bundle bundle = new Bundle();
            bundle.putInt("contact_for_result", 8);
            bundle.putInt("intent_order_modify_contact_position", position);
            RouteNavigator.getInstance().build("/corporate/ContactsActivity").with(bundle).navigation(context);
        }
    }

    /**
     * A focused field in the upper half of the screen turns keyboard adaptation off; one in the
     * lower half turns it on relative to that view. E.g. on a 2000px screen a field at y=1200 is
     * past 1000, so adaptation is enabled.
     */
    private void adjustKeyboard(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (location[1] < EDisplayUtil.screenHeight(context) / 2) {
            setKeyboardAdaptive(false);
        } else {
            setKeyboardAdaptive(true);
            setKeyboardAdaptionMode(view, 65536);
        }
    }

    /**
     * Positions at or past the list size are ignored.
     */
    public void notifyContactChanged(int position) {
        if (position < contacts.size()) {
            adapter.notifyItemChanged(position);
        }
    }

    private void onConfirmClick(View view) {
        if (confirmListener == null) return;
        if (validateContacts()) {
            confirmListener.onConfirm(this);
        }
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * Every error is cleared first so old messages vanish. A required contact with no phone gets
     * the payer or contact message, and one with a bad phone gets the format message. An optional
     * contact is checked only when a phone is entered. A null list counts as valid, and the list
     * is redrawn only when something failed.
     */
    public final boolean validateContacts() {
        boolean allValid = true;
        if (contacts == null) return allValid;
        for (OrderContactInfo contact : contacts) {
            contact.setError("");
            if (contact.isRequired()) {
                if (EStringUtil.isEmpty(contact.getContact_phone_no())) {
                    contact.setError(contact.isPayer() ? "请输入付款人" : "请输入订单联系人");
                    allValid = false;
                } else if (!EStringUtil.isContactPhone(contact.getContact_phone_no())) {
                    contact.setError("请输入正确的手机号码");
                    allValid = false;
                }
            } else {
                if (!EStringUtil.isEmpty(contact.getContact_phone_no()) && !EStringUtil.isContactPhone(contact.getContact_phone_no())) {
                    contact.setError("请输入正确的手机号码");
                    allValid = false;
                }
            }
        }
        if (!allValid) {
            adapter.notifyDataSetChanged();
        }
        return allValid;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    // 内部接口
    public interface OnConfirmListener {
        void onConfirm(BasePopupWindow popupWindow);
    }
}
