/*
 * Shows a bottom-anchored share sheet with WeChat Moments, WeChat, QQ, QZone and SMS targets for
 * one piece of content. The constructor calls enterShare, which resolves the two app ids, creates
 * the Tencent instance and inflates the layout. It then calls initView to bind the buttons, and
 * initShare to copy the Share into a ShareInfo and hide targets that were not requested. onClick
 * chooses a ShareEnum from the content type: WeChat targets go to ShareActivity, QQ targets may
 * pass through a safety-tip dialog before calling the Tencent SDK, and SMS opens a messaging app.
 * Unless the click is intercepted, the dialog then dismisses itself and reports the clicked view
 * and enum.
 */
package com.wellaria.zenverex.sharesdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wellaria.zenverex.sharesdk.dialog.SafeTipBeforeShareDialog;
import com.wellaria.zenverex.sharesdk.dialog.SafeTipBeforeShareListener;
import com.wellaria.zenverex.sharesdk.listeners.ShareClickListener;
import com.wellaria.zenverex.sharesdk.listeners.ShareStatusListener;
import com.wellaria.zenverex.sharesdk.photo.ImageUtil;
import com.wellaria.zenverex.sharesdk.utils.AppUtils;
import com.wellaria.zenverex.sharesdk.utils.ShareUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;

/**
 * One onClick handles all six clickable views, telling them apart by view id.
 */
public class BusinessSideSpeiciShareDialog extends Dialog implements View.OnClickListener {

    public static final String WECHAT_APPID = "WECHAT_APP_ID";
    public static final String QQ_APPID = "QQ_APP_ID";

    /**
     * Taken from the Share, or read from manifest metadata when the Share has none; passed to
     * ShareActivity for the WeChat targets.
     */
    private String mWechatAppId;
    /**
     * Resolved like the WeChat id; used to create mTencent and also passed to ShareActivity.
     */
    private String mQqAppId;

    /**
     * dialog 的 rootView
     */
    private LinearLayout mContentView;

    /**
     * Host activity. It is the caller for every Tencent SDK call and the context for
     * ShareActivity, toasts and the SMS intent; onClick does nothing if it is null.
     */
    private Activity mContext;

    /**
     * Created anew in initShare even when the Share is null, so click handling can read it without
     * a null check.
     */
    private ShareInfo shareInfo;
    /**
     * These channel views are filled by initView; initShare changes their visibility, so initView
     * must run before it.
     */
    private View mWechatMoments;

    private View mWechat;

    private View mQQ;

    private View mQQZone;
    /**
     * 短信分享
     */
    private View mSms;

    /**
     * Per-dialog SDK instance built in enterShare; each QQ or QZone share goes through it.
     */
    private Tencent mTencent;


    /**
     * May veto a click through interceptOnClick, is told before each share, and is told after each
     * handled click. It is only set through the setter after construction, so it is absent while
     * enterShare runs.
     */
    private ShareClickListener shareClickListener;

    /**
     * Hears show and dismiss and may consume QQ results; returning true from its share callbacks
     * suppresses the default toast.
     */
    private ShareStatusListener shareStatusListener;

    /**
     * Passes false, so touching outside the sheet does not cancel it.
     */
    public BusinessSideSpeiciShareDialog(Activity context, final Share mShare) {
        this(context, mShare, false);
    }

    /**
     * @param context
     * @param share
     * @param hideShareName 点击弹窗外部是否可取消
     */
    public BusinessSideSpeiciShareDialog(Activity context, final Share share, boolean hideShareName) {
        // The library's dialog theme; window placement and animation are applied later in
        // enterShare.
        super(context, R.style.lib_third_ShareDialogTheme);
        this.mContext = context;
        enterShare(share, hideShareName);
    }


