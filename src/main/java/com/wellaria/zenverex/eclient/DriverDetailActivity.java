/*
 * Shows one driver's profile and a paged list of that driver's ratings. Setup reads the driver id,
 * order status and source screen from the intent. It then requests the driver info and the first
 * rating page together, and once both arrive it builds a list header from the info and attaches
 * the rating adapter. Scrolling to the bottom while idle requests the next page and appends it;
 * the page counter and isLoadingMore flag are shared between the scroll handler and the request
 * callbacks. Tapping the header's driver-type label asks the server to add the driver as a
 * favorite.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.RatingAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.model.DriverInfo2;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.RatingComment;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class DriverDetailActivity extends BaseCommonActivity implements View.OnClickListener, AbsListView.OnScrollListener {

    /**
     * Intent extra key for the source screen; when the extra is absent, setUpContentView falls
     * back to DRIVER_LIST_SOURCE.
     */
    public static final String FORM_SOURCE = "form_source";
    /**
     * Only this value hides the vehicle photo block in the header; ORDER_DETAIL_SOURCE and any
     * other value show it.
     */
    public final static int DRIVER_LIST_SOURCE = 1;

    public final static int ORDER_DETAIL_SOURCE = 2;
    @BindView(R.id.list_driver_info)
    public ListView listDriverInfo;
    private List<RatingComment> ratingComments;
    private RatingAdapter adapter;
    /**
     * Last rating page requested, starting at 1. It is incremented before a load-more request and
     * decremented again on failure, so a later scroll retries the same page.
     */
    private int page = 1;
    /**
     * Total rating count reported by the server, refreshed by every successful page and used to
     * work out whether more pages exist.
     */
    private int total;
    private static final int PAGE_SIZE = 10;
    /**
     * Blocks overlapping load-more requests; set in getRatingList and cleared when that request
     * succeeds, fails or returns an error code.
     */
    private boolean isLoadingMore = false;
    private int cityId = 1001;
    private String driverId = "";//傳遞過來的司機id
    private DriverInfo2 driverInfo;
    /**
     * Order status from the intent; addHeader shows the full licence plate only for 1 or 7, and
     * the default of 0 gives the starred form.
     */
    private int order_statue;
    private int formSource;//用于判断是否显示车辆照片

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_driver_detail, R.string.title_driver_detail, 0);
        ButterKnife.bind(this);
        // All three values must be read here, because addHeader and the request parameters depend
        // on them later.
        driverId = getIntent().getStringExtra("driverId");
        order_statue = getIntent().getIntExtra("intent_order_status", 0);
        formSource = getIntent().getIntExtra(FORM_SOURCE, 1);
    }

    @Override
    protected void setUpView() {
        listDriverInfo.setOnScrollListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Nothing else is loaded here; the header and adapter only exist after both responses of
        // getDriverInfo arrive.
        getDriverInfo();
    }

    /**
     * 設置adapter
     */
    private void setAdapter() {
        adapter = new RatingAdapter(this, ratingComments);
        listDriverInfo.setAdapter(adapter);
    }

    /**
     * 點擊事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_vehicle_photo:
                // The viewer opens only for a non-empty photo URL, and it gets a one-item list
                // starting at index 0.
                if (!StringUtils.isEmpty(driverInfo.getVehicle_photo())) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(driverInfo.getVehicle_photo());
                    ViewPagerActivity.actionActivity(this, strings, 0, false);
                }
                break;
            case R.id.tv_driver_type:
                // The request is skipped when the driver is already a favorite, or after
                // isDriverType was set by an earlier successful add in this screen, so a second
                // tap sends nothing.
                if (driverInfo.getIs_favorite() == 0 && !isDriverType) {
                    vanFleetAddFavorite(driverInfo.getTel());
                }
                break;

        }
    }

    /**
     * Kept as a field so handleFleetAddFavorite can restyle the label after a successful add.
     */
    private TextView tv_driver_type;

    /**
     * 添加header
     */
    private void addHeader() {
        View headView = LayoutInflater.from(this).inflate(R.layout.view_header_driver_detail, null);
        TextView tv_nane = (TextView) headView.findViewById(R.id.tv_name);
        tv_driver_type = (TextView) headView.findViewById(R.id.tv_driver_type);
        TextView tv_order_size = (TextView) headView.findViewById(R.id.tv_order_number);
        TextView tv_score = (TextView) headView.findViewById(R.id.tv_score);
        TextView tv_car_number = (TextView) headView.findViewById(R.id.tv_car_number);
        LinearLayout rl_car_standard = (LinearLayout) headView.findViewById(R.id.rl_car_standard);
        TextView tv_standard = (TextView) headView.findViewById(R.id.tv_car_standard);
        RelativeLayout rl_car_type = (RelativeLayout) headView.findViewById(R.id.rl_car_type);
        TextView tv_car_type = (TextView) headView.findViewById(R.id.tv_car_type);
        RelativeLayout rl_car_body = (RelativeLayout) headView.findViewById(R.id.rl_car_body);
        TextView tv_car_body = (TextView) headView.findViewById(R.id.tv_car_body);
        RelativeLayout rl_car_whole = (RelativeLayout) headView.findViewById(R.id.rl_car_whole);
        TextView tv_car_whole = (TextView) headView.findViewById(R.id.tv_car_whole);
        ImageView iv_head = (ImageView) headView.findViewById(R.id.iv_head);
        LinearLayout ll_vehicle_photo = (LinearLayout) headView.findViewById(R.id.ll_vehicle_photo);
        ImageView iv_vehicle_photo = (ImageView) headView.findViewById(R.id.iv_vehicle_photo);
        RelativeLayout layout = (RelativeLayout) headView.findViewById(R.id.rl_user_evaluation);
        LinearLayout ll_no_evaluation = (LinearLayout) headView.findViewById(R.id.ll_no_evaluation);
        // The default driver icon is used both when the load fails and when the photo URL is null.
        Glide.with(this).load(driverInfo.getPhoto()).error(R.drawable.ic_im_driver).fallback(R.drawable.ic_im_driver).into(iv_head);
        if (formSource == DRIVER_LIST_SOURCE) {
            ll_vehicle_photo.setVisibility(View.GONE);
        } else {
            ll_vehicle_photo.setVisibility(View.VISIBLE);
            Glide.with(this).load(driverInfo.getVehicle_photo()).into(iv_vehicle_photo);
        }

        tv_nane.setText(driverInfo.getName());
        tv_order_size.setText("接单数:" + driverInfo.getService_times());
        // Pattern "##0.00" always gives two decimals and at least one integer digit, e.g. 4.5
        // becomes "4.50" and 0.333 becomes "0.33".
        DecimalFormat fnum = new DecimalFormat("##0.00");
        tv_score.setText("评分:" + fnum.format(driverInfo.getAvg_rating()));
        if (!StringUtils.isEmpty(driverInfo.getPhysics_vehicle_name())) {
            rl_car_type.setVisibility(View.VISIBLE);
            // With a vehicle name "X" and brand series "Y" the label reads "X(Y)"; without a brand
            // it is just "X".
            if (StringUtils.isEmpty(driverInfo.getBrand_series())) {
                tv_car_type.setText(driverInfo.getPhysics_vehicle_name());
            } else {
                tv_car_type.setText(driverInfo.getPhysics_vehicle_name() + "(" + driverInfo.getBrand_series() + ")");
            }
        } else {
            rl_car_type.setVisibility(View.GONE);
        }
        // Any other status shows the plate through StringUtils.getStarString, called with 3 and
        // the plate length minus one.
        if (order_statue == 1 || order_statue == 7) {
            tv_car_number.setText(driverInfo.getLicense_plate());
        } else {
            tv_car_number.setText(StringUtils.getStarString(driverInfo.getLicense_plate(), 3, driverInfo.getLicense_plate().length() - 1));
        }
        if (!StringUtils.isEmpty(driverInfo.getVehicle_space_size())) {
            rl_car_body.setVisibility(View.VISIBLE);
            tv_car_body.setText(driverInfo.getVehicle_space_size());
        } else {
            rl_car_body.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(driverInfo.getVehicle_size())) {
            rl_car_whole.setVisibility(View.VISIBLE);
            tv_car_whole.setText(driverInfo.getVehicle_size());
        } else {
            rl_car_whole.setVisibility(View.GONE);
        }
        // getStandards returns "" when no standard tags remain, which hides the whole standards
        // row.
        if (!StringUtils.isEmpty(getStandards(driverInfo))) {
            rl_car_standard.setVisibility(View.VISIBLE);
            tv_standard.setText(getStandards(driverInfo));
        } else {
            rl_car_standard.setVisibility(View.GONE);
        }
        // The "no evaluation" placeholder reflects only the first page and is not updated when
        // later pages are appended.
        if (ratingComments == null || ratingComments.size() == 0) {
            ll_no_evaluation.setVisibility(View.VISIBLE);
        } else {
            ll_no_evaluation.setVisibility(View.GONE);
        }
        // An is_favorite value other than 0 or 1 leaves the label as the layout defines it.
        if (driverInfo.getIs_favorite() == 1) {
            tv_driver_type.setText("我的司机");
            tv_driver_type.setBackgroundResource(R.drawable.shape_red_stroke);
            tv_driver_type.setTextColor(getResources().getColor(R.color.main_top_bg));

        } else if (driverInfo.getIs_favorite() == 0) {
            tv_driver_type.setText("收藏司机");
            tv_driver_type.setBackgroundResource(R.drawable.shape_rounded_dark_orange_nostroke);
            tv_driver_type.setTextColor(0xffffffff);
        }
        iv_vehicle_photo.setOnClickListener(this);
        tv_driver_type.setOnClickListener(this);
        // The header is added before setAdapter runs in handleInfoAndRatingList; older ListView
        // versions reject addHeaderView once an adapter is set.
        listDriverInfo.addHeaderView(headView);
    }

    /**
     * 獲取個人信息
     */
    private void getDriverInfo() {
        showLoadingDialog();
        // zip emits once, after both requests have answered, and an error from either request goes
        // to the error callback. The rating request here uses the current page, which is still 1.
        Observable<String> s = APIService.attachErrorHandler(
                Observable.zip(APIService.getInstance(true).vanDriverInfo(getDriverInfoPra()), APIService.getInstance(true).vanRatingListToDriver(getRatingListToDirverPra(page)), new Func2<String, String, String>() {
                    @Override
                    public String call(String result, String result2) {
                        // Both responses travel as one JSON string array.
                        // handleInfoAndRatingList reads it back, so index 0 must stay the
                        // driver info and index 1 the rating list, in the order they are passed to
                        // zip.
                        String result3 = new Gson().toJson(new String[]{result, result2});
                        return result3;
                    }
                })
        );
        s.subscribe(new Action1<String>() {
            @Override
            public void call(String result) {
                disMissLoadingDialog();
                handleInfoAndRatingList(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                // On failure neither header nor adapter is set, so the list stays empty and
                // scrolling cannot load more, because the scroll handler needs a non-null adapter.
                Toast.makeText(DriverDetailActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 獲取評論
     *
     * @param page
     */
    private void getRatingList(int page) {
        // Set before the request so a second idle scroll during the call cannot start another
        // page.
        isLoadingMore = true;
        Observable<String> observable = APIService.attachErrorHandler(APIService.getInstance(true).vanRatingListToDriver(getRatingListToDirverPra(page)));
        observable.subscribe(new Action1<String>() {
            @Override
            public void call(String result) {
                // Closes the dialog opened by onScrollStateChanged before this request was made.
                disMissLoadingDialog();
                handleRatingList(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                isLoadingMore = false;
                // Rolls the page back so the next scroll to the bottom requests the same page
                // again.
                DriverDetailActivity.this.page--;
                Toast.makeText(DriverDetailActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 處理請求個人信息以及評價列表
     *
     * @param resultStr
     */
    private void handleInfoAndRatingList(String resultStr) {
        Gson gson = new Gson();
        // The array order comes from the zip combiner: index 0 is the driver info response and
        // index 1 the rating list response.
        String[] allResult = gson.fromJson(resultStr, String[].class);
        JsonResult resultInfo = gson.fromJson(allResult[0], JsonResult.class);
        JsonResult resultRatingList = gson.fromJson(allResult[1], JsonResult.class);
        // The ret code of neither response is checked here; driver_info and rating_comment are
        // read straight from each data object.
        driverInfo = gson.fromJson(resultInfo.getData().getAsJsonObject("driver_info"), DriverInfo2.class);
        ratingComments = gson.fromJson(resultRatingList.getData().getAsJsonArray("rating_comment"), new TypeToken<List<RatingComment>>() {
        }.getType());
        total = resultRatingList.getData().get("total").getAsInt();
        addHeader();
        setAdapter();
    }

    /**
     * 處理评论信息
     *
     * @param result
     */
    private void handleRatingList(String result) {
        isLoadingMore = false;
        Gson gson = new Gson();
        JsonResult resultRatingList = gson.fromJson(result, JsonResult.class);
        // A non-zero ret counts as failure: the page is rolled back and the server message is
        // shown, or the generic network error when that message is empty.
        if (resultRatingList.getRet() != 0) {
            page--;
            Toast.makeText(this,
                    StringUtils.isEmpty(resultRatingList.getMsg()) ? getString(R.string.network_error)
                            : resultRatingList.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            total = resultRatingList.getData().get("total").getAsInt();
            ArrayList<RatingComment> comments = gson.fromJson(resultRatingList.getData().getAsJsonArray("rating_comment"),
                    new TypeToken<List<RatingComment>>() {
                    }.getType());
            // New comments are appended to the existing ones rather than replacing them.
            adapter.addData(comments);
        }
    }

    /**
     * 個人信息参数
     *
     * @return
     */
    private HashMap<String, Object> getDriverInfoPra() {
        // The request body is a single "args" entry whose value is the inner map serialized as a
        // JSON string, e.g. args = {"driver_fid":"42"}.
        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> pra = new HashMap<>();
        args.put("driver_fid", driverId);
        pra.put("args", new Gson().toJson(args));
        return pra;
    }

    /**
     * 評論列表参数
     *
     * @param page
     * @return
     */
    private HashMap<String, Object> getRatingListToDirverPra(int page) {
        // Same wrapper as getDriverInfoPra, with the page number and a fixed page size of 10
        // added.
        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> pra = new HashMap<>();
        args.put("driver_fid", driverId);
        args.put("page_no", page);
        args.put("page_size", PAGE_SIZE);
        pra.put("args", new Gson().toJson(args));
        return pra;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loading is considered only after scrolling stops with the last row, header included in
        // the count, fully reached.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            // Page count estimate: a total of 25 gives 25/10+1 = 3, so pages 2 and 3 may be
            // requested; a total of 20 also gives 3.
            int i = total / PAGE_SIZE + 1;
            boolean moreloading = i > page ? true : false;
            if (adapter != null && moreloading && !isLoadingMore) {
                //加载更多// 显示进度条
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
                page++;
                getRatingList(page);
            }
        }
    }

    /**
     * Only scroll state changes matter, so per-frame scroll events are ignored.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 司机添加收藏
     */
    private void vanFleetAddFavorite(String phone_no) {
        // This dialog is separate from showLoadingDialog and is dismissed in both callbacks below.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        // The server identifies the driver to add by phone number, not by driver id.
        Observable<JsonObject> observable = APIService.attachErrorHandler(APIService.getInstance(true).vanFleetAddFavorite(getFleetAddFavoritePra(phone_no)));
        observable.subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                handleFleetAddFavorite(jsonObject);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                Toast.makeText(DriverDetailActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 参数
     *
     * @return
     */
    private HashMap<String, Object> getFleetAddFavoritePra(String phone_no) {
        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> pra = new HashMap<>();
        args.put("phone_no", phone_no);
        pra.put("args", new Gson().toJson(args));
        return pra;
    }

    private boolean isDriverType;//是否是我的司机

    /**
     * 处理fleetAddFavorite
     *
     * @param resultJson
     */
    private void handleFleetAddFavorite(JsonObject resultJson) {
        Gson gson = new Gson();
        JsonResult result = gson.fromJson(resultJson, JsonResult.class);
        if (result.getRet() == 0) {
            //返回值,1:此司机已经收藏过,2:收藏成功,3、4:提示此司机还未加入平台
            int status = result.getData().get("status").getAsInt();
            if (status == 4 || status == 3) {
                Toast.makeText(this, "此司机还未加入平台", Toast.LENGTH_LONG).show();
            } else if (status == 1) {
                Toast.makeText(this, "此司机已收藏过", Toast.LENGTH_LONG).show();
            } else if (status == 2) {
                Toast.makeText(this, "收藏成功", Toast.LENGTH_LONG).show();
                // Same text and styling that addHeader gives a driver with is_favorite 1.
                tv_driver_type.setText("我的司机");
                tv_driver_type.setBackgroundResource(R.drawable.shape_red_stroke);
                tv_driver_type.setTextColor(getResources().getColor(R.color.main_top_bg));
                // Blocks further add requests from onClick while this screen stays open.
                isDriverType = true;
            }
        } else {
            // Any other non-zero ret shows the server message; 10003 shows nothing here.
            if (result.getRet() != 10003)
                Toast.makeText(this, result.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 获得司机车辆标准
     */
    private String getStandards(DriverInfo2 driverInfo) {
        // Joins the standard tags with "|", leaving out any tag equal to the vehicle name. For
        // tags ["A","B","C"] and vehicle name "B" the result is "A|C"; a null or empty tag list,
        // or tags that all match the name, give "".
        String vehicleStd = "";
        List<String> stds = driverInfo.std_tag;
        if (stds == null || stds.size() == 0) {
            return vehicleStd;
        } else {
            for (int i = 0; i < stds.size(); i++) {
                if (!stds.get(i).equals(driverInfo.getPhysics_vehicle_name())) {
                    vehicleStd = vehicleStd + stds.get(i) + "|";
                }
            }
            if (!StringUtils.isEmpty(vehicleStd)) {
                // Drops the trailing "|" left by the loop, which always appends one after each
                // kept tag.
                vehicleStd = vehicleStd.substring(0, vehicleStd.length() - 1);
            }
        }
        return vehicleStd;
    }
}
