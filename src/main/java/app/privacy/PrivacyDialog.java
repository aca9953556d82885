/*
 * Builds a consent dialog with a title, HTML-formatted content and one or two buttons, and can
 * turn five keywords in its content into clickable links. The constructor stores the texts and
 * calls initViews, which inflates a layout, finds its views and has bindContent fill them and
 * attach one ButtonClickListener to both buttons; taps go on to the PrivacyDialogListener given
 * through setListener. applyLinks swaps the content for a spanned string where each keyword is a
 * LinkSpan; a tapped span picks an address from its keyword and openLink starts a screen for it.
 * Nothing appears until show is called.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import cn.zenverex.wp.config.utils.StringUtil;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.mvp.view.WebviewForPrivacyActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PrivacyDialog {
    /**
     * Title and button labels hold null in place of values that EStringUtil.isEmpty reports as
     * empty; content is kept as passed.
     */
    public String title;
    public String content;
    public String okText;
    public String cancelText;
    public boolean singleButton;
    /**
     * 0 selects the default two-button layout; any other value is inflated as the layout resource
     * instead.
     */
    public int customLayoutId = 0;

    public Dialog dialog;
    public Button okButton;
    public Button cancelButton;
    public TextView contentView, titleView;
    public View divider;
    public PrivacyDialogListener listener;
    /**
     * linkUrl and linkKeyword feed the last branch of LinkSpan.onClick: a keyword containing
     * linkKeyword opens linkUrl.
     */
    public String linkUrl;
    public String linkKeyword;

    public Context context;

    public boolean agreed = false;

    /**
     * @param customLayoutId 自定dialog layout
     * */
    public PrivacyDialog(Context context, String content, String title, String okText, String cancelText, boolean singleButton, int customLayoutId) {
        AppMethodBeat.i(562864348);
        this.context = context;
        this.content = content;
        this.title = emptyToNull(title);
        this.okText = emptyToNull(okText);
        this.cancelText = emptyToNull(cancelText);
        this.singleButton = singleButton;
        this.customLayoutId = customLayoutId;

        // Views are built inside the constructor, so every view field is set before setters such
        // as setOkTextColor or setCancelOnOutsideTouch can run.
        initViews();
        AppMethodBeat.o(562864348);
    }

    public final void initViews() {
        AppMethodBeat.i(4834517);
        dialog = new Dialog(context, R.style.TransparentDialog);
        View view;
        if (customLayoutId != 0) {
            // A custom layout must supply the ids bindContent uses: okBtn and cancelBtn on every
            // bind, content when content is non-empty, title when a title is given, divider in
            // single-button mode.
            view = View.inflate(context, customLayoutId, null);
        } else {
            view = View.inflate(context, R.layout.dialog_two_new_button, null);
        }
        titleView = view.findViewById(R.id.title);
        contentView =view.findViewById(R.id.content);
        divider = view.findViewById(R.id.divider);
        okButton = view.findViewById(R.id.okBtn);
        cancelButton = view.findViewById(R.id.cancelBtn);

        // Content is bound before setContentView, so the view is already filled when the dialog
        // takes it.
        bindContent();
        dialog.setContentView(view);

        AppMethodBeat.o(4834517);
    }


    public void dismiss() {
        AppMethodBeat.i(4862779);
        if(dialog != null){
            dialog.dismiss();
        }
        AppMethodBeat.o(4862779);
    }

    public void bindContent() {
        AppMethodBeat.i(4447943);
        // The title view is only ever made visible here, never hidden, so without a title it keeps
        // the visibility the layout gives it.
        if(!EStringUtil.isEmpty(title)){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        if(!EStringUtil.isEmpty(content)){
            // Newlines become <br> first because Html.fromHtml treats a raw newline as whitespace;
            // for example "A\nB" becomes "A<br>B" and shows on two lines.
            contentView.setText(Html.fromHtml(toHtmlBreaks(content)));
        }

        if(!EStringUtil.isEmpty(okText))
            okButton.setText(okText);
        if(!EStringUtil.isEmpty(cancelText))
            cancelButton.setText(cancelText);

        // Single-button mode hides the cancel button and divider and gives OK a single-button
        // background; otherwise each button gets its own shape background.
        if(singleButton){
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            okButton.setBackgroundResource(R.drawable.selector_two_btn_dialog_single_btn);
        }
        else {
            cancelButton.setBackgroundResource(R.drawable.shape_dialog_d8deeb_8dp);
            okButton.setBackgroundResource(R.drawable.shape_2257d4_8dp);
        }

        // One listener serves both buttons and tells them apart by view id.
        ButtonClickListener listener = new ButtonClickListener();
        okButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
        AppMethodBeat.o(4447943);
    }

    /**
     * Returns the value unchanged unless EStringUtil.isEmpty reports it empty; both exits close
     * the AppMethodBeat bracket.
     */
    public final String emptyToNull(String val) {
        AppMethodBeat.i(4486894);
        if(EStringUtil.isEmpty(val)) {
            AppMethodBeat.o(4486894);
            return null;
        }
        AppMethodBeat.o(4486894);
        return val;
    }

    /**
     * Returns this so the call can be chained.
     */
    public PrivacyDialog setOkTextColor(@ColorInt int color) {
        AppMethodBeat.i(1557035376);
        okButton.setTextColor(color);
        AppMethodBeat.o(1557035376);
        return this;
    }

    public void show() {
        AppMethodBeat.i(1680500711);
        if(dialog != null)
            dialog.show();
        AppMethodBeat.o(1680500711);
    }

    /**
     * Only the first occurrence of each keyword is found; for content "Read A and B" and keyword
     * "A", indexOf gives 5 and the span covers 5 to 6. If any of the five keywords is missing, the
     * method returns before touching the view, so either all five links are applied or none.
     */
    public void applyLinks(String content, String linkKeyword1, String linkKeyword2, String linkKeyword3, String linkKeyword4,
                        String linkKeyword5){
        AppMethodBeat.i(4466109);
        SpannableString ss = new SpannableString(content);

        int indexStart1 = content.indexOf(linkKeyword1);
        int indexEnd1 = indexStart1 + linkKeyword1.length();
        int indexStart2 = content.indexOf(linkKeyword2);
        int indexEnd2 = indexStart2 + linkKeyword2.length();
        int indexStart3 = content.indexOf(linkKeyword3);
        int indexEnd3 = indexStart3 + linkKeyword3.length();
        int indexStart4 = content.indexOf(linkKeyword4);
        int indexEnd4 = indexStart4 + linkKeyword4.length();
        int indexStart5 = content.indexOf(linkKeyword5);
        int indexEnd5 = indexStart5 + linkKeyword5.length();

        if(indexStart1 == -1 || indexStart2 == -1 || indexStart3 == -1 || indexStart4 == -1 || indexStart5 == -1) {
            AppMethodBeat.o(4466109);
            return;
        }

        // Each LinkSpan is given the keyword itself, which its onClick later maps to an address.
        ss.setSpan(new LinkSpan(linkKeyword1), indexStart1,  indexEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new LinkSpan(linkKeyword2), indexStart2,  indexEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new LinkSpan(linkKeyword3), indexStart3,  indexEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new LinkSpan(linkKeyword4), indexStart4,  indexEnd4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new LinkSpan(linkKeyword5), indexStart5,  indexEnd5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same ranges get a foreground color, since LinkSpan.updateDrawState does not apply
        // the default link color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")),  indexStart1,  indexEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")),  indexStart2,  indexEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")),  indexStart3,  indexEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")),  indexStart4,  indexEnd4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")),  indexStart5,  indexEnd5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This spanned string replaces the HTML text bindContent set, so formatting from there
        // does not carry over.
        contentView.setText(ss);
        //加这句话，点击事件才能生效
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        AppMethodBeat.o(4466109);
    }


    /**
     * The url field holds the keyword text passed from applyLinks, not an address; onClick maps it
     * to one.
     */
    public class LinkSpan extends ClickableSpan {

        public String url;

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            AppMethodBeat.i(4804637);
            String link = "";
            // Branches are tested in order and the first string resource contained in the keyword
            // wins. If nothing matches, link stays empty and is still passed to openLink.
            if(url.contains(getContext().getString(R.string.common_str_private))) {
                link = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), "https://web.example/#/law");
            }else if(url.contains(getContext().getString(R.string.login_str_31))) {
                link = ENeedAbandonedUtil.H5UrlReplaceBaseParamsForPrivacy(getContext(), "https://web.example/#/privacy-policy?is_agree={$is_agree}", false);
            }
            else if (url.contains(getContext().getString(R.string.common_str_personal_inventory))) {
                link = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), "https://h5.example/privacy-collection-list");
            } else if (url.contains(getContext().getString(R.string.common_str_third_party_inventory))) {
                link = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), "https://h5.example/common-privacy?name=protocol-aggregation&type=40");
            } else if (url.contains(getContext().getString(R.string.common_str_third_party_catalogue))) {
                link = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), "https://h5.example/common-privacy?name=protocol-aggregation&type=38");
            } else if(url.contains(linkKeyword)) {
                link = linkUrl;
            }

            openLink(getContext(),link);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            AppMethodBeat.o(4804637);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            AppMethodBeat.i(4816766);
            ds.setUnderlineText(false);
            AppMethodBeat.o(4816766);
        }
    }


    public class ButtonClickListener implements View.OnClickListener{

        public ButtonClickListener() {
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Neither button dismisses the dialog here; closing it is up to the listener, and with
            // no listener a tap reaches only the click hook and tracking calls.
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(4801013);
            if(v.getId() == R.id.okBtn){
                if(getListener() != null) {
                    getListener().ok();
                }
            }else if(v.getId() == R.id.cancelBtn){
                if(getListener() != null) {
                    getListener().cancel();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4801013);
        }
    }


    public final void openLink(Context context, String url) {
        AppMethodBeat.i(4529848);
        // The stored consent flag, false when absent, picks the target: after consent the address
        // goes to WebviewForPrivacyActivity as the "url" extra, before it to any app handling
        // ACTION_VIEW. PrivacyDialogHelper sets this flag when OK is tapped.
        if(KVManager.getDefaultKV().get("mainactivity_agree_private_cache", Boolean.FALSE, boolean.class).booleanValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            Intent intent = new Intent(context, WebviewForPrivacyActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
        else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
        AppMethodBeat.o(4529848);
    }

    public final String toHtmlBreaks(String content){
        AppMethodBeat.i(4836296);
        // Input that StringUtil.isEmpty reports as empty is returned unchanged; otherwise each
        // newline becomes <br>.
        if (!StringUtil.isEmpty(content)) {
            content = content.replace("\n", "<br>");
        }
        AppMethodBeat.o(4836296);
        return content;
    }

    public void setCancelOnOutsideTouch(boolean val) {
        AppMethodBeat.i(4507514);
        dialog.setCanceledOnTouchOutside(val);
        AppMethodBeat.o(4507514);
    }

    public Context getContext() {
        return context;
    }

    public PrivacyDialogListener getListener() {
        return listener;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }


    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Receives OK and cancel taps from ButtonClickListener; the dialog stays open unless the
     * implementation dismisses it.
     */
    public interface PrivacyDialogListener {
        public void ok();
        public void cancel();
    }
}
