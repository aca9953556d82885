/*
 * Screen for editing a free-text cause. The text is prefilled from the "cause" intent extra, and
 * up to six suggested reasons are fetched from the server and listed under the input.
 * setUpContentView reads the extra, initView wires the input and buttons, and getCauses fills
 * `causes` and then calls initList. Tapping a row copies its reason into the input and remembers
 * its reason_id. Confirm always posts the trimmed text as a "cause" HashMapEvent and closes the
 * screen. When the text is non-empty and differs from the first fetched reason, confirm also sends
 * it to the reason-create endpoint.
 */
package com.wellaria.zenverex.eclient;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.eclient.module_order.adapter.CauseAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CauseActivity extends BaseCommonActivity implements View.OnTouchListener {

    private static final int SEARCH_SUCCESS = 0;
    /**
     * Only used to build the remaining-count label in the text watcher; for example, 150 typed
     * characters show 50 remaining.
     */
    private static final int MAX_LENGTH = 200;

       @BindView(R.id.et_input)
       public ContainsEmojiEditText etInput;

       @BindView(R.id.btn_confirm)
       public Button btnConfirm;

       @BindView(R.id.tv_clear)
       public TextView tvClear;

       @BindView(R.id.remark_list)
       public ListView causeList;

       @BindView(R.id.tv_remain)
       public TextView tvRemain;

    /**
     * Replaced wholesale by the parsed server list, and can become null after parsing, which is
     * why initList and confirm both check for null.
     */
    private List<CauseInfo> causes = new ArrayList<CauseInfo>();
    private String causeStr;
    private CauseAdapter adapter;
    /**
     * Set only when a list row is tapped and never cleared, so it is still sent along if the user
     * edits the text afterwards.
     */
    private String reason_id;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_remark, R.string.title_cause, 0);
        ButterKnife.bind(this);
        MobclickAgent.setDebugMode(true);

        toolbar.setNavigationIcon(R.drawable.ic_navbar_close);

        // Must be read before initView runs, because initView puts this value into the input; a
        // missing extra leaves the input empty.
        causeStr = getIntent().getStringExtra("cause");
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
           getCauses();
    }

    private void initView() {

        // The watcher is attached before setText, so the prefilled text already goes through
        // onTextChanged and updates the clear link and the counter.
        etInput.addTextChangedListener(textWatcher);
        etInput.setOnTouchListener(this);
        etInput.setText(causeStr);
        etInput.setHint("仅企业员工和管理员可查看，司机不可见");
        // Puts the cursor after the prefilled text so typing appends to it.
        etInput.setSelection(etInput.getText().length());

        tvClear.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if(!StringUtils.isEmpty(etInput.getText().toString())){
            tvClear.setVisibility(View.VISIBLE);
            tvRemain.setVisibility(View.VISIBLE);
        }

        btnConfirm.setOnClickListener(onClickListener);
        tvClear.setOnClickListener(onClickListener);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the clear link and the counter. Empty text hides only the clear
            // link and resets the counter to the full 200; tvRemain keeps whatever visibility it
            // had.
            if (s.length() > 0) {
                tvClear.setVisibility(View.VISIBLE);
                tvRemain.setVisibility(View.VISIBLE);
                // At or past the limit the counter shows 0 in orange through Html markup instead
                // of a negative number; for example, 205 characters shows 0.
                if (MAX_LENGTH - s.length() <= 0) {
                    tvRemain.setText(Html.fromHtml("余 <font color='#F16622'>" + 0 + "</font> 字"));
                } else {
                    // For example, 37 characters gives 200 - 37 = 163 remaining.
                    tvRemain.setText("余 " + (MAX_LENGTH - s.length()) + " 字");
                }
            } else {
                tvClear.setVisibility(View.GONE);
                tvRemain.setText("余 " + MAX_LENGTH + " 字");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getCauses() {
        // When offline, no request is made and the suggestion list keeps its layout default.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            ToastUtils.showToastLong(this, getString(R.string.network_error));
            return;
        }
        APIService.attachErrorHandler(APIService.getInstance(true).getReasonLists())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        Gson g = new Gson();
                        JsonResult r = g.fromJson(result, JsonResult.class);
                        // A ret of 0 means success, and data.reason_lists is parsed into CauseInfo
                        // objects. On any other ret, the server message is shown only if it is
                        // non-empty.
                        if (r.getRet() == 0) {
                            causes = g.fromJson(r.getData().getAsJsonArray("reason_lists"), new TypeToken<List<CauseInfo>>() {
                            }.getType());
                            initList();
                        }else if(!TextUtils.isEmpty(r.getMsg())){
                            ToastUtils.showToastLong(CauseActivity.this,r.getMsg());
                        }

                    }
                },    new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // A failed request dismisses the loading dialog and shows the generic
                        // network-error toast.
                        disMissLoadingDialog();
                        ToastUtils.showToastLong(CauseActivity.this, getString(R.string.network_error));
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    public void hideInputMethod(View view, Context context) {
        // Hides the keyboard attached to the window of the given view.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initList() {

        // With no reasons the list is hidden, and adapter keeps its earlier value, which is null
        // on the first load, before setAdapter is called.
        if (causes == null || causes.size() == 0) {
            causeList.setVisibility(View.GONE);
        } else if (causes.size() <= 6) {
            causeList.setVisibility(View.VISIBLE);
            hideInputMethod(etInput, this);
            adapter = new CauseAdapter(CauseActivity.this, causes);
        } else {
            causeList.setVisibility(View.VISIBLE);
            hideInputMethod(etInput, this);
            // Only the first six reasons are shown; subList is a view over causes, not a copy.
            adapter = new CauseAdapter(CauseActivity.this, causes.subList(0, 6));
        }

        causeList.setAdapter(adapter);
        causeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter, so the position maps into the at-most-six items
                // actually displayed.
                CauseInfo causeInfo = (CauseInfo) adapter.getItem(position);
                etInput.setText(causeInfo.getReason());
                etInput.setSelection(etInput.getText().length());
                reason_id = causeInfo.getReason_id();
            }
        });


    }


    private void confirm() {
        // Trimming means whitespace-only input counts as empty and skips the create request.
        String content = etInput.getText().toString().trim();

        String firstReason = null;

        // Compares against the first fetched reason, not against the tapped row, so the comparison
        // ignores whichever item was selected.
        if (causes != null && causes.size() > 0 && causes.get(0) != null) {
            firstReason = causes.get(0).getReason();
        }

        // For example, if the first reason is "X" and the content is "X", no create request is
        // sent. The event post and finish below run in every case and do not wait for this
        // request.
        if (!StringUtils.isEmpty(content) && (firstReason == null || firstReason != null && !firstReason.equals(content))) {
            APIService.attachErrorHandler(APIService.getInstance(true).getReasonCreate(getReasonCreatePra(content)))
                    .subscribe(new Action1<JsonObject>() {

                        @Override
                        public void call(JsonObject result) {
                            Gson g = new Gson();
                            JsonResult r = g.fromJson(result, JsonResult.class);
                            if (r.getRet() == 0){

                            }
                        }
                    }, new Action1<Throwable>() {

                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }

        // Posted even when content is empty, so listeners also receive a cleared cause.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("content", content);
        EventBusUtils.post(new HashMapEvent("cause", map));
        finish();

    }

    /**
     * Wraps the fields as a JSON string under "args", giving {"args":"{\"reason\":\"...\"}"}, with
     * reason_id included only after a row was tapped.
     */
    private Map<String, Object> getReasonCreatePra(String cause) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (!StringUtils.isEmpty(reason_id)) {
            map.put("reason_id", reason_id);
        }
        map.put("reason", cause);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("args", new Gson().toJson(map));
        return params;
    }

    private void clear() {
        // Setting empty text fires onTextChanged, which hides the clear link and resets the
        // counter.
        etInput.setText("");

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_confirm) {
                confirm();
            } else if (v.getId() == R.id.tv_clear) {
                clear();
            }

        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the input reveals the counter. Returning false lets the EditText still handle
        // the touch for focus and cursor placement.
        if (v.getId() == R.id.et_input) {
            tvRemain.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