    /**
     * Copies the display fields straight across. The mini-program fields are copied only when
     * non-empty, so ShareInfo keeps its own defaults otherwise.
     */
    private void initShare(Share share) {

        shareInfo = new ShareInfo();
        if (share != null) {

            shareInfo.setLink(share.getLink());
            shareInfo.setShareTitle(share.getTitle());
            shareInfo.setImageUrl(share.getImgUrl());
            shareInfo.setShareContent(share.getText());

            // -----分享类型 文字 图文链接 图片
            shareInfo.setShareContentType(share.getShareContentType());
            if (!TextUtils.isEmpty(share.getMiniprogram_path()))
                shareInfo.setMiniProgramPath(share.getMiniprogram_path());
            if (!TextUtils.isEmpty(share.getMiniprogram_webpage_url()))
                shareInfo.setMiniprogram_webpage_url(share.getMiniprogram_webpage_url());
            if (!TextUtils.isEmpty(share.getMiniprogram_id()))
                shareInfo.setMiniProgramUserName(share.getMiniprogram_id());

            shareInfo.setMiniprogramType(share.getMiniprogram_type());
            shareInfo.setImageByteArray(share.getImageByteArray());


            // Type codes 1 to 5 map to Moments, WeChat, QQ, QZone and SMS, and a missing code
            // hides that target. For example, [2, 3] leaves only WeChat and QQ. QZone and SMS are
            // also forced visible when listed, while the first three are only ever hidden. A null
            // list leaves the layout's own visibility untouched.
            if (share.getType() != null) {
                // 不显示微信朋友圈
                if (!share.getType().contains(1))
                    mWechatMoments.setVisibility(View.GONE);

                // 不显示微信好友
                if (!share.getType().contains(2))
                    mWechat.setVisibility(View.GONE);
                // 不显示QQ好友
                if (!share.getType().contains(3))
                    mQQ.setVisibility(View.GONE);

                // 不显示QQ空间
                if (!share.getType().contains(4)) {
                    mQQZone.setVisibility(View.GONE);
                } else {
                    mQQZone.setVisibility(View.VISIBLE);
                }

                // 不显示短信
                if (!share.getType().contains(5)) {
                    mSms.setVisibility(View.GONE);
                } else {
                    mSms.setVisibility(View.VISIBLE);
                }

            }

        }

    }

    /**
     * Looks the views up in the inflated mContentView, not the window, so it only needs inflation
     * to have happened. The close view is not kept, because it only needs the click listener.
     */
    private void initView() {
        mWechatMoments = mContentView.findViewById(R.id.share_wechat_moments);
        mWechat = mContentView.findViewById(R.id.share_wechat);
        mQQ = mContentView.findViewById(R.id.share_qq);
        mQQZone = mContentView.findViewById(R.id.share_qqzone);
        View closeV = mContentView.findViewById(R.id.iv_close);
        mSms = mContentView.findViewById(R.id.share_message);
        mWechatMoments.setOnClickListener(this);
        mWechat.setOnClickListener(this);
        mQQ.setOnClickListener(this);
        mQQZone.setOnClickListener(this);
        closeV.setOnClickListener(this);
        mSms.setOnClickListener(this);

    }


    /**
     * Sends an image-only QQ share. The image bytes are written through ImageUtil.byte2File to a
     * fixed file name, and the returned path is the only image parameter.
     */
    private void realShareQQIcon(final ShareEnum shareEnum) {
        if (this.shareClickListener != null) {
            this.shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, ImageUtil.byte2File(mContext, shareInfo.getImageByteArray(), "QQ_share_img.png"));

        // A new BaseUiListener per call turns the SDK result into listener callbacks or a toast.
        mTencent.shareToQQ(mContext, params, new BaseUiListener());
    }


