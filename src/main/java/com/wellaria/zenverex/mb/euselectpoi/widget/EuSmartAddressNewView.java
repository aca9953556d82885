/*
 * A smart-address input card that takes pasted or typed text, sends it to an address-analysis
 * endpoint and passes the parsed result to a SmartAddressCallback. The view has two layouts: a
 * compact paste layout (edit box and a "粘贴识别" button in one row) when the box is empty and
 * unfocused, and a stacked input layout (edit box above a "识别" button) while focused. Focus
 * changes and text changes move it between these layouts, and the confirm button picks its action
 * from its current label. Text from setPasteText reaches analyzeAddress through a main-looper
 * Handler, so its failures stay silent, while manual clicks show loading and toasts. Each public
 * and private method pairs AppMethodBeat.i with an AppMethodBeat.o carrying the same id on every
 * exit path.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget;

import map.sdk.MapLogger;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.ClipboardUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.mapbusiness.utils.TextLineSpacingUtils;
import com.wellaria.zenverex.mb.commom.widget.TwoButtonDialogNew;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddressTracker;
import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;
import com.wellaria.zenverex.mb.widget.BoldEditView;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 智能地址识别控件
 */
public class EuSmartAddressNewView extends FrameLayout {
    private final String logTag = "EuSmartAddressView";
    /**
     * Preference key for a boolean that is set to true once the user accepts the clipboard dialog;
     * until then, tapping "粘贴识别" shows the dialog instead of pasting.
     */
    private final String accreditKey = "GET_CLIP_TEXT_ACCREDIT";

    /**
     * Preference key where the current time in milliseconds is stored each time the clipboard
     * dialog is dismissed.
     */
    private final String clipTimeKey = "GET_CLIP_TEXT_TIME";
    private View rootView;
    private BoldTextView clearBtn;
    private BoldTextView confirmBtn;
    private BoldEditView editView;
    private View hintView;
    private Context context;
    private TwoButtonDialogNew dialog;
    /**
     * Padding sizes converted to pixels once: horizontalPadding pads the root on the sides (and on
     * all four sides in input layout), verticalPadding pads the edit box top and bottom in paste
     * layout, and lineSpacing is the extra line gap used while the box is focused and empty.
     */
    private final int horizontalPadding = OrderStringRes.dp(16.0f);
    private final int verticalPadding = OrderStringRes.dp(19.0f);
    private final float lineSpacing = OrderStringRes.dp(8.0f);

    private String pasteText;

    /**
     * Only picks the toast_type label sent with the failure-toast tracking event: true gives the
     * select-address label, false gives the address-book label.
     */
    private boolean addAddress = true;

    /**
     * Sent to the server as the "type" parameter after adding one, so 0 becomes "1".
     */
    private int fromIndex;
    private String epId;

    /**
     * Runs on the main looper, so setPasteText can post from any thread and analyzeAddress and the
     * text edits still run on the main thread; onDetachedFromWindow clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            AppMethodBeat.i(4440787);
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1001 carries the text from setPasteText and starts a silent
                // clipboard-mode analysis.
                case 1001:
                    final String pasteText = (String) msg.obj;
                    analyzeAddress(pasteText, true);
                    break;
                // Message 1002 comes from the key listener when backspace is pressed with the
                // cursor at position 0, and removes the first character of the text, if there is
                // one.
                case 1002:
                    try {
                        Editable pasteText1 = editView.getText();
                        if (null != pasteText1 && pasteText1.length() > 0) {
                            pasteText1.delete(0, 1);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            AppMethodBeat.o(4440787);
        }
    };

    /**
     * The host's hooks: loading start and end fire only for manual recognition,
     * onAddressRecognized fires for both sources, and onRecognizeFailed fires only for manual
     * requests that get a non-zero ret.
     */
    public interface SmartAddressCallback {
        void onLoadingStart();

        void onLoadingEnd();

        /**
         * @param fromClipboard 是否来自剪贴板自动识别
         */
        void onAddressRecognized(String originQuery, SmartAddressInfo item, boolean fromClipboard);

