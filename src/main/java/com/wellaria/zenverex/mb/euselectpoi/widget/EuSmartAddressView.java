/*
 * A FrameLayout widget where the user pastes or types a whole block of address text and sends it
 * to a server that splits it into address, name and phone. Tapping confirm checks the text and
 * calls requestAddressAnalysis directly. setPasteText instead posts a main-thread message that
 * first asks the estimateAddress endpoint whether the text is an address, and only then runs the
 * analysis in clipboard mode, which stays silent toward the user. Results and request progress go
 * out through ActionListener. Both buttons save the current text under one SpUtil key, which
 * getPasteViewContent reads back.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget;

import core.MapManager;

import logging.AddressLog;

import network.ResponseCallback;
import network.RequestBuilder;

import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.Logger;
import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.map.common.util.DensityUtil;
import com.wellaria.zenverex.map.common.util.SpUtil;
import com.wellaria.zenverex.mapbusiness.utils.ViewUtil;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EventReporter;
import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;
import com.wellaria.zenverex.mb.widget.BoldEditView;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wellaria.zenverex.mb.widget.CustomToast;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 智能地址组件
 */
public class EuSmartAddressView extends FrameLayout {
    /**
     * Message codes for the handler: 1001 carries pasted text in msg.obj to start the estimate
     * request, and 1002 asks it to drop the first character of the edit text.
     */
    private static final int SHOW_ESTIMATE_DIALOG = 1001;
    private static final int DELETE_TEMP_CHAR = 1002;
    private final String tag = "EuSmartAddressView";
    /**
     * The handler is bound to the main looper, so both the request start and the text edit run on
     * the UI thread even if posted from elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_ESTIMATE_DIALOG:
                    String text = (String) msg.obj;

                    requestEstimateAddress(text);

                    break;
                case DELETE_TEMP_CHAR:
                    try {
                        Editable content = editView.getText();
                        // For example, "Xabc" becomes "abc". Empty or null text is left untouched,
                        // so an extra message never throws on an empty field.
                        if (null != content && content.length() > 0) {
                            content.delete(0, 1);
                        }
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }
                    break;
            }
        }
    };

    private Context context;
    private BoldTextView confirmBtn;
    private BoldTextView clearBtn;
    private BoldEditView editView;
    private View hintView;
    /**
     * Used only to choose the toast_type label in the failure report, telling the select-location
     * edit page apart from the address-book edit page.
     */
    private boolean addAddress = true;
    private ActionListener listener;
    /**
     * Sent as place_type, and as type plus one: fromIndex 0 gives place_type "0" and type "1".
     */
    private int fromIndex;
    /**
     * Kept so requestAddressAnalysis can tell whether a query is exactly the text handed in by
     * setPasteText.
     */
    private String pasteText;// app 传来的粘贴内容

    public EuSmartAddressView(@NonNull Context context) {
        this(context, null);
    }

