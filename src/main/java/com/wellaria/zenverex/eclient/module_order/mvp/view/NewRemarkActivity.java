/*
 * Order remark screen where the user picks requirement labels, types a note of up to 200
 * characters, attaches pictures and can reuse earlier notes. Launch extras choose the mode:
 * waiting for a reply or opened from the new detail page loads remark history and submits a full
 * RemarkInfoBean through the presenter, while the other mode ends in saveAndFinish, which posts
 * photos, labels and text on the save-success event. Presenter replies arrive through the
 * RemarkView callbacks, which hide the loading dialog and fill the label, history and picture
 * areas. The shared flags hasChanged, showPic and uploadDone link these callbacks to the confirm
 * button, the exit dialog and the final save.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.order.di.NewRemarkComponent2;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import order.contract.RemarkView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.RemarkListAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.SaveSuccessBean;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import hll.design.picker.ListViewForScrollView;
import com.wellaria.zenverex.eclient.module_order.customview.PicSelectControl2;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.NewRemarkPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import cn.zenverex.wp.config.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import org.simple.eventbus.EventBus;

/**
 * 订单备注页--new
 *
 */

@Route(path = "/order/NewRemarkActivity")
public class NewRemarkActivity extends OrderMoudleBaseActivity<NewRemarkPresenter> implements
        RemarkView, View.OnClickListener {

    /**
     * Rebuilt on each refreshHistoryList call with a non-empty history; onHistoryItemClick reads
     * the tapped text from it.
     */
    public RemarkListAdapter historyAdapter;

    @BindView(9991) public ListViewForScrollView remarkList;
    @BindView(9776) public TextView out_num;
    @BindView(9774) public ContainsEmojiEditText other_tips;
    @BindView(7897) public Button mConfirm;
    @BindView(10377) public LinearLayout tableLable;
    @BindView(10167) public LinearLayout selectPicLl;
    @BindView(9972) public RecyclerView recyclerView;
    @BindView(9629) public LabelsView must_labels;

    /**
     * Passed with vehicleId to loadRemarkLabels so the label set matches the order's city and
     * vehicle; both default to 0 when the extra is absent.
     */
    public int cityId;
    public int vehicleId;
    /**
     * Selects the input hint: the big-car tips when true, the small-car tips otherwise.
     */
    public boolean isTruck;
    /**
     * Controls whether the picture area is visible; initData reads it from the intent, and
     * showRemarkType or showRemarkHint can later override it before setupPics runs again.
     */
    public boolean showPic;
    public RemarkInfoBean remarkInfo;

    /**
     * Together with fromNewDetail, this chooses both the initial load (history versus pictures)
     * and the submit path in submitRemark.
     */
    public boolean waitForReply = false;
    public boolean fromNewDetail = false;
    /**
     * Set to false while a picture batch is uploading; saveAndFinish refuses to post and close
     * until the last queued upload has reported back.
     */
    public boolean uploadDone = true;
    /**
     * Labels offered by the server, shown in must_labels; positions in this list are the indices
     * passed to setSelects.
     */
    public List<RemarkLableInfo.LableInfo> mustLabelList = new ArrayList<>();
    /**
     * Labels that were already chosen, taken from the incoming RemarkInfoBean; showLabelItems
     * matches against them by name.
     */
    public List<RemarkLableInfo.LableInfo> lableList = new ArrayList<>();

    public List<String> historyList = new ArrayList<>();
    /**
     * Collects the string returned for each successful upload in the current batch; it is handed
     * to the picture control once the queue drains.
     */
    public List<String> photoPaths = new ArrayList<>();
    public PicSelectControl2 picAdapter;

    /**
     * Length limit for the trimmed note. Going over it shows out_num and disables the confirm
     * button, without truncating the text.
     */
    public int maxLength = 200;
    public int maxLines = 4;

    /**
     * Set by typing, label toggles, image adds and image deletions; when it stays false, leaving
     * the screen skips the save prompt.
     */
    public boolean hasChanged = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_new_remark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All launch options come from intent extras; missing flags default to false and missing
        // ids to 0.
        waitForReply = getIntent().getBooleanExtra("intent_remark_wait_for_reply", false);
        fromNewDetail = getIntent().getBooleanExtra("intent_remark_from_new_detail", false);
        remarkInfo = (RemarkInfoBean) getIntent().getSerializableExtra("intent_remark_str");
        showPic = getIntent().getBooleanExtra("intent_remark_show_pic", false);
        isTruck = getIntent().getBooleanExtra("intent_remark_istruck", false);
        vehicleId = getIntent().getIntExtra("intent_remark_vehicle_id", 0);
        cityId = getIntent().getIntExtra("intent_remark_city_id", 0);
        setUpTitle(StringResourceIds.title_remark);


        // A missing bean is replaced with an empty one so the later getPhotoList, getLableList,
        // getRemark and getOrderUuid calls have an object to work on.
        if (remarkInfo == null) {
            remarkInfo = new RemarkInfoBean();
        }

        // In history mode the picture list is not built here; it waits for showRemarkType or
        // showRemarkHint after checkUpdateAuth answers.
        if (waitForReply || fromNewDetail) {
            showLoadingDialog();
            //填充历史备注
            String uid = KVManager.getDefaultKV().get("USER_ID", "");
            getPresenter().loadRemarkHistory();
        } else {
            //填充备注图片列表
            setupPics(remarkInfo.getPhotoList());
        }

        //填充问题标签
        setupLabels(remarkInfo.getLableList());
        //填充补充说明
        setupRemarkInput(remarkInfo.getRemark());

        // The auth check decides picture support; its reply arrives in showRemarkType (type 1
        // enables pictures) or showRemarkHint (pictures hidden), and both of these close this
        // dialog.
        showLoadingDialog();
        getPresenter().checkUpdateAuth(KVManager.getDefaultKV().get("USER_ID", ""));

        mConfirm.setOnClickListener(this);

        //神策事件埋点：订单备注页-页面曝光
        HashMap<String, Object> map_expo = new HashMap<>();
        map_expo.put("page_name","订单备注页");
        ESensorsDataUtil.reportSensorsData("ep_order_remark_expo", map_expo);

        //经济版切换标签样式
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            // The economic-version build uses different label text colours and background; it is
            // applied after setupLabels, before the server labels arrive.
            must_labels.setLabelTextColor(AppCompatResources.getColorStateList(this, ColorResources.color_selector_1fafcc_d8deeb));
            must_labels.setLabelBackgroundDrawable(getDrawable(DrawableIds.label_bg_economic_radius_6dp));
        }

    }

    /**
     * 填充补充说明
     *
     * @param remark
     */
    public final void setupRemarkInput(String remark) {
        // setText runs before the TextWatcher is attached, so a prefilled remark does not set
        // hasChanged or trigger the length check.
        other_tips.setHint(getString(isTruck ? StringResourceIds.big_car_tips : StringResourceIds.small_car_tips));
        if (!EStringUtil.isEmpty(remark)) {
            other_tips.setText(remark);
        }
        // 单独处理滑动冲突
        other_tips.setOnTouchListener(this::onTextTouch);
        // 字数限制
        other_tips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit counts as a change, including text set from a history item, so the exit
                // dialog will prompt to save.
                hasChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured on trimmed text. With 201 visible characters plus trailing
                // spaces, out_num becomes visible; after deleting one character it is hidden
                // again.
                String content = s.toString().trim();
                if (!EStringUtil.isEmpty(content)) {
                    if (content.length() > maxLength) {
                        out_num.setVisibility(View.VISIBLE);
                    } else {
                        out_num.setVisibility(View.GONE);
                    }
                } else {
                    out_num.setVisibility(View.GONE);
                }
                // Keeps the confirm button in step with the out_num warning, using the same
                // trimmed length rule.
                updateConfirmButton();
            }


        });
    }

    /**
     * 点击返回按钮退出页面
     */
    @Override
    public void onNavigationBtnClicked() {
        showExitDialog();
    }

    /**
     * 按返回键退出备注页面
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK is a static constant reached through the event instance. Returning true
        // consumes the back press so the exit dialog decides whether the screen closes.
        if (event.KEYCODE_BACK == keyCode) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showExitDialog() {
        // With nothing edited, the screen closes at once with no prompt and no save event.
        if (!hasChanged) {
            finish();
            return;
        }
        TwoButtonDialog dialog = new TwoButtonDialog(this,
                getString(StringResourceIds.is_save_info_remark),
                getString(StringResourceIds.order_str_save),
                getString(StringResourceIds.order_str_not_save));
        boolean economicVersion =
                KVManager.getDefaultKV().get("is_app_economic_version", false);
        // The save button colour follows the same economic-version switch used for the labels.
        int okColor = economicVersion?Color.parseColor("#1fafcc"):Color.parseColor("#ff3c7ddd");
        dialog.setOkColor(okColor);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                // Save runs the normal submit path, which closes the screen only when that path
                // finishes.
                submitRemark();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    // 输入框内容可滚动时返回true
    public final boolean canScrollText(ContainsEmojiEditText textView) {
        if (textView == null) {
            return false;
        }


        int scrollY = 0;
        int height = 0;
        try {
            // Scrollable range equals the text layout height minus the visible content height.
            // Example: layout 300, view 220, paddings 10 and 10 gives 300 - 200 = 100. A layout
            // shorter than the view gives a negative range.
            scrollY = textView.getScrollY();
            height =
                    textView.getLayout().getHeight() - (textView.getHeight() - textView.getCompoundPaddingTop() - textView.getCompoundPaddingBottom());
            // A range of 0 means the text fits exactly. Any exception, such as a missing layout
            // before the first measure, is also treated as not scrollable.
            if (height == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        // With a range of 100 and scrollY 0, the check 0 < 99 is true. With a range of -50,
        // scrollY 0 gives 0 < -51, which is false, so short text never blocks the parent.
        return scrollY > 0 || scrollY < height - 1;
    }

    private boolean onTextTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //神策事件埋点：订单备注页-输入框点击
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_name", "订单备注页");
            map.put("button_name", "输入框");
            ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);
        }
        // While the note can scroll, the parent may not steal the gesture; on finger-up it may
        // intercept again. Returning false leaves normal EditText touch handling in place.
        if (v.getId() == ViewIds.other_tips && canScrollText(other_tips)) {
            // 禁用父视图(scrollview)对ontouch事件的拦截
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * 获取选中已选标签
     *
     * @param list
     * @param selectList
     * @return
     */
    public static List<Integer> matchSelectedLabels(List<RemarkLableInfo.LableInfo> list, List<RemarkLableInfo.LableInfo> selectList) {
        // Returns indices into selectList, not list, for each entry whose name also appears in
        // list. Example: list names [A, C] and selectList names [A, B, C] give [0, 2]. Matching is
        // by name only, so two selectList entries that share a name both count.
        List<Integer> selectedLabels = new ArrayList<>();
        List<String> temp = new ArrayList<>();
        List<String> temp2 = new ArrayList<>();
        for (RemarkLableInfo.LableInfo lableInfo : list) {
            temp.add(lableInfo.getName());
        }

        for (RemarkLableInfo.LableInfo lableInfo : selectList) {
            temp2.add(lableInfo.getName());
        }
        for (int i = 0; i < temp2.size(); i++) {
            if (temp.contains(temp2.get(i))) {
                selectedLabels.add(i);
            }
        }
        return selectedLabels;
    }

    /**
     * 显示标签数据
     *
     * @param info
     */
    @Override
    public void showLabelItems(RemarkLableInfo info) {
        // Server labels are appended to mustLabelList. Preselection is worked out by calling
        // matchSelectedLabels(lableList, mustLabelList), so the indices refer to positions in the
        // displayed list.
        if (info.getRemark() != null && info.getRemark().size() != 0) {
            tableLable.setVisibility(View.VISIBLE);
            for (RemarkLableInfo.LableInfo item : info.getRemark()) {
                mustLabelList.add(item);
            }

            must_labels.setLabels(mustLabelList, (label, index, labelInfo) -> labelInfo.getName());
            List<Integer> selectedLabels = matchSelectedLabels(lableList, mustLabelList);
            //选中列表标签处理
            must_labels.setSelects(selectedLabels);
            must_labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Toggling a label counts as an edit and re-runs the confirm check; the check
                    // itself depends only on note length.
                    hasChanged = true;
                    //神策事件埋点：订单备注页-备注标签点击
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("page_name", "订单备注页");
                    map.put("button_name", "备注标签");
                    ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);
                    updateConfirmButton();
                }
            });
        } else {
            tableLable.setVisibility(View.GONE);
        }

    }

    /**
     * 显示历史备注数据
     *
     * @param history
     */
    @Override
    public void showHistoryItem(HistoryRemarkBean history) {
        hideLoadingDialog();
        // History entries are appended, then the list is rebuilt; a null bean or null list leaves
        // the current history and its visibility unchanged.
        if (history != null && history.getHistory() != null) {
            historyList.addAll(history.getHistory());
            refreshHistoryList();
        }
    }

    //图片上传成功，继续上传队列中的下一张
    @Override
    public void showRemarkTip(String str) {
        // Success callback for one upload. The returned string is kept. When the queue is empty
        // the whole batch goes to the picture control and uploadDone is restored; otherwise the
        // next file is decoded and uploaded. Example: three paths means uploadPics sends the
        // first, and the second and third go out from here.
        photoPaths.add(str);
        if (uploadQueue.isEmpty()) {
            picAdapter.addImagePaths(photoPaths);
            hideLoadingDialog();
            uploadDone = true;
        }
        if (!uploadQueue.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(uploadQueue.poll());
            getPresenter().uploadRemarkImage(bitmap);
        }
    }

    /**
     * 根据返回类型决定是否显示图片选择
     *
     * @param type
     */
    @Override
    public void showRemarkType(int type) {
        hideLoadingDialog();
        // Only type 1 enables pictures. The picture control is built here, in either case, because
        // history mode skipped setupPics in initData.
        showPic = type == 1;
        //填充备注图片列表
        setupPics(remarkInfo.getPhotoList());
    }

    /**
     * 通知详情页刷新并关闭页面
     *
     * @param response
     */
    @Override
    public void showRemarkInfo(RemarkInfoBean response) {
        hideLoadingDialog();
        // The refresh event is serialized to JSON and posted on the order-detail refresh tag with
        // this order's uuid and the change-remark type, so a listening detail page reloads before
        // this screen closes.
        EventBusAction.OrderDetailRefreshEventType eventType = new EventBusAction.OrderDetailRefreshEventType();
        eventType.orderUuid = remarkInfo.getOrderUuid();
        eventType.eventType = "eventtype_change_remark";
        String ret = EGsonUtil.getEmptyGson().toJson(eventType);
        //更新详情页面数据
        EventBus.getDefault().post(ret, "action_order_detail_refresh");
        finish();
    }

    //提示成功后保存并退出
    @Override
    public void clearRemark() {
        // Shows the add-success text, then hands the result back through saveAndFinish, which
        // still waits for any picture upload in progress.
        hideLoadingDialog();
        HllToast.showShortToast(getString(StringResourceIds.order_add_lable_success));
        saveAndFinish();
    }

    /**
     * 上传图片失败，继续上传队列中的下一张
     *
     * @param s
     */
    @Override
    public void showRemarkText(String s) {
        // Failure callback for one upload. The failed file is skipped, since nothing is added to
        // photoPaths, and the queue keeps going just as in showRemarkTip.
        HllToast.showAlertToast(s);
        if (uploadQueue.isEmpty()) {
            picAdapter.addImagePaths(photoPaths);
            hideLoadingDialog();
            uploadDone = true;
        }
        if (!uploadQueue.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(uploadQueue.poll());
            getPresenter().uploadRemarkImage(bitmap);
        }
    }

    @Override
    public void showRemarkError(String msg) {
        hideLoadingDialog();
        HllToast.showAlertToast(msg);
    }

    //刷新历史记录列表
    @Override
    public void hideRemarkView() {
        hideLoadingDialog();
        refreshHistoryList();
    }

    //隐藏图片选择并提示
    @Override
    public void showRemarkHint(String hint) {
        hideLoadingDialog();
        // Forces the picture area off and rebuilds the picture control before showing the server's
        // hint.
        showPic = false;
        setupPics(remarkInfo.getPhotoList());
        HllToast.showAlertToast(hint);
    }

    //提示添加标签失败
    @Override
    public void showSubmitSuccess() {
        // Uses hideLoading, not hideLoadingDialog, and shows the add-label-fail text.
        hideLoading();
        HllToast.showShortToast(getString(StringResourceIds.order_add_lable_fail));
    }

    //隐藏标签区域
    @Override
    public void showNoRemark() {
        tableLable.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (picAdapter != null) {
            picAdapter.openGallery();
        }
    }

    /**
     * 刷新历史记录列表
     *
     * @param
     */
    public final void refreshHistoryList() {
        if (remarkList != null) {
            // With no history the list is hidden; a new adapter is created only when there are
            // entries, and the click listener is set again on every refresh.
            if (historyList.size() == 0) {
                remarkList.setVisibility(View.GONE);
            } else {
                remarkList.setVisibility(View.VISIBLE);
                historyAdapter = new RemarkListAdapter(this, historyList);
            }
            remarkList.setAdapter(historyAdapter);
            remarkList.setOnItemClickListener(this::onHistoryItemClick);
        }
    }

    @SensorsDataInstrumented
    private void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        //神策事件埋点：订单备注页-历史记录点击
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "订单备注页");
        map.put("button_name", "历史记录");
        ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);
        // Puts the chosen history text in the note field. The TextWatcher fires, so the length
        // rule, hasChanged and the confirm state all update, and the cursor moves to the end.
        other_tips.setText((String) historyAdapter.getItem(position));
        try {
            other_tips.setSelection(other_tips.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 填充那图片列表
     *
     * @param paths
     */
    public final void setupPics(List<String> paths) {
        if (!showPic) {
            selectPicLl.setVisibility(View.GONE);
        } else {
            selectPicLl.setVisibility(View.VISIBLE);
        }
        // Each call builds a new picture control over the same RecyclerView, replacing the
        // previous one and its callback. Visibility is set independently, so the control exists
        // even while hidden.
        picAdapter = new PicSelectControl2(this, recyclerView, paths, true);

        picAdapter.setCallback(new PicSelectControl2.RemarkCallback() {
            @Override
            public void onImageDeleted() {
                hasChanged = true;
                updateConfirmButton();
            }

            @Override
            public void onMediaSelected(List<LocalMedia> mediaList) {
                hasChanged = true;
                updateConfirmButton();
            }
        });
    }

    /**
     * 填充标签数据
     *
     * @param lablist
     */
    public final void setupLabels(List<RemarkLableInfo.LableInfo> lablist) {
        // The preselected list is stored before the label request so showLabelItems can match
        // against it when the reply arrives.
        lableList = lablist;
        //联网获取标签列表
        getPresenter().loadRemarkLabels(cityId, vehicleId);
        must_labels.setMaxLines(maxLines);
    }

    /**
     * Holds local file paths still waiting to upload; one file is polled and sent per callback, so
     * uploads run one at a time.
     */
    public LinkedBlockingQueue<String> uploadQueue = new LinkedBlockingQueue<>();

    /**
     * 上传图片
     *
     * @param paths
     */
    public void uploadPics(List<String> paths) {
        // Starting a batch clears earlier results and pending files and blocks saveAndFinish until
        // the queue drains through showRemarkTip or showRemarkText.
        uploadDone = false;
        showLoadingDialog();
        photoPaths.clear();
        uploadQueue.clear();
        for (int i = 0; i < paths.size(); i++) {
            uploadQueue.offer(paths.get(i));
        }

        if (!uploadQueue.isEmpty()) {
            HllToast.showShortToast("图片正在上传");
            // Each file is decoded to a Bitmap just before its upload. A null result is only
            // logged and still handed to the presenter.
            Bitmap bitmap = BitmapFactory.decodeFile(uploadQueue.poll());
            if (bitmap == null) {
                HllLog.iOnline("bitmap:"+bitmap);
            }
            if (getPresenter() == null) {
                HllLog.iOnline("getPresenter:"+getPresenter());
                return;
            }
            getPresenter().uploadRemarkImage(bitmap);
        }
    }

    /**
     * 提交备注信息
     */
    public final void submitRemark() {
        List<RemarkLableInfo.LableInfo> selectedInfo = must_labels.getSelectLabelDatas();
        StringBuilder lable = new StringBuilder();
        for (RemarkLableInfo.LableInfo info : selectedInfo) {
            // Builds the tracking tag by putting " | " before each label name; labels A and B give
            // " | A | B".
            lable.append(" | ").append(info.getName());
        }
        String content = Objects.requireNonNull(other_tips.getText()).toString().trim();
        List<String> netUrl = new ArrayList<>();
        // Picture paths default to an empty list when there is no picture control or it has no
        // paths, so is_pic reports "0".
        if(picAdapter != null && picAdapter.getPaths()!=null) {
            netUrl = picAdapter.getPaths();
        }

        //神策事件埋点：订单备注页-确认点击
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name","订单备注页");
        map.put("button_name","确认");
        map.put("is_empty", EStringUtil.isEmpty(content)? "1":"0");
        map.put("is_pic", netUrl.size() == 0? "0":"1");
        map.put("tag", lable.toString());
        map.put("content", content);
        ESensorsDataUtil.reportSensorsData("ep_order_remark_confirm_click", map);

        if (waitForReply || fromNewDetail) {
            for (RemarkLableInfo.LableInfo info : selectedInfo) {
                // Label ids are strings parsed as long requirement ids; a non-numeric id throws
                // NumberFormatException before anything is submitted.
                info.setRequirement_id(Long.parseLong(info.getId()));
            }
            showLoadingDialog();
            // The new bean carries the current pictures, selected labels and trimmed note under
            // the original order uuid; its reply is expected in showRemarkInfo or showRemarkError.
            RemarkInfoBean remarkInfoBean = new RemarkInfoBean(netUrl, selectedInfo, content,
                    remarkInfo.getOrderUuid());
            HllLog.e("remarkInfoBean:netUrl+" + netUrl.toString());
            HllLog.e("remarkInfoBean:lableInfoList+" + selectedInfo.toString());
            HllLog.e("remarkInfoBean:otherTips+" + content);
            HllLog.e("remarkInfoBean:getOrderUuid+" + remarkInfo.getOrderUuid());
            //保存信息
            mPresenter.submitRemark(remarkInfoBean);
        } else {
            // An empty note goes straight to saveAndFinish; a non-empty note is first sent to the
            // presenter's saveRemark.
            if (StringUtil.isEmpty(content)) {
                saveAndFinish();
            } else {
                //保存补充说明
                getPresenter().saveRemark(content);
            }
        }

    }

    public final void saveAndFinish() {
        // Closing during an upload would post an incomplete photo list, so the user gets the
        // still-loading toast and stays on the screen.
        if (!uploadDone) {
            HllToast.showShortToast(getString(StringResourceIds.order_loading_picture));
            return;
        }
        SaveSuccessBean saveSuccessBean = new SaveSuccessBean();
        // Posts the untrimmed note text with the current paths and selected labels for whichever
        // page is listening on the save-success tag.
        saveSuccessBean.setPhotoList(picAdapter.getPaths());
        saveSuccessBean.setLableList(must_labels.getSelectLabelDatas());
        saveSuccessBean.setRemark(other_tips.getText().toString());
        EventBus.getDefault().post(saveSuccessBean, "event_save_remark_success");
        finish();
    }

    public void updateConfirmButton() {
        // Can run before the views are bound or while the text is null; in that case the button
        // state is left as it is.
        if (other_tips == null || other_tips.getText() == null) {
            return;
        }

        String remark = other_tips.getText().toString().trim();
        // Example: 200 trimmed characters keeps confirm enabled and tinted; 201 disables it and
        // switches to the disabled tint.
        if (remark.length() > maxLength) {
            mConfirm.setEnabled(false);
            EConomicUtil.setEconomicBackgroundTintList(this, mConfirm, false);
        } else {
            mConfirm.setEnabled(true);
            EConomicUtil.setEconomicBackgroundTintList(this, mConfirm, true);
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Only the confirm button is registered with this listener in the shown code.
        if (view == mConfirm) {
            submitRemark();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies from the app-level component, with the activity
        // itself passed as the module.
        NewRemarkComponent2
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        ViewNavigator.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewNavigator.hideLoading(this);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        ViewNavigator.startActivity(this,intent);
    }


    @Override
    public void killMyself() {
        ViewNavigator.killMyself(this);
    }

    /**
     * Exposes the injected presenter; uploadPics checks it for null before uploading.
     */
    public NewRemarkPresenter getPresenter() {
        return mPresenter;
    }

}
