/*
 * Bottom dialog in which the user writes a short receipt review, then submits it or closes. show
 * calls the base show and then initView, which looks up the views and installs the input filters.
 * It also adds a text watcher whose afterTextChanged reaches updateCounter through the static
 * onContentChanged bridge. Closing passes an empty string to the listener and confirming passes
 * the typed text; both log a click event and dismiss the dialog. setListener must be called before
 * either button can be clicked, because onClick calls the listener directly.
 */
package app.order.photo.control;

import client.core.app.common.dialog.BaseBottomDialog;
import client.core.app.common.track.EventTracker;
import client.core.app.modules.order.LayoutResources;
import client.core.app.modules.order.PictureStyleConfig;
import client.core.app.modules.order.ResourceIds;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class ReceiptReviewDialog extends BaseBottomDialog implements View.OnClickListener {
    public final AppCompatActivity activity;
    public TextView confirmButton;
    public TextView currentNumText;
    public ContainsEmojiEditText contentEdit;
    public ImageView closeButton;
    public ReviewSubmitListener listener;
    /**
     * Character cap read both by the length filter built in initView and by updateCounter, so a
     * new value only reaches the filter on the next initView.
     */
    public int maxLength;
    public RelativeLayout tipsLayout;
    public TextView tipsText;

    public ReceiptReviewDialog(final AppCompatActivity appCompatActivity) {
        super(appCompatActivity, PictureStyleConfig.BottomViewTheme_Defalut_With_WindowSoft, LayoutResources.dialog_receipt_view);
        AppMethodBeat.i(427409872);
        // Set before show runs initView, since the LengthFilter is built from this field at that
        // point.
        maxLength = 200;
        setAnimation(PictureStyleConfig.BottomToTopAnim);
        this.activity = appCompatActivity;
        AppMethodBeat.o(427409872);
    }

    public static void onContentChanged(ReceiptReviewDialog dialog) {
        AppMethodBeat.i(384996586);
        dialog.updateCounter();
        AppMethodBeat.o(384996586);
    }

    public final void initView() {
        AppMethodBeat.i(315386069);
        // Relies on convertView from the base dialog; this method runs from show, after
        // super.show, and every later field lookup depends on it.
        contentEdit = convertView.findViewById(ResourceIds.content_et);
        // Drops typed spaces and line breaks
        InputFilter filter = new InputFilter() {
            // The check is on the whole inserted chunk: a space typed on its own is dropped, but
            // pasting "a b" passes unchanged because that chunk is not exactly " ". Returning ""
            // discards the chunk, and null keeps it as typed.
            @Override // android.text.InputFilter
            public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
                AppMethodBeat.i(4441826);
                if (charSequence.toString().contentEquals(" ") || charSequence.toString().contentEquals("\n")) {
                    AppMethodBeat.o(4441826);
                    return "";
                }
                AppMethodBeat.o(4441826);
                return null;
            }
        };
        // Filters run in array order, so the space filter sees input before the length cap;
        // LengthFilter(200) truncates any insertion that would go past 200 characters.
        contentEdit.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
        confirmButton = convertView.findViewById(ResourceIds.confirm_btn);
        closeButton = convertView.findViewById(ResourceIds.close);
        tipsText = convertView.findViewById(ResourceIds.tips_tv);
        tipsLayout = convertView.findViewById(ResourceIds.tips_ll);
        currentNumText = convertView.findViewById(ResourceIds.currentnum);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only the after-change hook does work, so every edit, including one the filters
            // shorten, ends in updateCounter.
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(4491078);
                ReceiptReviewDialog.onContentChanged(ReceiptReviewDialog.this);
                AppMethodBeat.o(4491078);
            }
        });
        AppMethodBeat.o(315386069);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(1652462);
        ArgusHookContractOwner.hookViewOnClick(v);
        // Views are compared by identity against the fields set in initView; a click from any
        // other view only reaches the analytics calls.
        if (v == closeButton) {
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("module_name", "回单评价");
            hashMap.put("button_name", "关闭");
            // ep_id comes from MDCacheManager with an empty-string default, so the event is still
            // sent when no id is cached.
            hashMap.put("ep_id", MDCacheManager.INSTANCE.get("ep_id", "", String.class));
            EventTracker.track("ep_order_receipt_review_click", hashMap);
            // Closing still reports to the listener with an empty string, the same value confirm
            // sends when the field is empty.
            listener.onSubmit("");
            dismiss();
        } else if (v == confirmButton) {
            HashMap<String, String> hashMap2 = new HashMap();
            hashMap2.put("module_name", "回单评价");
            hashMap2.put("button_name", "提交");
            hashMap2.put("ep_id", MDCacheManager.INSTANCE.get("ep_id", "", String.class));
            EventTracker.track("ep_order_receipt_review_click", hashMap2);
            listener.onSubmit(contentEdit.getText().toString());
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1652462);
    }

    @Override // client.core.app.common.dialog.BaseBottomDialog
    public void show(boolean z) {
        AppMethodBeat.i(4598040);
        super.show(z);
        initView();
        AppMethodBeat.o(4598040);
    }

    // Refreshes the character counter and the over-limit tip
    public final void updateCounter() {
        AppMethodBeat.i(4846363);
        String obj = contentEdit.getText().toString();
        // Example with maxLength 200: 15 characters shows "15" in the first color with the tip
        // hidden. 200 characters, the most the filter allows, takes the else branch, showing the
        // tip and the count in the second color.
        if (!StringUtils.isEmpty(obj)) {
            confirmButton.setEnabled(true);
            if (obj.length() < maxLength) {
                currentNumText.setText("" + obj.length());
                currentNumText.setTextColor(Color.parseColor("#8990A3"));
                tipsText.setVisibility(View.GONE);
            } else {
                tipsText.setVisibility(View.VISIBLE);
                currentNumText.setText("" + obj.length());
                currentNumText.setTextColor(Color.parseColor("#F23041"));
            }
        } else {
            // Confirm is enabled on both branches, so empty text can be submitted.
            confirmButton.setEnabled(true);
            currentNumText.setText("0");
            currentNumText.setTextColor(Color.parseColor("#8990A3"));
            tipsText.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4846363);
    }

    public void setListener(ReviewSubmitListener reviewSubmitListener) {
        this.listener = reviewSubmitListener;
    }

    /**
     * Receives "" on close and the field's text on confirm, before the dialog is dismissed.
     */
    public interface ReviewSubmitListener {
        void onSubmit(String str);
    }
}