    public EuSmartAddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.mb_select_poi_eu_layout_smart_address, this, true);
        confirmBtn = findViewById(R.id.tv_identify);
        clearBtn = findViewById(R.id.tv_clear);
        editView = findViewById(R.id.et_smart_address);
        hintView = findViewById(R.id.tv_hint);
        ViewUtil.setCornerRadius(editView, DensityUtil.dp2px(3.0F));

        clearBtn.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != listener) {
                    listener.onActionClick("清空");
                }

                if (null != editView.getText()) {
                    String clipBoardContent = editView.getText().toString();
                    SpUtil.getInstance().putString("MAP_USER_LAST_READ_PARSE_CONTENT_IN_SMART_ADDRESS_VIEW", clipBoardContent);
                }

                editView.setText("");
            }
        });

        confirmBtn.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != listener) {
                    listener.onActionClick("识别");
                }
                Editable editable = editView.getText();
                if (null != editable) {
                    // The text is stored before validation, so even empty or too-short input
                    // replaces the saved value.
                    String clipBoardContent = editable.toString();
                    SpUtil.getInstance().putString("MAP_USER_LAST_READ_PARSE_CONTENT_IN_SMART_ADDRESS_VIEW", clipBoardContent);
                    if (TextUtils.isEmpty(clipBoardContent)) {
                        CustomToast.makeShow(context, "数据不能为空", Toast.LENGTH_LONG);
                        return;
                    }

                    // "abc" is rejected with a toast and "abcd" is sent. Text over 100 characters
                    // passes this check but is dropped silently inside requestAddressAnalysis.
                    if (clipBoardContent.length() < 4) {
                        CustomToast.showToastInMiddle(context, "至少输入4个字，请补充地址信息");
                        return;
                    }
                    requestAddressAnalysis(clipBoardContent, false);
                }
            }
        });

        editView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus switches between a long hint with an example and a short one. The hint
                // view itself appears only when the text is at least 100 characters long.
                if (hasFocus) {
                    updateHintVisibility(true);
                    editView.setHint("粘贴或输入整段地址，点击[识别]，自动拆分地址、姓名和电话。(如：小拉 18812341234 广东省深圳市南山区xx街xx号）");
                } else {
                    updateHintVisibility(false);
                    editView.setHint("粘贴整段地址，自动拆分地址、姓名和电话");
                }
                Editable editable = editView.getText();
                // When the field is empty the hint is what shows, and its length just changed, so
                // the view is asked to lay out again.
                if (TextUtils.isEmpty(editable)) {
                    editView.requestLayout();
                }
            }
        });

        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text presence is passed in as the focus flag, so the hint view depends only on
                // text length, and both buttons are enabled exactly when there is text.
                updateHintVisibility(!TextUtils.isEmpty(s));
                if (TextUtils.isEmpty(s)) {
                    confirmBtn.setEnabled(false);
                    clearBtn.setEnabled(false);
                } else {
                    confirmBtn.setEnabled(true);
                    clearBtn.setEnabled(true);
                }
            }
        });

        editView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        // Both selection ends at 0 means the cursor sits at the start with nothing
                        // selected. Returning false below lets the key event keep its normal
                        // handling.
                        if ((editView.getSelectionStart() == 0) && (editView.getSelectionEnd() == 0)) {

                            handler.sendEmptyMessage(DELETE_TEMP_CHAR);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void updateHintVisibility(boolean hasFocus) {
        if (!hasFocus) {
            hintView.setVisibility(GONE);
        } else {
            // The threshold of 100 matches the requests, which drop any query longer than 100
            // characters.
            hintView.setVisibility(editView.length() >= 100 ? VISIBLE : GONE);
        }
    }

    private void requestEstimateAddress(final String query) {
        IBaseDelegate delegate = MapManager.getInstance().getDelegate();
        // Without a delegate, or with more than 100 characters, nothing is sent and no callback
        // fires.
        if (null == delegate || query.length() > 100) {
            return;
        }
        String baseUrl = getApiBaseUrl(delegate.getApiUrl());
        new RequestBuilder.Builder()
                .setAppSource(delegate.getAppSource())
                .setUrl(baseUrl + "/lbs-map/v1/estimateAddress")
                .setToken(delegate.getToken())
                .addParam("query", URLEncoder.encode(query))
                .setUserMd5(delegate.getUserMd5())
                .build()
                .request(new ResponseCallback<Object>() {
                    @Override
                    public void onServiceCallback(int requestCode, int errorType, JsonResult jsonResult, Object data) {
                        // Only a successful response is read. A missing or non-boolean is_address
                        // field throws, and the exception is printed and ignored. When true,
                        // analysis runs in clipboard mode.
                        if (errorType == 0) {
                            try {
                                JsonObject jsonObject = jsonResult.getData();
                                boolean flag = jsonObject.get("is_address").getAsBoolean();
                                if (flag) {
                                    requestAddressAnalysis(query, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void requestAddressAnalysis(@NonNull final String query, final boolean isClipboard) {
        IBaseDelegate delegate = MapManager.getInstance().getDelegate();
        if (null == delegate || query.length() > 100) {
            return;
        }
        AddressLog.getInstance().info(tag, "sendParserRequest isClipboard: " + isClipboard);
        String baseUrl = getApiBaseUrl(delegate.getApiUrl());
        HLLLocation lastLocation = HLLLocationClient.getLastLocation();
        // query, city_id, place_type, type and the location fields make up the request. lat and
        // lon are added only when a last known location exists.
        Map<String, String> paramsMap = new HashMap<>(8);
        paramsMap.put("query", URLEncoder.encode(query));
        paramsMap.put("city_id", delegate.getCityId());
        if (null != lastLocation) {
            paramsMap.put("lat", String.valueOf(lastLocation.getLatitude()));
            paramsMap.put("lon", String.valueOf(lastLocation.getLongitude()));
        }
        paramsMap.put("place_type", String.valueOf(fromIndex));
        paramsMap.put("type", String.valueOf(fromIndex + 1));
        // Province, city and area go out as empty strings, and source_type is always "1".
        paramsMap.put("province_name", "");
        paramsMap.put("city_name", "");
        paramsMap.put("area_name", "");
        paramsMap.put("source_type", "1");
        // flag is "true" only when the query equals the last pasteText, so clipboard runs, and a
        // manual confirm of unchanged pasted text, are both marked.
        if (!TextUtils.isEmpty(pasteText) && pasteText.equals(query)) {
            paramsMap.put("flag", "true");
        } else {
            paramsMap.put("flag", "false");
        }

        RequestBuilder requestBuilder = new RequestBuilder.Builder()
                .setAppSource(delegate.getAppSource())
                .setUrl(baseUrl + "/lbs-map/v1/addressAnalysis")
                .setToken(delegate.getToken())
                .setParams(paramsMap)
                .setUserMd5(delegate.getUserMd5())
                .build();

        // Start and end callbacks fire only for manual requests, so a background paste analysis
        // never drives the caller's loading state.
        if (!isClipboard && listener != null) {
            listener.onRequestStart();
        }

        requestBuilder.requestForBean(new ResponseCallback<SmartAddressInfo>() {
            @Override
            public void onServiceCallback(int requestCode, int errorType, JsonResult jsonResult, SmartAddressInfo smartAddressInfo) {
                if (!isClipboard && listener != null) {
                    listener.onRequestEnd();
                }

                if (errorType == 0) {
                    if (listener != null) {
                        Logger.debug("onServiceCallback requestCode = " + requestCode + ",smartAddressInfo = " + smartAddressInfo);
                        // mIsAddress 0 means the server found no address: manual requests report
                        // an exposure event and show a toast, while clipboard requests stay
                        // silent. Any other value is passed to onAddressParsed. All of this is
                        // skipped when no listener is set.
                        if (smartAddressInfo.mIsAddress == 0) {

                            if (!isClipboard) {
                                HashMap<String, Object> objectMap = new HashMap<>(8);
                                objectMap.put("toast_type", addAddress ? "选址编辑页失败提示" : "地址簿编辑页失败提示");
                                EventReporter.report("ep_smart_address_recognition_toast_expo", objectMap);
                                String msg = "无法识别地址，请完善地址的省/市/区等信息";
                                CustomToast.makeShow(context, msg, Toast.LENGTH_LONG);
                            }
                        } else {
                            listener.onAddressParsed(query, smartAddressInfo, isClipboard);
                        }
                    }
                } else {
                    // Any non-zero errorType is shown as a timeout, and only for manual requests.
                    if (!isClipboard) {
                        CustomToast.makeShow(context, "请求超时", Toast.LENGTH_LONG);
                        if (listener != null) {
                            listener.onRequestTimeout();
                        }
                    }
                }
            }
        }, SmartAddressInfo.class);
    }

    public String getPasteViewContent() {
        // Returns the text last saved by the clear or confirm button, or "" if none was ever
        // saved.
        String content = SpUtil.getInstance().getString("MAP_USER_LAST_READ_PARSE_CONTENT_IN_SMART_ADDRESS_VIEW", "");
        return content;
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending messages are removed so a queued paste request or character delete cannot run
        // after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 取消焦点
     */
    public void dropFocus() {
        if (editView != null) {
            editView.clearFocus();
        }
    }

    private String getApiBaseUrl(String apiUrl) {
        // "pre" is checked before "stg", so a URL containing both gets the pre host. Anything else
        // maps to the default host.
        if (apiUrl.contains("pre")) {
            return "https://map-api-pre.service.example";
        } else if (apiUrl.contains("stg")) {
            return "https://map-api-stg.service.example";
        } else {
            return "https://map-api.service.example";
        }
    }

    /**
     * 清空文本
     */
    public void clearText() {
        if (editView != null) {
            editView.setText("");
        }
    }

    public void setPasteText(@NonNull String text) {
        // Text shorter than 4 characters is ignored, the same minimum the confirm button enforces.
        // Accepted text is remembered for the flag parameter and queued for the estimate request.
        if (!TextUtils.isEmpty(text) && text.length() >= 4) {
            pasteText = text;
            handler.obtainMessage(SHOW_ESTIMATE_DIALOG, text).sendToTarget();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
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

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * onRequestStart, onRequestEnd and onRequestTimeout fire only for manual requests.
     * onAddressParsed also fires for paste-driven results, and its last argument tells the two
     * cases apart.
     */
    public interface ActionListener {
        void onActionClick(String action);

        void onAddressParsed(String rawStr, SmartAddressInfo info, boolean isFromPaste);

        void onRequestStart();

        void onRequestEnd();

        void onRequestTimeout();
    }
}
