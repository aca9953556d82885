/*
 * Shows the user's saved drivers and lets them add or remove one. The list is loaded once in
 * setUpData, and again after each successful add or delete, by requesting page 1 with 100 entries.
 * Adding starts from the menu dialog or an "eventFavorPhone" bus event; the server status then
 * decides the toast, whether the dialog closes, and whether the list reloads. Deleting starts from
 * an "eventRemoveDriver" event that opens a small popup. Its button drops the row locally and
 * sends the delete request. The fields drivers, driversAdapter and addDriversDialog are shared by
 * these callbacks, and every request body wraps its arguments as a JSON string under "args".
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.MyDriversAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.customview.AddCollectDriversDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.DriverInfo2;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/*
* 我的司机列表
*
* */
public class MyDriversActivity extends BaseCommonActivity {
    private static final String TAG = MyDriversActivity.class.getSimpleName();
    @BindView(R.id.list_header)
    ListView listSticky;
    @BindView(R.id.ll_favor_empty)
    LinearLayout llFavorEmpty;

    private MyDriversAdapter driversAdapter;
  /**
   * Replaced by each successful fetch. It stays null until the first fetch succeeds.
   */
  private List<DriverInfo2> drivers;

    /**
     * Set each time the add menu is used. The add-result handler reads it to decide whether the
     * dialog should close.
     */
    private AddCollectDriversDialog addDriversDialog;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.old_activity_my_drivers, R.string.title_my_drivers, 0);
        ButterKnife.bind(this);
        // Registration lets onEvent receive the HashMapEvent posts this screen reacts to.
        EventBusUtils.register(this);

    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getMyDrivers();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_driver) {
            UploadMessageHttp.sendDataReport("epappmenu_driver_02");
            addDriversDialog();
        }
        return true;
    }

    @Override
    protected void setUpMenu(int menuId) {
        // The menuId argument is ignored; this screen always uses the common-driver menu.
        super.setUpMenu(R.menu.menu_common_driver);
    }


    private void addDriversDialog() {

        addDriversDialog = AddCollectDriversDialog.makeDialog(this, new AddCollectDriversDialog.onDialogListener() {
            @Override
            public void onOkClick(AddCollectDriversDialog.Builder builder) {
                UploadMessageHttp.sendDataReport("epappmenu_driver_03");
                // builder.content is sent as the phone number for the add request.
                vanFleetAddFavorite(builder.content);
            }

            @Override
            public void onCancelClick() {
                UploadMessageHttp.sendDataReport("epappmenu_driver_04");
            }
        });
        addDriversDialog.show();

    }
  private void showPopupWindowDel(View v, final int position) {
    final PopupWindow popupWindow =
        new PopupWindow();
    View popwindowView = LayoutInflater.from(this)
        .inflate(R.layout.popupwindow_delete, null);
    // The popup is 60dp by 36dp. Its x offset is half the anchor's width minus 30dp, which centers
    // it on the anchor's midpoint, taken from the screen's left edge. For example, at 3x density a
    // 1080px anchor gives x = 540 - 90 = 450, so the 180px popup spans 450 to 630. The y offset is
    // the anchor's top on screen.
    popupWindow.setWidth(DisplayUtils.dp2px(this, 60));
    popupWindow.setHeight(DisplayUtils.dp2px(this, 36));
    popupWindow.setFocusable(true);
    popupWindow.setContentView(popwindowView);
    // A background is set so the focusable popup can be dismissed by touching outside it.
    ColorDrawable drawable = new ColorDrawable(this.getResources().getColor(R.color.transparent));
    popupWindow.setBackgroundDrawable(drawable);
    int[] location = new int[2];
    v.getLocationOnScreen(location);
    popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2 - DisplayUtils.dp2px(this, 30), location[1]);
    popwindowView.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          UploadMessageHttp.sendDataReport("epappmenu_driver_05");
        popupWindow.dismiss();
          // removeDriverFromList runs before drivers.remove, so it reads the adapter at the tapped
          // position before the list shrinks. The local row disappears at once, before the server
          // answers.
          removeDriverFromList(position);
        drivers.remove(position);
        driversAdapter.notifyDataSetChanged();


      }
    });
  }

  public void removeDriverFromList(int position) {
    final DriverInfo2 driverInfo = (DriverInfo2) driversAdapter.getItem(position);
      vanFleetDelFavorite(driverInfo);
  }

  private void vanFleetDelFavorite(final DriverInfo2 driverInfo){
      // This request uses its own loading dialog, dismissed in both callbacks, instead of the base
      // showLoadingDialog.
      final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
      loadingDialog.show();
      Observable<JsonObject> observable =
                APIService.attachErrorHandler(APIService.getInstance(true).vanFleetDelFavorite(getFleetDelPra(driverInfo.driver_fid)));
            observable.subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    loadingDialog.dismiss();
                    hanldeFleetDel(driverInfo, jsonObject);

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    loadingDialog.dismiss();
                    Toast.makeText(MyDriversActivity.this, "网络异常，删除司机失败", Toast.LENGTH_LONG).show();
                }
            });

        }

      /**
       * On success the driver is removed from the adapter and the full list is fetched again. On
       * failure only a toast is shown, and no row is restored.
       */
      private void hanldeFleetDel(DriverInfo2 driverInfo, JsonObject jsonObject){
          if (ApiUtils.isSuccessCode(jsonObject)) {
              Toast.makeText(MyDriversActivity.this, "删除司机成功", Toast.LENGTH_LONG).show();
                driversAdapter.remove(driverInfo);
                getMyDrivers();
            } else {
              Toast.makeText(MyDriversActivity.this, "删除司机失败", Toast.LENGTH_LONG).show();
            }


        } public void onEvent(HashMapEvent hashMapEvent) {
                 if ("eventFavorPhone".equals(hashMapEvent.getEvent())) {
                String phoneNo = (String) hashMapEvent.getHashMap().get("phoneNumber");
                        vanFleetAddFavorite(phoneNo);

                    }
                 if ("eventPhoneFormatWrong".equals(hashMapEvent.getEvent())) {
                        Toast.makeText(this, "您输入的号码格式有误", Toast.LENGTH_LONG).show();
                    }
                 if ("eventRemoveDriver".equals(hashMapEvent.getEvent())) {
                        int position = (Integer) hashMapEvent.getHashMap().get("position");
                        View view = (View) hashMapEvent.getHashMap().get("view");
                        showPopupWindowDel(view, position);

                    }
                }

        /*
        * 添加司机
        * */
    private void vanFleetAddFavorite(String phoneNo){
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        Observable<JsonObject> observable =
                APIService.attachErrorHandler(APIService.getInstance(true).vanFleetAddFavorite(getFleetAddFavoritePra(phoneNo)));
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
                Toast.makeText(MyDriversActivity.this, "网络异常，收藏不成功", Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Branches on ret. On ret 0 the data's "status" decides the outcome. Status 3 or 4 keeps the
     * dialog open so the number can be changed. Status 1 or 2 closes it; 2 also reloads the list.
     * For example, ret 0 with status 2 dismisses the dialog, shows "添加成功", and calls getMyDrivers.
     * Any other status just closes the dialog.
     */
    private void handleFleetAddFavorite(JsonObject jsonObject){
        Gson gson = new Gson();
        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
        switch (result.getRet()) {
            case 0: //接口调用成功
                JsonObject data = result.getData();
                int status = data.get("status").getAsInt();
                if (status != 4 && status != 3) { //3、4-司机未加入平台  对添加司机结果的处理
                    if (addDriversDialog != null && addDriversDialog.isShowing()) {
                    addDriversDialog.dismiss();
                    }

                    if (status == 1) {
                        Toast.makeText(MyDriversActivity.this, "此司机已收藏过", Toast.LENGTH_LONG).show();
                } else if (status == 2) {
                        Toast.makeText(MyDriversActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                        getMyDrivers();
                }
                 }else {
                    Toast.makeText(MyDriversActivity.this, "此司机还未加入平台", Toast.LENGTH_LONG).show();
             }
                    break;
            // On ret 10003 the screen closes without a message, the same as in getMyDrivers.
            case 10003:
                finish();
                break;
            case 10008:
                if (addDriversDialog != null) {
                addDriversDialog.dismiss();
                }
                Toast.makeText(MyDriversActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                break;
            // On ret 10015 the server's own message is shown, and the dialog stays open.
            case 10015:
                Toast.makeText(MyDriversActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                break;
            case 20001:
                if (addDriversDialog != null) {
                    addDriversDialog.dismiss();
                }
                Toast.makeText(MyDriversActivity.this, "今天邀请已达到上限，请明天继续吧", Toast.LENGTH_LONG).show();
                break;
            // Rets 20001 and 20002 produce the same daily-limit message.
            case 20002:
                if (addDriversDialog != null) {
                    addDriversDialog.dismiss();
                }
                Toast.makeText(MyDriversActivity.this, "今天邀请已达到上限，请明天继续吧", Toast.LENGTH_LONG).show();
                break;
            case 20003:
                if (addDriversDialog != null) {
                    addDriversDialog.dismiss();
                }
                Toast.makeText(MyDriversActivity.this, "当日添加次数已达上限", Toast.LENGTH_LONG).show();
                break;
            case 20004:
                if (addDriversDialog != null) {
                    addDriversDialog.dismiss();
                }
                Toast.makeText(MyDriversActivity.this, "添加已达上限，可删除部分再添加", Toast.LENGTH_LONG).show();
                break;
            // An unknown ret closes the dialog without any message.
            default:
                if (addDriversDialog != null) {
                    addDriversDialog.dismiss();
                }
                break;
        }
    }
/*
* 我的司机列表获取
* */
    private void getMyDrivers() {
        showLoadingDialog();
        // On ret 0, the "driver_item" array is parsed into a new list, which replaces drivers. Ret
        // 10003 closes the screen, and other rets show the server message.
        APIService.attachErrorHandler(APIService.getInstance(true).getMyDrivers(getDriversParams())).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                disMissLoadingDialog();
                JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    drivers = new Gson().fromJson(result.getData().get("driver_item"), new TypeToken<List<DriverInfo2>>() {
                    }.getType());
                    setListData(drivers);
                } else if (result.getRet() == 10003) {
                    finish();
                } else {
                    Toast.makeText(MyDriversActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                Toast.makeText(MyDriversActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setListData(List<DriverInfo2> drivers) {
        // A new adapter is built only for a non-empty list. An empty result keeps the old adapter,
        // and checkIsNull then hides the list and shows the empty view.
        if (drivers != null && drivers.size() > 0) {
            driversAdapter = new MyDriversAdapter(this, drivers);
            listSticky.setAdapter(driversAdapter);
        }
        checkIsNull();
    }
    private void checkIsNull() {
        if (drivers == null || drivers.size() == 0) {
        listSticky.setVisibility(View.GONE);
        llFavorEmpty.setVisibility(View.VISIBLE);
        } else {
        llFavorEmpty.setVisibility(View.GONE);
        listSticky.setVisibility(View.VISIBLE);

        }
    }
    private HashMap<String, Object> getDriversParams() {
        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();

        // Only page 1 with 100 entries is requested, so the screen shows at most 100 drivers. The
        // args map is serialized to a JSON string stored under "args".
        args.put("page_no", 1);
        args.put("page_size", 100);
        params.put("args", new Gson().toJson(args));

        return params;
    }
  /*
  *添加司机参数
  **/
    private HashMap<String, Object> getFleetAddFavoritePra(String phoneNo) {

        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();

        args.put("phone_no", phoneNo);

        params.put("args", new Gson().toJson(args));

        return params;
    }
    /*删除司机参数
    **/
    private Map<String, Object> getFleetDelPra(String driverId) {

        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();

        // The driver's driver_fid is the only argument the delete request sends.
        args.put("driver_fid", driverId);

        params.put("args", new Gson().toJson(args));

        return params;
    }
}
