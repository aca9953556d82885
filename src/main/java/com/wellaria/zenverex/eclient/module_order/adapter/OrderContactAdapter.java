package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.eclient.module_order.bean.OrderContactInfo;

import java.util.List;

/**
 * The order's contacts (name and phone), one editable row each: edits are written back into the
 * row's OrderContactInfo, its error text shows under it, and the address-book button is a child
 * click (tvAddressBook).
 */
public class OrderContactAdapter extends BaseQuickAdapter<OrderContactInfo, BaseViewHolder> {

    private OnContactFocusListener focusListener;

    public OrderContactAdapter(@Nullable List<OrderContactInfo> data) {
        super(LayoutRes2.item_order_contact, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderContactInfo item) {
        helper.setText(ViewIds.tvContactTitle, item.isPayer() ? "付款人" : "订单联系人");
        helper.setText(ViewIds.tvError, item.getError());
        helper.setGone(ViewIds.tvError, !TextUtils.isEmpty(item.getError()));
        helper.addOnClickListener(ViewIds.tvAddressBook);
        bindInput(helper.getView(ViewIds.et_name), item.getContact_name(), item, true);
        bindInput(helper.getView(ViewIds.et_phone), item.getContact_phone_no(), item, false);
    }

    private void bindInput(EditText input, String value, OrderContactInfo item, boolean name) {
        // A recycled row still holds the watcher of the item it showed before.
        Object old = input.getTag();
        if (old instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) old);
        }
        input.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (name) {
                    item.setContact_name(s.toString());
                } else {
                    item.setContact_phone_no(s.toString());
                }
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && focusListener != null) {
                focusListener.onContactFocus(v);
            }
        });
    }

    public void setOnContactFocusListener(OnContactFocusListener listener) {
        this.focusListener = listener;
    }

    /** Told which input took the focus (the popup fits the keyboard to it). */
    public interface OnContactFocusListener {
        void onContactFocus(View view);
    }
}