    /**
     * Publishes the image to QZone as a local-image post (req_type 3), with a single-entry
     * "imageUrl" list pointing at the same fixed file name used for QQ.
     */
    private void realShareQQZoneIcon(final ShareEnum shareEnum) {
        if (this.shareClickListener != null) {
            this.shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        Bundle params = new Bundle();
        // 以说说形式发布本地图片
        params.putInt("req_type", 3);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(ImageUtil.byte2File(mContext, shareInfo.getImageByteArray(), "QQ_share_img.png"));
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.publishToQzone(mContext, params, new BaseUiListener());
    }


    /**
     * Sends a link card with target URL, title and summary. A network image URL wins. Otherwise,
     * non-empty image bytes are written to a file, and that path is used only if the file actually
     * exists. With neither, the card is sent with no image.
     */
    private void realShareQQorQZone(final ShareEnum shareEnum, final boolean isShareQQ) {
        if (this.shareClickListener != null) {
            this.shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        Bundle params = new Bundle();
        if (isShareQQ) {
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfo.getLink());
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfo.getShareTitle());
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfo.getShareContent());

            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareInfo.getImageUrl());
            } else {
                if (shareInfo.getImageByteArray() != null && shareInfo.getImageByteArray().length > 0) {
                    String qqImageSavePath = ImageUtil.byte2File(mContext, shareInfo.getImageByteArray(), "QQ_share_img.png");
                    File qqFile = new File(qqImageSavePath);
                    if (qqFile.exists()) {
                        // 没有网络图片时使用本地图片
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, qqImageSavePath);
                    }
                }
            }
            mTencent.shareToQQ(mContext, params, new BaseUiListener());


        } else {
            //qq空间分享

            params.putString("targetUrl",
                    shareInfo.getLink());

            params.putString("title", shareInfo
                    .getShareTitle());

            params.putString("summary", shareInfo
                    .getShareContent());


            // For QZone, the same preference order builds a list that holds at most one image.
            ArrayList<String> images = new ArrayList<String>();

            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                images.add(shareInfo.getImageUrl());
            } else {
                // 发送本地图片
                if (shareInfo.getImageByteArray() != null && shareInfo.getImageByteArray().length > 0) {
                    String qzoneImageSavePath = ImageUtil.byte2File(mContext, shareInfo.getImageByteArray(), "QQ_share_img.png");
                    File qzoneFile = new File(qzoneImageSavePath);
                    if (qzoneFile.exists())
                        images.add(qzoneImageSavePath);
                }
            }

            // The "imageUrl" key is added only when an image was found, so an empty list is never
            // sent.
            if (!images.isEmpty()) {
                params.putStringArrayList("imageUrl", images);
            }

            mTencent.shareToQzone(mContext, params, new BaseUiListener());

        }

    }


    /**
     * 调用腾讯api分享图片到QQ
     *
     * @param shareEnum
     */
    private void shareQQIcon(final ShareEnum shareEnum) {

        // The tip defaults to shown, so it appears whenever no global callback is registered. A
        // registered callback decides per channel after the ShareEnum is converted to a
        // ShareChannel.
        boolean isShowSafeTip = true;
        if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(shareEnum);
            isShowSafeTip = ShareUtils.getInstance().getShareGlobalCallBack().isShowSafeTip(shareChannel);
        }
        if (isShowSafeTip) {
            // On continue, the global callback hears onSafeTipAccepted before the real share runs;
            // cancel does nothing. The tip is its own dialog on the activity, so it stays up after
            // onClick dismisses this sheet, and the deferred share still uses this dialog's
            // fields.
            new SafeTipBeforeShareDialog(mContext, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum) {
                    if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(shareEnum);
                        ShareUtils.getInstance().getShareGlobalCallBack().onSafeTipAccepted(shareChannel);
                    }
                    realShareQQIcon(shareEnum);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {

                }
            }).show();
        } else {
            realShareQQIcon(shareEnum);
        }

    }


    /**
     * 调用腾讯api分享图片到QQ空间
     *
     * @param shareEnum
     */
    private void shareQQZoneIcon(final ShareEnum shareEnum) {

        // Same safety-tip gate as shareQQIcon, ending in the QZone image post.
        boolean isShowSafeTip = true;
        if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(shareEnum);
            isShowSafeTip = ShareUtils.getInstance().getShareGlobalCallBack().isShowSafeTip(shareChannel);
        }
        if (isShowSafeTip) {
            new SafeTipBeforeShareDialog(mContext, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum) {
                    if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(shareEnum);
                        ShareUtils.getInstance().getShareGlobalCallBack().onSafeTipAccepted(shareChannel);
                    }
                    realShareQQZoneIcon(shareEnum);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {

                }
            }).show();
        } else {
            realShareQQZoneIcon(shareEnum);
        }
    }

    /**
     * 调用腾讯api分享到QQ
     *
     * @param isShareQQ true QQ， false QZone
     */
    private void shareQQorQZone(final ShareEnum shareEnum, final boolean isShareQQ) {

        // Same gate again. isShareQQ is final so the anonymous listener can pass it on to
        // realShareQQorQZone.
        boolean isShowSafeTip = true;
        if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(shareEnum);
            isShowSafeTip = ShareUtils.getInstance().getShareGlobalCallBack().isShowSafeTip(shareChannel);
        }
        if (isShowSafeTip) {
            new SafeTipBeforeShareDialog(mContext, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum) {
                    if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(shareEnum);
                        ShareUtils.getInstance().getShareGlobalCallBack().onSafeTipAccepted(shareChannel);
                    }
                    realShareQQorQZone(shareEnum, isShareQQ);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {

                }
            }).show();
        } else {
            realShareQQorQZone(shareEnum, isShareQQ);
        }


    }


    /**
     * Closes the window first, then notifies the status listener. Every click that is not
     * intercepted and reaches the end of onClick passes through here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (this.shareStatusListener != null) {
            this.shareStatusListener.dismiss();
        }
    }

    /**
     * @param mShare        分享内容
     * @param hideShareName 点击弹窗外部是否可取消
     */
    public void enterShare(Share mShare, boolean hideShareName) {


        // An id on the Share takes priority; a null Share or empty id falls back to the app's
        // manifest metadata.
        if (mShare != null && !TextUtils.isEmpty(mShare.getWechatAppId())) {
            mWechatAppId = mShare.getWechatAppId();
        } else {
            mWechatAppId = AppUtils.obtainWechatAppIdFromMetaData(mContext);
        }

        // The QQ id must be resolved before Tencent.createInstance, which also gets a
        // file-provider authority built from the package name plus ".share.fileprovider".
        if (mShare != null && !TextUtils.isEmpty(mShare.getQqAppId())) {
            mQqAppId = mShare.getQqAppId();
        } else {
            mQqAppId = AppUtils.obtainQqAppIdFromMetaData(mContext);
        }

        // 在这里创建实例
        mTencent = Tencent.createInstance(mQqAppId, mContext, mContext.getApplicationInfo().packageName+".share.fileprovider");

        //第1步 设置contentview
        mContentView = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.lib_third_share_business_side_dialog_share, null);

        //第2步 设置setContentView
        BusinessSideSpeiciShareDialog.this.setContentView(mContentView);
        // Despite its name, hideShareName only controls whether an outside touch cancels the
        // dialog.
        setCanceledOnTouchOutside(hideShareName);


        //第3步 设置动画
        Window window = getWindow();
        // Window settings are applied after setContentView: the sheet sits at the bottom, uses the
        // slide animation style and spans the full screen width at content height.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.lib_third_AnimBottom);//动画
        window.setLayout(AppUtils.getScreenWidth(mContext), LinearLayout.LayoutParams.WRAP_CONTENT);
        //第4步 初始化view
        initView();

        //第5步 初始化分享内容
        initShare(mShare);
    }

    /**
     * Resolves the clicked view into a ViewType and a ShareEnum, starts the share for that target,
     * then dismisses and reports.
     */
    @Override
    public void onClick(View v) {

        // An intercepted click skips everything, including dismiss and the final onClick report.
        if (this.shareClickListener != null && this.shareClickListener.interceptOnClick(v)) {
            return;
        }
        if (this.mContext == null)
            return;

        // These defaults survive when the app is missing or the content type is unmatched, so the
        // listener can receive UNKNOWN or a null enum.
        ShareDialog.ViewType viewType = ShareDialog.ViewType.UNKNOWN;
        ShareEnum shareEnum = null;
        if (v.getId() == R.id.share_wechat_moments) {
            viewType = ShareDialog.ViewType.WE_CHAT_MOMENTS;

            // The WeChat package is checked first; if it is absent, a toast is shown and shareEnum
            // stays null.
            if (!AppUtils.isAPPAvilible(mContext, "com.tencent.mm")) {
                Toast.makeText(mContext, mContext.getString(R.string.wechat_not_install),
                        Toast.LENGTH_LONG).show();

            } else {
                // Content type 0 is a link share, 2 is an image and 1 is a mini program. Moments
                // cannot take a mini program, so type 1 only shows a toast, and any other value
                // starts nothing.
                if (shareInfo.getShareContentType() == 0) {
                    shareEnum = ShareEnum.WECHATMONENT;

                } else if (shareInfo.getShareContentType() == 2) {
                    //图片分享
                    shareEnum = ShareEnum.WECHATMONENT_IMAGE;

                } else if (shareInfo.getShareContentType() == 1) {
                    //小程序不能分享到朋友圈
                    Toast.makeText(mContext, mContext.getString(R.string.mini_can_share_to_wechat_moment),
                            Toast.LENGTH_LONG).show();

                }

                if (shareEnum!= null) {
                    // WeChat shares run inside ShareActivity, which receives both app ids and the
                    // click listener.
                    ShareActivity.startShareActivity(this.mContext, shareEnum, shareInfo, mWechatAppId, mQqAppId, this.shareClickListener);
                }

            }
        } else if (v.getId() == R.id.share_wechat) {
            viewType = ShareDialog.ViewType.WE_CHAT;
            if (!AppUtils.isAPPAvilible(mContext, "com.tencent.mm")) {
                Toast.makeText(mContext, mContext.getString(R.string.wechat_not_install),
                        Toast.LENGTH_LONG).show();

            } else {


                // Same mapping as Moments, except that type 1 becomes a MINIPROGRAM share here.
                if (shareInfo.getShareContentType() == 0) {
                    //微信文本分享
                    shareEnum = ShareEnum.WECHAT;
                } else if (shareInfo.getShareContentType() == 2) {
                    //图片分享
                    shareEnum = ShareEnum.WECHAT_IMAGE;
                } else if (shareInfo.getShareContentType() == 1) {
                    //小程序分享
                    shareEnum = ShareEnum.MINIPROGRAM;
                }

                if (shareEnum!= null) {
                    ShareActivity.startShareActivity(this.mContext, shareEnum, shareInfo, mWechatAppId, mQqAppId, this.shareClickListener);
                }


            }

        } else if (v.getId() == R.id.share_qq) {
            viewType = ShareDialog.ViewType.QQ;

            // For QQ, only types 0 and 2 start a share; a mini-program type leaves shareEnum null.
            if (shareInfo.getShareContentType() == 0) {
                shareEnum = ShareEnum.QQ;
                shareQQorQZone(shareEnum, true);

            } else if (shareInfo.getShareContentType() == 2) {
                //图片分享
                shareEnum = ShareEnum.QQ_IMAGE;
                shareQQIcon(shareEnum);
            }
        } else if (v.getId() == R.id.share_qqzone) {
            viewType = ShareDialog.ViewType.QZONE;

            // QZone follows the same split: a link card for type 0 and an image post for type 2.
            if (shareInfo.getShareContentType() == 0) {
                //QQ空间文本分享
                shareEnum = ShareEnum.QQZONE;
                shareQQorQZone(shareEnum, false);

            } else if (shareInfo.getShareContentType() == 2) {
                //图片分享
                shareEnum = ShareEnum.QQZONE_IMAGE;
                shareQQZoneIcon(shareEnum);
            }

        } else if (v.getId() == R.id.iv_close) {
            // Close only records CANCEL and then falls through to the shared dismiss and report.
            viewType = ShareDialog.ViewType.CANCEL;

        } else if (v.getId() == R.id.share_message) {
            //短信分享
            viewType = ShareDialog.ViewType.MSG;
            // shareEnum stays null for SMS, so the final report carries MSG with a null enum.
            share2SMS(mContext);
        }



        // Dismissing before the report means the listener always sees the sheet already closed.
        this.dismiss();
        // --------------对外回调-----------------

        if (this.shareClickListener != null) {
            this.shareClickListener.onClick(viewType, shareEnum);
        }
    }

    /**
     * QQ分享回调
     */
    public class BaseUiListener implements IUiListener {

        /**
         * The private constructor means only this dialog creates these listeners.
         */
        private BaseUiListener() {
        }

        /**
         * Empty messages are skipped, so an error without a message shows nothing. The toast is
         * posted to the main looper, so it works whichever thread the SDK calls back on.
         */
        private void showToast(final String toastMsg) {
            if (!TextUtils.isEmpty(toastMsg)) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, toastMsg, Toast.LENGTH_LONG)
                                .show();
                    }
                });
            }
        }

        @Override
        public void onComplete(Object response) {
            // A status listener returning true has handled the success itself, and the default
            // toast is skipped.
            if (shareStatusListener != null && shareStatusListener.shareSuccess(response)) {
                return;
            }
            showToast(""
                    + mContext.getString(R.string.share_success));
        }

        @Override
        public void onError(UiError e) {
            // The error code, message and detail are passed on as-is; without a consuming
            // listener, only the message is shown.
            if (shareStatusListener != null && shareStatusListener.shareError(e.errorCode, e.errorMessage, e.errorDetail)) {
                return;
            }
            showToast(e.errorMessage);
        }

        @Override
        public void onCancel() {
            if (shareStatusListener != null && shareStatusListener.shareCancel()) {
                return;
            }
            showToast(""
                    + mContext.getString(
                    R.string.share_cancel));
        }

        @Override
        public void onWarning(int i) {
            // Warnings are only logged and never reach the listeners.
            Log.w("BusinessSideSpeiciShareDialog", "BaseUiListener,onWarning:" + i);

        }


    }


    /**
     * 点击分享到短信
     */
    public void share2SMS(Context context) {

        // Reports ShareEnum.SMS before sending, just as the QQ paths report before their SDK
        // calls.
        if (this.shareClickListener != null) {
            this.shareClickListener.beforeShare(ShareEnum.SMS, shareInfo);
        }

        String smsContent = "";
        String shareTitle = shareInfo.getShareTitle();
        String shareContent = shareInfo.getShareContent();
        String shareUrl = shareInfo.getLink();
        // The non-empty parts are joined with no separator: title "Sale", text "Today" and link
        // "u" become "SaleTodayu".
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(shareTitle)) {
            content.append(shareTitle);
        }
        if (!TextUtils.isEmpty(shareContent)) {
            content.append(shareContent);
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            content.append(shareUrl);
        }
        smsContent = content.toString();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.putExtra("sms_body", smsContent);
        // Uses ACTION_VIEW with the MMS/SMS MIME type and an "sms_body" extra to prefill a
        // messaging app.
        sendIntent.setType("vnd.android-dir/mms-sms");
        // If no activity can handle the intent, the exception is only printed and the user sees
        // nothing.
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the window first, then tells the status listener.
     */
    @Override
    public void show() {
        super.show();
        if (this.shareStatusListener != null) {
            this.shareStatusListener.show();
        }
    }

    /**
     * Only clicks after this call are intercepted or reported.
     */
    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void setShareStatusListener(ShareStatusListener shareStatusListener) {
        this.shareStatusListener = shareStatusListener;
    }
}
