/*
 * Builds and runs an order-remark bottom sheet with free text capped at 200 trimmed characters,
 * optional preset labels, optional upload of up to five photos and a tappable history list. The
 * constructor inflates the body view, then initInput, bindListeners and initLabels wire it up.
 * show2 then wraps that body in a titled sheet whose two callbacks lead to the close flow and to
 * saveRemark. The text watcher, label callbacks and photo callbacks share the fields remarkChanged
 * and photosReady, which decide how closing and saving behave. saveRemark hands the result to the
 * RemarkListener when an order UUID is set and otherwise posts it on the EventBus.
 */
package app.pop.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import app.bottomsheet.TitledBottomSheet;
import app.dialog4.BottomSheetDialog;
import app.dialog4.DialogOptions;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.FlowLayoutManager;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.HistoryInputAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.SaveSuccessBean;
import com.wellaria.zenverex.eclient.module_order.customview.OrderPhotoUploader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import order.databinding.RemarkSheetBindingBase;

import org.simple.eventbus.EventBus;

public class OrderRemarkDialog extends TitledBottomSheet {

    /**
     * Receives the result of the sheet. onRemarkTextSaved fires only when the trimmed text is
     * non-empty.
     */
    public interface RemarkListener {
        void onRemarkConfirmed(RemarkInfoBean info);
        void onPhotoUploaded(PhotoInfo photo);
        void onRemarkTextSaved(String text);
    }
 
    public final RemarkSheetBindingBase binding;
    public final AppCompatActivity activity;
    public HistoryInputAdapter historyAdapter;
    /**
     * Fixed at construction and decides whether initInput creates photoSelector. Without
     * photoSelector, every photo path in this class does nothing.
     */
    public boolean showPhotos;
    public boolean bigCar;
    public boolean economicVersion;
    /**
     * Becomes false when a photo is added and true again in onPhotoResult, whatever the outcome.
     * While false, saveRemark shows a toast and saves nothing.
     */
    public boolean photosReady;

    public String orderUuid;
    public String title;
    public String positiveText;
    public RemarkListener listener;
    /**
     * Stays null unless restorePhotos succeeds, and while it is null updatePhotoAt ignores every
     * add and removal.
     */
    public List<String> photoUrls;
    public OrderPhotoUploader photoSelector;
    /**
     * Set by text edits, label clicks and photo changes. onCloseRequested reads it to choose
     * between closing at once and asking whether to save.
     */
    public boolean remarkChanged;
    public int currentLength;
    public int maxLength;
    public View rootView2;
    public TextWatcher textWatcher;
    public List<RemarkLableInfo.LableInfo> labelList;
    public RemarkInfoBean remarkInfo;
    /**
     * Holds the sheet returned by show2, so dismiss can close it as well.
     */
    public DialogInterface confirmDialog;

