/*
 * Shows a bottom-anchored, full-width sheet of share targets and turns a tap into a share. The
 * constructor inflates the layout and wires the buttons. It then merges the given Share over
 * built-in defaults, hides targets its type list leaves out, and hands the final title, text, link
 * and image to a ShareUtil. onClick checks that the needed client app is installed and calls the
 * matching ShareUtil method; for QQ and QQ Zone it also posts an "action_share_response_js" event
 * carrying a fixed id.
 */
package com.wellaria.zenverex.share;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;

/**
 * Description : 分享
 */
public class ShareDialog extends Dialog implements View.OnClickListener{

    /**
     * Reused for inflation, toasts, install checks and building the ShareUtil.
     */
    private Context mContext;
    /**
     * Root of the dialog_share layout; every target view is looked up inside it.
     */
    private LinearLayout mContentView;
    private View mWechatMoments;
    private View mWechat;
    private View mQQ;
    private View mQQZone;
    private View mSms;
    private Button mCancel;
    /**
     * Built once in initShare with the merged content and reused by every click.
     */
    private ShareUtil mShareUtil;

    /**
     * Set only by the three-argument constructor; it stays 0 with the two-argument one.
     */
    private int event_id;
    /**
     * 构造函数
     * @param context
     * @param share 分享对象
     */
    public ShareDialog(Context context,Share share){
        super(context, R.style.ShareDialogTheme);
        mContext = context;
        mContentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_share,null);
        setContentView(mContentView);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        // The window sits at the bottom, spans the screen width reported by DisplayUtils, and
        // takes the content's height.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimBottom);
        win.setLayout(DisplayUtils.screenWidth(mContext),ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run before initShare, because initShare changes the visibility of the
        // views that initView fills in; in the reverse order those fields would still be null.
        initView();
        initShare(share);
    }
    /**
     * Same setup as the two-argument constructor, but it also keeps the given id in event_id.
     */
    public ShareDialog(Context context,Share share,int id){
        super(context, R.style.ShareDialogTheme);
        event_id = id;
        mContext = context;
        mContentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_share,null);
        setContentView(mContentView);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimBottom);
        win.setLayout(DisplayUtils.screenWidth(mContext),ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        initShare(share);
    }
    /**
     * Looks up the five targets and the cancel button, and routes all of their clicks to this
     * dialog's onClick.
     */
    private void initView(){
        mWechatMoments = mContentView.findViewById(R.id.share_wechat_moments);
        mWechat = mContentView.findViewById(R.id.share_wechat);
        mQQ = mContentView.findViewById(R.id.share_qq);
        mQQZone = mContentView.findViewById(R.id.share_qqzone);
        mCancel = (Button) mContentView.findViewById(R.id.btn_cancel);
        mSms = mContentView.findViewById(R.id.share_sms);

        mWechatMoments.setOnClickListener(this);
        mWechat.setOnClickListener(this);
        mQQ.setOnClickListener(this);
        mQQZone.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mSms.setOnClickListener(this);
    }

    /**
     * Each non-empty field of the Share replaces its default: a Share with title "Hi" and an empty
     * text yields title "Hi" with the default text. A null Share keeps every default and changes
     * no visibility.
     */
    private void initShare(Share share){

        // 默认分享内容。如果传入的分享内容为空
        String title = "速运下载";
        String text = "分享企业版app,  后面改  ！！！！";
        String link = "http://www.app.example/share2?version=user&ref=appshare";
        // An empty image address tells ShareUtil to fall back to the app icon.
        String imgUrl = "";

        if(share != null){
            if(!TextUtils.isEmpty(share.getTitle())){
                title = share.getTitle();
            }
            if(!TextUtils.isEmpty(share.getText())){
                text = share.getText();
            }
            if(!TextUtils.isEmpty(share.getLink())){
                link = share.getLink();
            }
            if(!TextUtils.isEmpty(share.getImgUrl())){
                imgUrl = share.getImgUrl();
            }
            // A null type list leaves every target as laid out. With a list holding SHARE_TYPE_QQ
            // and SHARE_TYPE_SMS (3 and 5), moments, WeChat and QQ Zone are hidden, while QQ and
            // SMS remain.
            if(share.getType() != null){
                if(!share.getType().contains(ShareType.SHARE_TYPE_WECHAT_MOMENTS)){
                    mWechatMoments.setVisibility(View.GONE);
                }
                if(!share.getType().contains(ShareType.SHARE_TYPE_WECHAT)){
                    mWechat.setVisibility(View.GONE);
                }
                if(!share.getType().contains(ShareType.SHARE_TYPE_QQ)){
                    mQQ.setVisibility(View.GONE);
                }
                if(!share.getType().contains(ShareType.SHARE_TYPE_QQZONE)){
                    mQQZone.setVisibility(View.GONE);
                }
                if(!share.getType().contains(ShareType.SHARE_TYPE_SMS)){
                    mSms.setVisibility(View.GONE);
                }else{
                    // SMS is the only target explicitly set visible when listed; the others keep
                    // the visibility the layout gives them.
                    mSms.setVisibility(View.VISIBLE);
                }
            }
        }
        mShareUtil = new ShareUtil(mContext,title,text,link,imgUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_wechat_moments:
                // 是否安装微信客户端
                if (!EAppUtil.isInstallWechat(mContext)) {
                    Toast.makeText(mContext, "请先安装微信客户端", Toast.LENGTH_LONG).show();
                    // Returning here skips the final dismiss, so the dialog stays open and another
                    // target can be picked.
                    return;
                }
                mShareUtil.share2WechatMoments();
                break;
            case R.id.share_wechat:
                // 是否安装微信客户端
                if(!EAppUtil.isInstallWechat(mContext)){
                    Toast.makeText(mContext, "请先安装微信客户端", Toast.LENGTH_LONG).show();
                    return;
                }
                mShareUtil.share2Wechat();
                break;
            case R.id.share_qq:
                // 是否安装QQ客户端
                if(!EAppUtil.isInstallApp(mContext, "com.tencent.mobileqq")){
                    Toast.makeText(mContext, "请先安装QQ客户端", Toast.LENGTH_LONG).show();
                    return;
                }
                mShareUtil.share2QQ();
                    // Posted as soon as share2QQ returns rather than from the share listener, so
                    // it does not depend on the outcome reported there; QQ Zone does the same with
                    // id 9.
                    HashMap<String ,Object> hashMap = new HashMap<>();
                    hashMap.put("id",7);
                    EventBusUtils.post(new HashMapEvent("action_share_response_js",hashMap));
                break;
            case R.id.share_qqzone:
                // 是否安装QQ客户端
                if(!EAppUtil.isInstallApp(mContext, "com.tencent.mobileqq")){
                    Toast.makeText(mContext, "请先安装QQ客户端", Toast.LENGTH_LONG).show();
                    return;
                }
                mShareUtil.share2QQZone();
                    HashMap<String ,Object> hashMap1 = new HashMap<>();
                    hashMap1.put("id",9);
                    EventBusUtils.post(new HashMapEvent("action_share_response_js",hashMap1));
                break;
            case R.id.share_sms:
                // No install check here; ShareUtil handles the case where no messaging app can
                // take the intent.
                mShareUtil.share2SMS(mContext);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
        // Every case that does not return reaches this line, so the dialog closes after starting a
        // share or on cancel.
        dismiss();
    }
}