        /**
         * 用户主动识别失败
         */
        void onRecognizeFailed();

        /**
         * 点击 识别/清空 按钮时回调，传按钮文字
         */
        void onButtonClick(String buttonText);
    }

    private SmartAddressCallback listener;

    public EuSmartAddressNewView(@NonNull Context context) {
        this(context, null);
    }

    public EuSmartAddressNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        AppMethodBeat.i(4496843);
        initView(context);
        AppMethodBeat.o(4496843);
    }

    /**
     * Returns the text last saved by a clear or confirm click, or an empty string if nothing was
     * saved yet.
     */
    public String getPasteViewContent() {
        AppMethodBeat.i(1427342415);
        String stringOr = PrefsHelper.getDefault().getStringOr("MAP_USER_LAST_READ_PARSE_CONTENT_IN_SMART_ADDRESS_VIEW", "");
        AppMethodBeat.o(1427342415);
        return stringOr;
    }

    /**
     * Dropping pending messages stops a queued 1001 from starting a request, or a queued 1002 from
     * editing the text, after the view has left the window.
     */
    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4451384);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
        AppMethodBeat.o(4451384);
    }

    /**
     * Text under 4 characters is ignored, the same minimum that a manual click enforces; for
     * example "abc" is dropped and "abcd" is posted as message 1001 with fromClipboard true.
     */
    public void setPasteText(@NonNull String pasteText) {
        AppMethodBeat.i(4462858);
        if (TextUtils.isEmpty(pasteText) || pasteText.length() < 4) {
            AppMethodBeat.o(4462858);
            return;
        }
        this.pasteText = pasteText;
        handler.obtainMessage(1001, pasteText).sendToTarget();
        AppMethodBeat.o(4462858);
    }

    @Override
    public void setVisibility(int visibility) {
        AppMethodBeat.i(4503411);
        super.setVisibility(visibility);
        AppMethodBeat.o(4503411);
    }

    /**
     * Puts the edit box and the button side by side, both centred vertically in the parent, with
     * the box ending at the button's left edge. It removes the button's top margin, hides the
     * clear button and sets the label "粘贴识别", which the confirm click handler checks to choose the
     * paste path.
     */
    private void applyPasteLayout() {
        AppMethodBeat.i(4562518);
        ViewGroup.LayoutParams params = editView.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) params;
            cParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            cParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            cParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.rightToLeft = confirmBtn.getId();
            editView.setLayoutParams(cParams);
        }
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) confirmBtn.getLayoutParams();
        if (mParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) mParams;
            cParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            cParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.leftToRight = editView.getId();
            mParams.topMargin = 0;
            confirmBtn.setLayoutParams(mParams);
        }
        editView.setPadding(0, verticalPadding, 0, verticalPadding);
        rootView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        confirmBtn.setText("粘贴识别");
        confirmBtn.setEnabled(true);
        editView.setMinHeight(0);
        clearBtn.setVisibility(GONE);
        AppMethodBeat.o(4562518);
    }

    /**
     * Asks ClipboardUtils for clipboard text with the argument 200. If none is found it shows a
     * toast; otherwise it fills the box, which fires afterTextChanged, then requests focus, which
     * switches to the input layout through onEditFocusChanged, and puts the cursor at the end.
     */
    private void pasteClipboardText() {
        AppMethodBeat.i(4562530);
        CharSequence charSequence = ClipboardUtils.getPasteText(200);
        String content = charSequence == null ? "" : charSequence.toString();
        if (TextUtils.isEmpty(content)) {
            CustomToast.showToastInMiddle(context, "请先复制地址，再识别");
        } else {
            editView.setText(content);
            editView.requestFocus();
            editView.setSelection(content.length());
        }
        AppMethodBeat.o(4562530);
    }

    /**
     * Stacks the edit box above the button with a 20dp gap, with the button anchored to the
     * parent's bottom right. Both buttons are enabled only when the box has text, so an empty
     * focused box cannot be submitted or cleared.
     */
    private void applyInputLayout() {
        AppMethodBeat.i(4562504);
        ViewGroup.LayoutParams params = editView.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) params;
            cParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            cParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            cParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.bottomToTop = confirmBtn.getId();
            editView.setLayoutParams(cParams);
        }
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) confirmBtn.getLayoutParams();
        if (mParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) mParams;
            cParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            cParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            cParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            cParams.topToBottom = editView.getId();
            mParams.topMargin = OrderStringRes.dp(20.0f);
            confirmBtn.setLayoutParams(mParams);
        }
        editView.setPadding(0, 0, 0, 0);
        rootView.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        confirmBtn.setText("识别");
        editView.setMinHeight(OrderStringRes.dp(41.0f));
        confirmBtn.setEnabled(editView.length() > 0);
        clearBtn.setEnabled(editView.length() > 0);
        AppMethodBeat.o(4562504);
    }

    public void clearInput() {
        AppMethodBeat.i(4562498);
        if (null != editView) {
            editView.setText("");
        }
        AppMethodBeat.o(4562498);
    }

    public void clearEditFocus() {
        AppMethodBeat.i(4562519);
        if (null != editView) {
            editView.clearFocus();
        }
        AppMethodBeat.o(4562519);
    }

    /**
     * Builds and posts the analysis request. It returns without any callback when no delegate is
     * configured or the query is longer than 200 characters. The response is handled on the
     * ServiceCallback below, and loading start and loading end are both gated on fromClipboard
     * being false so they stay paired.
     */
    private void analyzeAddress(@NonNull final String originQuery, final boolean fromClipboard) {
        AppMethodBeat.i(1597664722);
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        if (null == delegate) {
            AppMethodBeat.o(1597664722);
            return;
        }
        if (originQuery.length() > 200) {
            AppMethodBeat.o(1597664722);
            return;
        }

        MapLogger.getInstance().logInfoOffline(logTag, "addressAnalysis/v2 request isClipboard = " + fromClipboard);

        final HLLLocation lastLocation = HLLLocationClient.getLastLocation();
        final Map<String, String> params = new HashMap<>(8);
        // The query is URL-encoded; it is sent with city_id, lat and lon when a last location is
        // known, type, and ep_id when set, all through addHeaders.
        params.put("query", URLEncoder.encode(originQuery));
        params.put("city_id", delegate.getCityId());
        if (null != lastLocation) {
            params.put("lat", String.valueOf(lastLocation.getLatitude()));
            params.put("lon", String.valueOf(lastLocation.getLongitude()));
        }
        // For example, fromIndex 2 is sent as type "3".
        params.put("type", String.valueOf(fromIndex + 1));
        if (!TextUtils.isEmpty(epId)) {
            params.put("ep_id", epId);
        }
        ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(delegate.getAppSource())
                .setBaseUrl(resolveApiHost(delegate.getApiUrl()) + "/lbs-map/v2/addressAnalysis")
                .setToken(delegate.getToken())
                .addHeaders(params)
                .setDriverMd5(delegate.getUserMd5())
                .setEncryptResponse(true)
                .build2();
        if (!fromClipboard && null != listener) {
            //剪贴板自动识别时，不显示loading
            listener.onLoadingStart();
        }
        serviceApi.postRequest(new ServiceCallback<SmartAddressInfo>() {
            @Override
            public void onServiceCallback(int requestCode, int ret, JsonResult jsonResult, SmartAddressInfo item) {
                AppMethodBeat.i(4456616);
                handleResponse(requestCode, ret, jsonResult, item);
                AppMethodBeat.o(4456616);
            }

            @Override
            public void onServiceCancel(int requestCode) {
                CallbackDispatcher.dispatch(this, requestCode);
            }

            // ret 0 with getIsAddress() == 0 counts as "not an address": manual requests show a
            // toast and send a tracking event, and clipboard requests do nothing. Any other ret 0
            // result, including a null item, goes to onAddressRecognized. If no listener is set, a
            // ret 0 response does nothing at all. A non-zero ret is logged, and for manual
            // requests it shows a toast and calls onRecognizeFailed.
            private void handleResponse(int requestCode, int ret, JsonResult jsonResult, SmartAddressInfo smartAddressInfo) {
                AppMethodBeat.i(4451708);
                if (!fromClipboard && null != listener) {
                    //剪贴板自动识别时，不显示loading
                    listener.onLoadingEnd();
                }
                MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS, "addressAnalysis/v2 response jsonResult=" + GsonUtils2.toJson2(jsonResult));
                if (ret == 0) {
                    if (null != listener) {
                        LogUtils.debug("onServiceCallback requestCode = " + requestCode
                                + ",smartAddressInfo = " + smartAddressInfo);
                        if (null != smartAddressInfo && smartAddressInfo.getIsAddress() == 0) {

                            if (!fromClipboard) {
                                // 用户主动点击识别，弹出toast提示

                                // 曝光埋点：识别失败提示toast
                                HashMap<String, Object> params = new HashMap<>(8);
                                params.put("toast_type", addAddress ? "选址编辑页失败提示" : "地址簿编辑页失败提示");
                                EuAddressTracker.trackEvent(
                                        "ep_smart_address_recognition_toast_expo",
                                        params
                                );
                                CustomToast.showToastInMiddle(context, "识别失败，请检查地址信息");
                            }
                        } else {
                            listener.onAddressRecognized(originQuery, smartAddressInfo, fromClipboard);
                        }
                    }
                } else {
                    // jsonResult may be null here, so "null" and an empty message are logged in
                    // its place.
                    MapLogger.getInstance().logOffline(LogTag.PICK_ADDRESS, "addressAnalysis/v2 fail,ret="
                            + (jsonResult == null ? "null" : jsonResult.getRet()) + ",msg=" + (jsonResult == null ? "" : jsonResult.getMsg()));
                    if (!fromClipboard) {
                        // 用户主动点击识别，弹toast并通知失败
                        CustomToast.showToastInMiddle(context, "识别失败，请检查地址信息");
                        if (null != listener) {
                            listener.onRecognizeFailed();
                        }
                    }
                }
                AppMethodBeat.o(4451708);
            }
        }, SmartAddressInfo.class);
        AppMethodBeat.o(1597664722);
    }

    /**
     * Inflates the layout into this FrameLayout and finds the children, then wires the listeners.
     * The clear and confirm clicks go through NoDoubleClickListener2, the focus listener switches
     * layouts, the text watcher keeps size, spacing and buttons in step with the content, and the
     * key listener handles backspace at the start of the text.
     */
    private void initView(Context context) {
        AppMethodBeat.i(4575183);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.mb_select_poi_eu_layout_smart_address_new, this, true);
        rootView = findViewById(R.id.root_smart_address);
        confirmBtn = findViewById(R.id.tv_identify);
        clearBtn = findViewById(R.id.tv_clear);
        editView = findViewById(R.id.et_smart_address);
        hintView = findViewById(R.id.tv_hint);
        TextLineSpacingUtils.setLineSpacing(editView, OrderStringRes.dp(3f));
        // Saves the current text under the same preference that getPasteViewContent reads before
        // clearing it; clearing then fires afterTextChanged, which hides the clear button.
        clearBtn.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(4470764);
                if (null != listener) {
                    listener.onButtonClick("清空");
                }
                if (null != editView.getText()) {
                    String content = editView.getText().toString();
                    PrefsHelper.getDefault().putString2("MAP_USER_LAST_READ_PARSE_CONTENT_IN_SMART_ADDRESS_VIEW", content);
                }
                editView.setText("");
                AppMethodBeat.o(4470764);
            }
        });
        confirmBtn.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(4852272);
                // The label tells which layout is showing, so "粘贴识别" means a paste from the
                // clipboard and anything else means recognizing the typed text.
                if ("粘贴识别".contentEquals(confirmBtn.getText())) {
                    if (PrefsHelper.getDefault().getBoolean(accreditKey, false)) {
                        //已授权读取剪贴板
                        pasteClipboardText();
                    } else {
                        // An older dialog is dismissed before the new one is assigned, so only one
                        // permission dialog is shown at a time.
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        dialog = new TwoButtonDialogNew(context,
                                context.getResources().getString(R.string.clip_text_permission_dialog_tips));
                        // The dismiss listener runs for both cancel and ok, since each one calls
                        // dismiss; it records the time and clears the field.
                        dialog.setOnDialogDismissListener(this::onDialogDismiss);
                        dialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
                            @Override
                            public void cancel() {
                                AppMethodBeat.i(4592406);
                                dialog.dismiss();
                                AppMethodBeat.o(4592406);
                            }

                            // The grant is stored before pasting, so later taps on "粘贴识别" skip the
                            // dialog.
                            @Override
                            public void ok() {
                                AppMethodBeat.i(4814031);
                                PrefsHelper.getDefault().putBoolean2(accreditKey, true);
                                dialog.dismiss();
                                pasteClipboardText();
                                AppMethodBeat.o(4814031);
                            }
                        });
                        dialog.show();
                    }
                    AppMethodBeat.o(4852272);
                    return;
                }
                if (null != listener) {
                    listener.onButtonClick("识别");
                }
                // 用户手动点击【识别】按钮时，进行长度校验。
                // 如果长度小于4，弹出轻提示信息：“至少输入4个字，请补充地址信息”
                Editable editable = editView.getText();
                if (null == editable) {
                    AppMethodBeat.o(4852272);
                    return;
                }
                String content = editable.toString();
                // The text is saved before validation, so even empty or too-short input becomes
                // the value returned by getPasteViewContent.
                PrefsHelper.getDefault().putString2("MAP_USER_LAST_READ_PARSE_CONTENT_IN_SMART_ADDRESS_VIEW", content);
                if (TextUtils.isEmpty(content)) {
                    CustomToast.makeShow(context, "数据不能为空", Toast.LENGTH_LONG);
                    AppMethodBeat.o(4852272);
                    return;
                }
                // For example, "海淀区" (3 characters) gets the hint toast, while "海淀区1" (4
                // characters) is sent with fromClipboard false.
                if (content.length() < 4) {
                    CustomToast.showToastInMiddle(context, "至少输入4个字，请补充地址信息");
                    AppMethodBeat.o(4852272);
                    return;
                }
                // 长度大于等于 4 时，继续执行识别逻辑
                analyzeAddress(content, false);
                AppMethodBeat.o(4852272);
            }

            // Nulling the field after dismissal lets the next click build a fresh dialog; the time
            // is stored under clipTimeKey.
            private void onDialogDismiss(DialogInterface d) {
                AppMethodBeat.i(33342706);
                PrefsHelper.getDefault().putLong2(clipTimeKey, System.currentTimeMillis());
                dialog = null;
                AppMethodBeat.o(33342706);
            }
        });
        editView.setOnFocusChangeListener(this::onEditFocusChanged);
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty text uses 12sp and hides the clear button, and falls back to the paste layout
            // only when the box is unfocused. Non-empty text uses 14sp. The enabled state of the
            // buttons is updated only while focused, because the paste layout keeps its button
            // enabled.
            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(4815276);
                boolean isEmpty = TextUtils.isEmpty(s);
                updateHintVisibility(!isEmpty);
                updateLineSpacing();
                if (isEmpty) {
                    editView.setTextSize(12f);
                    if (!editView.hasFocus()) {
                        applyPasteLayout();
                    }
                    clearBtn.setVisibility(GONE);
                } else {
                    editView.setTextSize(14f);
                    clearBtn.setVisibility(VISIBLE);
                }
                if (editView.hasFocus()) {
                    confirmBtn.setEnabled(!isEmpty);
                    clearBtn.setEnabled(!isEmpty);
                }
                AppMethodBeat.o(4815276);
            }
        });
        // Returning false lets the normal backspace handling continue, so message 1002 is extra
        // work added on top of the default key action.
        editView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                AppMethodBeat.i(4779403);
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editView.getSelectionStart() == 0) {
                        // 当光标位于文本最开始位置时发送删除消息
                        handler.sendEmptyMessage(1002);
                    }
                }
                AppMethodBeat.o(4779403);
                return false;
            }
        });
        AppMethodBeat.o(4575183);
    }

    /**
     * Focus shows the keyboard, a two-line hint with an example, and the input layout. Losing
     * focus shows a one-line hint and hides the 200-character notice, and it returns to the paste
     * layout only if the box is empty, so typed text keeps the stacked layout.
     */
    private void onEditFocusChanged(View v, boolean hasFocus) {
        AppMethodBeat.i(21682998);
        if (hasFocus) {
            KeyboardUtil.showKeyboard(v);
            updateHintVisibility(true);
            editView.setHint("粘贴整段地址，自动拆分地址、姓名和电话\n如：小王，18899990000，北京市海淀区xxx号");
            applyInputLayout();
        } else {
            updateHintVisibility(false);
            editView.setHint("粘贴整段地址，自动拆分地址、姓名和电话");
            if (TextUtils.isEmpty(editView.getText())) {
                applyPasteLayout();
            }
        }
        // When the box is empty the hint decides the height, and switching between the one-line
        // and two-line hint changes it, so a layout pass is requested only then.
        updateLineSpacing();
        // 只有当没有内容的时候才触发measure
        if (TextUtils.isEmpty(editView.getText())) {
            editView.requestLayout();
        }
        AppMethodBeat.o(21682998);
    }

    private void updateLineSpacing() {
        AppMethodBeat.i(4562510);
        boolean isEmpty = TextUtils.isEmpty(editView.getText());
        // hasFocus() is called on this FrameLayout, so it is true while the edit box holds focus.
        // The 8dp extra gap applies only to the empty focused box, where the two-line hint is
        // shown; for example, typing one character sets the gap back to 0.
        editView.setLineSpacing(hasFocus() && isEmpty ? lineSpacing : 0f, 1.0f);
        AppMethodBeat.o(4562510);
    }

    /**
     * When show is true, the notice appears only once the text reaches 200 characters; for
     * example, 199 characters keep it hidden and 200 show it.
     */
    private void updateHintVisibility(boolean show) {
        AppMethodBeat.i(4479015);
        if (show) {
            // 编辑态下内容达到 200 字上限时显示提示
            hintView.setVisibility(editView.length() >= 200 ? View.VISIBLE : GONE);
        } else {
            // 退出编辑态时隐藏提示
            hintView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4479015);
    }

    /**
     * Chooses one of three fixed hosts by substring: a URL containing "pre" is checked first, then
     * one containing "stg", and anything else gets the default host.
     */
    private String resolveApiHost(String apiUrl) {
        AppMethodBeat.i(4773906);
        if (apiUrl.contains("pre")) {
            AppMethodBeat.o(4773906);
            return "https://map-api-pre.delivery.example";
        }
        String str;
        if (apiUrl.contains("stg")) {
            str = "https://map-api-stg.delivery.example";
        } else {
            str = "https://map-api.delivery.example";
        }
        AppMethodBeat.o(4773906);
        return str;
    }

    public BoldTextView getClearBtn() {
        return clearBtn;
    }

    public BoldTextView getConfirmBtn() {
        return confirmBtn;
    }

    public BoldEditView getEditView() {
        return editView;
    }

    public void setAddAddress(boolean addAddress) {
        this.addAddress = addAddress;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    /**
     * Until a listener is set, clicks give no callbacks, and ret 0 responses from the server do
     * nothing.
     */
    public void setListener(SmartAddressCallback listener) {
        this.listener = listener;
    }
}
