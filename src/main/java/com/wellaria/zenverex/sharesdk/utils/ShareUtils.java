/*
 * Holds the single entry point that turns a Share request into a share on one target: QQ, Qzone,
 * DingTalk, SMS, or a hand-off to ShareActivity for the WeChat kinds. enterShare resolves the app
 * ids and builds the Tencent client, initShare copies the request into the shared shareInfo field
 * and picks a target, and goToShare routes on target and content type. Most QQ, Qzone and DingTalk
 * routes first pass a safe-tip dialog wrapper and then a real* method. That method reads shareInfo
 * when it runs, so it sees whatever the latest initShare stored.
 */
package com.wellaria.zenverex.sharesdk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.wellaria.zenverex.sharesdk.R;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.sharesdk.ShareActivity;
import com.wellaria.zenverex.sharesdk.ShareEnum;
import com.wellaria.zenverex.sharesdk.ShareInfo;
import com.wellaria.zenverex.sharesdk.dialog.SafeTipBeforeShareDialog;
import com.wellaria.zenverex.sharesdk.dialog.SafeTipBeforeShareListener;
import com.wellaria.zenverex.sharesdk.dialog.ShareGlobalCallBack;
import com.wellaria.zenverex.sharesdk.listeners.ShareClickListener;
import com.wellaria.zenverex.sharesdk.photo.ImageUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance, reached through getInstance, keeps the app ids, the Tencent client and the current
 * ShareInfo between calls. Each new share overwrites this state.
 */
public class ShareUtils {
    /**
     * Content-type codes compared with ShareInfo.getShareContentType in goToShare. A type that
     * matches no branch for the chosen target ends with shareEnum set to null, so nothing is
     * launched for it.
     */
    public static final int SHARE_MINI = 1;//分享小程序;
    public static final int SHARE_TEXT = 0;//分享文本
    public static final int SHARE_IMAGE= 2;//分享图片
    public static final int SHARE_LINK= 3;//分享链接

    public static final String TAG = "ShareUtils";
    /**
     * Meta-data key names. Of these four, this file itself reads only APP_NAME, in
     * realShareDingdingLink, to pick the DingTalk thumbnail.
     */
    public static final String DD_APPID="DD_APP_ID";
    public static final String APP_NAME="APP_NAME";
    public static final String WECHAT_APPID="WECHAT_APP_ID";
    public static final String QQ_APPID="QQ_APP_ID";

    /**
     * Created on the first enterShare that reaches it and then reused. It keeps the QQ app id and
     * file provider authority resolved at that first call, even if later shares carry a different
     * QQ id.
     */
    private Tencent mTencent;
    /**
     * Overwritten on every enterShare, either from the Share or from meta-data. It is passed on to
     * ShareActivity for the WeChat routes.
     */
    public String mWechatAppId;
    private String mQqAppId;
    private String mDDAppId;
    /**
     * Optional hook. When it is null, every safe-tip wrapper shows its dialog. When it is set,
     * isShowSafeTip decides per channel and onSafeTipAccepted is told when the user continues.
     */
    private ShareGlobalCallBack shareGlobalCallBack;


    public ShareGlobalCallBack getShareGlobalCallBack() {
        return shareGlobalCallBack;
    }

    /**
     * Replaces any earlier callback. Wrappers read it through getInstance() each time, so a change
     * takes effect on the next share and on dialogs still waiting for a tap.
     */
    public void registerShareGlobalCallBack(ShareGlobalCallBack shareGlobalCallBack) {
        this.shareGlobalCallBack = shareGlobalCallBack;
    }

    /**
     * Rebuilt by initShare on each share and read later by the dialog continuations, share2SMS and
     * the real* methods. If a second share starts before a dialog is answered, the first dialog
     * then sends the second share's content.
     */
    private ShareInfo shareInfo;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static ShareUtils mShareUtils;
    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static ShareUtils getInstance() {
        AppMethodBeat.i(4600517);
        if (mShareUtils == null) {
            synchronized (ShareUtils.class) {
                if (mShareUtils == null) {
                    mShareUtils = new ShareUtils();
                }
            }
        }
        // The volatile field is read once more into a local, so the value returned is the one read
        // after the AppMethodBeat.o bookkeeping.
        ShareUtils shareUtils = mShareUtils;
        AppMethodBeat.o(4600517);
        return shareUtils;
    }
    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private ShareUtils() {
    }

