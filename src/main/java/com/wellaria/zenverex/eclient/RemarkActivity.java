/*
 * Lets the user write a free-text remark and pick from earlier ones. The input is pre-filled from
 * the "remark" intent extra. An AsyncTask loads all stored remarks through RemarkDao and reverses
 * them, and the handler then builds a list of at most six suggestions; tapping one copies it into
 * the input. A text watcher keeps the clear link and the "余 N 字" counter in step with the input.
 * Confirm posts the text as a "remark" HashMapEvent on the event bus and closes the screen.
 */
package com.wellaria.zenverex.eclient;

import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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

import com.wellaria.zenverex.adapter.RemarkAdapter;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.db.RemarkDao;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RemarkActivity extends BaseCommonActivity implements View.OnTouchListener {
    /**
     * Message code that onPostExecute sends to handler once remarks has been replaced by the DAO
     * result.
     */
    private static final int SEARCH_SUCCESS = 0;
    /**
     * Used only to compute the remaining-characters label; for example, 15 typed characters give
     * "余 185 字".
     */
    private static final int MAX_LENGTH = 200;

    @BindView(R.id.remark_list)
    public ListView remarkList;

    @BindView(R.id.et_input)
    public ContainsEmojiEditText etInput;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    @BindView(R.id.tv_clear)
    public TextView tvClear;

    @BindView(R.id.tv_remain)
    public TextView tvRemain;

    /**
     * Replaced as a whole in doInBackground, then read by initList on the main thread after the
     * task finishes.
     */
    private List<String> remarks = new ArrayList<>();
    private RemarkAdapter adapter;
    private RemarkDao dao;
    private String remark;

    /**
     * Runs initList on the main thread when it receives SEARCH_SUCCESS; other message codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case SEARCH_SUCCESS:
                    initList();
                    break;
            }
        }
    };

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_remark, R.string.title_remark, 0);
        ButterKnife.bind(this);
        MobclickAgent.setDebugMode(true);
        toolbar.setNavigationIcon(R.drawable.ic_navbar_close);
        // May be null when the extra is absent; initView then passes it to setText, which leaves
        // the field empty.
        remark = getIntent().getStringExtra("remark");
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getRemarks();
    }

    private void initView() {
        // The watcher is registered before setText below, so the pre-filled text already updates
        // the clear link and the counter label.
        etInput.addTextChangedListener(textWatcher);
        etInput.setOnTouchListener(this);
        etInput.setText(remark);
        etInput.setSelection(etInput.getText().length());
        tvClear.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // tvRemain is shown at once only for pre-filled text; otherwise it appears on the first
        // touch of the input (see onTouch).
        if(!StringUtils.isEmpty(etInput.getText().toString())) {
            tvClear.setVisibility(View.VISIBLE);
            tvRemain.setVisibility(View.VISIBLE);
        }

        btnConfirm.setOnClickListener(onClickListener);
        tvClear.setOnClickListener(onClickListener);
    }

    private void getRemarks() {
        dao = new RemarkDao();

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                remarks = dao.getAllRemarks();
                // Reverses the loaded list in place, so the last remarks returned by the DAO come
                // first and are the ones initList keeps.
                Collections.reverse(remarks);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                handler.sendEmptyMessage(SEARCH_SUCCESS);
            }
        }.execute();

        // This check does not wait for the background load; it only shows a toast when no network
        // is available.
        boolean netAvailable = NetworkInfoManager.getInstance().isAvailable();
        if (!netAvailable) {
            ToastUtils.showToastShort(RemarkActivity.this, R.string.general_alert_noconn);
        }
    }

    public void hideInputMethod(View v, Context con) {
        InputMethodManager imm = (InputMethodManager) con.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initList() {
        // Chooses what to show by size: 0 entries hide the list, 1 to 6 show them all, and 10
        // entries show only the first six after reversal, through a subList view of remarks.
        if(remarks != null && remarks.size() == 0) {
            remarkList.setVisibility(View.GONE);
        } else if(remarks.size() <= 6) {
            remarkList.setVisibility(View.VISIBLE);
            // The soft keyboard is hidden whenever suggestions are shown, so they are not covered.
            hideInputMethod(etInput, RemarkActivity.this);
            adapter = new RemarkAdapter(RemarkActivity.this, remarks);
        } else {
            remarkList.setVisibility(View.VISIBLE);
            hideInputMethod(etInput, RemarkActivity.this);
            adapter = new RemarkAdapter(RemarkActivity.this, remarks.subList(0, 6));
        }
        // With zero entries adapter is never assigned, so the first load sets a null adapter on
        // the hidden list.
        remarkList.setAdapter(adapter);

        remarkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tapped suggestion into the input and puts the cursor at its end.
                etInput.setText((String) adapter.getItem(position));
                etInput.setSelection(etInput.getText().length());
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0) {
                tvClear.setVisibility(View.VISIBLE);
                tvRemain.setText("余 " + (MAX_LENGTH - s.length()) + " 字");
            } else {
                tvClear.setVisibility(View.GONE);
                tvRemain.setText("余 " + MAX_LENGTH + " 字");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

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

    private void confirm() {
        String content = etInput.getText().toString();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", content);

        // The text goes under the "content" key, and the event is posted before finish().
        EventBusUtils.post(new HashMapEvent("remark", hashMap));
        finish();
    }

    private void clear() {
        etInput.setText("");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(v.getId() == R.id.et_input) {
            tvRemain.setVisibility(View.VISIBLE);
        }

        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        return false;
    }
}
