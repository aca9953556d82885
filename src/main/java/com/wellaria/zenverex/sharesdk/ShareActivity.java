/*
 * Sends one share request to WeChat or QQ. The request travels through an Activity, with a
 * ShareInfo, a ShareEnum channel and both app ids carried as Intent extras. Callers enter through
 * startShareActivity, which may first show a safety-tip dialog and only continues into
 * realStartShareActivity to build and start the Intent. onCreate reads the extras with getData,
 * registers both SDKs and switches on the channel. WeChat and mini-program paths build their
 * message on the CompressThreadPool executor and finish the Activity themselves. QQ paths rely on
 * BaseUiListener, fed through onActivityResult, to report the outcome and finish. The static
 * mAPPName is written by the launcher side and read by the icon fallback.
 */
package com.wellaria.zenverex.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.sharesdk.dialog.SafeTipBeforeShareDialog;
import com.wellaria.zenverex.sharesdk.dialog.SafeTipBeforeShareListener;
import com.wellaria.zenverex.sharesdk.listeners.ShareClickListener;
import com.wellaria.zenverex.sharesdk.photo.CompressThreadPool;
import com.wellaria.zenverex.sharesdk.photo.ImageUtil;
import com.wellaria.zenverex.sharesdk.utils.AppUtils;
import com.wellaria.zenverex.sharesdk.utils.ByteArrayStore;
import com.wellaria.zenverex.sharesdk.utils.FullScreenHelper;
import com.wellaria.zenverex.sharesdk.utils.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

public class ShareActivity extends Activity {
    /**
     * Created and registered in onCreate only after a valid shareType is read; the worker-thread
     * runnables use it to send requests.
     */
    private IWXAPI wxapi;
    private Tencent mTencent;

    private String wxAppId;
    private String qqAppId;

    /**
     * Filled from the Intent by getData; its image bytes may be replaced from ByteArrayStore
     * before any share path reads them.
     */
    private ShareInfo shareInfo;
    private ShareEnum shareType;


