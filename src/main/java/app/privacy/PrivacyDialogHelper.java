/*
 * Shows the privacy consent dialog and records the user's agreement. showPrivacyDialog does
 * nothing while a dialog is held; otherwise it formats the consent text with five keyword strings,
 * builds a PrivacyDialog with agree and disagree buttons on the private two-button layout, links
 * the keywords and shows it. Either button dismisses the dialog and clears the field so a later
 * call can show it again, then tells the PrivacyCallback if one was given; agreeing first stores
 * two consent flags.
 */
package app.privacy;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import cn.zenverex.wp.config.utils.StringUtil;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.LayoutRes2;
import app.resources4.StringResourceIds;

public class PrivacyDialogHelper {
    public PrivacyDialog dialog;

    public Context context;

    public PrivacyDialogHelper(Context context) {
        this.context = context;
    }


    public final String toHtmlBreaks(String content){
        AppMethodBeat.i(4515186);
        if (!StringUtil.isEmpty(content)) {
            content = content.replace("\n", "<br>");
        }
        AppMethodBeat.o(4515186);
        return content;
    }

    public void showPrivacyDialog(final PrivacyCallback callback) {
        AppMethodBeat.i(4798957);
        // A held dialog blocks the call; the field is cleared only in the button callbacks below.
        if(dialog != null) {
            AppMethodBeat.o(4798957);
            return;
        }
        String loginStr = context.getString(StringResourceIds.login_str_31);
        String commonStrPersonalInventory = context.getString(StringResourceIds.common_str_personal_inventory);
        String commonStrThirdPartyInventory = context.getString(StringResourceIds.common_str_third_party_inventory);
        String commonStrThirdPartyCatalogue = context.getString(StringResourceIds.common_str_third_party_catalogue);
        String commonStrPrivate = context.getString(StringResourceIds.common_str_private);

        // The five keywords fill the consent format string; newlines become <br>, and
        // Html.fromHtml followed by toString yields plain text in which applyLinks searches for
        // the keywords.
        String source = toHtmlBreaks(context.getString(StringResourceIds.common_private_content, loginStr, commonStrPersonalInventory,
                commonStrThirdPartyInventory, commonStrThirdPartyCatalogue, commonStrPrivate));
        String content = Html.fromHtml(source).toString();

        // The dialog starts with the raw format string; applyLinks replaces it with the formatted
        // text only if all five keywords are found there.
        dialog = new PrivacyDialog(context, context.getString(StringResourceIds.common_private_content), "",
                context.getString(StringResourceIds.common_text_agree),
                context.getString(StringResourceIds.common_text_disagree),
                false, LayoutRes2.dialog_private_two_button);
        dialog.setAgreed(false);
        dialog.applyLinks(content, loginStr, commonStrPersonalInventory, commonStrThirdPartyInventory,
                commonStrThirdPartyCatalogue, commonStrPrivate);
        dialog.setOkTextColor(Color.parseColor("#ffffff"));
        dialog.setListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void cancel() {
                AppMethodBeat.i(1503090);
                if(dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }
                if (callback != null) {
                    callback.onCancel();
                }
                AppMethodBeat.o(1503090);
            }

            @Override
            public void ok() {
                AppMethodBeat.i(4465944);
                // The first flag is the one PrivacyDialog.openLink reads to choose the in-app web
                // view.
                KVManager.getDefaultKV().put("mainactivity_agree_private_cache", Boolean.TRUE);
                KVManager.getDefaultKV().put("mainactivity_agree_privacy_report", Boolean.TRUE);
                if(dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }
    
                if (callback != null) {
                    callback.clickOk();
                }
                AppMethodBeat.o(4465944);
            }
        });
        dialog.show();
        // Set after show; taps outside the dialog do not cancel it.
        dialog.setCancelOnOutsideTouch(false);
        AppMethodBeat.o(4798957);
    }

    public interface PrivacyCallback {
        public void clickOk();
        public void onCancel();
    }
}