    /**
     * Builds one SMS draft from the current shareInfo and opens the messaging app. It is reached
     * from goToShare for ShareEnum.SMS without any safe-tip dialog. It needs initShare to have
     * filled shareInfo first.
     */
    public void share2SMS(Context context, final ShareClickListener listener) {
        AppMethodBeat.i(4814808);
        // beforeShare runs before the intent is built, with the SMS target and the current
        // shareInfo.
        if (null != listener) {
            listener.beforeShare(ShareEnum.SMS, shareInfo);
        }
        String title = shareInfo.getShareTitle();
        String text =  shareInfo.getShareContent();
        String url = shareInfo.getLink();
        // Parts are joined with no separator, and empty or null parts are skipped. For example,
        // title "Title", content "Body" and link "Link" give "TitleBodyLink", and an empty title
        // gives "BodyLink".
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
        }
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.append(url);
        }
        // ACTION_VIEW with the mms-sms directory type asks the system for a messaging app, and the
        // text goes in the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", builder.toString());
        intent.setType("vnd.android-dir/mms-sms");
        // If no app handles the intent, the ActivityNotFoundException is only printed, so the
        // share silently does nothing and the caller is not told.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4814808);
    }

    /**
     * 进行分享,未传入activity
     * @param share 分享内容
     */
    public void enterShare(Share share, boolean isDefaultShare, boolean isShowSelecteShareWindow){
        AppMethodBeat.i(4830518);
        enterShare(null, share, null, null);
        AppMethodBeat.o(4830518);
    }

    /**
     * 进行分享,未传入activity,并注册分享结果回调监听
     * @param share 分享内容
     * @param listener QQ分享回调监听
     */
    public void enterShare(Share share, IUiListener listener) {
        AppMethodBeat.i(1308589037);
        enterShare(null, share, listener, null);
        AppMethodBeat.o(1308589037);
    }

    /**
     * 进行分享,未传入activity,并注册分享结果回调监听
     * @param share 分享内容
     * @param shareResultCallback QQ分享回调监听
     * @param shareClickListener 分享前回调
     */
    public void enterShare(Share share, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        AppMethodBeat.i(138301553);
        enterShare(null, share, shareResultCallback, shareClickListener);
        AppMethodBeat.o(138301553);
    }

    /**
     * 直接传入activity进行分享
     * @param activity 分享界面
     */
    public void toShare(Activity activity, Share share){
        AppMethodBeat.i(4836010);
        enterShare(activity, share, null, null);
        AppMethodBeat.o(4836010);
    }


    /**
     * 直接传入activity进行分享
     * @param activity 分享界面
     * @param share 分享内容
     * @param listener QQ分享回调监听
     */
    public void toShare(Activity activity, Share share, IUiListener listener) {
        AppMethodBeat.i(4825054);
        enterShare(activity, share, listener, null);
        AppMethodBeat.o(4825054);
    }

    /**
     * 直接传入activity进行分享
     * @param activity 分享界面
     * @param share 分享内容
     * @param shareResultCallback QQ分享回调监听
     * @param shareClickListener 分享前回调
     */
    public void toShare(Activity activity, Share share, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        AppMethodBeat.i(4440260);
        enterShare(activity, share, shareResultCallback, shareClickListener);
        AppMethodBeat.o(4440260);
    }

    /**
     * 进行分享
     * @param activity 分享界面
     * @param share 分享内容
     * @param shareResultCallback QQ分享回调监听
     * @param shareClickListener 分享前回调
     */
    public void enterShare(Activity activity, Share share, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        // Every route out of this method and the methods below calls AppMethodBeat.o with the same
        // number its matching i used. Any new early return should do the same.
        AppMethodBeat.i(4465807);
        // A null activity or share ends the call before any state changes, so the ids, the Tencent
        // client and shareInfo keep their earlier values.
        if(activity == null || share == null) {
            AppMethodBeat.o(4465807);
            return;
        }

        // An id on the Share wins. Otherwise the id comes from the activity's meta-data through
        // AppUtils. The same rule is applied to the QQ and DingTalk ids below.
        if(!TextUtils.isEmpty(share.getWechatAppId())) {
            mWechatAppId = share.getWechatAppId();
        } else {
            mWechatAppId = AppUtils.obtainWechatAppIdFromMetaData(activity);
        }

        if(!TextUtils.isEmpty(share.getQqAppId())) {
            mQqAppId = share.getQqAppId();
        } else {
            mQqAppId = AppUtils.obtainQqAppIdFromMetaData(activity);
        }

        // The static AppUtils.ddAppId is set only when the Share carries an explicit id. On the
        // meta-data path it is reset to null, so an id from an earlier share does not stay behind.
        if(!TextUtils.isEmpty(share.getDdAppId())) {
            mDDAppId = share.getDdAppId();
            AppUtils.ddAppId=mDDAppId;

        } else {
            AppUtils.ddAppId=null;
            mDDAppId = AppUtils.obtainDdAppIdFromMetaData(activity);
        }
        // The file provider authority is the app's package name plus ".share.fileprovider". It is
        // fixed together with the QQ id at first creation.
        if(null==mTencent){
            mTencent = Tencent.createInstance(mQqAppId,activity,activity.getApplicationInfo().packageName + ".share.fileprovider");
        }
        // Runs only after all three ids are resolved, because goToShare and the real* methods read
        // mDDAppId, mQqAppId and mWechatAppId.
        initShare(activity, share, shareResultCallback, shareClickListener);
        AppMethodBeat.o(4465807);
    }

    /**
     * Copies the Share into a fresh ShareInfo, maps the Share's type list to one ShareEnum, and
     * hands off to goToShare.
     */
    private void initShare( Activity activity, Share share, IUiListener shareResultCallback, ShareClickListener shareClickListener){
        AppMethodBeat.i(4620841);
        // The new object replaces the field before the null check, so any earlier shareInfo is
        // dropped even when share is null.
        shareInfo = new ShareInfo();
        if(share != null) {
            shareInfo.setLink(share.getLink());
            shareInfo.setShareTitle(share.getTitle());
            shareInfo.setImageUrl(share.getImgUrl());
            shareInfo.setShareContent(share.getText());
            shareInfo.setShareContentType(share.getShareContentType());
            //小程序链接
            if(!TextUtils.isEmpty(share.getMiniprogram_path())){
                shareInfo.setMiniProgramPath(share.getMiniprogram_path());
            }
            //小程序
            if(!TextUtils.isEmpty(share.getMiniprogram_webpage_url())){
                shareInfo.setMiniprogram_webpage_url(share.getMiniprogram_webpage_url());
            }
            //小程序id
            if(!TextUtils.isEmpty(share.getMiniprogram_id())){
                shareInfo.setMiniProgramUserName(share.getMiniprogram_id());
            }
            // Copied as-is, with no check, unlike the three strings above.
            shareInfo.setMiniprogramType(share.getMiniprogram_type());

            /**
             * 设置图片byte[]
             */
            shareInfo.setImageByteArray(share.getImageByteArray());

            // The checks run in order 1 to 7, each overwriting shareEnum, so the highest code in
            // the list wins. For example, [2, 3] gives QQ and [1, 6] gives DINGDING. A null list
            // or one with no code 1–7 leaves shareEnum null.
            ShareEnum shareEnum = null;
            if(share.getType() != null){
                /**
                 * 分享到微信朋友圈
                 */
                if(share.getType().contains(1)){
                    shareEnum = ShareEnum.WECHATMONENT;
                }

                /**
                 * 分享到微信
                 */
                if(share.getType().contains(2)){
                    shareEnum = ShareEnum.WECHAT;
                }

                /**
                 * 分享到qq
                 */
                if(share.getType().contains(3)){
                    shareEnum = ShareEnum.QQ;
                }

                /**
                 * 分享到qq空间
                 */
                if(share.getType().contains(4)){
                    shareEnum = ShareEnum.QQZONE;
                }

                /**
                 * 发短信
                 */
                if(share.getType().contains(5)){
                    shareEnum = ShareEnum.SMS;
                }

                /**
                 * 分享到钉钉
                 */
                if(share.getType().contains(6)){
                    shareEnum = ShareEnum.DINGDING;
                }

                /**
                 * 分享到企业微信
                 */
                if(share.getType().contains(7)){
                    shareEnum = ShareEnum.QIYE_WECHAT;
                }
            }
            // Called even when shareEnum is null. goToShare then matches no branch and launches
            // nothing.
            goToShare(activity, shareEnum, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(4620841);
    }

    /**
     * 区分分享平台
     * @param shareEnum 分享平台
     */
    private void goToShare(final Activity activity, ShareEnum shareEnum, IUiListener shareResultCallback, ShareClickListener shareClickListener){
        // Two passes. The first handles the WeChat targets: it checks the app is installed and
        // swaps the enum for the content-specific variant or null, and it rejects the enterprise
        // WeChat target outright. The second dispatches QQ, DingTalk, Qzone and SMS directly and
        // returns. Any other non-null enum left at the end goes to ShareActivity.
        AppMethodBeat.i(4510691);
        // shareInfo is null only if no initShare has run yet. In that case nothing is shared.
        if(shareInfo != null){
            // If the installed-app check fails, a toast is posted to the UI thread and nothing is
            // launched.
            if(shareEnum == ShareEnum.WECHATMONENT){
                //分享到微信朋友圈
                if (!AppUtils.isAPPAvilible(activity,"com.tencent.mm")) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4510650);
                            Toast.makeText(activity, activity.getString(R.string.wechat_not_install), Toast.LENGTH_SHORT).show();
                            AppMethodBeat.o(4510650);
                        }
                    });
                    AppMethodBeat.o(4510691);
                    return;
                }
                //微信朋友圈不能直接分享小程序
                if(shareInfo.getShareContentType() == SHARE_MINI) {
                    showToast(activity, activity.getString(R.string.mini_can_share_to_wechat_moment));
                    AppMethodBeat.o(4510691);
                    return ;
                }
                // IMAGE maps to WECHATMONENT_IMAGE and TEXT keeps WECHATMONENT. LINK or any other
                // code becomes null, so a link share to Moments is dropped without a message.
                if(shareInfo.getShareContentType() == SHARE_IMAGE) {
                    shareEnum = ShareEnum.WECHATMONENT_IMAGE;
                }
                else if (shareInfo.getShareContentType() == SHARE_TEXT){
                    shareEnum = ShareEnum.WECHATMONENT;
                }
                else{
                    // A null enum passes through the second pass untouched and is skipped by the
                    // final null check.
                    shareEnum = null;
                }

            } else if (shareEnum == ShareEnum.WECHAT) {
                //分享到微信

                if (!AppUtils.isAPPAvilible(activity,"com.tencent.mm")) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(717974295);
                            Toast.makeText(activity, activity.getString(R.string.wechat_not_install), Toast.LENGTH_LONG).show();
                            AppMethodBeat.o(717974295);
                        }
                    });
                    AppMethodBeat.o(4510691);
                    return;
                }
                // Of the four codes, only LINK (3) or an unknown code ends as null here. IMAGE,
                // MINI and TEXT each pick a WeChat variant that ShareActivity later handles.
                if(shareInfo.getShareContentType() == SHARE_IMAGE) {
                    shareEnum = ShareEnum.WECHAT_IMAGE;
                }
                else if(shareInfo.getShareContentType() == SHARE_MINI) {
                    shareEnum = ShareEnum.MINIPROGRAM;
                }
                else if (shareInfo.getShareContentType() == SHARE_TEXT){
                    shareEnum = ShareEnum.WECHAT;
                }
                else{
                    shareEnum = null;
                }

            } else if (shareEnum == ShareEnum.QIYE_WECHAT){
                // The enterprise WeChat target always ends with a "not enabled" toast, so none of
                // the QIYE_WECHAT variants reach ShareActivity from here.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(580784115);
                        Toast.makeText(activity, activity.getString(R.string.qiye_wechat_not_enable), Toast.LENGTH_LONG).show();
                        AppMethodBeat.o(580784115);
                    }
                });
                AppMethodBeat.o(4510691);
                return;
            }

            // QQ text goes through the combined QQ/Qzone path with isShareQQ true. QQ image goes
            // through the image-only path with the QQ_IMAGE enum.
            if (shareEnum == ShareEnum.QQ) {
                if (shareInfo.getShareContentType() == SHARE_TEXT) {
                    shareQQorQZone(activity, shareEnum, true, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;
                } else if (shareInfo.getShareContentType() == SHARE_IMAGE) {
                    shareQQIcon(activity, ShareEnum.QQ_IMAGE, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;
                }
                // Setting null here keeps an unsupported QQ content type from falling through to
                // ShareActivity.
                shareEnum = null;
            } else if (shareEnum == ShareEnum.DINGDING) {

                // This client is only used for the install and support checks. Each real DingTalk
                // method builds its own client with the same id.
                IDDShareApi api = DDShareApiFactory.createDDShareApi(activity, mDDAppId, true);
                if (api == null || !api.isDDAppInstalled()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4480025);
                            Toast.makeText(activity, activity.getString(R.string.dingding_not_install), Toast.LENGTH_SHORT).show();
                            AppMethodBeat.o(4480025);
                        }
                    });
                    AppMethodBeat.o(4510691);
                    return;
                }
                // Both checks post their toast with runOnUiThread and return before any dialog or
                // beforeShare call.
                if (!api.isDDSupportAPI()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(614306670);
                            Toast.makeText(activity, activity.getString(R.string.dingding_not_support_share), Toast.LENGTH_SHORT).show();
                            AppMethodBeat.o(614306670);
                        }
                    });
                    AppMethodBeat.o(4510691);
                    return;
                }
                // TEXT and LINK keep the DINGDING enum, while IMAGE switches to DINGDING_IMAGE.
                // All of them map to code 6 in convertToShareType.
                if (shareInfo.getShareContentType() == SHARE_TEXT) {
                    shareDingdingText(activity, shareEnum,shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;

                } else if (shareInfo.getShareContentType() == SHARE_LINK) {
                    shareDingdingLink(activity, shareEnum, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;

                } else if (shareInfo.getShareContentType() == SHARE_IMAGE) {
                    shareDingdindImage(activity, ShareEnum.DINGDING_IMAGE, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;

                }
                // A mini-program or unknown code on DingTalk is dropped here rather than sent to
                // ShareActivity.
                shareEnum = null;
            } else if (shareEnum == ShareEnum.QQZONE) {
                if (shareInfo.getShareContentType() == SHARE_TEXT) {
                    shareQQorQZone(activity, shareEnum, false, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;

                } else if (shareInfo.getShareContentType() == SHARE_IMAGE) {
                    shareQQZoneIcon(activity, ShareEnum.QQZONE_IMAGE, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4510691);
                    return;
                }
                shareEnum = null;
            } else if (shareEnum == ShareEnum.SMS) {
                // SMS skips the safe-tip dialog and the result callback, and only the click
                // listener is passed on.
                share2SMS(activity, shareClickListener);
                AppMethodBeat.o(4510691);
                return;
            }
            // Only the WeChat variants set in the first pass get here non-null. The other targets
            // either returned or were nulled above.
            if(shareEnum != null){
                ShareActivity.startShareActivity(activity, shareEnum, shareInfo, mWechatAppId, mQqAppId, shareClickListener);
            }
        }
        AppMethodBeat.o(4510691);
    }

    /**
     * QQ或QQ空间文本分享
     */
    private void shareQQorQZone(final Activity activity, final ShareEnum shareEnum, final boolean isShareQQ, final IUiListener shareResultCallback, final ShareClickListener shareClickListener) {
        // Safe-tip wrapper. This shape repeats for every QQ, Qzone and DingTalk path. On Continue
        // the global callback learns the channel, then the real method runs with the enum the
        // dialog hands back. Cancel does nothing, so beforeShare and the result callback are never
        // called.
        AppMethodBeat.i(4465173);
        // The default of true means the dialog is shown whenever no global callback is registered.
        boolean safeTip = true;
        if (getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum);
             safeTip = getInstance().getShareGlobalCallBack().isShowSafeTip(channel);
        }
        if (safeTip) {
            // show() returns at once, so this method returns before the user answers. The real
            // share runs later from the dialog callback.
            SafeTipBeforeShareDialog safeTipDialog = new SafeTipBeforeShareDialog(activity, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum1) {
                    AppMethodBeat.i(4451420);
                    if (getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum1);
                        getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    // Uses shareEnum1 from the dialog, not the captured shareEnum. The channel
                    // reported to the global callback comes from that same value.
                    realShareQQorQZone(activity, shareEnum1, isShareQQ, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4451420);
                }

                // An empty cancel branch leaves no trace: no listener call and no toast.
                @Override
                public void onCancle(ShareEnum shareEnum) {
                }
            });
            safeTipDialog.show();
        } else {
            // Without the dialog, the share runs right away with the original enum.
            realShareQQorQZone(activity, shareEnum, isShareQQ, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(4465173);
    }

    /**
     * 真正调用qq和qq空间的分享
     *
     */
    private void realShareQQorQZone(Activity activity, ShareEnum shareEnum, boolean isShareQQ, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        // beforeShare fires only here, after the dialog, so a cancelled dialog never triggers it.
        AppMethodBeat.i(4755428);
        if (shareClickListener != null) {
            shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        // A missing result callback is replaced with BaseUiListener, which turns the Tencent
        // result into a toast on this activity.
        if (shareResultCallback == null) {
            shareResultCallback = new BaseUiListener(activity);
        }

        Bundle bundle = new Bundle();
        // QQ takes one image string under "imageUrl" or a local file under "imageLocalUrl". Qzone
        // takes a list under "imageUrl". Both get the same link, title and summary.
        if (isShareQQ) {
            bundle.putString("targetUrl", shareInfo.getLink());
            bundle.putString("title", shareInfo.getShareTitle());
            bundle.putString("summary", shareInfo.getShareContent());
            // An image URL wins over the byte array. The bytes are used only when no URL is set
            // and the array is non-empty.
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                bundle.putString("imageUrl", shareInfo.getImageUrl());
            } else {
                if(shareInfo.getImageByteArray()!=null&&shareInfo.getImageByteArray().length>0) {
                    // The bytes are written to a file named QQ_share_img.png, which each image
                    // write in this class reuses and replaces. The path is passed on only if the
                    // file exists afterwards.
                    String path = ImageUtil.byte2File(activity, shareInfo.getImageByteArray(), "QQ_share_img.png");
                    if(new File(path).exists()) {
                        bundle.putString("imageLocalUrl", path);
                    }
                }
            }
            mTencent.shareToQQ(activity, bundle, shareResultCallback);

        } else {
            bundle.putString("targetUrl", shareInfo.getLink());
            bundle.putString("title", shareInfo.getShareTitle());
            bundle.putString("summary", shareInfo.getShareContent());

            // The list gets at most one entry here, either the URL or the written file.
            ArrayList<String> imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                imageUrls.add(shareInfo.getImageUrl());
            } else {
                if(shareInfo.getImageByteArray()!=null&&shareInfo.getImageByteArray().length>0) {
                    String path = ImageUtil.byte2File(activity, shareInfo.getImageByteArray(), "QQ_share_img.png");
                    if(new File(path).exists()) {
                        imageUrls.add(path);
                    }
                }
            }
            // When the list is empty the key is left out entirely, and the share goes ahead
            // without an image.
            if (!imageUrls.isEmpty()) {
                bundle.putStringArrayList("imageUrl", imageUrls);
            }

            mTencent.shareToQzone(activity, bundle, shareResultCallback);
        }
        AppMethodBeat.o(4755428);
    }

    /**
     * QQ空间纯图片分享
     */
    private void shareQQZoneIcon(final Activity activity, final ShareEnum shareEnum, final IUiListener shareResultCallback, final ShareClickListener shareClickListener) {
        // Same safe-tip wrapper as the QQ text path. Continue leads to the Qzone image-only
        // publish.
        AppMethodBeat.i(1067707311);
        boolean safeTip = true;
        if (getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum);
            safeTip = getInstance().getShareGlobalCallBack().isShowSafeTip(channel);
        }
        if (safeTip) {
            SafeTipBeforeShareDialog safeTipDialog = new SafeTipBeforeShareDialog(activity, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum1) {
                    AppMethodBeat.i(4338236);
                    if (getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum1);
                        getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    realShareQQZoneIcon(activity, shareEnum1, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4338236);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {
                }
            });
            safeTipDialog.show();
        } else {
            realShareQQZoneIcon(activity, shareEnum, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(1067707311);
    }

    /**
     * 真正调用QQ空间图片分享
     */
    private void realShareQQZoneIcon(Activity activity, ShareEnum shareEnum, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        AppMethodBeat.i(4838968);
        if(null != shareClickListener) {
            shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        Bundle bundle = new Bundle();
        if (shareResultCallback == null) {
            shareResultCallback = new BaseUiListener(activity);
        }

        // 分享类型
        bundle.putInt("req_type", 3);
        // The byte array is written without the empty or existence checks the text path uses, and
        // the path is added to the list as returned.
        ArrayList<String> imageUrls = new ArrayList<>();
        // Shares the QQ_share_img.png name with the other image paths, so back-to-back shares
        // reuse the same file name.
        imageUrls.add(ImageUtil.byte2File(activity, shareInfo.getImageByteArray(), "QQ_share_img.png"));
        bundle.putStringArrayList("imageUrl", imageUrls);
        mTencent.publishToQzone(activity, bundle, shareResultCallback);
        AppMethodBeat.o(4838968);
    }

    /**
     * QQ纯图片分享
     */
    private void shareQQIcon(final Activity activity, final ShareEnum shareEnum, final IUiListener shareResultCallback, final ShareClickListener shareClickListener) {
        // Same safe-tip wrapper again. Continue leads to realShareQQIcon with the QQ_IMAGE enum
        // from goToShare.
        AppMethodBeat.i(4582889);
        boolean safeTip = true;
        if (getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum);
            safeTip = getInstance().getShareGlobalCallBack().isShowSafeTip(channel);
        }
        if (safeTip) {
            SafeTipBeforeShareDialog safeTipDialog = new SafeTipBeforeShareDialog(activity, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum1) {
                    AppMethodBeat.i(4596121);
                    if (getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum1);
                        getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    realShareQQIcon(activity, shareEnum1, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4596121);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {
                }
            });
            safeTipDialog.show();
        } else {
            realShareQQIcon(activity, shareEnum, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(4582889);
    }

    /**
     * 真正调用qq分享
     */
    private void realShareQQIcon(Activity activity, ShareEnum shareEnum, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        AppMethodBeat.i(4830565);
        if (null != shareClickListener) {
            shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        Bundle bundle = new Bundle();
        if (shareResultCallback == null) {
            shareResultCallback = new BaseUiListener(activity);
        }
        // The request type sits in the bundle with the local file path and no link or title, and
        // goes through shareToQQ like the text path.
        bundle.putInt("req_type", 5);
        // The path is put in the bundle without checking that the file was written.
        String path = ImageUtil.byte2File(activity, shareInfo.getImageByteArray(), "QQ_share_img.png");
        bundle.putString("imageLocalUrl", path);
        mTencent.shareToQQ(activity, bundle, shareResultCallback);
        AppMethodBeat.o(4830565);
    }


    /**
     * Default Tencent result listener, created only when the caller passes no IUiListener. It
     * shows a toast for cancel, success and error, and only logs warnings.
     */
    public class BaseUiListener implements IUiListener {
        /**
         * A weak reference, so a pending share result does not keep a finished activity alive.
         * Once it is cleared, every callback does nothing.
         */
        private WeakReference<Activity> activityWeakReference;

        private BaseUiListener(Activity activity) {
            AppMethodBeat.i(4599069);
            activityWeakReference = new WeakReference<>(activity);
            AppMethodBeat.o(4599069);
        }

        /**
         * Same rule as the outer showToast: a null activity or empty message shows nothing, and
         * the toast is posted to the main looper whatever thread calls.
         */
        private void showToast(final Activity activity, final String toastMsg) {
            AppMethodBeat.i(4792084);
            if (activity != null && !TextUtils.isEmpty(toastMsg)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(4839543);
                        Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT).show();
                        AppMethodBeat.o(4839543);
                    }
                });
            }
            AppMethodBeat.o(4792084);
        }

        @Override
        public void onCancel() {
            // Each callback fetches the activity again, because the weak reference may have been
            // cleared after the share started.
            AppMethodBeat.i(4589411);
                if (activityWeakReference != null) {
                    Activity activity = activityWeakReference.get();
                    if (activity != null) {
                        showToast(activity, activity.getString(R.string.share_cancel));
                    }
                }
            AppMethodBeat.o(4589411);
        }

        @Override
        public void onComplete(Object o) {
            // The result object o is ignored. Any completion just shows the share_success string.
            AppMethodBeat.i(4471700);
                if (activityWeakReference != null) {
                    Activity activity = activityWeakReference.get();
                    if (activity != null) {
                        showToast(activity, activity.getString(R.string.share_success));
                    }
                }
            AppMethodBeat.o(4471700);
        }

        @Override
        public void onError(UiError e) {
            AppMethodBeat.i(4832333);
                if (activityWeakReference != null) {
                    Activity activity = activityWeakReference.get();
                    if (activity != null) {
                        // Shows the SDK's errorMessage as-is. A null or empty message gives no
                        // toast, because showToast drops empty text.
                        showToast(activity, e.errorMessage);
                    }
                }

            AppMethodBeat.o(4832333);
        }

        @Override
        public void onWarning(int i) {
            // Warnings only go to the log under TAG, and the user sees nothing.
            AppMethodBeat.i(4766669);
            Log.w(TAG, "BaseUiListener,onWarning:" + i);
            AppMethodBeat.o(4766669);

        }
    }

    /**
     * 发送钉钉文字
     *
     * @param shareEnum          dingding
     * @param shareClickListener 回调
     */
    private void shareDingdingText(final Activity activity, final ShareEnum shareEnum, final IUiListener shareResultCallback, final ShareClickListener shareClickListener) {
        // Safe-tip wrapper for DingTalk text. Continue leads to realShareDingdingText with the
        // dialog's enum.
        AppMethodBeat.i(4357853);
        boolean safeTip = true;
        if (getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum);
            safeTip = getInstance().getShareGlobalCallBack().isShowSafeTip(channel);
        }
        if (safeTip) {
            SafeTipBeforeShareDialog safeTipDialog = new SafeTipBeforeShareDialog(activity, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum1) {
                    AppMethodBeat.i(4593753);
                    if (getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum1);
                        getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    realShareDingdingText(activity, shareEnum1, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4593753);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {
                }
            });
            safeTipDialog.show();
        } else {
            realShareDingdingText(activity, shareEnum, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(4357853);
    }


    private void realShareDingdingText(Activity activity, ShareEnum shareEnum, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        AppMethodBeat.i(4480979);
        if (null != shareClickListener) {
            shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        // The content is the only text sent. If it is empty the method returns after beforeShare
        // has already fired, and nothing is sent.
        if (TextUtils.isEmpty(shareInfo.getShareContent())) {
            AppMethodBeat.o(4480979);
            return;
        }
        // The default listener is built to match the other paths, but the DingTalk request below
        // is sent through sendReq and the listener is not attached to it.
        if (shareResultCallback == null) {
            shareResultCallback = new BaseUiListener(activity);
        }
        // 初始化一个DDTextMessage对象
        DDTextMessage textObject = new DDTextMessage();
        textObject.mText = shareInfo.getShareContent();
        // 构造一个DDMediaMessage对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        // 将刚创建的文本消息对象填充到DDMediaMessage中
        mediaMessage.mMediaObject = textObject;
        // 构造SendMessageToDD.Req对象
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        // A new client is built for each send with the mDDAppId resolved in enterShare. The
        // boolean matches the one used for the checks in goToShare.
        IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, mDDAppId, true);
        ddShareApi.sendReq(req);

        AppMethodBeat.o(4480979);
    }

    /**
     * 发送钉钉链接分享
     *
     * @param activity           activity
     * @param shareEnum          钉钉
     * @param shareClickListener 回调
     */
    private void shareDingdingLink(final Activity activity, final ShareEnum shareEnum, final IUiListener shareResultCallback, final ShareClickListener shareClickListener) {
        // Safe-tip wrapper for DingTalk links. Continue leads to realShareDingdingLink.
        AppMethodBeat.i(575752672);
        boolean safeTip = true;
        if (getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum);
            safeTip = getInstance().getShareGlobalCallBack().isShowSafeTip(channel);
        }
        if (safeTip) {
            SafeTipBeforeShareDialog safeTipDialog = new SafeTipBeforeShareDialog(activity, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum1) {
                    AppMethodBeat.i(4579766);
                    if (getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum1);
                        getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    realShareDingdingLink(activity, shareEnum1, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4579766);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {
                }
            });
            safeTipDialog.show();
        } else {
            realShareDingdingLink(activity, shareEnum, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(575752672);
    }


    /**
     * 真正调用钉钉链接分享
     *
     * @param activity           activity
     * @param shareEnum          钉钉
     * @param shareClickListener 回调
     */
    private void realShareDingdingLink(final Activity activity, final ShareEnum shareEnum, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        AppMethodBeat.i(4561358);
        if (null != shareClickListener) {
            shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        // A link share needs a non-empty link. Otherwise it stops after beforeShare and sends
        // nothing.
        if (TextUtils.isEmpty(shareInfo.getLink())) {
            AppMethodBeat.o(4561358);
            return;
        }


        if (shareResultCallback == null) {
            shareResultCallback = new BaseUiListener(activity);
        }
        // 初始化一个DDWebpageMessage对象
        DDWebpageMessage webpageObject = new DDWebpageMessage();
        webpageObject.mUrl = shareInfo.getLink();
        // 构造一个DDMediaMessage对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        // 将刚创建的Webpage消息对象填充到DDMediaMessage中
        mediaMessage.mMediaObject = webpageObject;

        // 设置消息标题
        mediaMessage.mTitle = shareInfo.getShareTitle();
        // 设置消息描述
        mediaMessage.mContent = shareInfo.getShareContent();

        // An image URL becomes the thumbnail URL. Without one, a bundled launcher bitmap is
        // attached instead.
        if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
            mediaMessage.mThumbUrl = shareInfo.getImageUrl();
        } else {
            Bitmap bmp =null;
            // Picks the icon from the APP_NAME meta-data: "dapp", "uapp" and "eapp" each have
            // their own mipmap. Any other or missing value uses the userclient icon below.
            String APP_NAME = AppUtils.getMetaData(activity,ShareUtils.APP_NAME);
            if(!TextUtils.isEmpty(APP_NAME)){
                if(TextUtils.equals("dapp",APP_NAME)){
                    bmp  = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lib_ic_launcher_driver);
                }else if(TextUtils.equals("uapp",APP_NAME)){
                    bmp  = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lib_ic_launcher_userclient);
                }else if(TextUtils.equals("eapp",APP_NAME)){
                    bmp = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.lib_ic_launcher_eapp);
                }
            }

            // This also covers the case where a matched resource fails to decode, so a thumbnail
            // bitmap is still attempted.
            if(null == bmp){
                bmp = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.lib_ic_launcher_userclient);
            }
            // The bitmap goes into the message with setThumbImage, and any conversion is left to
            // the DingTalk SDK.
            mediaMessage.setThumbImage(bmp);
        }

        // 构造SendMessageToDD.Req对象
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;


        // Built the same way as in the text path, using the DingTalk id resolved in enterShare.
        IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, mDDAppId, true);
        ddShareApi.sendReq(req);
        AppMethodBeat.o(4561358);
    }


    /**
     * 发送钉钉图片
     *
     * @param shareEnum          钉钉
     * @param shareClickListener 回调
     */
    private void shareDingdindImage(final Activity activity, final ShareEnum shareEnum, final IUiListener shareResultCallback, final ShareClickListener shareClickListener) {
        // Safe-tip wrapper for DingTalk images. goToShare passes DINGDING_IMAGE, and Continue
        // leads to realShareDingdindImage.
        AppMethodBeat.i(4831385);
        boolean safeTip = true;
        if (getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum);
            safeTip = getInstance().getShareGlobalCallBack().isShowSafeTip(channel);
        }
        if (safeTip) {
            SafeTipBeforeShareDialog safeTipDialog = new SafeTipBeforeShareDialog(activity, shareEnum, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareEnum1) {
                    AppMethodBeat.i(4593593);
                    if (getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = getInstance().convertToShareChannel(shareEnum1);
                        getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    realShareDingdindImage(activity, shareEnum1, shareResultCallback, shareClickListener);
                    AppMethodBeat.o(4593593);
                }

                @Override
                public void onCancle(ShareEnum shareEnum) {
                }
            });
            safeTipDialog.show();
        } else {
            realShareDingdindImage(activity, shareEnum, shareResultCallback, shareClickListener);
        }
        AppMethodBeat.o(4831385);
    }

    private void realShareDingdindImage(Activity activity, ShareEnum shareEnum, IUiListener shareResultCallback, ShareClickListener shareClickListener) {
        // Source order: byte array when no image URL is set, a remote URL when it starts with
        // "http", and otherwise a local file path that must exist.
        AppMethodBeat.i(904655284);
        if(null != shareClickListener) {
            shareClickListener.beforeShare(shareEnum, shareInfo);
        }
        if (shareResultCallback == null) {
            shareResultCallback = new BaseUiListener(activity);
        }

        // 初始化一个DDImageMessage对象
        DDImageMessage imageMessage = new DDImageMessage();
        // With no URL and no bytes, the method returns after beforeShare and sends nothing.
        if (TextUtils.isEmpty(shareInfo.getImageUrl())) {
            if(shareInfo.getImageByteArray()!=null&&shareInfo.getImageByteArray().length>0) {
                // The empty message built above is replaced by one built from the bytes.
                imageMessage = new DDImageMessage(shareInfo.getImageByteArray());
            } else {
                AppMethodBeat.o(904655284);
                return;
            }
        } else {
            // The prefix test also accepts "https". Strings such as "file:" or a bare path go to
            // the local file branch.
            if (shareInfo.getImageUrl().startsWith("http")) {
                imageMessage.mImageUrl = shareInfo.getImageUrl();
            } else {
                // A missing local file is logged with its path and the share is dropped, and the
                // user sees no message.
                File file = new File(shareInfo.getImageUrl());
                if (!file.exists()) {
                    Log.w(TAG, "image is not exist,imageurl = " + shareInfo.getImageUrl());
                    AppMethodBeat.o(904655284);
                    return;
                } else {
                    imageMessage.mImagePath = shareInfo.getImageUrl();
                }
            }
        }


        // 构造一个DDMediaMessage对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;

        // 构造SendMessageToDD.Req对象
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, mDDAppId, true);
        ddShareApi.sendReq(req);
        AppMethodBeat.o(904655284);
    }

    /**
     * Maps a numeric share code to a channel. 1 and 2 are both WECHAT, 3 and 4 are both QQ, 5 is
     * SMS, 6 is DD and 7 is QIYE_WECHAT. Anything else, including the 0 that convertToShareType
     * returns, is DEFAULT.
     */
    public Share.ShareChannel convertToShareChannel(int shareType) {
        Share.ShareChannel shareChannel;
        switch (shareType) {
            case 1:
            case 2:
                shareChannel = Share.ShareChannel.WECHAT;
                break;
            case 3:
            case 4:
                shareChannel = Share.ShareChannel.QQ;
                break;
            case 5:
                shareChannel = Share.ShareChannel.SMS;
                break;
            case 6:
                shareChannel = Share.ShareChannel.DD;
                break;
            case 7:
                shareChannel = Share.ShareChannel.QIYE_WECHAT;
                break;
            default:
                shareChannel = Share.ShareChannel.DEFAULT;
                break;
        }
        return shareChannel;
    }

    /**
     * Goes through the numeric code. For example, QQZONE_IMAGE becomes 3 and then QQ, and null
     * becomes 0 and then DEFAULT. This is the value handed to isShowSafeTip and onSafeTipAccepted.
     */
    public Share.ShareChannel convertToShareChannel(ShareEnum shareType) {
        AppMethodBeat.i(4484553);
        Share.ShareChannel shareChannel = convertToShareChannel(convertToShareType(shareType));
        AppMethodBeat.o(4484553);
        return shareChannel;
    }

    /**
     * Collapses each enum family to one code. All WeChat and mini-program kinds give 2, all QQ and
     * Qzone kinds give 3, SMS gives 5, DingTalk gives 6 and enterprise WeChat gives 7. Codes 1 and
     * 4 never come out of this method.
     */
    public int convertToShareType(ShareEnum shareType) {
        if (shareType != null) {
            if (shareType == ShareEnum.MINIPROGRAM|| shareType == ShareEnum.WECHAT ||shareType == ShareEnum.WECHAT_IMAGE
                    || shareType == ShareEnum.WECHATMONENT || shareType == ShareEnum.WECHATMONENT_IMAGE) {
                return 2;

            } else if (shareType == ShareEnum.QQ|| shareType == ShareEnum.QQ_IMAGE
                    ||shareType == ShareEnum.QQZONE || shareType == ShareEnum.QQZONE_IMAGE) {
                return 3;

            } else if (shareType == ShareEnum.SMS) {
                return 5;

            } else if (shareType == ShareEnum.QIYE_WECHAT || shareType == ShareEnum.QIYE_WECHAT_IMAGE
                    || shareType == ShareEnum.QIYE_WECHAT_LINK || shareType == ShareEnum.QIYE_WECHAT_MINIPROGRAM) {
                return 7;

            } else if (shareType == ShareEnum.DINGDING || shareType == ShareEnum.DINGDING_IMAGE) {
                return 6;
            }
        }
        // Null or any enum not listed above gives 0, which convertToShareChannel maps to DEFAULT.
        return 0;
    }



    /**
     * 因为弹窗必须要在UI线程去弹，所以把Toast.makeText()放到主线程中执行
     *
     * @param activity  上下文
     * @param toastMsg  需要弹出的消息
     */
    private void showToast(Activity activity, final String toastMsg) {
        // Used only for the mini-program-to-Moments refusal in goToShare. The other toasts in
        // goToShare call runOnUiThread directly.
        AppMethodBeat.i(565318011);
        // Null activity or empty text returns before posting, so no Runnable holds the activity.
        if (activity == null || TextUtils.isEmpty(toastMsg)) {
            AppMethodBeat.o(565318011);
            return;
        }
        //以下方法会获取到主线程的Handler
        Handler handler_second_three=new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the toast on the UI thread even when called from a
        // worker thread. The post returns at once, so the toast appears later.
        handler_second_three.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4480050);
                Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT).show();
                AppMethodBeat.o(4480050);
            }
        });
        AppMethodBeat.o(565318011);
    }

}