    /**
     * Assigned only by the QQ paths, so onActivityResult forwards results to the QQ SDK only after
     * one of them has run.
     */
    private BaseUiListener baseUiListener;
    /**
     * Extra keys shared by realStartShareActivity, which writes them, and getData, which reads
     * them; both sides must use the same constants.
     */
    private static final String KEY_QQ_APPID = "key_qq_appid";
    private static final String KEY_WX_APPID = "key_wx_appid";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_BUNDLE = "key_bundle";
    /**
     * Width and height in pixels of the scaled preview bitmap built in shareWechatIcon.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Static, so it is written by realStartShareActivity in the caller's process and read later by
     * this Activity's worker threads; if it was never set, the icon choice falls back to the
     * userclient launcher icon.
     */
    private static String mAPPName;
    /**
     * Appends the current milliseconds to the type, e.g. "img" plus 12345 gives "img12345"; a null
     * type yields the digits alone, and two calls with the same type in the same millisecond give
     * the same id.
     */
    private static String buildTransaction(final String type) {
        AppMethodBeat.i(4455708);
        String buildTransaction = (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
        AppMethodBeat.o(4455708);
        return buildTransaction;
    }


    /**
     * Must run before the channel switch in onCreate, because every share path reads the fields
     * set here.
     */
    private void getData(Intent intent) {
        AppMethodBeat.i(4558886);
        this.shareInfo = intent.getParcelableExtra(KEY_BUNDLE);
        if (shareInfo != null) {
            replaceShareInfo(shareInfo);
        }

        // A missing or unreadable extra leaves shareType null, which onCreate treats as an invalid
        // request.
        this.shareType = (ShareEnum) intent.getSerializableExtra(KEY_TYPE);
        this.wxAppId = intent.getStringExtra(KEY_WX_APPID);
        this.qqAppId = intent.getStringExtra(KEY_QQ_APPID);
        AppMethodBeat.o(4558886);
    }

    /**
     * Runs beforeShare on the listener before anything else, then records the app name and starts
     * this Activity with all share data as extras.
     */
    private static void realStartShareActivity(final ShareEnum type, final ShareClickListener shareClickListener, final ShareInfo shareInfo, final Context context, final String wxAppId, final String appId) {
        AppMethodBeat.i(854546627);
        try {
            if (shareClickListener != null) {
                shareClickListener.beforeShare(type, shareInfo);
            }
            // Set here, before startActivity, so the value is already present when the new
            // Activity's worker threads read it.
            mAPPName = AppUtils.getMetaData(context, "APP_NAME");
            Intent intent = new Intent(context, ShareActivity.class);
            intent.putExtra(KEY_BUNDLE, shareInfo);
            intent.putExtra(KEY_TYPE, type);
            intent.putExtra(KEY_WX_APPID, wxAppId);
            intent.putExtra(KEY_QQ_APPID, appId);
            // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TOP is added alongside it in that case only.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
        AppMethodBeat.o(854546627);
    }

    /**
     * Image bytes are kept outside the Intent in ByteArrayStore under the key held by ShareInfo.
     * When the key is null, any bytes already inside ShareInfo are left as they are; otherwise
     * they are overwritten with whatever the store returns for that key.
     */
    private void replaceShareInfo(ShareInfo currentShareInfo) {
        AppMethodBeat.i(4818460);
        String key = currentShareInfo.getImageStoreKey();
        if (key != null) {
            currentShareInfo.setImageByteArray(ByteArrayStore.getInstance().getImageByteArray(key));
        }
        AppMethodBeat.o(4818460);
    }

    /**
     * Sends a WeChat mini-program card from the worker pool, using the image bytes, a downloaded
     * image, or a launcher icon as its thumbnail.
     */
    private void shareMiniProgram() {
        AppMethodBeat.i(1435339948);
        CompressThreadPool.getInstance().getmThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1526284222);
                try {


                    // Downloads only when no bytes are present and a URL is given; a failed
                    // download is swallowed, so the bytes stay null and the icon fallback below is
                    // used.
                    if (shareInfo.getImageByteArray() == null && !TextUtils.isEmpty(shareInfo.getImageUrl())) {
                        try {
                            byte[] imageByteArray = ImageUtil.getBytesFromInputStream(new URL(shareInfo.getImageUrl()).openStream());
                            shareInfo.setImageByteArray(imageByteArray);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    // Without both the user name and the path nothing is sent, but the finally
                    // block still finishes the Activity.
                    if (shareInfo.getMiniProgramUserName() == null || shareInfo.getMiniProgramPath() == null) {
                        return;
                    }
                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                    miniProgram.miniprogramType = shareInfo.getMiniprogramType();
                    miniProgram.userName = shareInfo.getMiniProgramUserName(); //跳转小程序的原始id
                    miniProgram.path = shareInfo.getMiniProgramPath(); //小程序路径
                    miniProgram.webpageUrl = shareInfo.getMiniprogram_webpage_url(); // 兼容低版本的网页链接
                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                    msg.title = shareInfo.getShareTitle();
                    msg.description = shareInfo.getShareContent();
                    if(shareInfo.getImageByteArray() == null){
                        Bitmap bm = null;
                        // "dapp", "uapp" and "eapp" each map to a launcher icon; an empty or
                        // unmatched name leaves bm null, and the userclient icon is used.
                        if (!TextUtils.isEmpty(mAPPName)) {
                            if (mAPPName.equals("dapp")) {
                                bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_driver);
                            } else if (mAPPName.equals("uapp")) {
                                bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_userclient);
                            } else if (mAPPName.equals("eapp")){
                                bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_eapp);
                            }
                        }
                        if (bm == null) {
                            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_userclient);
                        }
                        msg.thumbData = ImageUtil.bmpToByteArray(bm, true, 127);
                    } else {
                        // The shared or downloaded bytes are decoded and compressed; bytes that do
                        // not decode into a bitmap end up in the outer catch, and nothing is sent.
                        msg.thumbData = ImageUtil.bmpToByteArray(BitmapFactory.decodeByteArray(shareInfo.getImageByteArray(), 0, shareInfo.getImageByteArray().length), true, 127);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Uses an empty transaction, while the other WeChat paths use
                    // buildTransaction.
                    req.transaction = "";
                    req.message = msg;
                    // Mini-program cards always go to a chat session, never to the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    wxapi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether the request was sent, skipped by the early return, or failed
                    // with an exception; it is called on the worker thread.
                    finish();
                    AppMethodBeat.o(1526284222);
                }
            }
        });
        AppMethodBeat.o(1435339948);
    }

    /**
     * Writes the image bytes to a local file and shares that path as an image-only QQ message;
     * every QQ path uses the same file name, so each write replaces the previous file.
     */
    private void shareQQIcon() {
        AppMethodBeat.i(1518472724);
        final Bundle params = new Bundle();
        baseUiListener = new BaseUiListener();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, ImageUtil.byte2File(this, shareInfo.getImageByteArray(), "QQ_share_img.png"));
        mTencent.shareToQQ(this, params, baseUiListener);
        AppMethodBeat.o(1518472724);
    }

    private void shareQQZoneIcon() {
        AppMethodBeat.i(23216096);
        final Bundle params = new Bundle();
        baseUiListener = new BaseUiListener();
        // This path uses plain string keys rather than QQShare constants, and passes the single
        // local file inside a list under "imageUrl".
        params.putInt("req_type", 3);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(ImageUtil.byte2File(this, shareInfo.getImageByteArray(), "QQ_share_img.png"));
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.publishToQzone(this, params, baseUiListener);
        AppMethodBeat.o(23216096);
    }

    /**
     * true builds a QQ link share and false a Qzone link share; both take the link, title and
     * summary, and pick an image by the same order: a remote URL first, otherwise bytes written to
     * a local file.
     */
    private void shareQQorQZone(boolean b) {
        AppMethodBeat.i(1286537796);
        baseUiListener = new BaseUiListener();
        Bundle bundle = new Bundle();
        if (b) {
            bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfo.getLink());
            bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfo.getShareTitle());
            bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfo.getShareContent());
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareInfo.getImageUrl());
            } else if (shareInfo.getImageByteArray() != null && shareInfo.getImageByteArray().length > 0) {
                String imagePath = ImageUtil.byte2File(this, shareInfo.getImageByteArray(), "QQ_share_img.png");
                File file = new File(imagePath);
                // The local path is added only if the file was really written, so a failed write
                // produces a share with no image rather than a broken path.
                if (file.exists()) {
                    bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imagePath);
                }
            }
            // Runs on the main thread; the outcome comes back through onActivityResult to
            // baseUiListener, which finishes the Activity.
            mTencent.shareToQQ(this, bundle, baseUiListener);
        } else {
            bundle.putString("targetUrl", shareInfo.getLink());
            bundle.putString("title", shareInfo.getShareTitle());
            bundle.putString("summary", shareInfo.getShareContent());
            ArrayList<String> imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                imageUrls.add(shareInfo.getImageUrl());
            } else if (shareInfo.getImageByteArray() != null && shareInfo.getImageByteArray().length > 0) {
                String imagePath = ImageUtil.byte2File(this, shareInfo.getImageByteArray(), "QQ_share_img.png");
                File file = new File(imagePath);
                if (file.exists()) {
                    imageUrls.add(imagePath);
                }
            }
            // The image list is left out entirely when neither a URL nor a written file was found.
            if (!imageUrls.isEmpty()) {
                bundle.putStringArrayList("imageUrl", imageUrls);
            }
            mTencent.shareToQzone(this, bundle, baseUiListener);
        }
        AppMethodBeat.o(1286537796);
    }

    /**
     * Sends a full image to WeChat from the worker pool: bytes from ShareInfo or a download,
     * decoded to a bitmap, plus a 150 by 150 preview; isTimeLine picks timeline or chat.
     */
    private void shareWechatIcon(final boolean isTimeLine) {
        AppMethodBeat.i(4503259);
        CompressThreadPool.getInstance().getmThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4826941);
                try {
                    byte[] bs = shareInfo.getImageByteArray();

                    // Falls back to downloading only when the stored bytes are null or empty and a
                    // URL exists; download errors are swallowed.
                    if ((bs == null || bs.length <= 0) && !TextUtils.isEmpty(shareInfo.getImageUrl())) {
                        try {
                            bs = ImageUtil.getBytesFromInputStream(new URL(shareInfo.getImageUrl()).openStream());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    // When there are no bytes, or they do not decode, nothing is sent, and the
                    // finally block still closes the Activity.
                    Bitmap mainBitmap = (bs != null && bs.length > 0) ? BitmapFactory.decodeByteArray(bs, 0, bs.length) : null;
                    if (mainBitmap != null) {
                        WXImageObject imgObj = new WXImageObject(mainBitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;

                        //设置预览图
                        Bitmap resizeBitmap = Bitmap.createScaledBitmap(mainBitmap, THUMB_SIZE, THUMB_SIZE, true);
                        // The full bitmap is recycled only after the scaled preview copy has been
                        // made from it.
                        try {
                            mainBitmap.recycle();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        // The preview, not the full image, becomes the message thumbnail.
                        msg.thumbData = ImageUtil.bmpToByteArray(resizeBitmap, true, 32);
                        SendMessageToWX.Req requset = new SendMessageToWX.Req();
                        requset.transaction = buildTransaction("img");
                        requset.message = msg;
                        requset.scene = (isTimeLine) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        wxapi.sendReq(requset);
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    // Always finishes, sent or not; unlike shareMiniProgram, the timing call after
                    // it runs outside the finally block.
                    finish();
                }
                AppMethodBeat.o(4826941);
            }
        });
        AppMethodBeat.o(4503259);
    }

    /**
     * Sends a WeChat webpage card from the worker pool. The thumbnail comes first from the stored
     * bytes, then from a download, and last from a launcher icon picked by mAPPName.
     */
    private void shareWechatText(final boolean isTimeLine) {
        AppMethodBeat.i(4503277);
        CompressThreadPool.getInstance().getmThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1619160470);
                try {
                    // The launcher icon is decoded first so it is ready if no shared image can be
                    // decoded; the name-to-icon mapping matches shareMiniProgram.
                    Bitmap bm = null;
                    if (!TextUtils.isEmpty(mAPPName)) {
                        if (mAPPName.equals("dapp")) {
                            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_driver);
                        } else if (mAPPName.equals("uapp")) {
                            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_userclient);
                        } else if (mAPPName.equals("eapp")) {
                            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_eapp);
                        }
                    }
                    if (bm == null) {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.lib_ic_launcher_userclient);
                    }


                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = shareInfo.getLink();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = shareInfo.getShareTitle();
                    msg.description = shareInfo.getShareContent();

                    byte[] thumbData = shareInfo.getImageByteArray();

                    if ((thumbData == null || thumbData.length <= 0) && !TextUtils.isEmpty(shareInfo.getImageUrl())) {
                        try {
                            thumbData = ImageUtil.getBytesFromInputStream(new URL(shareInfo.getImageUrl()).openStream());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Bitmap thumb = (thumbData != null && thumbData.length > 0) ? BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length) : null;


                    // Only a decoded, unrecycled bitmap supplies the thumbnail; otherwise
                    // msg.thumbData stays null, and the next check falls back to the icon.
                    if (thumb != null && !thumb.isRecycled()) {
                        msg.thumbData = ImageUtil.bmpToByteArray(thumb, true, 32);
                    }
                    if (msg.thumbData == null && bm != null) {
                        msg.thumbData = ImageUtil.bmpToByteArray(bm, true, 32);
                    }
                    SendMessageToWX.Req requset = new SendMessageToWX.Req();
                    requset.transaction = buildTransaction("webpage");
                    requset.message = msg;
                    requset.scene = (isTimeLine) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    wxapi.sendReq(requset);

                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
                AppMethodBeat.o(1619160470);
            }
        });
        AppMethodBeat.o(4503277);
    }


    /**
     * Same as the full overload with no ShareClickListener, so beforeShare is not called.
     */
    public static void startShareActivity(@Nullable Context context, ShareEnum type, ShareInfo shareInfo, String wxAppId, String appId) {
        AppMethodBeat.i(776743183);
        startShareActivity(context, type, shareInfo, wxAppId, appId, null);
        AppMethodBeat.o(776743183);
    }

    public static void startShareActivity(@Nullable Context context, ShareEnum type, ShareInfo shareInfo, String wxAppId, String appId, ShareClickListener listener) {
        AppMethodBeat.i(4499175);
        // The safety tip shows by default; only a registered global callback can turn it off for
        // the channel mapped from type.
        boolean isNeedSafeTip = true;
        if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
            Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(type);
            isNeedSafeTip = ShareUtils.getInstance().getShareGlobalCallBack().isShowSafeTip(shareChannel);
        }
        if (isNeedSafeTip) {
            // On continue, the channel handed back by the dialog is used instead of the original
            // type. On cancel nothing happens: no Activity starts and beforeShare is never called.
            new SafeTipBeforeShareDialog(context, type, new SafeTipBeforeShareListener() {
                @Override
                public void onContinue(ShareEnum shareChannel) {
                    AppMethodBeat.i(4840583);
                    if (ShareUtils.getInstance().getShareGlobalCallBack() != null) {
                        Share.ShareChannel channel = ShareUtils.getInstance().convertToShareChannel(shareChannel);
                        ShareUtils.getInstance().getShareGlobalCallBack().onSafeTipAccepted(channel);
                    }
                    realStartShareActivity(shareChannel, listener, shareInfo, context, wxAppId, appId);
                    AppMethodBeat.o(4840583);
                }

                @Override
                public void onCancle(ShareEnum channel) {
                }
            }).show();
        } else {
            realStartShareActivity(type, listener, shareInfo, context, wxAppId, appId);
        }
        AppMethodBeat.o(4499175);
    }

    /**
     * Only forwards the new Intent to the analytics helper; getData is not called again, so extras
     * on a new Intent do not change an existing share.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(1378756344);
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(ShareActivity.this, intent);
        AppMethodBeat.o(1378756344);
    }


    /**
     * Forwards QQ results to the SDK only when a QQ path has set baseUiListener, so its callbacks
     * can show the outcome and close the Activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(4831250);
        super.onActivityResult(requestCode, resultCode, data);
        if (this.baseUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
        }
        AppMethodBeat.o(4831250);
    }

    /**
     * Reads the request, rejects a missing channel, registers both SDKs, then starts exactly one
     * share path picked by shareType.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4860979);
        //Android 8.0 透明主题 Activity 修正屏幕方向，防止崩溃
        if (Build.VERSION.SDK_INT == 26 && FullScreenHelper.isTranslucentOrFloating(this)) {
            boolean result = FullScreenHelper.fixOrientation(this);
            Log.i("Share", "ShareActivity.onCreate() fixOrientation when Oreo, fixResult = " + result);
        }
        super.onCreate(savedInstanceState);
        getData(getIntent());
        // The early return repeats the closing timing call so that the paired begin and end calls
        // stay balanced.
        if (this.shareType == null) {
            Toast.makeText(this, getString(R.string.share_type_invalid), Toast.LENGTH_LONG).show();
            finish();
            AppMethodBeat.o(4860979);
            return;
        }
        //注册微信API
        this.wxapi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxapi.registerApp(wxAppId);
        //注册QQ API
        mTencent = Tencent.createInstance(qqAppId, getApplicationContext(), getApplicationInfo().packageName + ".share.fileprovider");
        switch (shareType) {
            case QQ:
                shareQQorQZone(true);
                break;
            case QZONE:
                shareQQorQZone(false);
                break;
            case QQ_IMAGE:
                shareQQIcon();
                break;
            case QQZONE_IMAGE:
                shareQQZoneIcon();
                break;
            case WECHAT:
                shareWechatText(false);
                break;
            case WECHATMONENT:
                shareWechatText(true);
                break;
            case WECHAT_IMAGE:
                shareWechatIcon(false);
                break;
            case WECHATMONENT_IMAGE:
                shareWechatIcon(true);
                break;
            // Enterprise WeChat channels are not handled: a long toast is shown and the Activity
            // closes right away.
            case QIYE_WECHAT_LINK:
            case QIYE_WECHAT:
            case QIYE_WECHAT_IMAGE:
                Toast.makeText(this, getString(R.string.qiye_wechat_not_enable), Toast.LENGTH_LONG).show();
                finish();
                break;
            case  MINIPROGRAM:
                shareMiniProgram();
                break;
        }
        AppMethodBeat.o(4860979);
    }

    /**
     * Receives QQ share results. Completion, cancel and error each end in showToast, which closes
     * the Activity; onWarning only logs.
     */
    public class BaseUiListener implements IUiListener {
        private BaseUiListener() {
        }

        @Override
        public void onComplete(Object o) {
            AppMethodBeat.i(4812096);
            showToast(getString(R.string.share_success));
            AppMethodBeat.o(4812096);
        }

        @Override
        public void onCancel() {
            AppMethodBeat.i(4347600);
            showToast(getString(R.string.share_cancel));
            AppMethodBeat.o(4347600);
        }

        @Override
        public void onError(UiError uiError) {
            AppMethodBeat.i(2101362177);
            // The SDK's error message is shown as is; an empty message skips the toast, but the
            // Activity still finishes.
            showToast(uiError.errorMessage);
            AppMethodBeat.o(2101362177);
        }

        @Override
        public void onWarning(int i) {
            AppMethodBeat.i(529437427);
            Log.w("ShareActivity", "BaseUiListener,onWarning:" + i);
            AppMethodBeat.o(529437427);
        }

        /**
         * Posts to the main looper so the toast and finish run on the main thread whatever thread
         * the callback came from.
         */
        public void showToast(final String toastMsg) {
            AppMethodBeat.i(4450718);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4498336);
                    if (!TextUtils.isEmpty(toastMsg)) {
                        Toast.makeText(ShareActivity.this, toastMsg, Toast.LENGTH_LONG).show();
                    }
                    ShareActivity.this.finish();
                    // Passing zero for both animations closes the Activity with no exit
                    // transition.
                    ShareActivity.this.overridePendingTransition(0, 0);
                    AppMethodBeat.o(4498336);
                }
            });
            AppMethodBeat.o(4450718);
        }
    }

}
