/*
 * Shows a driver's profile as a list header above a paged list of rating comments, and lets the
 * user add the driver as a favorite. initData reads the intent extras: if a DriverInfo object came
 * with the intent, the header is built and page 1 of comments is requested at once; otherwise
 * loadDriverInfo fetches the profile first and then does the same. Scrolling to the bottom while
 * idle requests the next page. The fields pageNo, loading and totalComments coordinate that
 * paging. Each request stores its Disposable in a field; callbacks drop their result once it is
 * disposed, and onDestroy disposes all three.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import com.luck.picture.lib.PictureSelector;

import api.AccountApi;

import mine.adapter.RatingCommentAdapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_setting.R;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.RatingComment;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 司机信息展示
 * </pre>
 */
@Route(path = "/mine/DriverDetailActivity")
public class DriverDetailActivity extends MineMoudleBaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {

    /**
     * List whose header row is the driver profile built by addHeaderView and whose rows are the
     * rating comments.
     */
    @BindView(R.id.list_driver_info)
    public ListView listDriverInfo;

    //司机标签
    public TextView driverTypeText;

    /**
     * Handles for the three in-flight requests. Each onSubscribe overwrites its field, callbacks
     * check it before touching the UI, and onDestroy disposes it.
     */
    public Disposable favoriteDisposable;
    public Disposable driverInfoDisposable;
    public Disposable ratingDisposable;
    public RatingCommentAdapter adapter;
    /**
     * Null until the first comment page arrives; page 1 replaces it and later pages append to it.
     */
    public List<RatingComment> ratingComments; // 评价列表
    /**
     * Total comment count reported by the server; together with pageNo it decides whether another
     * page exists.
     */
    public int totalComments;
    /**
     * Set when a comment request starts and cleared in its callbacks, so a scroll during a request
     * does not fire a duplicate page load.
     */
    public boolean loading = false; // 是否正在加载评价
    /**
     * Last comment page requested. It is incremented before the request and rolled back if that
     * request fails.
     */
    public int pageNo = 1;

    public DriverInfo driverInfo;
    public int requestCode = 1001;

    /**
     * Driver id sent in every request's args; read from the "intent_driver_id" extra.
     */
    public String driverFid = "";
    /**
     * When set, the header shows no order count or score, and the favorite button is hidden.
     */
    public boolean mature;
    /**
     * When set, the favorite request carries an extra order flag.
     */
    public boolean aviation;

    /**
     * 是否已收藏司机
     */
    public boolean favorited;
    // 渠道来源
    public int formSource;
    /**
     * A value of 1 selects the runner title and hides the favorite button.
     */
    public int vehicleType;
    /**
     * Empty-state view from the header; only assigned in addHeaderView, which always runs before
     * any comment request.
     */
    public LinearLayout noEvaluationLayout;

