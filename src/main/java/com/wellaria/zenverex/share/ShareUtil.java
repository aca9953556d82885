/*
 * Sends one fixed piece of content (title, text, link, image address) to WeChat Moments, WeChat
 * friends, QQ or QQ Zone through ShareSDK, or to a messaging app through an intent. Each share2
 * method builds platform parameters from the stored fields, attaches the shared listener and
 * starts the share. Listener callbacks become Handler messages that show a result toast. A
 * completed share also posts an "action_share_response_js" event when id is positive. Only the two
 * WeChat methods set id, so the event carries whichever of those ran last on this instance.
 */
package com.wellaria.zenverex.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;

/**
 * Description : 分享类
 */
public class ShareUtil {

    /**
     * Codes carried in Message.what from the listener to mHandler.
     */
    private static final int SHARE_SUCCESS = 1;
    private static final int SHARE_FAILURE = 0;
    private static final int SHARE_CANCEL = 2;
    /**
     * Stays 0 until a WeChat share sets it to 6 or 5. The QQ methods leave it unchanged, so a QQ
     * success after a WeChat share on the same instance posts the earlier id.
     */
    private int id;
    private Context mContext;
    /**
     * 事件处理
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHARE_FAILURE) {
                // Concatenating with "" turns a null error message into the text "null" instead of
                // failing.
                Toast.makeText(mContext, msg.obj + "", Toast.LENGTH_LONG).show();
            } else if (msg.what == SHARE_SUCCESS) {
                Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
            } else if (msg.what == SHARE_CANCEL) {
                Toast.makeText(mContext, R.string.share_cancel, Toast.LENGTH_LONG).show();
            }
        }

    };

    /**
     * 分享监听
     */
    private final PlatformActionListener paListener = new PlatformActionListener() {

        // Prints the stack trace and forwards only the throwable's message to the toast.
        public void onError(Platform plat, int action, Throwable t) {
            t.printStackTrace();
            Message msg = new Message();
            msg.what = SHARE_FAILURE;
            msg.obj = t.getMessage();
            mHandler.sendMessage(msg);
        }

        public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
            Message msg = new Message();
            msg.what = SHARE_SUCCESS;
            mHandler.sendMessage(msg);
            // With id 6 from a moments share, the event carries id 6; with id still 0, no event is
            // posted.
            if(id > 0){
                HashMap<String ,Object> hashMap = new HashMap<>();
                hashMap.put("id",id);
                EventBusUtils.post(new HashMapEvent("action_share_response_js",hashMap));
            }
        }

        public void onCancel(Platform plat, int action) {
            Message msg = new Message();
            msg.what = SHARE_CANCEL;
            mHandler.sendMessage(msg);

        }
    };

    private String mTitle ;
    private String mText ;
    private String mLink ;
    private String mImageUrl;

    /**
     *
     * @param context 上下文
     * @param title  标题
     * @param text  文字
     * @param link  点击分享内容跳转的链接
     * @param imageUrl  分享内容的图片链接
     */
    public ShareUtil(Context context,String title,String text,String link,String imageUrl){
        mContext = context;
        mTitle = title;
        mText = text;
        mLink = link;
        mImageUrl = imageUrl;
    }

    /**
     * Sets id to 6, then shares a webpage card whose target is mLink.
     */
    public void share2WechatMoments(){
        id = 6;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mTitle);
        sp.setText(mText);
        sp.setUrl(mLink);
        // 分享图片为空，默认分享app图标。若要分享其他图片请传入分享图片的链接
        if(TextUtils.isEmpty(mImageUrl)){
            // Decodes the bundled icon on each call and passes it as image data instead of a URL.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_128);
            sp.setImageData(bitmap);
        }else{
            sp.setImageUrl(mImageUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);

        //获取微信朋友圈平台的实例
        Platform moments = ShareSDK.getPlatform(mContext, WechatMoments.NAME);
        //分享操作回调
        moments.setPlatformActionListener(paListener);
        //执行分享操作
        moments.share(sp);
    }

    public void share2Wechat(){
        // Sets id to 5; otherwise builds the same parameters as share2WechatMoments, but for the
        // WeChat friends platform.
        id = 5;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mTitle);
        sp.setText(mText);
        sp.setUrl(mLink);
        // 分享图片为空，默认分享app图标。若要分享其他图片请传入分享图片的链接
        if(TextUtils.isEmpty(mImageUrl)){
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_128);
            sp.setImageData(bitmap);
        }else{
            sp.setImageUrl(mImageUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);

        //获取微信平台的实例
        Platform wechat = ShareSDK.getPlatform(mContext, Wechat.NAME);
        //分享操作回调
        wechat.setPlatformActionListener(paListener);
        //执行分享操作
        wechat.share(sp);
    }

    /**
     * QQ takes the link through setTitleUrl instead of setUrl, sets no share type, and does not
     * change id.
     */
    public void share2QQ(){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mTitle);
        sp.setTitleUrl(mLink); // 标题的超链接
        sp.setText(mText);
        // 分享图片为空，默认分享app图标。若要分享其他图片请传入分享图片的链接
        if(TextUtils.isEmpty(mImageUrl)){
            // Without an image address, a fixed remote icon address is used, since this platform
            // is given its image by URL.
            sp.setImageUrl("https://e.app.example/rs/index/img/icon_128.png");
        }else{
            sp.setImageUrl(mImageUrl);
        }

        //获取QQ平台的实例
        Platform qq = ShareSDK.getPlatform(mContext, QQ.NAME);
        //分享操作回调
        qq.setPlatformActionListener(paListener);
        //执行分享操作
        qq.share(sp);
    }

    /**
     * Same parameters as share2QQ; the platform is looked up by name alone, without the context.
     */
    public void share2QQZone(){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mTitle);
        sp.setTitleUrl(mLink); // 标题的超链接
        sp.setText(mText);
        // 分享图片为空，默认分享app图标。若要分享其他图片请传入分享图片的链接
        if(TextUtils.isEmpty(mImageUrl)){
            sp.setImageUrl("https://e.app.example/rs/index/img/icon_128.png");
        }else{
            sp.setImageUrl(mImageUrl);
        }

        //获取QQ空间平台的实例
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        //分享操作回调
        qzone.setPlatformActionListener(paListener);
        //执行分享操作
        qzone.share(sp);
    }

    /**
     * Joins the non-empty fields with no separator: title "A", text "B" and link "L" give "ABL",
     * and all-empty fields give an empty body. It uses the passed context, not mContext.
     */
    public void share2SMS(Context context){
        StringBuilder msgBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(mTitle)){
            msgBuilder.append(mTitle);
        }
        if(!TextUtils.isEmpty(mText)){
            msgBuilder.append(mText);
        }
        if(!TextUtils.isEmpty(mLink)){
            msgBuilder.append(mLink);
        }

        // ACTION_VIEW with the SMS/MMS type opens a messaging app. If no app handles it, the
        // ActivityNotFoundException is caught and printed; a non-Activity context also needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        // "sms_body" is the extra that messaging apps read as the prefilled message text.
        sendIntent.putExtra("sms_body", msgBuilder.toString());
        sendIntent.setType("vnd.android-dir/mms-sms");
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
