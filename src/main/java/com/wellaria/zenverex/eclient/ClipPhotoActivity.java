/*
 * Gets a picture from the camera or the gallery, lets the user crop it, and uploads the crop as
 * the user's avatar. The intent "type" picks the source: 1 for camera, 2 for gallery, and 0 to
 * restore after the process was killed. onActivityResult passes the result to doPhoto, which
 * resolves and compresses the file into `picPath`, checks the extension and loads it into the crop
 * layout. Tapping complete saves the crop to a temp file and uploads it. The returned image URL is
 * then submitted as the avatar, and on success "upload_headimg_success" is posted. picPath is
 * saved in onSaveInstanceState so the restore path can reload it.
 */
package com.wellaria.zenverex.eclient;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.admin.AdminManager;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.eclient.module_setting.customview.clip.ClipImageLayout;
import com.wellaria.zenverex.common.helpers.EFileWRHelper;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.ImageUtil;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

public class ClipPhotoActivity extends BaseCommonActivity {
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_complete)
    public TextView tv_comnplete;

    @BindView(R.id.clipphoto_clipImageLayout)
    ClipImageLayout mClipImageLayout;

    /**
     * Relative path, resolved against EFileWRHelper.getSdCardPath. The camera writes here, and
     * gallery picks are compressed into the same file.
     */
    private String cameraImgPath;
    /**
     * Absolute path of the picture to crop. It is filled by doPhoto or recoverData and saved
     * across process death.
     */
    private String picPath;

    private final int REQUEST_CAMERA_CODE = 1;//照相
    private final int REQUEST_PHOTO_CODE = 2;//相册

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_clipphoto, -1, 2);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so it takes the restore path, which loads nothing when
        // there is no saved state.
        int flag = getIntent().getIntExtra("type", 0);
        cameraImgPath = "image/img.jpg";

        if (flag == 1)//照相
            ImageUtil.startCamera(this, REQUEST_CAMERA_CODE, cameraImgPath);
        else if (flag == 2)//相册
            ImageUtil.startPhoto(this, REQUEST_PHOTO_CODE);
        else if (flag == 0)//跳转过程中意外关闭程序
            recoverData(savedInstanceState);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_comnplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop goes to a separate temp file so the source picture is not overwritten,
                // and that file is then read back from under the SD card path for upload.
                String mImagePath = "image/img_temp.jpg";
                Bitmap imgBitmap = mClipImageLayout.getClipBitmap();
                ImageUtil.saveHeadBitmap(imgBitmap, mImagePath);
                File temp = new File(EFileWRHelper.getSdCardPath(ClipPhotoActivity.this), mImagePath);
                uploadHeadImage(temp);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker closes the screen instead of showing an empty crop area.
        if (resultCode == RESULT_OK) {
            doPhoto(requestCode, data);
        } else {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    // 处理选择照片的返回结果
    private void doPhoto(int requestCode, Intent data) {
        if (requestCode == REQUEST_PHOTO_CODE)  //相册
        {
            if (data == null) {
                Toast.makeText(getApplicationContext(), "选择图片文件出错", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri photoUri = data.getData();
            if (photoUri == null) {
                Toast.makeText(getApplicationContext(), "选择图片文件出错", Toast.LENGTH_SHORT).show();
                return;
            }

            // Queries the DATA column to turn the gallery URI into a file path; if there is no
            // cursor, the URI's own path is used.
            String[] pojo = {MediaStore.Images.Media.DATA};

            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(photoUri, pojo, null, null, null);

            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(pojo[0]);
                cursor.moveToFirst();
                picPath = cursor.getString(columnIndex);
                cursor.close();
            } else {
                picPath = photoUri.getPath();
            }

            //压缩图片
            File temp = new File(EFileWRHelper.getSdCardPath(this), cameraImgPath);
            if (temp.exists()) {
                temp.delete();
            }
            ImageUtil.compressFileImage(0, picPath, temp.getPath());
            if (temp.exists()) {
                picPath = temp.getPath();
            }
        } else if (requestCode == REQUEST_CAMERA_CODE)
        //相机拍照
        {
            // The camera was told to write to cameraImgPath, and that file is compressed in place.
            File tempFile = new File(EFileWRHelper.getSdCardPath(this), cameraImgPath);
            if (tempFile.exists()) {
                picPath = tempFile.getPath();
                ImageUtil.compressFileImage(1, picPath, picPath, 0);
            } else {
                Toast.makeText(getApplicationContext(), "图片显示异常", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        // Accepts .png, .PNG, .jpg, .JPG and any path ending in jpeg or JPEG; mixed case such as
        // ".Jpg" or a name like "a.webp" is rejected and closes the screen.
        if (picPath != null && (picPath.endsWith(".png") || picPath.endsWith(".PNG") || picPath.endsWith(".jpg") || picPath.endsWith(".JPG") || picPath.endsWith("jpeg") || picPath.endsWith("JPEG"))) {
            // Parsing a plain file path yields a URI with no scheme, which is what setImageUri
            // receives here.
            Uri uri = Uri.parse(picPath);
            mClipImageLayout.setImageUri(uri);
        } else {
            Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //保存当前状态
        super.onSaveInstanceState(outState);
        // Saved after super so that the type-0 restore path in recoverData can find it under
        // "ImageFilePath".
        outState.putString("ImageFilePath", picPath);
    }

    private void recoverData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            picPath = savedInstanceState.getString("ImageFilePath");
            // Compression runs on a separate thread, and the picture is shown on the main thread.
            // A missing file, or no saved path, closes the screen.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null saved path becomes an empty string, so exists() is false and the
                    // screen closes.
                    File tempFile = new File(picPath == null ? "" : picPath);
                    if (tempFile.exists() && tempFile.isFile()) {
                        ImageUtil.compressFileImage(1, picPath, picPath, 0);
                        runOnUiThread(() -> mClipImageLayout.setImageUri(Uri.parse(picPath)));
                    } else {
                        finish();
                    }
                }
            }).start();
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(File file) {
        if (AdminManager.getInstance().isPrd() || AdminManager.getInstance().isStage() || !AdminManager.getInstance().isDev()) {
        }
        APIService.attachErrorHandler(APIService.getInstance(getHeadImgParams(file)).vanUploadHeadImg())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // On success with an image_url, the avatar is submitted. On success
                        // without one, nothing happens and the screen stays open. On failure, a
                        // toast is shown and the screen closes.
                        if (ApiUtils.isSuccessCode(jsonObject)) {
                            JsonObject data = jsonObject.getAsJsonObject("data");
                            if (data.has("image_url")) {
                                String avatarUrl = data.getAsJsonPrimitive("image_url").getAsString();
                                submitHeadImage(avatarUrl);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "头像更新失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error keeps the screen open so the user can try complete
                        // again.
                        disMissLoadingDialog();
                        Toast.makeText(ClipPhotoActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The file goes under "pic" in the map given to APIService.getInstance, not as an argument of
     * the upload call.
     */
    private HashMap<String, Object> getHeadImgParams(File file) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pic", file);//文件
        return map;
    }

    /**
     * 修改用户
     */
    private void submitHeadImage(String headUrl) {
        // The URL is wrapped as a JSON string under "args", giving
        // {"args":"{\"avatar_pic_url\":\"...\"}"}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar_pic_url", headUrl);
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", new Gson().toJson(params));
        APIService.attachErrorHandler(APIService.getInstance(true).vanSubmitUserInfo(requestParams))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (ApiUtils.isSuccessCode(jsonObject)) {
                            EventBusUtils.post("upload_headimg_success");
                            Toast.makeText(getApplicationContext(), "头像更新成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Only in dev builds is the code joined with the message and shown, so
                            // code 1001 with msg "bad" shows "1001bad". The screen closes either
                            // way.
                            if (AdminManager.getInstance().isDev() && jsonObject.has(ApiUtils.rSuccessCode) && jsonObject.has("msg")) {
                                String errorCode = jsonObject.get(ApiUtils.rSuccessCode).getAsInt() + jsonObject.get("msg").getAsString();
                                Toast.makeText(getApplicationContext(), errorCode, Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        Toast.makeText(ClipPhotoActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
