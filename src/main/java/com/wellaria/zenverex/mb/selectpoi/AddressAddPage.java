/*
 * Drives a screen for adding, editing or deleting a saved address, with an optional contact name,
 * phone and floor. onCreate finds the views, reads the address JSON and action type from the
 * launching Intent, adds the toolbar action, and bindViews fills the form and wires its listeners.
 * The place row opens a location picker. Its result comes back through onActivityResult or onEvent
 * and replaces addrInfo via stop2AddrInfo, while the contact link runs the READ_CONTACTS
 * permission flow and a contact pick that fills name and phone. submit copies the form into
 * addrInfo and adds or updates it according to actionType. Every request uses a GET with a JSON
 * "args" header when pageType is 1 and a form POST otherwise, and its callback hides the progress
 * dialog and hands the code to a handler that finishes the activity with RESULT_OK on code 0.
 */
package com.wellaria.zenverex.mb.selectpoi;

import router.RouteNavigator;

import map.sdk.AnalyticsManager;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.alibaba.android.arouter.facade.Postcard;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.eapp.address.AddrInfoConverter;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.map.common.util.PhoneUtils2;
import com.wellaria.zenverex.mb.api.address.IUserAddressAdd;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.mb.commom.widget.TwoButtonDialogNew;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加常用地址
 **/
public class AddressAddPage implements IUserAddressAdd,View.OnClickListener{

    /**
     * 添加、修改联系人
     */
    private Cursor contactCursor;
    /**
     * Each clear icon is shown only while its field has text. placeClearButton belongs to
     * floorEdit and empties it, not the place text.
     */
    private ImageView nameClearButton,phoneClearButton,placeClearButton;
    /**
     * Rebuilt in bindViews and walked by updateClearButtons, so it must be assigned before any
     * text or touch listener can fire.
     */
    private ImageView[] clearButtons;
    private EditText nameEdit, phoneEdit,floorEdit;
    private TextView contactText,placeText,addressText;
    private TextView confirmButton;
    private LinearLayout placeLayout;
    /**
     * Passed as the full permission list to requestPermissions; READ_CONTACTS is the only entry.
     */
    private final String[] permissions = new String[] {Manifest.permission.READ_CONTACTS};
    /**
     * The three request codes are matched in onActivityResult: 2 for a contact pick, 3 for a stop
     * position, 100 for the location picker. They must stay distinct.
     */
    private final int contactRequestCode = 2;
    private final int stopPositionRequestCode = 3;
    private final int selectStopRequestCode = 100;
    /**
     * The address being shown and submitted. It stays null until readIntentExtras parses one or a
     * picker result arrives, and submit reads it without a null check.
     */
    private AddrInfo addrInfo;
    /**
     * 1 selects GET requests with a JSON "args" header and navigation by Intent action. 5 selects
     * navigation through RouteNavigator, and any value other than 1 sends form POSTs.
     */
    private int pageType;
    private final Activity activity;
    private final Context appContext;
    /**
     * Read from the ACTION_TYPE extra with default -1. 1 and 3 add, 2 updates, and the value also
     * decides the toolbar action. It survives recreation through the saved state.
     */
    int actionType;
    /**
     * Read from the Intent, defaulting to 0, and carried through saved state; nothing else in this
     * class reads it.
     */
    private int fromIndex;
    /**
     * Created on first use and reused for later shows, and dismissed in onDestroy.
     */
    TwoButtonDialog deleteDialog;
    private Toolbar toolbar;
    TextView rightText;
    /**
     * Set only from a stopPositionRequestCode result, defaulting to -1 when the extra is absent.
     */
    private int position = -1;
    boolean addStop;
    /**
     * Forwarded to the address list screen, with "" sent in its place when null.
     */
    private String selectCity;
    /**
     * Request code for the contacts permission; onRequestPermissionsResult does not compare
     * against it.
     */
    public static final int REQUEST_CONTACTS_PERMISSIONS = 1;
    /**
     * Must be set through initDelegate before any request or picker result is handled. Those paths
     * call showProgressDialog, hideProgressDialog and findCityIdByStr on it.
     */
    private IUserAddressAdd.Delegate delegate;

