/*
 * Backs an electronic receipt form. It keeps the chosen photos, uploaded files and edited goods
 * entries, and sends the receipt through the repository. Images are uploaded one request per item.
 * Progress and results come back through Handler messages to whichever popup is showing: the photo
 * window in mode 0, the file popup in mode 1. If the photo window is closed, results go straight
 * into photoMap. On submit, fillReceiptDetail copies the list for the current goodsDetailType into
 * receiptBean. The receipt id and phone name lookups are posted to single-fire events that the
 * getters create lazily.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel;

import app.resources.ColorResources;
import app.resources.StringResourceIds;

import router.RouteNavigator;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_order.bean.ElecTronicGoodsDetailBean;
import com.wellaria.zenverex.eclient.module_order.bean.ElectronicReceiptBean;
import com.wellaria.zenverex.eclient.module_order.bean.FileInfo;
import com.wellaria.zenverex.eclient.module_order.bean.GoodsFileBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfoTamp;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ChoosePhotoWindow;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.FileUploadPop;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import receipt.ReceiptRepository;

public class ElectronicReceiptViewModel extends BaseViewModel<ReceiptRepository> {
    public ElectronicReceiptViewModel(@NonNull Application application, ReceiptRepository model) {
        super(application, model);
        this.application = application;
    }

    /**
     * Kept so submitReceipt can resolve the network error string outside any activity.
     */
    public final Application application;
    //电子回单页面用到的参数
    public ChoosePhotoWindow choosePhotoWindow;
    /**
     * Built once by showFileUploadPop and reused. Mode 1 uploads call isShowing on it, so
     * showFileUploadPop must have run before any mode 1 upload result arrives.
     */
    public FileUploadPop uploadPop;
    //已选照片，按照片id索引
    public LinkedHashMap<String, PhotoInfoTamp> photoMap = new LinkedHashMap<>();
    public LinkedHashMap<String, PhotoInfoTamp> secondaryPhotoMap = new LinkedHashMap<>();
    public boolean uploadInProgress = false;
    //当前货物明细类型 0无 1图片 2文件 3编辑
    public int goodsDetailType = 0;
    /**
     * Only the receipt detail part is written here, by fillReceiptDetail; other fields must be set
     * by callers before submitReceipt.
     */
    public ElectronicReceiptBean receiptBean = new ElectronicReceiptBean();
    //图片集合
    public ArrayList<PhotoInfoTamp> photoList = new ArrayList<>();
    //上传文件集合
    public ArrayList<GoodsFileBean> fileList = new ArrayList<>();
    //商品详情集合
    public ArrayList<ElecTronicGoodsDetailBean> goodsDetailList = new ArrayList<>();
    public ObservableField<Boolean> hasPhotos = new ObservableField<>();
    public ObservableField<Boolean> hasFiles = new ObservableField<>();
    public ObservableField<Boolean> hasGoods = new ObservableField<>();
    public ObservableField<String> receiptNameText = new ObservableField<>();
    /**
     * Null until the matching getter runs; the getters assign the created instance back so later
     * calls reuse it.
     */
    public SingleLiveEvent<String> addressNameEvent;
    public SingleLiveEvent<String> shipperNameEvent;
    /**
     * Passes the current fileList size on every call, so the popup's tips match the file count
     * even when the popup is reused.
     */
    public void showFileUploadPop(AppCompatActivity context) {
        if (uploadPop == null) {
            uploadPop = new FileUploadPop(context);
        }
        uploadPop.updateTips(fileList.size());
        uploadPop.showPopupWindow();
    }

    public SingleLiveEvent<String> getAddressNameEvent() {
        return addressNameEvent = createLiveData(addressNameEvent);
    }

    //发货人电话、收货人电话 查询用户名称
    public void fetchReceiptName(String phone, boolean isShipper) {
        // isShipper chooses which event gets the name. A non-zero ret, null data or a missing
        // "name" key posts nothing, and stream errors go to the shared request error event. The
        // disposable is handed to the model so it can be cleared with the model's other
        // subscriptions.
        Disposable requestDispose = mModel.fetchByPhone(phone)
                .subscribe(new Consumer<HttpResult<JsonObject>>() {
                    @Override
                    public void accept(HttpResult<JsonObject> jsonObjectHttpResult) throws Exception {
                        if (jsonObjectHttpResult.getRet() == 0 && jsonObjectHttpResult.getData() != null && jsonObjectHttpResult.getData().has("name")) {
                            String name = jsonObjectHttpResult.getData().getAsJsonPrimitive("name").getAsString();
                            if (isShipper) {
                                getShipperNameEvent().postValue(name);
                            } else {
                                getAddressNameEvent().postValue(name);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showRequestErrorEvent(throwable);
                    }
                });
        mModel.addSubscribe(requestDispose);
    }

    public SingleLiveEvent<String> getShipperNameEvent() {
        return shipperNameEvent = createLiveData(shipperNameEvent);
    }

    //回单详情
    public void fillReceiptDetail() {
        // The type is always written; type 0 adds no list. Each call builds a new list, so
        // submitting twice does not duplicate entries. For example, type 1 with two photos yields
        // two FileInfo entries named "image", each carrying that photo's net path, md5 and size.
        receiptBean.getReceipt_detail().setGoods_detail_type(goodsDetailType);
        if (goodsDetailType == 1) {
            //图片
            List<FileInfo> fileInfoList = new ArrayList<>();
            for (PhotoInfoTamp photoInfo : photoList
            ) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setUrl(photoInfo.getNetPath());
                fileInfo.setUrl_md5(photoInfo.getUrl_md5());
                fileInfo.setSize(photoInfo.getSize());
                // PhotoInfoTamp gives no file name here, so every photo entry gets the same fixed
                // name.
                fileInfo.setFile_name("image");
                fileInfoList.add(fileInfo);
            }
            receiptBean.getReceipt_detail().setReceipt_file_info_list(fileInfoList);
        } else if (goodsDetailType == 2) {
            //文件
            List<FileInfo> fileInfoList = new ArrayList<>();
            for (GoodsFileBean item : fileList
            ) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFile_name(item.getFileName());
                fileInfo.setUrl(item.getNetPath());
                fileInfo.setUrl_md5(item.getUrl_md5());
                fileInfo.setSize(item.getFileSize());
                fileInfoList.add(fileInfo);
            }
            receiptBean.getReceipt_detail().setReceipt_file_info_list(fileInfoList);
        } else if (goodsDetailType == 3) {
            //编辑货物
            receiptBean.getReceipt_detail().setGoods_detail_info_list(goodsDetailList);
        }

    }

    //提交回单得到回单id
    public SingleLiveEvent<String> receiptIdEvent;

    public SingleLiveEvent<String> getReceiptIdEvent() {
        return receiptIdEvent = createLiveData(receiptIdEvent);
    }

    public void submitReceipt() {
        // The early return comes before fillReceiptDetail, so receiptBean is left untouched while
        // offline.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(application.getString(StringResourceIds.network_error));
            return;
        }
        fillReceiptDetail();
        Disposable requestDispose = mModel.submitReceipt(receiptBean)
                .subscribe(new Consumer<HttpResult<JsonObject>>() {
                    @Override
                    public void accept(HttpResult<JsonObject> jsonObjectHttpResult) throws Exception {
                        if (jsonObjectHttpResult.getRet() == 0) {
                            // Reads receipt_id only when ret is 0. The id is posted for observers,
                            // and the popup exposure is reported as a success.
                            String receiptId = jsonObjectHttpResult.getData().getAsJsonPrimitive("receipt_id").getAsString();
                            getReceiptIdEvent().postValue(receiptId);
                            OrderSensorsReporter.reportFillMobilePopupExpo("成功提示");
                        } else {
                            // A non-zero ret shows the server's message as a toast and reports the
                            // failure variant instead of posting an id.
                            HllToast.showAlertToast(jsonObjectHttpResult.getMsg());
                            OrderSensorsReporter.reportFillMobilePopupExpo("失败提示");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showRequestErrorEvent(throwable);
                    }
                });
        mModel.addSubscribe(requestDispose);
    }

    public void openGoodsDetail(ElecTronicGoodsDetailBean item) {
        Bundle bundle = new Bundle();
        // A null item is replaced with an empty bean, so the target screen always gets a non-null
        // extra under this key.
        bundle.putSerializable("intent_jump_electronic_goods_detail", item == null ? new ElecTronicGoodsDetailBean() : item);
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity if it is already on top of the task
        // instead of stacking a new one.
        RouteNavigator.getInstance().build("/order/ElectronicAddGoodsActivity")
                .with(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 显示选择照片界面
     */
    public void showChoosePhotoWindow(AppCompatActivity context) {
        // A new window is made on every call, sharing photoList and photoMap with this view model.
        // Outside touches neither pass through nor dismiss it, and it sits at the bottom of the
        // screen.
        choosePhotoWindow = new ChoosePhotoWindow(context, photoList, photoMap);
        ColorDrawable cd = new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229));
        choosePhotoWindow.setOutSideTouchable(false);
        choosePhotoWindow.setBackground(cd)
                .setOutSideTouchable(false)
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }
    //回单上传 图片
    public void uploadImages(List<PhotoInfo> uploadImg, int mode) {
        HllLog.e("uploadImg.size:" + uploadImg.size());
        // Each photo gets its own UploadProgressListener, so the 100% cap and the stop flag are
        // tracked per upload. mode 0 feeds the photo window and any other value feeds the file
        // popup.
        for (PhotoInfo photoInfo : uploadImg) {
            mModel.uploadReceiptFile(photoInfo, new UploadProgressListener(mode)).subscribe(new Observer<HttpResult<JsonObject>>() {
                public void onSubscribe(@NonNull Disposable d) {
                    // Registered on subscribe so the model can dispose an upload still in flight.
                    mModel.addSubscribe(d);
                }

                public void onNext(@NonNull HttpResult<JsonObject> jsonObjectHttpResult) {
                    if (jsonObjectHttpResult.getRet() == 0) {
                        String imageUrl = jsonObjectHttpResult.getData().getAsJsonPrimitive("image_url").getAsString();
                        String imageMd5 = jsonObjectHttpResult.getData().getAsJsonPrimitive("url_md5").getAsString();
                        // Photo mode: if the window is showing, the net URL is sent as arg1 2
                        // through uploadHandler. If it is closed, photoMap is marked uploaded
                        // directly. Every message sets what to 1 because uploadHandler ignores
                        // what <= 0.
                        if (mode == 0) {
                            photoInfo.setUrl_md5(imageMd5);
                            if (choosePhotoWindow.isShowing()) {
                                photoInfo.setNetUrl(imageUrl);
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = photoInfo;
                                msg.arg1 = 2;
                                uploadHandler.sendMessage(msg);
                            } else {
                                updatePhotoState(imageUrl, photoInfo.getId(), photoInfo.getUrl_md5(), true);
                            }
                        } else {
                            // File mode: a result that arrives while the popup is hidden is
                            // dropped; nothing else records it.
                            photoInfo.setUrl_md5(imageMd5);
                            if (uploadPop.isShowing()) {
                                photoInfo.setNetUrl(imageUrl);
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = photoInfo;
                                msg.arg1 = 4;
                                uploadHandler.sendMessage(msg);
                            }
                        }
                    } else {
                        // A non-zero ret is treated like a network failure. The window gets the
                        // local path (arg1 1) and photoMap is marked not uploaded with an empty
                        // net path and md5.
                        if (mode == 0) {
                            if (choosePhotoWindow.isShowing()) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = photoInfo;
                                msg.arg1 = 1;  //1的时候代表的是本地图片
                                uploadHandler.sendMessage(msg);
                                updatePhotoState(photoInfo.getPath(), photoInfo.getId(), "", false);
                            } else {
                                updatePhotoState(photoInfo.getPath(), photoInfo.getId(), "", false);
                            }
                        } else {
                            if (uploadPop.isShowing()) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = photoInfo;
                                msg.arg1 = 3;
                                uploadHandler.sendMessage(msg);
                            }
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Mirrors the failed-response branch and also raises the request error event.
                    showRequestErrorEvent(e);
                    if (mode == 0) {
                        if (choosePhotoWindow.isShowing()) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = photoInfo;
                            msg.arg1 = 1;  //1的时候代表的是本地图片
                            uploadHandler.sendMessage(msg);
                            updatePhotoState(photoInfo.getPath(), photoInfo.getId(), "", false);
                        } else {
                            updatePhotoState(photoInfo.getPath(), photoInfo.getId(), "", false);
                        }
                    } else {
                        if (uploadPop.isShowing()) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = photoInfo;
                            msg.arg1 = 3;
                            uploadHandler.sendMessage(msg);
                        }
                    }
                }

                public void onComplete() {

                }
            });
        }
    }

    //上传进度回调
    public class UploadProgressListener {
        /**
         * Holds 100 once a chunk reports completion; it is never reset within one listener.
         */
        public int progress;
        public int mode;
        //进度已到100，不再刷新
        public boolean cancelled = false;

        public UploadProgressListener(int mode) {
            this.mode = mode;
        }

        /**
         * Computes the percentage as currentBytes*100/contentLength, clamped to 0..100. For
         * example, 512 of 2048 bytes gives 25, so the message carries 25. When num reaches 100,
         * progress becomes 100 and 100+100 exceeds 100, so what is capped at 100. After that, any
         * later call with num > 0 also sends 100.
         */
        public void updateProgress(long currentBytes, long contentLength, boolean done, PhotoInfo data) {
            int num = (int) (currentBytes * 100 / contentLength);
            if (num > 100) {
                num = 100;
            }
            if (num < 0) {
                num = 0;
            }
            if (num == 100) {
                progress += num;
            }
            Message msg = Message.obtain();
            if (progress + num > 100) {
                msg.what = 100;
            } else {
                msg.what = progress + num;
            }
            // The photo id lets the window or popup find the entry whose progress to update.
            msg.obj = data.getId();
            msg.arg1 = 1;
            progressHandler.sendMessage(msg);
        }

        public Handler progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // arg1 1 marks a progress message, and 0% is never forwarded. Each upload's first
                // 100 sets cancelled, so each target receives 100 at most once.
                if (msg.arg1 == 1 && msg.what > 0) {
                    if (mode == 0) {
                        //照片上传
                        if (choosePhotoWindow != null && choosePhotoWindow.isShowing() && !cancelled) {
                            if (msg.what == 100) {
                                cancelled = true;
                            }
                            choosePhotoWindow.updatePhoto((String) msg.obj, msg.what, false);
                        }
                    } else if (mode == 1) {
                        //文件上传
                        if (uploadPop != null && uploadPop.isShowing() && !cancelled) {
                            if (msg.what == 100) {
                                cancelled = true;
                            }
                            uploadPop.updateUploadProgress((String) msg.obj, msg.what);
                        }
                    }

                }
            }
        };
    }

    //上传结果message
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 picks the target and outcome: 1 is a failed upload shown with its local path in
            // the photo window, 2 an uploaded URL in the photo window, 3 a failure in the file
            // popup, 4 an uploaded URL in the file popup.
            switch (msg.arg1) {
                case 1:
                    if (msg.what > 0) {
                        PhotoInfo photoInfo = (PhotoInfo) msg.obj;
                        choosePhotoWindow.addPhotoPath(photoInfo.getPath(), photoInfo.getId(), "", false);
                    }
                    break;
                case 2:
                    if (msg.what > 0) {
                        PhotoInfo photoInfo = (PhotoInfo) msg.obj;
                        choosePhotoWindow.addPhotoPath(photoInfo.getNetUrl(), photoInfo.getId(), photoInfo.getUrl_md5(), true);
                    }
                    break;
                case 3:
                    if (msg.what > 0) {
                        PhotoInfo photoInfo = (PhotoInfo) msg.obj;
                        uploadPop.onUploadFinished(photoInfo.getPath(), photoInfo.getId(), "", false);
                    }
                    break;
                case 4:
                    if (msg.what > 0) {
                        PhotoInfo photoInfo = (PhotoInfo) msg.obj;
                        uploadPop.onUploadFinished(photoInfo.getNetUrl(), photoInfo.getId(), photoInfo.getUrl_md5(), true);
                    }
                    break;
            }
        }
    };


    /**
     * Walks every entry and updates only those whose key equals id; an unknown id changes nothing.
     * Type 1 means uploaded and 2 failed. On failure the net path is cleared whatever netPath
     * holds, and md5 is set from the argument.
     */
    public final void updatePhotoState(String netPath, String id, String md5, boolean isUploaded) {
        for (Map.Entry<String, PhotoInfoTamp> entry : photoMap.entrySet()) {
            String keys = entry.getKey().toString();
            PhotoInfoTamp photoInfo = entry.getValue();
            if (id.equals(keys)) {
                photoInfo.setType(isUploaded ? 1 : 2);
                photoInfo.setNetPath(isUploaded ? netPath : "");
                photoInfo.setUrl_md5(md5);
            }
        }
    }

    /**
     * Replaces the contents in place rather than the map object, so anyone holding the photoMap
     * reference sees the new contents.
     */
    public void setPhotoMap(LinkedHashMap<String, PhotoInfoTamp> cloneMap) {
        photoMap.clear();
        photoMap.putAll(cloneMap);
    }

}