    /**
     * Applies the favorite response. With ret 0 it reads data.status: 3 or 4 means the driver is
     * not on the platform, 1 means the driver is already a favorite, and 2 means success; any
     * other status does nothing. A non-zero ret shows the server message, except 10003, which is
     * silently ignored.
     */
    public final void handleFavoriteResult(HttpResult<JsonObject> result) {
        AppMethodBeat.i(4487456);
        if (result == null){
            AppMethodBeat.o(4487456);
            return;
        }
        JsonObject data = result.getData();
        if (result.getRet() == 0) {
            // Assumes a ret-0 response always carries data with a status field; otherwise this
            // line throws.
            int status = data.get("status").getAsInt();
            if (status == 4 || status == 3) {
                HllToast.showAlertToast(getString(R.string.mine_str_not_joined_the_platform));
                AppMethodBeat.o(4487456);
                return;
            }
            if (status == 1) {
                HllToast.showAlertToast(getString(R.string.mine_str_driver_favorited));
                AppMethodBeat.o(4487456);
                return;
            }

            // On success the tag is restyled and favorited is set, so onClick will not send a
            // second request while the stale driverInfo still reports not-favorited.
            if (status == 2) {
                //收藏司机后刷新订单详情
                EventBus.getDefault().post("", "action_order_detail_refresh");
                HllToast.showSuccessToast(getString(R.string.mine_str_collection_success));
                driverTypeText.setText(getResources().getString(R.string.mine_str_my_driver));
                driverTypeText.setBackgroundResource(R.drawable.shape_red_stroke);
                driverTypeText.setTextColor(getResources().getColor(R.color.main_top_bg));
                favorited = true;
                AppMethodBeat.o(4487456);
                return;
            }
        } else {
            if (result.getRet() == 10003){
                AppMethodBeat.o(4487456);
                return;
            }
            HllToast.showAlertToast(result.getMsg());
        }
        AppMethodBeat.o(4487456);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout id; the ListView bound above lives in it.
        return R.layout.activity_driver_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4864889);
        // Missing extras fall back to defaults: false for the flags, 0 for vehicleType, 1 for
        // formSource. driverFid becomes null if its extra is absent.
        driverFid = getIntent().getStringExtra("intent_driver_id");
        vehicleType = getIntent().getIntExtra("vehicle_type", 0);
        mature = getIntent().getBooleanExtra("isMature", false);
        aviation = getIntent().getBooleanExtra("isAviation", false);
        formSource = getIntent().getIntExtra("form_source", 1);
        setUpTitle(vehicleType == 1 ? R.string.title_runner_detail : R.string.title_driver_detail);
        listDriverInfo.setOnScrollListener(this);
        if (getIntent().getSerializableExtra("intent_driver_info") != null) {
            driverInfo = (DriverInfo) getIntent().getSerializableExtra("intent_driver_info");
        }
        // Both branches end in addHeaderView followed by loadRatingComments(1). In the fetch
        // branch that happens only after the profile request succeeds.
        if (driverInfo != null) {
            addHeaderView();
            loadRatingComments(pageNo);
        } else {
            loadDriverInfo();
        }
        // The comment list is still null here. Because results are delivered through the
        // main-thread scheduler, no comment callback can run before this method returns, so
        // adapter is set by the time onNext uses it.
        initAdapter();

