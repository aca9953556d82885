package com.wellaria.zenverex.mb.euselectpoi.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;

/**
 * Shows what the address recognition found in a text (written for the build from the add-address
 * page that opens it): the top place, the contact name and the phone, each with a box to take it
 * or leave it. Only what was found is offered, ticked; "使用" hands the recognized info and the
 * choices to the listener and closes, "取消" only closes.
 */
public class AddressRecognizeDialog extends Dialog {

    public interface OnApplyListener {
        void onApply(SmartAddressInfo info, boolean applyAddress, boolean applyContact, boolean applyPhone);
    }

    private final Activity activity;
    private OnApplyListener listener;

    public AddressRecognizeDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setOnApplyListener(OnApplyListener listener) {
        this.listener = listener;
    }

    public void show(final SmartAddressInfo info, SmartAddressInfo.AddressInfo topAddress) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("识别结果");
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        root.addView(title);

        String address = topAddress == null ? null : poiText(topAddress);
        final CheckBox addressBox = addChoice(root, "地址：", address);
        final CheckBox contactBox = addChoice(root, "联系人：", info == null ? null : info.getContactName());
        final CheckBox phoneBox = addChoice(root, "电话：", info == null ? null : info.getPhoneNum());

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button apply = new Button(activity);
        apply.setText("使用");
        apply.setTextColor(Color.WHITE);
        apply.setBackgroundColor(Color.parseColor("#FF6600"));
        apply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onApply(info, addressBox.isChecked(), contactBox.isChecked(), phoneBox.isChecked());
            }
            dismiss();
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(cancel, lp);
        buttons.addView(apply, new LinearLayout.LayoutParams(lp));
        root.addView(buttons);

        setContentView(root);
        show();
        updateLayout();
    }

    /** Keeps the dialog as wide as the screen, also after the screen turns. */
    public void updateLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(activity.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private CheckBox addChoice(LinearLayout root, String label, String value) {
        CheckBox box = new CheckBox(activity);
        box.setText(label + (value == null ? "" : value));
        boolean found = !TextUtils.isEmpty(value);
        box.setChecked(found);
        box.setVisibility(found ? View.VISIBLE : View.GONE);
        root.addView(box);
        return box;
    }

    /** The text a place is shown with: its name and its display address. */
    private static String poiText(SmartAddressInfo.AddressInfo poi) {
        String name = poi.getName() == null ? "" : poi.getName();
        String address = poi.getRealAddress(false);
        return TextUtils.isEmpty(address) || address.equals(name) ? name : name + " " + address;
    }
}
