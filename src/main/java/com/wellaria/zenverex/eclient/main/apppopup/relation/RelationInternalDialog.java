/*
 * Popup asking the user whether to agree to link a partner company as a child enterprise, sized to
 * 0.872 of the display's real width. The title names the company. The body inserts two protocol
 * names into a string resource and colours them as clickable spans through a highlight helper.
 * Tapping a name opens a web view whose url depends on which name was tapped, together with the
 * stored token and the device id. The OK and cancel buttons only forward to an outside
 * DialogActionListener and do not dismiss the popup themselves.
 */
package com.wellaria.zenverex.eclient.main.apppopup.relation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;

/**
 * <p>
 * 功能描述：关联子企业协议弹窗 - 富文本着色
 * <p>
 * 类名: RelationInternalDialog
 */
public class RelationInternalDialog extends BasePopupWindow {
    public final Context context;
    public RelationInternalDialog(Context context,String partnercompanyname) {
        // Width is truncated: a 1080-pixel display gives 941.76, cast to 941. With no window
        // manager, -1 times 0.872 is -0.872, which casts to 0.
        super(context, (int) (getScreenWidth(context)*0.872),ViewGroup.LayoutParams.WRAP_CONTENT);
        // The context must be assigned before setupViews, which reads every string resource
        // through it.
        this.context = context;
        setContentView(LayoutRes2.dialog_relation_popup);
        setupViews(partnercompanyname);
    }
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if(null == wm) return -1;
        Point point = new Point();
        // getRealSize reports the full display size, without subtracting system bars.
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }


    public TextView titleView;
    public TextView contentView;
    public Button okButton;
    public Button cancelButton;

    public final void setupViews(String partnercompanyname) {
        titleView = (TextView) findViewById(ViewIds.title);
        contentView = (TextView) findViewById(ViewIds.content);
        okButton = (Button) findViewById(ViewIds.okBtn);
        cancelButton = (Button) findViewById(ViewIds.cancelBtn);



        final String protocolName = this.context.getResources().getString(StringResourceIds.main_str_43);
        final String comprotol = this.context.getResources().getString(StringResourceIds.main_str_add_child_ep_protol);

        // The two names are format arguments in this order, so the highlight helper can find them
        // inside the joined text.
        String alltext = this.context.getResources().getString(StringResourceIds.main_str_enterprise_relation_read_and_agreed,protocolName,comprotol);

        titleView.setText(this.context.getResources().getString(StringResourceIds.main_str_enterprise_relation_agree_or_not,partnercompanyname));

        EStringHighlightShowUtil eStringHighlightShowUtil = new EStringHighlightShowUtil();
        eStringHighlightShowUtil.setTextColor(contentView, alltext, protocolName, comprotol, "", Color.parseColor("#3C7DDD")
                , new EStringHighlightShowUtil.MyClickableSpan() {
                    @Override
                    public void onClick(String text) {

                        Bundle webbundle = new Bundle();
                        // The choice is made by comparing text: any tapped text other than the
                        // first protocol name opens the second url.
                        if(protocolName.equals(text)){
                            webbundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getChild_enterprise_protocol()));
                        }else{
                            webbundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getSub_enterprise_to_pay()));
                        }
                        // The token comes from the default key-value store under "TOKEN", and an
                        // empty string is passed when none is stored.
                        webbundle.putString("token", KVManager.getDefaultKV().get("TOKEN",""));
                        webbundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                        ESkipUtil.jumpToWebView(context, webbundle);
                    }
                });

        okButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no listener set, the click does nothing and the popup stays open.
                if (listener != null) listener.clickOk();
            }
        });
        cancelButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) listener.clickCancle();
            }
        });
    }

    /**
     * Read at click time, so it may be set any time after construction.
     */
    public DialogActionListener listener;

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two buttons; the implementer decides whether to dismiss the popup.
     */
    public interface DialogActionListener {
        void clickOk();
        void clickCancle();
    }
}