    /**
     * The application context is kept apart from the activity and used for toasts, resources and
     * system services.
     */
    public AddressAddPage(Activity activity, int pageType) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.pageType = pageType;
    }

    @Override
    public void initDelegate(IUserAddressAdd.Delegate delegate) {
        MapLogger.debug("AddressAddPage","initDelegate delegate = " + delegate);
        this.delegate = delegate;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        // Missing keys read as 0, not as the -1 that readIntentExtras uses for a missing
        // ACTION_TYPE.
        fromIndex = savedState.getInt("fromIndex");
        actionType = savedState.getInt(("actionType"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("fromIndex",fromIndex);
        outState.putInt(("actionType"), actionType);
    }

    @Override
    public void onResume() {
    }

    @Override
    @SuppressLint("Range")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MapLogger.debug("AddressAddPage","onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode + ",data = " + data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == contactRequestCode) {
                if (data == null) {
                    return;
                }
                try {
                    //获取返回的data
                    Uri contactData = data.getData();
                    //转换为cursor
                    if (contactData == null) {
                        return;
                    }
                    // managedQuery ties the cursor to the activity. The field is also closed in
                    // onDestroy.
                    contactCursor = activity.managedQuery(contactData, null, null, null, null);
                    if (contactCursor != null) {
                        if (contactCursor.moveToFirst()) {
                            // Columns are looked up by name on the single row the picker returned
                            // for the chosen contact.
                            int nameFieldColumnIndex = contactCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                            String name = contactCursor.getString(nameFieldColumnIndex);
                            String contactus = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.PhoneLookup.HAS_PHONE_NUMBER));
                            String idContact = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                            // HAS_PHONE_NUMBER is "1" when true. Any other value, including "0",
                            // counts as no number and leaves phone as "".
                            boolean hasPhoneNumber = Boolean.parseBoolean(contactus.equalsIgnoreCase("1") ? "true" : "false");
                            String phone = "";
                            if (hasPhoneNumber) {
                                // Reads the phone rows for this contact id. The loop overwrites
                                // phone on each row, so a contact with several numbers yields the
                                // last row's number.
                                Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] {String.valueOf(idContact)}, null);
                                while (phones.moveToNext()) {
                                    phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                }
                                phones.close();
                            }
                            // Example: "+86 138-0013-8000" becomes "13800138000" before it reaches
                            // the log and the phone field. The name is then cut to at most 10
                            // chars.
                            phone = normalizePhone(phone);
                            MapLogger.info("xyz", "联系人：" + name + "--" + normalizePhone(phone));
                            name = truncateName(name);
                            nameEdit.setText(name);
                            phoneEdit.setText(phone);
                        } else {
                            // Reached when the returned URI gives no row, which the message treats
                            // as missing contacts access.
                            Toast.makeText(appContext, "您尚未开启示例APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading contacts is printed and swallowed, leaving the
                    // name and phone fields as they were.
                    e.printStackTrace();
                }
            } else if (requestCode == stopPositionRequestCode) {
                // The stop-position extras are stored and then bindViews runs again to refresh the
                // form from addrInfo.
                position = data.getIntExtra("position", -1);
                addStop = data.getBooleanExtra("addStop", false);
                bindViews();
            } else if (requestCode == selectStopRequestCode) {
                //地图选点返回结果
                int fromPage = data.getIntExtra("FROM_PAGE", -1);
                // Only results tagged FROM_PAGE 1, the value the place row sends, are applied; -1
                // means the extra was missing.
                if (fromPage == 1) {
                    String stopJson = data.getStringExtra("mapStop");
                    Stop stop = null;
                    try {
                        Gson gson = new Gson();
                        // Malformed JSON is caught and leaves stop null, and a null or missing
                        // string also gives null, so both cases return without touching the form.
                        stop = gson.fromJson(stopJson, Stop.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (stop == null){
                        return;
                    }
                    placeText.setText(stop.getName());
                    addressText.setVisibility(View.VISIBLE);
                    addressText.setText(stop.getAddress());
                    if (addrInfo == null) {
                        // Creates a blank AddrInfo first so getId can be read. A new address
                        // therefore passes its default id, while an edit keeps the id of the
                        // record being changed.
                        addrInfo = new AddrInfo();
                    }
                    addrInfo = stop2AddrInfo(stop,addrInfo.getId());
                    // The confirm button is only enabled here, never disabled, and only when both
                    // name and address are non-empty.
                    if (!TextUtils.isEmpty(stop.getName()) && !TextUtils.isEmpty(stop.getAddress())) {
                        confirmButton.setEnabled(true);
                    }
                }
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        if (v.getId() == R.id.contact_tv) {
            //读取通讯录
            if (PermissionChecker.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS) != PermissionChecker.PERMISSION_GRANTED) {
                showPermissionTipDialog();
            } else {
                openContacts();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * @param requestCode  The request code passed in { requestPermissions(android.app.Activity, String[], int)}
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either { PackageManager#PERMISSION_GRANTED}
     *                     or { PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as on a cancelled request, counts as denied. The toast appears
        // only when the system would not show a rationale, which includes a permanent denial.
        if (allGranted(grantResults)) {
            openContacts();
        } else {
            // Permission Denied
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                CustomToast.makeShow(activity, activity.getResources().getString(R.string.contact_permission_prompt));
            }
        }
    }

    public static void notifyUpdateResult(AddressAddPage owner,final int errorCode) {
        // Static forwarder into the private handler, used by the update callbacks.
        owner.handleUpdateResult(errorCode);
    }

    private void requestContactsPermission() {
        // The answer arrives in onRequestPermissionsResult, which opens the contact picker once
        // everything is granted.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CONTACTS_PERMISSIONS);
    }
    /**
     * Returns false for an empty array and for any entry not equal to PERMISSION_GRANTED.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }

        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    private void showPermissionTipDialog(){
        // Shown before the system prompt so the user sees why contacts access is needed. Cancel
        // only closes it.
        TwoButtonDialogNew dialog = new TwoButtonDialogNew(activity,appContext.getResources().getString(R.string.contact_permission_dialog_tips));
            dialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    requestContactsPermission();
                    dialog.dismiss();

                }
        });
        dialog.show();
    }

    /**
     * Cuts a name to at most 10 chars, counting one per char. "Tom" never reaches the limit, so
     * the loop ends with i equal to 3, i is reset to 2, and all of "Tom" is kept. A 12-char name
     * breaks at i = 9, where the count hits 10, and keeps chars 0 to 9. An empty or null name
     * gives "".
     */
    private String truncateName(String name){
        if(TextUtils.isEmpty(name)) {
            return "";
        }
        char[] chars = name.toCharArray();
        int length = chars.length;
        int totalBytes = 0;
        int maxSize = 10;
        int midStrIndex = 0;
        int i = 0;
        for (; i < length; i++) {
            totalBytes++;
            if (totalBytes >= maxSize) {
                break;
            } else if(i == length - 1) {
                midStrIndex = i;
            }
        }
        // 未达到上限时保留整个名字
        if (i >= length) {
            i = midStrIndex;
        }
        return name.substring(0, i + 1);
    }

    @Override
    public void onDestroy() {
        // Closes the contact cursor and dismisses the delete dialog so neither outlives the
        // activity.
        MapLogger.info("AddressAddPage","onDestroy this = " + this);
        if (contactCursor != null) {
            contactCursor.close();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    /**
     * 事件监听
     */
    @Override
    public void onEvent(final HashMap<String, Object> eventData) {
        if (eventData == null) {
            return;
        }
        // Same handling as the selectStopRequestCode branch of onActivityResult, for results
        // delivered as an event map instead of an Intent. A missing "FROM_PAGE" is ignored like
        // any other value.
        Integer fromPage = (Integer) eventData.get("FROM_PAGE");
        if (fromPage == null || fromPage != 1) {
            return;
        }
        String stopJson = (String) eventData.get("mapStop");
        Stop stop = null;
        try {
            Gson gson = new Gson();
            stop = gson.fromJson(stopJson, Stop.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (stop == null){
            return;
        }
        placeText.setText(stop.getName());
        addressText.setVisibility(View.VISIBLE);
        addressText.setText(stop.getAddress());
        if (addrInfo == null) {
            addrInfo = new AddrInfo();
        }
        // Passes the existing id forward so an edit keeps targeting the same saved record.
        addrInfo = stop2AddrInfo(stop,addrInfo.getId());
        if (!TextUtils.isEmpty(stop.getName()) && !TextUtils.isEmpty(stop.getAddress())) {
            confirmButton.setEnabled(true);
        }
    }



    /**
     * Launches the system contact picker, whose result returns under contactRequestCode. Any
     * exception while starting it, such as having no handler, is swallowed.
     */
    private void openContacts() {
        try {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(ContactsContract.Contacts.CONTENT_URI);
            hookContactsActivity(intent);
            activity.startActivityForResult(intent, contactRequestCode);
        } catch (Exception e) {
        }
    }

    /**
     * vivo 机型需要指定通讯录的 Package
     * @param intent 调用通讯录Intent
     */
    private void hookContactsActivity(final Intent intent) {
        // Lists every activity that can take the pick Intent. When one comes from the stock
        // contacts package and Build.BRAND matches the checked value, the Intent is pinned to that
        // package.
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        for(int i = 0; i < resolveInfoList.size(); i++){
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            if(resolveInfo.activityInfo != null
                    && resolveInfo.activityInfo.packageName != null
                    && resolveInfo.activityInfo.packageName.equals("com.android.contacts")
                    && Build.BRAND.equals("vivo")){
                intent.setPackage("com.android.contacts");
            }
        }
    }

    /**
     * Strips a leading "+86" or "86", removes every non-digit and keeps at most 12 digits.
     * Example: "+86 138 0013 8000" drops "+86" and gives "13800138000". The prefix check runs
     * before spaces or dashes are removed, so "8612345" becomes "12345". An empty input returns
     * "".
     */
    private String normalizePhone(String phone){
        if(phone.startsWith("+86")) {
            phone = phone.substring(3);
        } else if(phone.startsWith("86")) {
            phone = phone.substring(2);
        }
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(phone);
        String temp = matcher.replaceAll("").trim();

        // 最多保留12位数字
        if(temp.length() > 12) {
            return temp.substring(0, 12);
        } else {
            return temp;
        }
    }


    @SensorsDataInstrumented
    private void showDeleteDialog(View v) {
        // The dialog is built once, but its listener is set again on every show so OK always
        // deletes the current addrInfo.
        if (deleteDialog == null) {
            deleteDialog = new TwoButtonDialog(activity, "确定删除此信息吗？", "删除", "取消");
        }
        deleteDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                deleteDialog.dismiss();
            }

            @Override
            public synchronized void ok() {
                // The null check covers a dialog already released by the time OK runs.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                deleteAddress(AddressAddPage.this, addrInfo);
            }
        });
        deleteDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows progress, then sends the delete by pageType. For 1 it is a GET whose "args" header
     * carries {"id": id}; otherwise it is a form POST with id. Both callbacks hide progress and
     * pass the server code to handleDeleteResult.
     */
    private void requestDeleteAddress(final AddrInfo addrInfo) {
        delegate.showProgressDialog();
        if (pageType == 1) {
            HashMap<String, Object> requestParams = new HashMap<String, Object>();
            requestParams.put("id", addrInfo.getId());
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl())
                    .addHeader("_m", "usual_address_del")
                    .setDriverMd5(ApiConfig.getInstance().getDelegate().getUserMd5())
                    .setToken(ApiConfig.getInstance().getDelegate().getToken())
                    .setAppSource(pageType)
                    .addHeader("args", new Gson().toJson(requestParams))
                    .build2().getAsync(new ServiceCallback<Object>() {
                @Override
                public void onServiceCallback(int callbackFlag, int code, JsonResult body, Object parameter) {
                    delegate.hideProgressDialog();
                    notifyDeleteResult(AddressAddPage.this, code, addrInfo);

                }

                @Override
                public void onServiceCancel(int callbackFlag) {
                    // Cancellation is handed to CallbackDispatcher, and no result handler runs.
                    CallbackDispatcher.dispatch(this, callbackFlag);
                }
            });
        } else {
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl())
                    .addHeader("_m", "new_usual_address_del")
                    .setDriverMd5(ApiConfig.getInstance().getDelegate().getUserMd5())
                    .setToken(ApiConfig.getInstance().getDelegate().getToken())
                    .setAppSource(pageType)
                    .addFormParam("id", String.valueOf(addrInfo.getId()))
                    .build2().postAsync(new ServiceCallback<Object>() {
                @Override
                public void onServiceCallback(int callbackFlag, int code, JsonResult body, Object parameter) {
                    delegate.hideProgressDialog();
                    notifyDeleteResult(AddressAddPage.this, code, addrInfo);

                }

                @Override
                public void onServiceCancel(int callbackFlag) {
                    CallbackDispatcher.dispatch(this, callbackFlag);
                }
            });
        }

    }

    public static void callRequestContactsPermission(AddressAddPage addressAddPage) {
        addressAddPage.requestContactsPermission();
    }

    /**
     * Same pattern as the delete. For pageType 1 the "args" header holds poiid, the whole AddrInfo
     * object and id, and the app source comes from the base delegate rather than pageType.
     * Otherwise addr_info is sent as a JSON string in the form.
     */
    private void updateAddress(final AddrInfo vo) {
        delegate.showProgressDialog();
        final IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
        if (pageType == 1) {
            LatLon lat_lon = new LatLon();
            lat_lon.setLat(vo.getLat_lon().getLat());
            lat_lon.setLon(vo.getLat_lon().getLon());
            HashMap<String, Object> requestBody = new HashMap<String, Object>();
            requestBody.put("poiid",vo.getPoiid());
            requestBody.put("addr_info",vo);
            requestBody.put("id", vo.getId());
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(baseDelegate.getApiUrl())
                    .addHeader("_m", "usual_address_update")
                    .setDriverMd5(baseDelegate.getUserMd5())
                    .setToken(baseDelegate.getToken())
                    .setAppSource(baseDelegate.getAppSource())
                    .addHeader("args", new Gson().toJson(requestBody))
                    .build2().getAsync(new ServiceCallback<Object>() {
                @Override
                public void onServiceCallback(int callbackFlag, int code, JsonResult body, Object obj) {
                    delegate.hideProgressDialog();
                    // The code goes to handleUpdateResult, which finishes the screen on 0.
                    notifyUpdateResult(AddressAddPage.this, code);
                }

                @Override
                public void onServiceCancel(int callbackFlag) {
                    CallbackDispatcher.dispatch(this, callbackFlag);
                }
            });
        } else {
            MapLogger.debug("AddressAddPage","updateCommonAddr method addrInfo = " + new Gson().toJson(vo));
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(baseDelegate.getApiUrl())
                    .addHeader("_m", "new_usual_address_update")
                    .setDriverMd5(baseDelegate.getUserMd5())
                    .setToken(baseDelegate.getToken())
                    .setAppSource(pageType)
                    .addFormParam("poiid", vo.getPoiid())
                    .addFormParam("addr_info", new Gson().toJson(vo))
                    .addFormParam("id", String.valueOf(vo.getId()))
                    .build2().postAsync(new ServiceCallback() {
                @Override
                public void onServiceCallback(int callbackFlag, int code, JsonResult body, Object obj) {
                    delegate.hideProgressDialog();
                    notifyUpdateResult(AddressAddPage.this, code);
                }

                @Override
                public void onServiceCancel(int callbackFlag) {
                    CallbackDispatcher.dispatch(this, callbackFlag);
                }
            });
        }
    }

    public static void notifyDeleteResult(AddressAddPage owner, final int errorCode,final AddrInfo removeAddr) {
        owner.handleDeleteResult(errorCode, removeAddr);
    }

    public static EditText getPhoneEdit(AddressAddPage owner) {
        return owner.phoneEdit;
    }

    /**
     * Code 0 sets RESULT_OK and finishes so the caller can refresh its list. Any other code only
     * shows a toast and keeps the screen open.
     */
    private void handleDeleteResult(final int errorCode, final AddrInfo removeAddr) {
        if (errorCode == 0) {
            Toast.makeText(appContext, "删除成功", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(appContext, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void notifyAddResult(AddressAddPage owner, final int errorCode, final JsonResult body) {
        owner.handleAddResult(errorCode, body);
    }

    /**
     * Hides every clear icon except resetBtn. resetBtn is shown when show is true and never hidden
     * here. Example: (nameClearButton, false) hides the place and phone icons and leaves the name
     * icon as it was.
     */
    private void updateClearButtons(ImageView resetBtn, boolean show) {
        for (ImageView btn : clearButtons) {
            if (btn == resetBtn) {
                if (show) {
                    btn.setVisibility(View.VISIBLE);
                }
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    public static void callUpdateClearButtons(AddressAddPage owner, ImageView resetBtn, boolean show) {
        owner.updateClearButtons(resetBtn, show);
    }

    public static EditText getNameEdit(AddressAddPage owner) {
        return owner.nameEdit;
    }

    public static ImageView getPhoneClearButton(AddressAddPage owner) {
        return owner.phoneClearButton;
    }

    public static ImageView getNameClearButton(AddressAddPage owner) {
        return owner.nameClearButton;
    }

    public static String getSelectCity(AddressAddPage owner) {
        return owner.selectCity;
    }

    public static int getPageType(AddressAddPage owner) {
        return owner.pageType;
    }

    /**
     * Reads trimmed field values. The phone is validated only when non-empty, and a missing
     * lat_lon stops the submit. The fields are then written into addrInfo with place type "8", and
     * actionType 1 or 3 adds while 2 updates. Any other actionType, such as the default -1, sends
     * nothing.
     */
    private void submit() {
        String floorStr = floorEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String contactPhone = phoneEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(contactPhone)) {
            if (!PhoneUtils2.isPhoneNumber(contactPhone)) {
                Toast.makeText(appContext, "请输入正确的联系人电话", Toast.LENGTH_LONG).show();
                return;
            }
        }
        LatLon latLon = addrInfo.getLat_lon();
        if (latLon == null) {
            Toast.makeText(appContext, "当前地址不合法", Toast.LENGTH_LONG).show();
            return;
        }

        addrInfo.setHouse_number(floorStr);
        addrInfo.setContacts_name(name);
        addrInfo.setContacts_phone_no(contactPhone);
        addrInfo.setPlace_type("8");
        if (actionType == 1 || actionType == 3) {
            addAddress(addrInfo);
        } else if (actionType == 2) {
            updateAddress(addrInfo);
        }
    }

    public static ImageView getPlaceClearButton(AddressAddPage owner) {
        return owner.placeClearButton;
    }

    public static EditText getFloorEdit(AddressAddPage owner) {
        return owner.floorEdit;
    }

    public static Context getAppContext(AddressAddPage owner) {
        return owner.appContext;
    }

    public static IUserAddressAdd.Delegate getDelegate(AddressAddPage owner) {
        return owner.delegate;
    }

    public static Activity getActivity(AddressAddPage owner) {
        return owner.activity;
    }

    public static AddrInfo getAddrInfo(AddressAddPage owner) {
        return owner.addrInfo;
    }

    public static void deleteAddress(AddressAddPage owner, final AddrInfo addrInfo) {
        owner.requestDeleteAddress(addrInfo);
    }

    public static void callSubmit(AddressAddPage owner) {
        owner.submit();
    }

    /**
     * Static so the host can inflate this layout before the page exists and hand its container to
     * onCreate.
     */
    public static int getLayoutId() {
        return R.layout.mb_select_poi_address_add;
    }

    @Override
    public void onCreate(ViewGroup container, Toolbar toolbar, Bundle savedState) {
        MapLogger.debug("AddressAddPage","onCreate viewGroup = " + container + ",toolbar = " + toolbar + ",savedInstanceState = " + savedState);
        this.toolbar = toolbar;
        placeText = container.findViewById(R.id.tv_place);
        placeLayout = container.findViewById(R.id.ll_place);
        addressText = container.findViewById(R.id.tv_address);
        placeClearButton = container.findViewById(R.id.iv_delete);
        floorEdit = container.findViewById(R.id.edt_floor);
        nameEdit = container.findViewById(R.id.edt_name);
        nameClearButton = container.findViewById(R.id.iv_delete_name);
        phoneEdit = container.findViewById(R.id.edt_phone);
        phoneClearButton = container.findViewById(R.id.iv_delete_phone);
        contactText = container.findViewById(R.id.contact_tv);
        confirmButton = container.findViewById(R.id.btn_confirm);
        if (pageType == 1) {
            confirmButton.setBackgroundResource(R.drawable.shape_lightred_radius_2dp);
        } else {
            confirmButton.setBackgroundResource(R.drawable.shape_lightred_radius_4dp_eapp);
        }
        this.readIntentExtras();
        this.setupToolbar();
        this.bindViews();

    }

    private void readIntentExtras() {
        // A missing Intent leaves fromIndex, selectCity, addrInfo and actionType at their field
        // defaults.
        final Intent intent = activity.getIntent();
        if (intent != null) {
            fromIndex = intent.getIntExtra("fromIndex",0);
            selectCity = intent.getStringExtra("selectCity");
            try {
                String addrInfoStr = intent.getStringExtra("STOP");
                // A missing "STOP" extra makes Gson return null. Malformed JSON is caught and
                // printed, so addrInfo stays unset in either case.
                addrInfo = new Gson().fromJson(addrInfoStr, AddrInfo.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            actionType = intent.getIntExtra("ACTION_TYPE", -1);
        }
    }

    /**
     * Builds a new AddrInfo from a picker Stop. Each of the three coordinate sets is copied only
     * when present, the city id comes from the delegate's lookup of the city name, and the given
     * id is stored. A null stop yields an empty AddrInfo.
     */
    public AddrInfo stop2AddrInfo(Stop stop,int id) {
        AddrInfo vo = new AddrInfo();
        if (stop == null) {
            return vo;
        }
        if (stop.getLocation() != null) {
            LatLon latLon = new LatLon();
            latLon.setLat(stop.getLocation().getLatitude());
            latLon.setLon(stop.getLocation().getLongitude());
            vo.setLat_lon(latLon);
        }

        if (stop.getLocation_baidu() != null) {
            LatLon latLon_baidu = new LatLon();
            latLon_baidu.setLat(stop.getLocation_baidu().getLatitude());
            latLon_baidu.setLon(stop.getLocation_baidu().getLongitude());
            vo.setLat_lon_baidu(latLon_baidu);
        }
        if (stop.getLatLonGcj() != null) {
            LatLon latLon_gcj = new LatLon();
            latLon_gcj.setLat(stop.getLatLonGcj().getLatitude());
            latLon_gcj.setLon(stop.getLatLonGcj().getLongitude());
            vo.setLat_lon_gcj(latLon_gcj);
        }
        vo.setName(stop.getName());
        vo.setAddr(stop.getAddress());
        vo.setShowAddress(stop.getShowAddress());
        vo.setIsNewAddress(stop.getIsNewAddress());
        vo.setAddressNew(stop.getAddressNew());
        vo.setTown(stop.getTown());
        vo.setCity_id(delegate.findCityIdByStr(stop.getCity()));
        vo.setDistrict_name(stop.getRegion());
        vo.setPoiid(stop.getPoiUid());
        vo.setCity_name(stop.getCity());
        vo.setHouse_number(stop.getFloor());
        vo.setContacts_phone_no(stop.getPhone());
        vo.setContacts_name(stop.getConsignor());
        vo.setSex(stop.getSex());
        vo.setPlace_type(stop.getPlace_type());
        vo.setId(id);
        vo.setReport_poi(stop.getReport_poi());
        // An empty tag becomes 0. A non-numeric tag throws NumberFormatException, which is not
        // caught here.
        vo.setAddr_tag(TextUtils.isEmpty(stop.getAddr_tag()) ? 0 : Integer.parseInt(stop.getAddr_tag()));
        return vo;
    }

    private void setupToolbar() {
        // Inflates the right-hand toolbar view without a parent and inserts it first with right
        // gravity. It starts hidden, and only actionType 2 or 3 reveals it.
        final View view = activity.getLayoutInflater().inflate(R.layout.mb_select_poi_address_add_toolbar, null);
        Toolbar.LayoutParams layout = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        view.setLayoutParams(layout);
        toolbar.addView(view, 0);

        rightText = view.findViewById(R.id.toolbar_righttext);
        rightText.setVisibility(View.GONE);
        rightText.setTextColor(Color.parseColor("#616161"));
        if (actionType == 1) {
            rightText.setVisibility(View.GONE);
        } else if (actionType == 2) {
            // Editing reports a page view and turns the right text into a delete link. The confirm
            // button becomes a save button.
            HashMap<String, Object> params = new HashMap<>();
            params.put("page_id", "editaddres");
            AnalyticsManager.getInstance().reportSensorsData("editaddress_page_view", params);
                    rightText.setText("删除");
            rightText.setVisibility(View.VISIBLE);
            // The clicked view is passed on so showDeleteDialog can record the click.
            rightText.setOnClickListener(richText -> showDeleteDialog(richText));
            confirmButton.setText("保存");
        } else if (actionType == 3) {
            //添加前显示“地址列表”，编辑时显示“删除”
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("地址列表");
            rightText.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ArgusHookContractOwner.hookViewOnClick(view);
                    // pageType 1 opens the address list by Intent action and 5 through the router.
                    // Any other type does nothing, and both paths send fromIndex 2.
                    if (getPageType(AddressAddPage.this) == 1) {
                        Intent intent = new Intent();
                        intent.setAction("com.mapsdk.mapbusiness.address.list");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("selectCity", getSelectCity(AddressAddPage.this) != null ? getSelectCity(AddressAddPage.this) : "");
                        intent.putExtra("fromIndex", 2);
                        getActivity(AddressAddPage.this).startActivity(intent);
                    } else if(getPageType(AddressAddPage.this) == 5) {
                        RouteNavigator.getInstance()
                                .build("/eMapAddress/AddressSdkActivity")
                                .withInt("fromIndex", 2)
                                .withString("selectCity", getSelectCity(AddressAddPage.this) != null ? getSelectCity(AddressAddPage.this) : "")
                                .navigation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        clearButtons = new ImageView[]{
                placeClearButton,
                nameClearButton,
                phoneClearButton
        };
        if (addrInfo != null) {
            placeText.setText(addrInfo.getName());
            addressText.setText(addrInfo.getDisplayAddress());
            addressText.setVisibility(View.VISIBLE);
            floorEdit.setText(addrInfo.getHouse_number());
            nameEdit.setText(addrInfo.getContacts_name());
            phoneEdit.setText(addrInfo.getContacts_phone_no());
            // Enables confirm whenever an address is present, whether or not its name and address
            // are filled.
            confirmButton.setEnabled(true);
            if (!TextUtils.isEmpty(addrInfo.getName()) && !TextUtils.isEmpty(addrInfo.getAddr())) {
                confirmButton.setEnabled(true);
            }
        }

        contactText.setOnClickListener(this);
        confirmButton.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                int id = v.getId();
                if(id == R.id.btn_confirm) {
                    // Hides the soft keyboard before submitting so any toast or progress dialog is
                    // not covered.
                    InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    submit();
                }
            }
        });

        // Every clear icon starts hidden; the text and touch listeners reveal them.
        for (int i = 0; i < clearButtons.length; i++) {
            ImageView btn = clearButtons[i];
            btn.setVisibility(View.GONE);
        }
        floorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows this field's clear icon and hides the others, while empty
                // text hides only this field's icon.
                if (!TextUtils.isEmpty(floorEdit.getText().toString())) {
                    updateClearButtons(placeClearButton, true);
                } else {
                    placeClearButton.setVisibility(View.GONE);
                }
            }
        });
        floorEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // On touch down this field's icon is shown if it has text and the other icons are
                // hidden. Returning false lets the EditText still take focus and place the cursor.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(floorEdit.getText())) {
                        updateClearButtons(placeClearButton, true);
                    } else {
                        updateClearButtons(placeClearButton, false);
                    }
                }
                return false;
            }
        });
        placeClearButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                // Clearing the text fires afterTextChanged, which hides this clear icon again.
                floorEdit.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the floor field: show the name icon when text is present, hide only
                // it when empty.
                if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                    updateClearButtons(nameClearButton, true);
                } else {
                    nameClearButton.setVisibility(View.GONE);
                }
            }
        });
        nameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // A touch on the name field makes its clear icon the only one visible when it has
                // text.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(nameEdit.getText())) {
                        updateClearButtons(nameClearButton, true);
                    } else {
                        updateClearButtons(nameClearButton, false);
                    }
                }
                return false;
            }
        });
        nameClearButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                // The resulting empty text hides the name clear icon through its watcher.
                nameEdit.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule again for the phone field and its clear icon.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    updateClearButtons(phoneClearButton, true);
                } else {
                    phoneClearButton.setVisibility(View.GONE);
                }
            }
        });
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // A touch on the phone field likewise leaves only its clear icon visible when it
                // has text.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(phoneEdit.getText())) {
                        updateClearButtons(phoneClearButton, true);
                    } else {
                        updateClearButtons(phoneClearButton, false);
                    }
                }
                return false;
            }
        });
        phoneClearButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                // Emptying the phone field also hides its clear icon through the watcher.
                phoneEdit.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Opens the location picker for result under selectStopRequestCode. pageType 1 uses an
        // Intent action and 5 uses a router Postcard, with the same flags in both. When an address
        // exists it is converted to a Stop with its city name, so the picker starts from the
        // current place.
        placeLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                if (getPageType(AddressAddPage.this) == 1){
                    final Intent intent = new Intent();
                    intent.putExtra("showCommonRoute", false);
                    intent.putExtra("FROM_PAGE", 1);
                    intent.putExtra("isShowHistoryAndCommon", false);
                    intent.putExtra("isShowResultAndShadeWhenEnter", false);
                    intent.putExtra("showAppendPopup", false);
                    if(getAddrInfo(AddressAddPage.this) != null ){
                        String cityName = getDelegate(AddressAddPage.this).findCityStr(getAddrInfo(AddressAddPage.this).getCity_id());
                        Stop stop = AddrInfoConverter.toStop(getAddrInfo(AddressAddPage.this),cityName);
                        String stopJson = new Gson().toJson(stop);
                        intent.putExtra("STOP",stopJson);
                    }
                    intent.setAction("com.mapsdk.mapbusiness.poi.uselect");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    getActivity(AddressAddPage.this).startActivityForResult(intent, selectStopRequestCode);
                }
                if (getPageType(AddressAddPage.this) == 5){
                    Postcard postcard = RouteNavigator.getInstance().build("/eMapSelect/PickLocationSdkActivity")
                           .withBoolean("showCommonRoute",false)
                           .withInt("FROM_PAGE",1)
                           .withBoolean("isShowHistoryAndCommon", false)
                           .withBoolean("isShowResultAndShadeWhenEnter", false)
                           .withBoolean("showAppendPopup",false);
                    if(getAddrInfo(AddressAddPage.this) != null ){
                        String cityName = getDelegate(AddressAddPage.this).findCityStr(getAddrInfo(AddressAddPage.this).getCity_id());
                        Stop stop = AddrInfoConverter.toStop(getAddrInfo(AddressAddPage.this),cityName);
                        String stopJson = new Gson().toJson(stop);
                        postcard.withString("STOP",stopJson);
                    }
                    postcard.navigation(getActivity(AddressAddPage.this), selectStopRequestCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Code 0 sets RESULT_OK and finishes, while any other code shows a failure toast and keeps the
     * screen open.
     */
    private void handleUpdateResult(int errorCode) {
        if (errorCode == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(appContext, "修改常用地址失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors updateAddress but sends no id. For pageType 1 the "args" header holds poiid and the
     * AddrInfo object, and otherwise a form POST carries poiid and the JSON of addr_info.
     */
    private void addAddress(final AddrInfo vo) {
        delegate.showProgressDialog();
        final IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
        if (pageType == 1) {
            HashMap<String, Object> requestBody = new HashMap<String, Object>();
            requestBody.put("poiid", vo.getPoiid());
            requestBody.put("addr_info", vo);
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(baseDelegate.getApiUrl())
                    .addHeader("_m", "usual_address_add")
                    .setDriverMd5(baseDelegate.getUserMd5())
                    .setToken(baseDelegate.getToken())
                    .setAppSource(pageType)
                    .addHeader("args", new Gson().toJson(requestBody))
                    .build2().getAsync(new ServiceCallback() {
                @Override
                public void onServiceCallback(int callbackFlag, int code, JsonResult body, Object obj) {
                    delegate.hideProgressDialog();
                    // The body is passed on because handleAddResult reads the new record's id from
                    // it.
                    notifyAddResult(AddressAddPage.this, code, body);

                }

                @Override
                public void onServiceCancel(int callbackFlag) {
                    CallbackDispatcher.dispatch(this, callbackFlag);
                }
            });
        } else {
            MapLogger.debug("AddressAddPage","addCommonAddr method addrInfo = " + new Gson().toJson(vo));
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(baseDelegate.getApiUrl())
                    .addHeader("_m", "new_usual_address_add")
                    .setDriverMd5(baseDelegate.getUserMd5())
                    .setToken(baseDelegate.getToken())
                    .setAppSource(pageType)
                    .addFormParam("poiid", vo.getPoiid())
                    .addFormParam("addr_info", new Gson().toJson(vo))
                    .build2().postAsync(new ServiceCallback() {
                @Override
                public void onServiceCallback(int callbackFlag, int code, JsonResult body, Object obj) {
                    delegate.hideProgressDialog();
                    notifyAddResult(AddressAddPage.this, code, body);

                }

                @Override
                public void onServiceCancel(int callbackFlag) {
                    CallbackDispatcher.dispatch(this, callbackFlag);
                }
            });
        }
    }

    /**
     * The analytics event and page are chosen by actionType. Success needs code 0 and a data
     * object with an "id". The id is stored in addrInfo, "is_passed" "1" is reported, and the
     * screen finishes with RESULT_OK.
     */
    private void handleAddResult(int errorCode, JsonResult body) {

        String event;
        String page;
        if (actionType == 2) {
            page = "editaddress";
            event = "editaddress_page_confirm_click";
        } else {
            page = "addressbook";
            event = "addaddress_confirm_click";
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("page_id", page);

        if (errorCode == 0) {
            // Code 0 with no id is treated as a failure: "is_passed" "2" is reported and the
            // screen stays open.
            if (body.getData() == null || !body.getData().has("id")) {
                Toast.makeText(appContext, "添加常用地址异常!", Toast.LENGTH_SHORT).show();
                params.put("is_passed", "2");
                AnalyticsManager.getInstance().reportSensorsData(event, params);
                return;
            }
            try {
                int id = body.getData().get("id").getAsInt();
                addrInfo.setId(id);
                Toast.makeText(appContext, "添加成功!", Toast.LENGTH_SHORT).show();
                params.put("is_passed", "1");
                AnalyticsManager.getInstance().reportSensorsData(event, params);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } catch (Exception e) {
                // A failure reading or storing the id shows a toast only; no analytics event is
                // sent on this path.
                Toast.makeText(appContext, "添加常用地址异常!", Toast.LENGTH_SHORT).show();
            }
        } else {
            params.put("is_passed", "2");
            AnalyticsManager.getInstance().reportSensorsData(event, params);
            // Shows the server's message when one is present, otherwise a generic failure toast.
            if (body != null && !TextUtils.isEmpty(body.getMsg())) {
                Toast.makeText(appContext, body.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(appContext, "添加常用地址失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
