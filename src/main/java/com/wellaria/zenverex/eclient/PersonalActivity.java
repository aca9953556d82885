/*
 * Shows the signed-in user's profile and lets them replace the avatar. Setup registers for bus
 * events and fetches the user info. A successful reply is parsed into UserInfo and written into
 * the text views, and the avatar is loaded with Glide. Tapping the avatar opens a dialog offering
 * camera or gallery; both open ClipPhotoActivity, and the camera path first checks camera and
 * storage permissions on API 23 and later. An "upload_headimg_success" event triggers a fresh
 * fetch, so a new avatar appears after upload.
 */
package com.wellaria.zenverex.eclient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.eclient.module_setting.customview.UploadPhotoDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.UserInfo;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import rx.functions.Action1;

public class PersonalActivity extends BaseCommonActivity implements View.OnClickListener {
    @BindView(R.id.headerView)
    public CircleImageView circleImageView;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_role)
    public TextView tv_role;
    @BindView(R.id.tv_company)
    public TextView tv_company;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.tv_mail)
    public TextView tv_mail;
    @BindView(R.id.tv_city)
    public TextView tv_city;

    /**
     * Both permissions are requested together under code 10, which onRequestPermissionsResult
     * matches to decide whether to open the camera.
     */
    private final String[] PERMISSIONS_CONTACT = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int REQUEST_CAMERA_PERMISSIONS = 10;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_personal, R.string.title_personal, 0);
        ButterKnife.bind(this);
        // Registration lets onEvent receive HashMapEvent posts such as the upload-success notice.
        EventBusUtils.register(this);
    }

    @Override
    protected void setUpView() {
        circleImageView.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headerView:
                showPhotoDialog();
                break;
        }
    }

    /**
     * Return code 0 parses the "data" element into UserInfo. Code 10003 closes the activity
     * without a message. Any other code toasts the server message.
     */
    private void getUserInfo() {
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).userInfo()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                disMissLoadingDialog();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    Gson gg = new Gson();
                    UserInfo userInfo = gg.fromJson(result.getData(), UserInfo.class);
                    handleData(userInfo);
                } else if (result.getRet() == 10003) {
                    if (result.getRet() == 10003) {
                        finish();
                    }
                } else {
                    Toast.makeText(PersonalActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                disMissLoadingDialog();
                Toast.makeText(PersonalActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null UserInfo leaves the views unchanged. The avatar is loaded only for a non-empty URL,
     * and load errors or a null model show the default user drawable. Appending "" turns a null
     * field into the text "null".
     */
    private void handleData(UserInfo userInfo) {
        if (userInfo != null) {
            if (!StringUtils.isEmpty(userInfo.avatar_pic_url)) {
                Glide.with(this)
                        .load(userInfo.avatar_pic_url)
                        .error(R.drawable.ic_personal_user)
                        .fallback(R.drawable.ic_personal_user)
                        .into(circleImageView);
            }
            tv_phone.setText(userInfo.phone_no + "");
            tv_name.setText(userInfo.user_name + "");
            tv_role.setText(userInfo.role_desc + "");
            tv_company.setText(userInfo.company_name + "");
            tv_department.setText(userInfo.depart_name + "");
            tv_number.setText(userInfo.staff_no + "");
            tv_mail.setText(userInfo.email + "");
            tv_city.setText(userInfo.city_name + "");
        }
    }

    /**
     * Only the upload-success action is handled; other actions are ignored.
     */
    public void onEvent(HashMapEvent event) {
        String action = event.event;
        if ("upload_headimg_success".equals(action)) {
            getUserInfo();
        }
    }

    private void showPhotoDialog() {
        final UploadPhotoDialog dialog = new UploadPhotoDialog(PersonalActivity.this);
        dialog.show();
        dialog.setPhotographListener(new UploadPhotoDialog.ClickCallback() {
            @Override
            public void onOptionSelected() {
                dialog.dismiss();
                // Below API 23 permissions are granted at install time, so the camera opens
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    go2Camera();
                } else {
                    int nCameraPermission = PermissionChecker.checkSelfPermission(PersonalActivity.this, Manifest.permission.CAMERA);
                    int nStoragePermission = PermissionChecker.checkSelfPermission(PersonalActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // 0 is PackageManager.PERMISSION_GRANTED; both permissions must be granted to
                    // skip the request.
                    if (nCameraPermission == 0 && nStoragePermission == 0) {
                        go2Camera();
                    } else {
                        requestCameraPermissions();
                    }
                }
            }

        });

        dialog.setPhotoListener(new UploadPhotoDialog.ClickCallback() {
            @Override
            public void onOptionSelected() {

                // The gallery path opens the clip screen without a permission check here.
                go2Photo();
                dialog.dismiss();
            }
        });
    }

    /**
     * Both launches go to ClipPhotoActivity and differ only in the "type" extra: 1 here, 2 for the
     * gallery.
     */
    private void go2Camera() {
        Intent intent = new Intent();
        intent.setClass(this, ClipPhotoActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void go2Photo() {
        Intent intent = new Intent();
        intent.setClass(this, ClipPhotoActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Both branches send the same request; no rationale UI is shown before it.
     */
    private void requestCameraPermissions() {
        // Camera and storage permissions are requested together.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT,
                    REQUEST_CAMERA_PERMISSIONS);
        } else {
            // Permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CAMERA_PERMISSIONS);
        }
    }

    /**
     * A denial of either permission shows a toast instead of opening the camera. Other request
     * codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            //获得授权
            if (verifyPermissions(grantResults)) {
                go2Camera();
            } else {
                Toast.makeText(this, "您尚未开启示例APP相机授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * An empty result array, as returned for an interrupted request, counts as not granted. For
     * example, {0, -1} returns false and {0, 0} returns true.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