    public OrderRemarkDialog(AppCompatActivity activity,
                             RemarkInfoBean remarkInfo,
                             List<RemarkLableInfo.LableInfo> predefinedLabels,
                             int carType, boolean showPhotos) {
        super(activity);
        AppMethodBeat.i(4811606);
        // These defaults are set before the watcher exists and before initInput runs, because
        // filling the input fires the watcher, which reads maxLength.
        this.maxLength = 200;
        this.remarkChanged = false;
        this.currentLength = 0;
        this.photosReady = true;
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(4826286);
                // Counts the trimmed text, so leading and trailing spaces never count toward the
                // limit.
                String text = s.toString().trim();
                currentLength = text.length();
                if (text.length() > maxLength) {
                    updateCounter(true);
                    // A 205-character paste is cut to its first 200 trimmed characters. This
                    // setText fires the watcher again, which then takes the equal branch and shows
                    // "200" while the red colour and tip stay on screen.
                    binding.etInput.setText(text.substring(0, maxLength));
                    binding.etInput.setSelection(binding.etInput.getText().length());
                    HllToast.showShortToast(getContext().getString(StringResourceIds.cause_at_most_number, maxLength));
                } else if (text.length() < maxLength) {
                    updateCounter(false);
                } else {
                    // At exactly the limit only the number changes, so the counter keeps the
                    // colour and tip visibility it had before.
                    binding.outNum.setText("" + maxLength);
                }
                AppMethodBeat.o(4826286);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit counts as a change, including the programmatic setText in initInput.
                // initInput clears the flag again afterwards.
                remarkChanged = true;
            }
        };
        this.rootView2 = LayoutInflater.from(activity).inflate(LayoutRes2.sheet_remark_view, null);
        this.binding = RemarkSheetBindingBase.bind(rootView2);
        this.activity = activity;
        this.labelList = predefinedLabels;
        this.remarkInfo = remarkInfo;
        // Only carType 1 counts as a big car, and the flag only picks the input hint.
        this.bigCar = carType == 1;
        this.showPhotos = showPhotos;
        // Reads the flag from the default key-value store and treats a missing key as false. When
        // true, initInput restyles the labels.
        this.economicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        // initInput must come after binding is assigned, because it attaches the watcher and fills
        // binding.etInput.
        initInput();
        bindListeners();
        initLabels();
        AppMethodBeat.o(4811606);
    }

    public final void initInput() {
        AppMethodBeat.i(972330838);
        binding.etInput.addTextChangedListener(textWatcher);
        // Fills in the existing remark. The watcher was attached just before, so an over-long
        // stored remark is truncated here too.
        binding.etInput.setText(remarkInfo.getRemark());
        binding.etInput.setHint(getContext().getString(bigCar ? StringResourceIds.big_car_tips : StringResourceIds.small_car_tips));
        // Puts the cursor after the last character of the text now in the box.
        binding.etInput.setSelection(binding.etInput.getText().length());
        if (showPhotos) {
            photoSelector = new OrderPhotoUploader(activity, binding.hllUploadImage);
            photoSelector.setAllowReplace(false);
            binding.hllUploadImage.setUploadSizeText(" ");
            binding.hllUploadImage.setUploadReplaceText(" ");
            binding.hllUploadImage.setMaxLineNumber(5);
            binding.hllUploadImage.setMaxNumber(5);
            binding.hllUploadImage.setAddRight(true);
            binding.hllUploadImage.setMaxHideAdd(true);
            // The uploader and its view are both limited to five images, the same figure
            // refreshUploadTip shows as the denominator.
            photoSelector.setMaxSelectNum(5);
            photoSelector.setNetImages(remarkInfo.getPhotoList().toArray(new String[0]));
            photoSelector.setListener(new OrderPhotoUploader.PhotoUploadListener() {
                @Override
                public void onPhotoAdded(PhotoInfo photo) {
                    AppMethodBeat.i(4549491);
                    if (listener != null) {
                        listener.onPhotoUploaded(photo);
                    }
                    remarkChanged = true;
                    // The save stays blocked until onPhotoResult reports the outcome of this
                    // upload.
                    photosReady = false;
                    trackButtonClick("上传图片");
                    refreshUploadTip();
                    AppMethodBeat.o(4549491);
                }
                @Override
                public void onPhotoDeleted(int index) {
                    AppMethodBeat.i(4591884);
                    remarkChanged = true;
                    trackButtonClick("删除图片");
                    refreshUploadTip();
                    // An empty url tells updatePhotoAt to remove the entry at index instead of
                    // appending.
                    updatePhotoAt("", index);
                    AppMethodBeat.o(4591884);
                }
            });
        }
        binding.hllUploadImage.setVisibility(showPhotos ? View.VISIBLE : View.GONE);
        // Clears the flag set by the initial setText, so opening and closing without edits asks
        // nothing.
        remarkChanged = false;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "订单备注页");
        ESensorsDataUtil.reportSensorsData("ep_order_remark_expo", map);
        if (economicVersion) {
            binding.mustLabels.setLabelTextColor(
                AppCompatResources.getColorStateList(getContext(),
                    ColorResources.color_selector_economic));
            binding.mustLabels.setLabelBackgroundDrawable(
                getContext().getDrawable(DrawableIds.label_bg_economic_radius_6dp));
        }
        AppMethodBeat.o(972330838);
    }
 
    @Override
    public void show2() {
        AppMethodBeat.i(4822448);
        TitledBottomSheet.Builder builder = TitledBottomSheet.createBuilder(activity);
        // An empty or null title or positiveText falls back to built-in default text.
        String dialogTitle = EStringUtil.isEmpty(title) ? "订单备注" : title;
        OrderRemarkDialog self = this;
        confirmDialog = ((TitledBottomSheet.Builder) builder
            .setTitle2(dialogTitle)
            .setDismissListener(d -> self.onCancelClick(d))
            .setTitle(EStringUtil.isEmpty(positiveText) ? "确定" : positiveText))
            .setCancelListener(d -> self.onConfirmClick(d))
            .setBodyView(rootView2)
            .show();
        // Runs after the sheet is shown so the tip counts the photos preloaded in initInput.
        refreshUploadTip();
        AppMethodBeat.o(4822448);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(4814827);
        // Closes this sheet and the wrapping sheet from show2. The null check covers a dismiss
        // before show2 was ever called.
        super.dismiss();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        AppMethodBeat.o(4814827);
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void showUploadArea(boolean visible) {
        AppMethodBeat.i(4830256);
        binding.hllUploadImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4830256);
    }

    public void onPhotoResult(PhotoInfo photo, boolean success) {
        AppMethodBeat.i(4816354);
        if (photoSelector != null) {
            // The uploader is told about every result, and photosReady turns true even on failure
            // so saving is not blocked forever.
            photoSelector.onUploadResult(photo, success);
            photosReady = true;
            if (success) {
                refreshUploadTip();
                // A non-empty url always appends, so the index 0 here has no effect.
                updatePhotoAt(photo.getNetUrl(), 0);
            }
        }
        AppMethodBeat.o(4816354);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void refreshUploadTip() {
        AppMethodBeat.i(4565700);
        if (photoSelector != null) {
            int count = photoSelector.getNetUrls().length;
            // Shows the uploaded count over five, for example "3/5" for three images, and
            // placeholder text when there are none.
            binding.hllUploadImage.setUploadTipText(count > 0 ? count + "/5" : "上传照片");
        }
        AppMethodBeat.o(4565700);
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }

    public final Context getContext() {
        return activity;
    }

    public void trackButtonClick(String buttonName) {
        AppMethodBeat.i(4811370);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "订单备注页");
        map.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);
        AppMethodBeat.o(4811370);
    }

    public void restorePhotos(List<String> photos) {
        AppMethodBeat.i(818520128);
        // Does nothing without an uploader, with a null or empty list, or without remarkInfo.
        if (photoSelector != null && photos != null && photos.size() > 0 && remarkInfo != null) {
            // Replaces the shown images only when the count matches the remark's stored list.
            // photoUrls then points at that stored list, which saveRemark can prefer over the
            // uploader's own URLs.
            if (remarkInfo.getPhotoList() != null && remarkInfo.getPhotoList().size() == photos.size()) {
                binding.hllUploadImage.clearItems();
                photoSelector.setNetImages(photos.toArray(new String[0]));
                photoUrls = remarkInfo.getPhotoList();
            }
        }
        AppMethodBeat.o(818520128);
    }

    /**
     * Returns the positions in allLabels whose name appears among the selected labels, in
     * allLabels order. For example, all [A,B,C] with selected [C,A] gives [0,2]. Duplicate names
     * in allLabels each yield their own index, and an empty selection gives an empty list.
     */
    public static List<Integer> matchLabelIndexes(List<RemarkLableInfo.LableInfo> selectedLabels, 
                                                   List<RemarkLableInfo.LableInfo> allLabels) {
        AppMethodBeat.i(577646882);
        List<Integer> indexes = new ArrayList<>();
        List<String> selectedNames = new ArrayList<>();
        List<String> allNames = new ArrayList<>();
        for (RemarkLableInfo.LableInfo label : selectedLabels) {
            selectedNames.add(label.getName());
        }
        for (RemarkLableInfo.LableInfo label : allLabels) {
            allNames.add(label.getName());
        }
        for (int i = 0; i < allNames.size(); i++) {
            if (selectedNames.contains(allNames.get(i))) {
                indexes.add(i);
            }
        }
        AppMethodBeat.o(577646882);
        return indexes;
    }

    /**
     * Routes the input's click, focus and touch events to the private handlers below.
     */
    public final void bindListeners() {
        AppMethodBeat.i(4591887);
        OrderRemarkDialog self = this;
        
        binding.etInput.setOnClickListener(v -> self.onEditClick(v));
        binding.etInput.setOnFocusChangeListener((v, hasFocus) -> self.onEditFocusChange(v, hasFocus));
        binding.etInput.setOnTouchListener((v, event) -> self.onEditTouch(v, event));
        
        AppMethodBeat.o(4591887);
    }

    public void setHistory(List<String> history) {
        AppMethodBeat.i(1739944780);
        // A null or empty history hides both the heading and the list.
        if (history == null || history.size() == 0) {
            binding.tvHistoryRemark.setVisibility(View.GONE);
            binding.remarkList.setVisibility(View.GONE);
        } else {
            binding.tvHistoryRemark.setVisibility(View.VISIBLE);
            binding.remarkList.setVisibility(View.VISIBLE);
            // Shows at most the first 20 entries. subList is a view backed by the caller's list,
            // not a copy.
            if (history.size() <= 20) {
                historyAdapter = new HistoryInputAdapter(history);
            } else {
                historyAdapter = new HistoryInputAdapter(history.subList(0, 20));
            }
            binding.remarkList.setLayoutManager(new FlowLayoutManager(100, 100, null));
            binding.remarkList.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener((adapter, view, position) ->
                onHistoryItemClick(adapter, view, position));
        }
        AppMethodBeat.o(1739944780);
    }

    public final void initLabels() {
        AppMethodBeat.i(1685104065);
        // A null or empty label list hides the label view, and no selection is restored.
        if (labelList == null || labelList.size() < 1) {
            binding.mustLabels.setVisibility(View.GONE);
        } else {
            binding.mustLabels.setVisibility(View.VISIBLE);
            binding.mustLabels.setSelectedTextBold(true);
            binding.mustLabels.setLabels(labelList, (view, position, data) -> 
                labelText(view, position, data));
            // Preselects labels by matching names from the stored remark, not by object identity.
            List<Integer> selectedIndexes = matchLabelIndexes(
                remarkInfo.getLableList(), labelList);
            binding.mustLabels.setSelects(selectedIndexes);
            binding.mustLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    AppMethodBeat.i(1564284619);
                    remarkChanged = true;
                    trackButtonClick("备注标签");
                    AppMethodBeat.o(1564284619);
                }
            });
        }
        AppMethodBeat.o(1685104065);
    }

    /**
     * Shows the current trimmed length. Red colour and the limit tip appear only when inputMaxText
     * is true; otherwise the colour is grey and the tip is hidden.
     */
    public final void updateCounter(boolean inputMaxText) {
        AppMethodBeat.i(1410896307);
        binding.outNum.setText("" + currentLength);
        binding.outNum.setTextColor(getContext().getColor(
            inputMaxText ? ColorResources.color_red_text 
                         : ColorResources.color_third_text));
        binding.outNumTips.setText("最多输入" + maxLength + "字");
        binding.outNumTips.setVisibility(inputMaxText ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(1410896307);
    }

    public final void saveRemark() {
        AppMethodBeat.i(4814820);
        List<RemarkLableInfo.LableInfo> selectedLabels = binding.mustLabels.getSelectLabelDatas();
        StringBuilder labelLog = new StringBuilder();
        for (RemarkLableInfo.LableInfo label : selectedLabels) {
            // Joins the label names into a string such as " | A | B" for the analytics tag field.
            labelLog.append(" | ").append(label.getName());
        }
        String otherTips = Objects.requireNonNull(binding.etInput.getText()).toString().trim();
        String[] photoUrls = new String[0];
        if (photoSelector != null && photoSelector.getNetUrls() != null) {
            photoUrls = photoSelector.getNetUrls();
            // When restorePhotos set photoUrls and its size still equals the uploader's URL count,
            // that list is sent in place of the uploader's array.
            if (this.photoUrls != null 
                    && this.photoUrls.size() == photoSelector.getNetUrls().length) {
                photoUrls = this.photoUrls.toArray(new String[0]);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "订单备注页");
        map.put("button_name", "确认");
        map.put("is_empty", EStringUtil.isEmpty(otherTips) ? "1" : "0");
        map.put("is_pic", photoUrls.length == 0 ? "0" : "1");
        map.put("tag", labelLog.toString());
        map.put("content", otherTips);
        // Analytics are reported before the readiness check, so a save blocked by a pending upload
        // is still reported.
        ESensorsDataUtil.reportSensorsData("ep_order_remark_confirm_click", map);
        if (!photosReady) {
            HllToast.showShortToast(getContext().getString(StringResourceIds.order_loading_picture));
            // The early return closes the method-timing pair opened at entry, like every other
            // exit here.
            AppMethodBeat.o(4814820);
            return;
        }
        if (!EStringUtil.isEmpty(orderUuid)) {
            for (RemarkLableInfo.LableInfo label : selectedLabels) {
                // Long.parseLong throws NumberFormatException if a selected label's id is not a
                // decimal number.
                label.setRequirement_id(Long.parseLong(label.getId()));
            }
            RemarkInfoBean result = new RemarkInfoBean(
                Arrays.asList(photoUrls), selectedLabels, otherTips, orderUuid);
            HllLog.e("remarkInfoBean:netUrl+" + Arrays.toString(photoUrls)
                    + " lableInfoList:" + selectedLabels.toString()
                    + " otherTips:" + otherTips
                    + " OrderUuid:" + orderUuid);
            if (listener != null) {
                listener.onRemarkConfirmed(result);
                if (!EStringUtil.isEmpty(otherTips)) {
                    listener.onRemarkTextSaved(otherTips);
                }
            }
            dismiss();
        } else {
            // Without an order UUID the result is posted on the EventBus under this tag, and the
            // listener only gets the text callback.
            SaveSuccessBean saveSuccessBean = new SaveSuccessBean();
            saveSuccessBean.setPhotoList(Arrays.asList(photoUrls));
            saveSuccessBean.setLableList(binding.mustLabels.getSelectLabelDatas());
            saveSuccessBean.setRemark(otherTips);
            if (!EStringUtil.isEmpty(otherTips) && listener != null) {
                listener.onRemarkTextSaved(otherTips);
            }
            EventBus.getDefault().post(saveSuccessBean, "event_save_remark_success");
            dismiss();
        }
        AppMethodBeat.o(4814820);
    }

    /**
     * An empty url removes the entry at index when index is within range, and otherwise nothing
     * happens. A non-empty url is always appended to the end.
     */
    public final void updatePhotoAt(String url, int index) {
        AppMethodBeat.i(4562988);
        if (photoUrls != null) {
            if (EStringUtil.isEmpty(url)) {
                if (photoUrls.size() > index) {
                    photoUrls.remove(index);
                }
            } else {
                photoUrls.add(url);
            }
        }
        AppMethodBeat.o(4562988);
    }

    public final void onCloseRequested() {
        AppMethodBeat.i(4787608);
        // Closes at once when nothing was edited since initInput.
        if (!remarkChanged) {
            dismiss();
            AppMethodBeat.o(4787608);
            return;
        }
        OrderRemarkDialog self = this;
        
        // Asks whether to keep the changes: the -2 option discards and closes, and the -1 option
        // saves.
        BottomSheetDialog.newBuilder(getContext())
            .setTitle(getContext().getString(StringResourceIds.is_save_info_remark))
            .addOption(new DialogOptions.Option(-2, "不保存",
                (dialog, i, o) -> self.onDiscardClick(dialog, i, o)))
            .addOption(new DialogOptions.Option(-1, "保存",
                (dialog, i, o) -> self.onSaveClick(dialog, i, o)))
            .build()
            .show();
        AppMethodBeat.o(4787608);
    }
    
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4793491);
        trackButtonClick("历史记录");
        // Filling the box fires the watcher, so a history entry over 200 characters is truncated
        // and the change flag is set.
        binding.etInput.setText((String) adapter.getItem(position));
        try {
            binding.etInput.setSelection(binding.etInput.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4793491);
    }
    
    private void onDiscardClick(DialogInterface dialog, int which, Object param) {
        AppMethodBeat.i(4467302);
        // Closes the prompt first and then this sheet.
        dialog.dismiss();
        dismiss();
        AppMethodBeat.o(4467302);
    }
    
    private void onSaveClick(DialogInterface dialog, int which, Object param) {
        AppMethodBeat.i(1243646164);
        dialog.dismiss();
        // If a photo is still uploading, saveRemark only shows a toast, so the remark sheet stays
        // open.
        saveRemark();
        AppMethodBeat.o(1243646164);
    }
    
    private void onConfirmClick(DialogInterface dialog) {
        AppMethodBeat.i(4374784);
        saveRemark();
        AppMethodBeat.o(4374784);
    }
    
    private void onCancelClick(DialogInterface dialog) {
        AppMethodBeat.i(4319124);
        onCloseRequested();
        AppMethodBeat.o(4319124);
    }
    
    private boolean onEditTouch(View v, MotionEvent event) {
        AppMethodBeat.i(4613661);
        // MotionEvent action 1 is ACTION_UP, so the tap is tracked once per release.
        if (event.getAction() == 1) {
            trackButtonClick("输入框");
        }
        if (v.getId() == ViewIds.et_input) {
            // Hand scrolling back to the parent once the input reaches its top or bottom edge
            boolean canScrollUp = !v.canScrollVertically(1);
            boolean canScrollDown = !v.canScrollVertically(-1);
            // Lets the parent take over when a press starts at the bottom edge or a release ends
            // at the top edge. In every other case the input keeps the gesture so it can scroll
            // its own text.
            if ((canScrollUp && event.getAction() == 0)
                    || (canScrollDown && event.getAction() == 1)) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            AppMethodBeat.o(4613661);
            // Returning false leaves the event to the input's normal handling, such as cursor
            // placement.
            return false;
        }
        AppMethodBeat.o(4613661);
        return false;
    }
    
    private void onEditFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(678099374);
        if (hasFocus) {
            // Reports a click event for the input each time it gains focus.
            SensorsDataAPI.sharedInstance().trackViewAppClick(binding.etInput);
        }
        AppMethodBeat.o(678099374);
    }
    
    public final void onEditClick(View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        // Tapping the input scrolls the body back to its top.
        scrollToTop(v);
    }
    
    /**
     * Each label shows its name as text, and the view and position are ignored.
     */
    public static CharSequence labelText(TextView label, int position, RemarkLableInfo.LableInfo info) {
        AppMethodBeat.i(4801400);
        String name = info.getName();
        AppMethodBeat.o(4801400);
        return name;
    }

    @SensorsDataInstrumented
    private void scrollToTop(View v) {
        AppMethodBeat.i(4821236);
        binding.nestedScrollView.scrollTo(0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4821236);
    }
}
