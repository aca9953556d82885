/*
 * Converts between location data and IM messages. It builds outgoing location messages from a
 * LocationInfo, recovers a LocationInfo from received messages, and turns custom JSON messages
 * with msg_type 2 into location messages. Fetching and showing the current location go through an
 * ImLocationBusinessCall that init must register first; until then getCurrentLocation and
 * showCurrentLocation do nothing. getCurrentLocation stores a sender on the per-LifecycleOwner
 * instance. A later onActivityResult with LOCATION_CODE and RESULT_OK builds a message from the
 * "locationInfo" extra and passes it to that sender.
 */
package com.wellaria.zenverex.im.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.IMLocation;
import com.wellaria.zenverex.im.bean.LocationInfo;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.LocationElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ImLocationUtil implements LocationImHandler{


    /**
     * Request code that onActivityResult expects for the location result.
     */
    public final int LOCATION_CODE = 500;

    /**
     * Set by getCurrentLocation and read by onActivityResult; while it is null, a returned
     * location is converted but not sent.
     */
    ImLocationSender imLocationSender;

    /**
     * Static, so the one delegate registered through init serves every instance.
     */
    static ImLocationBusinessCall iimLocationCall;

    /**
     * Created lazily; getInstance adds entries and only remvoe takes them out.
     */
    private static Map<LifecycleOwner, ImLocationUtil> imLocationUtils;

    public static void init(ImLocationBusinessCall im) {
        iimLocationCall = im;
    }

    private ImLocationUtil() {
    }

    /**
     * Returns the instance stored for this owner, creating and storing one on first request.
     */
    public static ImLocationUtil getInstance(LifecycleOwner lifecycleOwner) {
        if (imLocationUtils == null) {
            imLocationUtils = new HashMap<>(2);
        }
        ImLocationUtil util = imLocationUtils.get(lifecycleOwner);
        if (util == null) {
            util = new ImLocationUtil();
            imLocationUtils.put(lifecycleOwner, util);
        }
        return util;
    }


    /**
     * 接收到IM小程序消息
     */
    public static MessageInfo getLocationIMByCustomInfo(MessageInfo messageInfo, V2TIMMessage timMessage) {
        if (messageInfo == null) {
            return null;
        }
        // Only type 100002 is examined; every other type returns null.
        if (messageInfo.getMsgType() != 100002) {
            return null;
        }
        V2TIMCustomElem v2TIMCustomElem = timMessage.getCustomElem();
        if (v2TIMCustomElem != null) {
            // The payload bytes are decoded with the platform default charset. They must form a
            // JSON object whose msg_type is 2 and which holds a content object, or null is
            // returned.
            String data = new String(v2TIMCustomElem.getData());

            if (!GsonUtils.isJsonObject(data)) {
                return null;
            }
            try {
                JsonObject jmessage = GsonUtils.fromJson(data, JsonObject.class);
                if (!jmessage.has("msg_type")) {
                    LogUtils.e("getLocationIMByCustomInfo", "no msg_type");
                    return null;
                }
                int msgType = jmessage.get("msg_type").getAsInt();
                if (msgType != 2) {
                    return null;
                }
                if (!jmessage.has("content")) {
                    return null;
                }
                JsonObject jcontent = jmessage.get("content").getAsJsonObject();
                LocationInfo locationInfo = GsonUtils.fromJson(jcontent, LocationInfo.class);

                // The result is the same messageInfo passed in, now changed into a location
                // message.
                MessageInfo locationIM = getLocationIMBylocationInfoFromXCX(locationInfo, messageInfo);
                if (locationIM != null) {
                    return locationIM;
                }
            } catch (Exception e) {
                // Any parsing or casting failure, such as content not being an object, yields
                // null.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    //发送
    public static MessageInfo getLocationIMBylocationInfo(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return null;
        }
        IMLocation location = locationInfo.getLocation();
        if (location == null) {
            return null;
        }
        // Serialised before the image path is filled in, so this copy may lack it; the fuller JSON
        // is appended further down.
        String jsonlocation = GsonUtils.toJson(locationInfo);
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createLocationMessage(jsonlocation, location.getLon(), location.getLat());
        String locationImgPath = locationInfo.getLocationImgPath();
        // Without an image path, the bundled location drawable is written to a file in the app's
        // files directory, and that file's path is used.
        if (locationImgPath == null) {
            File directory = new File(InitUtils.getApp().getFilesDir(), "Zenverex");
            File file = new File(directory, "im_ic_demo_location.jpg");
            boolean exit = FileUtils.isFileExists(file);
            if (!exit) {
                FileUtils.createOrExistsFile(file);
            }
            Bitmap bitmap = BitmapFactory.decodeResource(InitUtils.getApp().getResources(), R.drawable.im_ic_demo_location);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            locationImgPath = file.getAbsolutePath();
        }
        // Carries the current order ID with the location element.
        V2TIMTextElem locationImgTextElem = new V2TIMTextElem();
        String orderId = ImOrderManagerImpl.getInstance().getOrderId();
        locationImgTextElem.setText(orderId);
        timMessage.getLocationElem().appendElem(locationImgTextElem);

        ImageElement imageElement = new ImageElement();
        imageElement.setOriginImageFilePath(locationImgPath);
        // The image element goes straight into the element list of the Message returned by
        // getMessageByReflect; if that lookup fails, the whole build returns null.
        Message message = MessageInfoUtil.getMessageByReflect(timMessage);
        if (message == null) {
            HllChatLogUtil.printLog("getLocationIMBylocationInfo failed for getMessageByReflect failed");
            return null;
        }
        message.getMessageBaseElements().add(imageElement);


        V2TIMTextElem locationExtraTextElem = new V2TIMTextElem();
        // Stores the resolved image path before serialising, so getLocationInfoByIm can read it
        // back from this text element.
        locationInfo.setLocationImgPath(locationImgPath);
        String jsonlocationInfo = GsonUtils.toJson(locationInfo);
        locationExtraTextElem.setText(jsonlocationInfo);
        timMessage.getLocationElem().appendElem(locationExtraTextElem);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setSelf(true);
        messageInfo.setTimMessage(timMessage);
        messageInfo.setExtra(TUIKit.getAppContext().getString(R.string.location_extra));
        // In seconds, not milliseconds; the message is marked as sent by the logged-in user, with
        // type 96.
        messageInfo.setMsgTime(System.currentTimeMillis() / 1000);
        messageInfo.setFromUser(V2TIMManager.getInstance().getLoginUser());
        messageInfo.setMsgType(96);
        return messageInfo;
    }


    /**
     * 将小程序发送的位置转换为位置消息
     */
    public static MessageInfo getLocationIMBylocationInfoFromXCX(LocationInfo locationInfo, MessageInfo messageInfo) {
        // Changes and returns the given object; setCustom2Location makes getLocationInfoByIm
        // return the stored LocationInfo directly.
        messageInfo.setExtra(TUIKit.getAppContext().getString(R.string.location_extra));
        messageInfo.setMsgType(96);
        messageInfo.setCustom2Location(true);
        messageInfo.setLocationInfo(locationInfo);
        return messageInfo;
    }

    public static void showCurrentLocation(LocationInfo locationInfo) {
        // Does nothing when locationInfo is null or when init has not registered a delegate.
        if (iimLocationCall != null && locationInfo != null) {
            iimLocationCall.showCurrentLocation(locationInfo);
        }
    }

    private void testSend(LocationInfo locationInfo) {
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MessageInfo messageInfo = getLocationIMBylocationInfo(locationInfo);
                        imLocationSender.sendImLocationMsg(messageInfo);
                    }
                });
    }


    /**
     * Rebuilds a LocationInfo from the message's elements and caches it on mInfo, so later calls
     * return at the cached-value checks.
     */
    public static LocationInfo getLocationInfoByIm(MessageInfo mInfo) {
        if (mInfo == null) {
            return null;
        }
        if (mInfo.isCustom2Location()) {
            return mInfo.getLocationInfo();
        }
        if (mInfo.getLocationInfo() != null) {
            return mInfo.getLocationInfo();
        }
        V2TIMMessage timMessage = mInfo.getTimMessage();
        if (timMessage == null) {
            return null;
        }
        Message message = MessageInfoUtil.getMessageByReflect(timMessage);
        if (message == null) {
            return null;
        }
        List<MessageBaseElement> elements = message.getMessageBaseElements();
        if (elements == null || elements.size() == 0) {
            return null;
        }
        // Coordinates come from the location element; name, address and extra come from a JSON
        // text element; the image path comes from a local file or an image URL.
        LocationInfo _locationInfo = new LocationInfo();
        String localImgPath = null;
        for (MessageBaseElement item : elements) {
            // 7: 位置元素, 1: 文本元素, 3: 图片元素
            if (item.getElementType() == 7) {
                LocationElement locationElement = (LocationElement) item;
                IMLocation location = new IMLocation();
                location.setLon(locationElement.getLongitude());
                location.setLat(locationElement.getLatitude());
                _locationInfo.setLocation(location);

            } else if (item.getElementType() == 1) {
                String json = ((TextElement) item).getTextContent();
                // Empty text and text that is not a JSON object are skipped; a JSON object that
                // fails to map aborts the whole lookup with null.
                if (TextUtils.isEmpty(json)) {
                    continue;
                }
                try {
                    if (GsonUtils.isJsonObject(json)) {
                        LocationInfo locationInfo = GsonUtils.fromJson(json, LocationInfo.class);
                        _locationInfo.setLocationName(locationInfo.getLocationName());
                        _locationInfo.setLocationAddress(locationInfo.getLocationAddress());
                        _locationInfo.setExtraPra(locationInfo.getExtraPra());
                        // A local path is used only for the user's own messages and only while the
                        // file still exists; it overrides any URL found earlier.
                        if (FileUtils.isFileExists(locationInfo.getLocationImgPath())) {
                            if (mInfo.isSelf()) {
                                localImgPath = locationInfo.getLocationImgPath();
                            }
                        }
                    }
                } catch (Exception e) {
                    HllChatLogUtil.printLog("location gson error -> " + e.getMessage(), 1);
                    return null;
                }
            } else if (item.getElementType() == 3) {
                ImageElement imageElement = (ImageElement) item;
                String imageUrl = imageElement.getOriginImageUrl();
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                // A URL fills the path only while nothing is set. A qualifying local path
                // therefore always wins, and otherwise the first non-empty URL is kept.
                if (TextUtils.isEmpty(localImgPath)) {
                    localImgPath = imageUrl;
                }
            }
        }
        // May be null when neither a usable local file nor an image URL was found.
        _locationInfo.setLocationImgPath(localImgPath);
        mInfo.setLocationInfo(_locationInfo);
        return _locationInfo;
    }

    /**
     * 获取当前坐标
     */
    public void getCurrentLocation(Map<String, Object> params, Object lifecycleOwner, ImLocationSender imLocationSender) {
        // Returns before the sender is stored when init has not run, so no result will be sent
        // later.
        if (iimLocationCall == null) {
            return;
        }
        iimLocationCall.getCurrentLocation(params, lifecycleOwner);
        this.imLocationSender = imLocationSender;

    }

    /**
     * Returns the removed instance, or null when nothing is registered for this owner.
     */
    public static ImLocationUtil remvoe(LifecycleOwner lifecycleOwner) {
        if (imLocationUtils == null || imLocationUtils.size() == 0) {
            return null;
        }
        return imLocationUtils.remove(lifecycleOwner);
    }

    @Override
    public boolean handerOnActivityResult(int requestCode, int resultCode, Intent data) {
        return onActivityResult(requestCode, resultCode, data);
    }

        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // Any result with this request code and RESULT_OK returns true, even when the extra is
            // missing or is not a LocationInfo; every other result returns false.
            if (requestCode == LOCATION_CODE && resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("locationInfo")) {
                    Serializable s = data.getSerializableExtra("locationInfo");
                    if (s instanceof LocationInfo) {
                        MessageInfo messageInfo = getLocationIMBylocationInfo((LocationInfo) s);
                        if (imLocationSender != null) {
                            imLocationSender.sendImLocationMsg(messageInfo);
                        }
                    }
                }
                return true;
            }
            return false;
        }

}