        // Reports a page-exposure event with the page name as its only property.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "司机详情");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_DRIVERDETAIL_EXPO, map);
        AppMethodBeat.o(4864889);
    }

    /**
     * Wraps whatever ratingComments holds now, possibly null; loadRatingComments later supplies
     * the real list through setData.
     */
    public final void initAdapter() {
        AppMethodBeat.i(1182180485);
        adapter = new RatingCommentAdapter(this, ratingComments);
        listDriverInfo.setAdapter(adapter);
        AppMethodBeat.o(1182180485);
    }


    /**
     * 获取车厢标准
     */
    public final String getOtherTags(DriverInfo driverInfo) {
        // Joins the driver's standard tags with "|", leaving out any tag equal to the vehicle
        // model name, which is shown in its own row. Example: tags A, B, C with model name B build
        // "A|C|", and the trailing bar is cut to give "A|C". An empty or null tag list gives "".
        AppMethodBeat.i(4856159);
        List<String> stdTag = driverInfo.
                stdTag;
        if (stdTag == null || stdTag.size() == 0) {
            AppMethodBeat.o(4856159);
            return "";
        } else {
            String carWhole = "";
            for (int i = 0; i < stdTag.size(); i++) {
                if (!stdTag.get(i).equals(driverInfo.getPhysicsVehicleName())) //车型与车厢标准相同需去掉
                    carWhole = carWhole + stdTag.get(i) + "|";
            }
            if (!EStringUtil.isEmpty(carWhole)) {
                // Skipped when every tag was filtered out, so an empty string never reaches
                // substring with a length of -1.
                carWhole = carWhole.substring(0, carWhole.length() - 1);
            }
            AppMethodBeat.o(4856159);
            return carWhole;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        AppMethodBeat.i(4509255);
        // Only acts once scrolling stops with the last adapter position visible. getCount includes
        // the header row, so with no comments the header alone counts as the last item.
        if (scrollState == SCROLL_STATE_IDLE) {
            if (absListView.getCount() > 0 && absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                // Pages hold 10 rows, matching page_size in getRatingParams. Example:
                // totalComments 25 gives (25+9)/10 = 3, so pages 2 and 3 may still be requested.
                boolean hadMore = ((this.totalComments + 9) / 10) > pageNo;
                // The loading check keeps one page in flight at a time. adapter being non-null
                // means initData has finished.
                if (this.adapter != null && hadMore && !this.loading) {
                    // The loading dialog is queued on the UI thread, while the request starts
                    // right away.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(2054945460);
                            DriverDetailActivity.this.showLoadingDialog();
                            AppMethodBeat.o(2054945460);
                        }
                    });
                    // Pre-increments the field and passes the new value. The callback captures
                    // that value, so a rollback on error targets exactly this page.
                    this.loadRatingComments(++pageNo);
                }

            }
        }
        AppMethodBeat.o(4509255);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Disposing here makes every callback still in flight hit its disposed check and return
     * without touching views of the destroyed activity.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4529225);
        super.onDestroy();
        if (favoriteDisposable != null) {
            favoriteDisposable.dispose();
        }
        if (driverInfoDisposable != null) {
            driverInfoDisposable.dispose();
        }
        if (ratingDisposable != null) {
            ratingDisposable.dispose();
        }
        AppMethodBeat.o(4529225);
    }

    /**
     * Fetches one page of ten comments on the io scheduler and handles the result on the main
     * thread. The parameter deliberately shadows the field: the callback uses the page this call
     * asked for, not whatever pageNo becomes later.
     */
    public final void loadRatingComments(final int pageNo) {
        AppMethodBeat.i(295734330);
        // Set before subscribing, so the scroll handler sees the request as in flight immediately.
        loading = true;
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .getDriverCommentList(getRatingParams(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Replaces the handle of any earlier comment request, so only the most
                        // recent one is disposed in onDestroy.
                        ratingDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4450799);
                        // A disposed handle means the activity is gone; the response is dropped
                        // and loading stays true.
                        if (ratingDisposable == null || ratingDisposable.isDisposed()) {
                            AppMethodBeat.o(4450799); // 作废，不消费
                            return;
                        }
                        hideLoadingDialog();
                        loading = false;
                        if (result.getRet() == 0) {
                            // Page 1 replaces the list and later pages are appended to it, and
                            // totalComments is refreshed from the same response.
                            List<RatingComment> pageComments = EGsonUtil.getEmptyGson().fromJson(result.getData().getAsJsonArray("rating_comment"), new TypeToken<List<RatingComment>>() {
                            }.getType());
                            // A null list is also replaced rather than appended to, so addAll
                            // never runs on null.
                            if (pageNo == 1 || ratingComments == null) {
                                ratingComments = pageComments;
                            } else if (pageComments != null) {
                                ratingComments.addAll(pageComments);
                            }
                            // Assumes a ret-0 response always carries a total field; it feeds the
                            // page count check in onScrollStateChanged.
                            totalComments = result.getData().get("total").getAsInt();
                            adapter.setData(ratingComments);
                            // The empty-state view is driven by the accumulated list, not by the
                            // current page alone.
                            if (ratingComments == null || ratingComments.size() == 0) {
                                noEvaluationLayout.setVisibility(View.VISIBLE);
                            } else {
                                noEvaluationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero ret keeps the list and pageNo unchanged, so the same page
                            // is not requested again.
                            HllToast.showLongToast(result.getMsg());
                        }
                        AppMethodBeat.o(4450799);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4831768);
                        if (ratingDisposable == null || ratingDisposable.isDisposed()) {
                            AppMethodBeat.o(4831768); // 作废，不消费
                            return;
                        }
                        hideLoadingDialog();
                        loading = false;
                        // Steps the field back so a later scroll asks for this page again. Page 1
                        // is never rolled back to 0.
                        if (pageNo > 1) {
                            DriverDetailActivity.this.pageNo = pageNo - 1;
                        }
                        AppMethodBeat.o(4831768);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(295734330);
    }

    /**
     * Wraps driver id, page number and a fixed page size of 10 into one JSON string under the
     * single key "args". The value 10 must match the divisor in onScrollStateChanged.
     */
    public final HashMap<String, Object> getRatingParams(int page) {
        AppMethodBeat.i(4451180);
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> param2 = new HashMap<>();
        hashMap.put("driver_fid", driverFid);
        hashMap.put("page_no", page);
        hashMap.put("page_size", 10);
        param2.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        AppMethodBeat.o(4451180);
        return param2;
    }

    /**
     * 封装收藏参数
     */
    public final HashMap<String, Object> getFavoriteParams(String phoneNum, String fid) {
        // The random number both feeds the signature and is sent as its own field, so the server
        // can check one against the other; the two must come from this same call.
        AppMethodBeat.i(4546042);
        String randomNum = ENeedAbandonedUtil.getRandomNum();
        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_fid", fid);
        params.put("phone_no", phoneNum);
        params.put(ApiContants.SIGN, ENeedAbandonedUtil.getSignString(phoneNum, randomNum));
        params.put("randomNum", randomNum);
        if (aviation) {
            params.put("mmt_order_flag", 1);// 航空订单时附带标记
        }
        AppMethodBeat.o(4546042);
        return params;
    }

    /**
     * Builds the profile header and adds it to the list. It assumes driverInfo is non-null: only
     * the photo check tests for null, and every later line dereferences it directly.
     */
    public final void addHeaderView() {
        AppMethodBeat.i(4529197);
        View view = LayoutInflater.from(this).inflate(R.layout.view_header_driver_detail, null);
        TextView nameText = view.findViewById(R.id.tv_name);
        driverTypeText = view.findViewById(R.id.tv_driver_type);
        TextView orderNumber = view.findViewById(R.id.tv_order_number);
        TextView score = view.findViewById(R.id.tv_score);
        ViewGroup rlCarNumber = view.findViewById(R.id.rlCarNumber);
        TextView carNumber = view.findViewById(R.id.tv_car_number);
        TextView tvCopyCarNum = view.findViewById(R.id.tv_copy_car_num);
        // Copies the displayed plate text, trimmed, to the clipboard. Any failure, such as a
        // missing clipboard service, only shows the failure toast.
        tvCopyCarNum.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(172122023);
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, carNumber.getText().toString().trim());
                    clipboard.setPrimaryClip(clip);
                    HllToast.showSuccessToast("车牌号码复制成功");
                } catch (Exception e) {
                    HllToast.showAlertToast("车牌号码复制失败");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(172122023);
            }
        });
        // A stored flag switches the copy label to the economic theme color.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            tvCopyCarNum.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_economic_main));
        }
        LinearLayout rlCarStandard = view.findViewById(R.id.rl_car_standard);
        TextView carStandard = view.findViewById(R.id.tv_car_standard);
        RelativeLayout rlCarType = view.findViewById(R.id.rl_car_type);
        TextView carType = view.findViewById(R.id.tv_car_type);
        RelativeLayout rlCarBody = view.findViewById(R.id.rl_car_body);
        TextView carBody = view.findViewById(R.id.tv_car_body);
        RelativeLayout rlCarWhole = view.findViewById(R.id.rl_car_whole);
        TextView carWhole = view.findViewById(R.id.tv_car_whole);
        ImageView headView = view.findViewById(R.id.iv_head);
        LinearLayout llVehiclePhoto = view.findViewById(R.id.ll_vehicle_photo);
        ImageView ivVehiclePhoto = view.findViewById(R.id.iv_vehicle_photo);
        RelativeLayout rlUserEvaluation = view.findViewById(R.id.rl_user_evaluation);
        noEvaluationLayout = view.findViewById(R.id.ll_no_evaluation);
        // With no photo URL the header keeps whatever image the layout declares; with one, the
        // placeholder and error images cover loading and failure.
        if (this.driverInfo != null && !EStringUtil.isEmpty(this.driverInfo.getPhoto())) {
            RequestBuilder<Drawable> builder = Glide.with(this).load(driverInfo.getPhoto());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_im_driver)
                    .error(R.drawable.ic_im_driver);
            builder.apply(requestOptions)
                    .into(headView);
        }
        // Both branches start hidden. For sources other than 1 the row appears only when a vehicle
        // photo URL exists, with the first photo item used as a fallback.
        if (formSource == 1) {
            llVehiclePhoto.setVisibility(View.GONE);
        } else {
            llVehiclePhoto.setVisibility(View.GONE);
            String vehiclePhoto = driverInfo.getVehiclePhoto();
            if (EStringUtil.isEmpty(vehiclePhoto)
                    && driverInfo.getPhotoItem() != null
                    && driverInfo.getPhotoItem().size() > 0) {
                vehiclePhoto = driverInfo.getPhotoItem().get(0).getUrl();
            }
            if (!EStringUtil.isEmpty(vehiclePhoto)) {
                llVehiclePhoto.setVisibility(View.VISIBLE);
                Glide.with(this).load(vehiclePhoto).into(ivVehiclePhoto);
            }
        }


        nameText.setText(driverInfo.getName());
        // Driver type 2 always shows the order count, even when it is 0; type 5 shows it only when
        // positive. Other types leave the label unset.
        if (driverInfo.getDriverType() == 2 || (driverInfo.getDriverType() == 5 && driverInfo.getServiceTimes() > 0)) {
            orderNumber.setText(getString(R.string.mine_str_orders_received) + driverInfo.getServiceTimes());
        }

        if (driverInfo.getDriverType() == 2 || (driverInfo.getDriverType() == 5 && driverInfo.getAvgRating() > 0)) {
            // The pattern keeps exactly two decimals, so an average of 4.5 shows as "4.50" and
            // 4.567 as "4.57".
            NumberFormat format = new DecimalFormat("##0.00");
            score.setText(getString(R.string.mine_str_score) + format.format(driverInfo.getAvgRating()));
        }
        // Runs after the two blocks above, so it clears whatever they set.
        if (mature) {
            orderNumber.setText("");
            score.setText("");
        }

        // The brand series, when present, is shown in parentheses after the model name, for
        // example "Van(Series)".
        if (!EStringUtil.isEmpty(driverInfo.getPhysicsVehicleName())) {
            rlCarType.setVisibility(View.VISIBLE);
            if (EStringUtil.isEmpty(driverInfo.getBrandSeries())) {
                carType.setText(driverInfo.getPhysicsVehicleName());// 车型
            } else {
                carType.setText(driverInfo.getPhysicsVehicleName() + "(" + driverInfo.getBrandSeries() + ")");// 车型
            }
        } else {
            rlCarType.setVisibility(View.GONE);
        }

        // The plate row is hidden when empty, but its text is set anyway, so the copy button
        // always reads the current value.
        rlCarNumber.setVisibility(EStringUtil.isEmpty(driverInfo.getLicensePlate()) ? View.GONE : View.VISIBLE);
        carNumber.setText(driverInfo.getLicensePlate());// 车牌号

        if (!EStringUtil.isEmpty(driverInfo.getVehicleSpaceSize())) {
            rlCarBody.setVisibility(View.VISIBLE);
            carBody.setText(driverInfo.getVehicleSpaceSize());// 车厢大小
        } else {
            rlCarBody.setVisibility(View.GONE);
        }
        if (!EStringUtil.isEmpty(driverInfo.getVehicleSize())) {
            rlCarWhole.setVisibility(View.VISIBLE);
            carWhole.setText(driverInfo.getVehicleSize());
        } else {
            rlCarWhole.setVisibility(View.GONE);
        }

        // getOtherTags is evaluated twice; it has no side effects, so both calls yield the same
        // string.
        if (!EStringUtil.isEmpty(getOtherTags(driverInfo))) {
            rlCarStandard.setVisibility(View.VISIBLE);
            carStandard.setText(getOtherTags(driverInfo));// 车厢标准
        } else {
            rlCarStandard.setVisibility(View.GONE);
        }

        // Only the values 1 and 0 restyle the tag; any other value leaves the layout's default
        // text and style.
        if (driverInfo.getIsFavorite() == 1) {
            driverTypeText.setText(getString(R.string.mine_str_favorite_my_driver));
            driverTypeText.setBackgroundResource(R.drawable.shape_red_stroke);
            driverTypeText.setTextColor(getResources().getColor(R.color.main_top_bg));
        } else if (driverInfo.getIsFavorite() == 0) { //未收藏
            driverTypeText.setText(R.string.mine_str_favorite_driver);
            driverTypeText.setBackgroundResource(R.drawable.shape_rounded_dark_orange_nostroke);
            driverTypeText.setTextColor(Color.WHITE);
            // Even an unfavorited driver's button shows only when the equity permission check
            // passes.
            driverTypeText.setVisibility(EUserPermissionUtil.checkEquityPermission("3001") ? View.VISIBLE : View.GONE);
        }

        ivVehiclePhoto.setOnClickListener(this);
        driverTypeText.setOnClickListener(this);
        // Applied last, so it overrides the visibility chosen by the permission check above.
        if (vehicleType == 1 || mature) {//这两种情况下不展示收藏司机按钮
            driverTypeText.setVisibility(View.GONE);
        }
        // The header becomes list position 0, ahead of all comment rows.
        listDriverInfo.addHeaderView(view);
        AppMethodBeat.o(4529197);
    }

    /**
     * Used when no DriverInfo came with the intent. It fetches the profile, and on success builds
     * the header and starts comment paging from the current pageNo, which is 1 at this point.
     */
    public final void loadDriverInfo() {
        AppMethodBeat.i(1135727986);
        showLoadingDialog();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .vanDriverInfo(getDriverInfoParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        driverInfoDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4780235);
                        // Like the comment request, a disposed handle means the activity has been
                        // destroyed, and the response is ignored.
                        if (driverInfoDisposable == null || driverInfoDisposable.isDisposed()) {
                            AppMethodBeat.o(4780235); // 作废，不消费
                            return;
                        }
                        hideLoadingDialog();
                        // A non-zero ret only hides the dialog: no header is built and no comments
                        // are requested, and no message is shown.
                        if (result.getRet() == 0) {
                            driverInfo = EGsonUtil.getEmptyGson().fromJson(result.getData()
                                    .getAsJsonObject("driver_info"), DriverInfo.class);
                            // The header must exist before comments load, because the comment
                            // callback writes to noEvaluationLayout.
                            addHeaderView();
                            loadRatingComments(pageNo);
                        }
                        AppMethodBeat.o(4780235);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4826307);
                        if (driverInfoDisposable == null || driverInfoDisposable.isDisposed()) {
                            AppMethodBeat.o(4826307); // 作废，不消费
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showLongToast(getString(R.string.network_error));
                        AppMethodBeat.o(4826307);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(1135727986);
    }

    /**
     * Shared click handler for the vehicle photo and the favorite tag, both wired in
     * addHeaderView.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(1015277008);
        int viewId = v.getId();
        if (viewId == R.id.iv_vehicle_photo) {
            // Uses the same URL fallback as addHeaderView, so the preview shows the image that was
            // displayed.
            String vehiclePhoto = driverInfo.getVehiclePhoto();
            if (EStringUtil.isEmpty(vehiclePhoto)
                    && driverInfo.getPhotoItem() != null
                    && driverInfo.getPhotoItem().size() > 0) {
                vehiclePhoto = driverInfo.getPhotoItem().get(0).getUrl();
            }
            if (!EStringUtil.isEmpty(vehiclePhoto)) {
                List<LocalMedia> list = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(vehiclePhoto);
                media.setCut(false);
                media.setCompressed(false);
                media.setOriginal(false);
                list.add(media);
                // Opens a single-image external preview with downloading disabled; orientation -1
                // is passed straight through to the selector.
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, list);
            }
        } else if (viewId == R.id.tv_driver_type) {
            // driverInfo is not updated after a successful favorite, so the favorited field is
            // what blocks repeat requests.
            if (driverInfo.getIsFavorite() == 0 && !favorited) {
                favoriteDriver(driverInfo.getOriginalTel(), driverInfo.getDriverFid());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1015277008);
    }

    /**
     * 收藏司机
     */
    public final void favoriteDriver(String phoneNum, String driver_fid) {
        // Sends the signed favorite request for this driver on the io scheduler. The main-thread
        // callback hides the dialog and passes the response to handleFavoriteResult; on a network
        // error it shows a generic toast.
        AppMethodBeat.i(4789882);
        showLoadingDialog();
        final HashMap<String, Object> hashMap = getFavoriteParams(phoneNum, driver_fid);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
                .addFavoriteFleet(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        favoriteDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(4822128);
                        if (favoriteDisposable == null || favoriteDisposable.isDisposed()) {
                            AppMethodBeat.o(4822128); // 作废，不消费
                            return;
                        }
                        // The dialog shown at the start of favoriteDriver is hidden here or in
                        // onError, except when the activity has already been destroyed.
                        hideLoadingDialog();
                        handleFavoriteResult(httpResult);
                        AppMethodBeat.o(4822128);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4832529);
                        if (favoriteDisposable == null || favoriteDisposable.isDisposed()) {
                            AppMethodBeat.o(4832529); // 作废，不消费
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showLongToast(getString(R.string.network_error));

                        AppMethodBeat.o(4832529);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4789882);
    }

    /**
     * Same args-wrapping scheme as getRatingParams, carrying only the driver id.
     */
    public final HashMap<String, Object> getDriverInfoParams() {
        AppMethodBeat.i(242958217);
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> param2 = new HashMap<>();
        hashMap.put("driver_fid", driverFid);
        param2.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        AppMethodBeat.o(242958217);
        return param2;
    }
}
