/*
 * Lets the user rate the driver of an order, submit the rating, and close the screen. The order
 * arrives as a JSON string extra and is parsed before any view is filled. Changing the star rating
 * reveals the comment area, relabels six tag checkboxes with negative or positive labels, resets
 * the op-to-driver checkbox and scrolls down. Confirming builds a comment string from the checked
 * tags and typed text and sends it with the rating to vanUserRating. On success it posts refresh
 * and rated events, may post an app-grade prompt, and finishes.
 */
package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.customview.SlowScrollView;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.tools.FrescoSupplement;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public class RateActivity extends Activity implements View.OnClickListener {

    /**
     * Used only to compute the remaining-character count shown in tvRemain, for example 20 typed
     * characters display 130.
     */
    private static final int MAX_LENGTH = 150;
    private LinearLayout llRateContent;
    private SlowScrollView svRate;
    private EditText etRate;
    private ImageButton btnClose;
    private Button btnConfirm;
    private RatingBar ratingBar;
    private SimpleDraweeView image;
    private TextView tvDriverName, tvLicense;
    private OrderDetailModel order;
    private float rating;
    private TextView tvStart, tvEnd, tvRemain;

    private CheckBox checkOpToDirver, checkTag0, checkTag1, checkTag2, checkTag3, checkTag4,
            checkTag5;
    /**
     * Labels for ratings of 3.0 or less; each index i is applied to checkTagi by initTagLayout, so
     * both arrays must keep six entries.
     */
    private String[] TAG_1 = new String[]{"态度差", "不熟路", "不准时", "乱收费", "不搬货", "车况差"};
    /**
     * Labels for ratings above 3.0, indexed the same way as TAG_1.
     */
    private String[] TAG_2 = new String[]{"态度好", "车况佳", "很准时", "帮搬货", "很熟路", "价格好"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with EActivityManager here and removed in onDestroy, so the two calls stay
        // paired.
        EActivityManager.addActivity(this);
        setContentView(R.layout.activity_rate);
        MobclickAgent.setDebugMode(true);
        // With outside touches ignored and the back key not handled by the superclass, btnClose
        // and a successful submit are the exits this class provides.
        setFinishOnTouchOutside(false);
        // Must run before setupUI, which dereferences order; if the extra is absent or empty,
        // order stays null and setupUI throws on its first lookup.
        initOrder();
        setupUI();
        // Sets tag labels for the rating bar's starting value, before any rating-change callback
        // has run.
        initTagLayout();
        initListener();
    }

    public void initOrder() {
        String orderStr = getIntent().getStringExtra("order");
        if (orderStr != null && !orderStr.equals("")) {
            Gson g = new Gson();
            order = g.fromJson(orderStr, OrderDetailModel.class);
        }
    }


    private void setupUI() {
        image = (SimpleDraweeView) findViewById(R.id.image);
        tvDriverName = (TextView) findViewById(R.id.driver_name);
        tvLicense = (TextView) findViewById(R.id.tv_license);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        llRateContent = (LinearLayout) findViewById(R.id.ll_rate_content);
        svRate = (SlowScrollView) findViewById(R.id.sv_rate);
        etRate = (EditText) findViewById(R.id.edit_rate);
        btnClose = (ImageButton) findViewById(R.id.btn_close);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        tvRemain = (TextView) findViewById(R.id.tv_remain);

        checkOpToDirver = (CheckBox) findViewById(R.id.op_to_driver);
        checkTag0 = (CheckBox) findViewById(R.id.checkbox_tag_0);
        checkTag1 = (CheckBox) findViewById(R.id.checkbox_tag_1);
        checkTag2 = (CheckBox) findViewById(R.id.checkbox_tag_2);
        checkTag3 = (CheckBox) findViewById(R.id.checkbox_tag_3);
        checkTag4 = (CheckBox) findViewById(R.id.checkbox_tag_4);
        checkTag5 = (CheckBox) findViewById(R.id.checkbox_tag_5);

        // The driver photo is requested at 44dp in both width and height, converted to pixels for
        // this device.
        FrescoSupplement.setDraweeControllerByUrl(image, order.getDriver_info().getPhoto(), DisplayUtils.dp2px(this, 44.0f), DisplayUtils.dp2px(this, 44.0f));
        tvDriverName.setText(order.getDriver_info().getName());
        // Passes start 3 and end length minus 1 to getStarString; for a 7-character plate that is
        // the range 3 to 6. A plate shorter than 1 character gives an end below the start.
        tvLicense.setText(StringUtils.getStarString(order.getDriver_info().getLicense_plate(), 3, order.getDriver_info().getLicense_plate().length() - 1));
        // The first address fills the start view and the last fills the end view, each preferring
        // its name and falling back to addr. With one entry both views show the same place; an
        // empty list throws on get(0).
        List<AddrInfo> addrInfos = order.getOrder_detail_item().getOrder_item().getAddr_info_arr();
        if (StringUtils.isEmpty(addrInfos.get(0).getName())) {
            tvStart.setText(addrInfos.get(0).getAddr());
        } else {
            tvStart.setText(addrInfos.get(0).getName());
        }

        if (StringUtils.isEmpty(addrInfos.get(addrInfos.size() - 1).getName())) {
            tvEnd.setText(addrInfos.get(addrInfos.size() - 1).getAddr());
        } else {
            tvEnd.setText(addrInfos.get(addrInfos.size() - 1).getName());
        }

        btnConfirm.setText(R.string.btn_confirm_rate);
    }

    private void initListener() {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A user drag to zero is pushed back to 1.0, so a submitted rating is never below
                // one star from touch input.
                if (fromUser) {
                    if (rating < 1.0f) {
                        ratingBar.setRating(1.0f);
                    }
                }
                // Runs on every change, including the clamp above; previous tag and op-to-driver
                // selections are cleared because a tag's meaning flips between the negative and
                // positive sets.
                llRateContent.setVisibility(View.VISIBLE);
                initOpToDriver();
                initTagLayout();
                scrollToDown();
            }
        });

        // Consuming every touch stops manual scrolling, so scrollToDown is what moves the view.
        svRate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        etRate.setSelection(etRate.getText().length());
        etRate.addTextChangedListener(textWatcher);
    }

    private void scrollToDown() {
        // Posting defers the scroll until after the current message, by which time llRateContent,
        // made visible just before, can be laid out and counted in the height.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svRate.smoothScrollToSlow(0, svRate.getHeight(), 2000);
            }
        });
    }

    private void initTagLayout() {
        checkTag0.setChecked(false);
        checkTag1.setChecked(false);
        checkTag2.setChecked(false);
        checkTag3.setChecked(false);
        checkTag4.setChecked(false);
        checkTag5.setChecked(false);

        // Threshold example: a rating of 3.0 gets the negative labels and 4.0 gets the positive
        // ones.
        if (ratingBar.getRating() <= 3.0f) {
            checkTag0.setText(TAG_1[0]);
            checkTag1.setText(TAG_1[1]);
            checkTag2.setText(TAG_1[2]);
            checkTag3.setText(TAG_1[3]);
            checkTag4.setText(TAG_1[4]);
            checkTag5.setText(TAG_1[5]);
        } else {
            checkTag0.setText(TAG_2[0]);
            checkTag1.setText(TAG_2[1]);
            checkTag2.setText(TAG_2[2]);
            checkTag3.setText(TAG_2[3]);
            checkTag4.setText(TAG_2[4]);
            checkTag5.setText(TAG_2[5]);

        }

    }


    /**
     * Ratings up to 3 show fixed text with no drawable and cannot be toggled; 4 and 5 keep the
     * drawable and stay clickable. A fractional value such as 3.5 matches no branch, so the text
     * is left unchanged while the drawable and clickability are restored.
     */
    private void initOpToDriver() {
        float rating = ratingBar.getRating();
        checkOpToDirver.setChecked(false);
        checkOpToDirver.setClickable(true);
        // Bounds are set by hand because setCompoundDrawables draws the drawable with whatever
        // bounds it already has.
        Drawable drawable = getResources().getDrawable(R.drawable.rb_selector_rate);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        checkOpToDirver.setCompoundDrawables(drawable, null, null, null);
        if (rating <= 1) {
            checkOpToDirver.setText(getString(R.string.rating_to_driver_1));
            checkOpToDirver.setCompoundDrawables(null, null, null, null);
            checkOpToDirver.setClickable(false);
        } else if (rating == 2) {
            checkOpToDirver.setText(getString(R.string.rating_to_driver_2));
            checkOpToDirver.setCompoundDrawables(null, null, null, null);
            checkOpToDirver.setClickable(false);
        } else if (rating == 3) {
            checkOpToDirver.setText(getString(R.string.rating_to_driver_3));
            checkOpToDirver.setCompoundDrawables(null, null, null, null);
            checkOpToDirver.setClickable(false);
        } else if (rating == 4) {
            checkOpToDirver.setText(getString(R.string.rating_to_driver_4));
        } else if (rating == 5) {
            checkOpToDirver.setText(getString(R.string.rating_to_driver_5));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm2();
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    private void confirm2() {
        // Ratings of 3.0 or less need at least one tag or typed text; higher ratings may be sent
        // with empty comments.
        if (ratingBar.getRating() <= 3.0f && StringUtils.isEmpty(getComments())) {
            Toast.makeText(this, "请选择标签或评论指出司机的不足原因", Toast.LENGTH_LONG).show();
        } else {
            final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
            loadingDialog.show();

            Observable<JsonObject> observable = APIService.attachErrorHandler(APIService.getInstance(true).vanUserRating(getUserRatingPra2()));
            observable.subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    loadingDialog.dismiss();
                    Gson g = new Gson();
                    JsonResult r = g.fromJson(jsonObject, JsonResult.class);
                    // A ret of 0 is the only value treated as success; any other value shows a
                    // failure toast and keeps the screen open.
                    if (r.getRet() == 0) {
                        // handleResult calls finish, but the rest of this callback still runs
                        // afterwards.
                        handleResult(jsonObject);
                        EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                        // App-grade prompt rule. With no stored click-next time and no stored OK
                        // flag, the prompt is posted at once. Otherwise it is posted only when
                        // more than 1296000000 ms (15 days) have passed since that time and the OK
                        // flag is still false. Example: a time stored 10 days ago gives a negative
                        // range and no prompt.
                        if (ratingBar.getRating() >= 5) {
                            long time = SharedUtil.getLongValue(RateActivity.this, "time_appgrade_clicknext", 0);
                            if (time > 0 || SharedUtil.getBooleanValue(RateActivity.this, "show_appgrade_hasclickok", false)) {
                                Date now = new Date();
                                long range = now.getTime() - time - 1296000000;
                                if (range > 0) {
                                    if (!SharedUtil.getBooleanValue(RateActivity.this, "show_appgrade_hasclickok", false)) {
                                        EventBusUtils.post(new HashMapEvent("showAppGrade"));
                                    }
                                }
                            } else {
                                EventBusUtils.post(new HashMapEvent("showAppGrade"));
                            }
                        }
                    } else {
                        Toast.makeText(RateActivity.this, "评分失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Network or handler errors only dismiss the dialog and toast, so the user can
                    // retry.
                    loadingDialog.dismiss();
                    Toast.makeText(RateActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The five fields are serialized into one JSON string sent under the single key args; the
     * rating goes as a float, for example 4.0.
     */
    public Map<String, Object> getUserRatingPra2() {
        Map<String, Object> pramap = new HashMap<String, Object>();
        pramap.put("order_uuid", order.getOrder_detail_item().getOrder_item().getOrder_uuid());
        pramap.put("rating", ratingBar.getRating());
        pramap.put("comments", getComments());
        pramap.put("driver_fid", order.getDriver_info().getDriver_fid());
        // Sends 1, 2 or 3 as computed by getOpToDriver.
        pramap.put("op_to_driver", getOpToDriver());

        Map<String, Object> map = new HashMap<String, Object>();
        Gson g = new Gson();
        map.put("args", g.toJson(pramap));
        return map;
    }

    /**
     * Posts isRated with the rating and order uuid so listeners can mark this order as rated, then
     * closes the screen.
     */
    private void handleResult(JsonObject responseJObj) {
        float rating = ratingBar.getRating();
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("rating", rating);
        data.put("order_uuid", order.getOrder_detail_item().getOrder_item().getOrder_uuid());
        EventBusUtils.post(new HashMapEvent("isRated", data));
        Toast.makeText(this, "感谢您的评价", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Checked tags are joined with trailing commas, and the trimmed typed text is appended after
     * them. If there is no text, the last comma is cut. Examples: tags 0 and 2 with no text give
     * "label0,label2"; the same tags with text "late" give "label0,label2,late"; nothing selected
     * or typed gives "".
     */
    private String getComments() {
        StringBuffer comments = new StringBuffer();
        if (checkTag0.isChecked()) {
            comments.append(checkTag0.getText().toString()).append(",");
        }
        if (checkTag1.isChecked()) {
            comments.append(checkTag1.getText().toString()).append(",");
        }
        if (checkTag2.isChecked()) {
            comments.append(checkTag2.getText().toString()).append(",");
        }
        if (checkTag3.isChecked()) {
            comments.append(checkTag3.getText().toString()).append(",");
        }
        if (checkTag4.isChecked()) {
            comments.append(checkTag4.getText().toString()).append(",");
        }
        if (checkTag5.isChecked()) {
            comments.append(checkTag5.getText().toString()).append(",");
        }

        if (!StringUtils.isEmpty(etRate.getText().toString().trim())) {
            comments.append(etRate.getText().toString().trim());
        } else if (!StringUtils.isEmpty(comments.toString())) {
            return comments.substring(0, comments.length() - 1);
        }

        return comments.toString();
    }

    /**
     * Unchecked gives 1. Checked with a rating of 4 or 5 gives 2, with 1 or 2 gives 3, and with
     * any other value, including 3, gives 1.
     */
    public int getOpToDriver() {//1默认,2好评,3吐槽
        int opToDriver = 1;
        if (checkOpToDirver.isChecked()) {
            float rate = ratingBar.getRating();
            if (rate == 4 || rate == 5) {//好评
                opToDriver = 2;
            } else if (rate == 1 || rate == 2) {
                opToDriver = 3;//吐槽
            }

        }
        return opToDriver;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to the superclass, so its default back handling is skipped here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field hides the counter and resets its text to the full 150.
            if (s.length() > 0) {
                tvRemain.setVisibility(View.VISIBLE);
                tvRemain.setText("" + (MAX_LENGTH - s.length()));
            } else {
                tvRemain.setVisibility(View.GONE);
                tvRemain.setText("" + MAX_LENGTH);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
