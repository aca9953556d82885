/*
 * Bottom popup where the user picks PDF files, watches each upload and submits the successful
 * ones. The files list backs the adapter, and each entry's type is read as 1 for uploaded, 2 for
 * failed and 3 for uploading. The host must call updateTips before the upload button can turn on,
 * since remainingCount starts at 0. Picked files and upload results come back through addFile,
 * updateUploadProgress and onUploadFinished. A one-second timer estimates the speed of the row at
 * uploadingIndex, and submit posts the type-1 files over EventBus, removes them from the list and
 * dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgePhotoFileProvider;

import app.resources.LayoutRes2;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.helpers.EFileWRHelper;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.GoodsDetailFileUploadAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.GoodsFileBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ElectronicReceiptActivity;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FileUploadPop extends BasePopupWindow {

    public final AppCompatActivity activity;
    public GoodsDetailFileUploadAdapter adapter;
    /**
     * The adapter holds this same list, so every change here needs a notify call before the rows
     * redraw.
     */
    public ArrayList<GoodsFileBean> files = new ArrayList<>();
    public TextView numTipsView;

    public Button uploadButton;
    public Button submitButton;

    /**
     * Starts at 0, so the upload button stays disabled until updateTips sets it.
     */
    public int remainingCount = 0; // 剩余可上传数量
    public int maxFiles = 5;

    /**
     * Ticks once a second for at most 60 seconds; timerRunning stops a second progress report from
     * restarting it mid-upload.
     */
    public CountDownTimer speedTimer;
    public boolean timerRunning = false;
    /**
     * Divisor for the average speed, counting ticks since the timer started; it starts at 1 so the
     * first tick never divides by zero, and onUploadFinished resets it to 1.
     */
    public int speedSampleCount = 1;
    public int uploadingIndex = 0;

    // 唯一构造方法：传入 activity
    public FileUploadPop(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        // The content view must be set before initView, whose findViewById calls read it.
        setContentView(LayoutRes2.view_file_upload_pop);
        setPopupGravity(Gravity.BOTTOM);
        hideKeyboardOnShow(false);
        // Taps outside do not close the popup; only the close icon or submit does.
        setOutSideDismiss(false);
        setBackground(new ColorDrawable(activity.getResources().getColor(ColorResources.color_BF0f1229)));
        initView();
    }

    public final void initView() {
        RecyclerView rvList = findViewById(ViewIds.recyclerview);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GoodsDetailFileUploadAdapter(files);
        rvList.setAdapter(adapter);

        ImageView closeBtn = findViewById(ViewIds.close);
        closeBtn.setOnClickListener(this::onCloseClick);

        numTipsView = findViewById(ViewIds.tv_num_tips);
        uploadButton = findViewById(ViewIds.btn_upload_file);
        submitButton = findViewById(ViewIds.btn_submit);

        uploadButton.setOnClickListener(this::onUploadClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        speedTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (files != null && files.size() > uploadingIndex) {
                    GoodsFileBean goodsFile = files.get(uploadingIndex);
                    // Bytes sent so far, from the percentage: a 2,000,000-byte file at progress 50
                    // gives 2,000,000 / 100 * 50 = 1,000,000; dividing by 100 first drops any
                    // remainder of the size below 100.
                    long lastSize = goodsFile.getFileSize() / 100L * goodsFile.getUploadProgress();
                    // Average since the timer started: on the third tick 1,000,000 / 3 gives about
                    // 333,333 bytes per second, and the post-increment makes the next tick divide
                    // by 4.
                    String speedText = EFileWRHelper.formatFileSize(lastSize / speedSampleCount++);
                    files.get(uploadingIndex).setUploadSpeed(speedText + "/s");
                    adapter.notifyItemChanged(uploadingIndex);
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    private void onCloseClick(View view) {
        OrderSensorsReporter.reportUploadFileClick("上传文件_关闭");
        dismiss();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Delete asks for confirmation first; the confirm popup hands back the position it was
        // given, and deleteFile checks that it is still in range.
        if (view.getId() == ViewIds.iv_delete) {
            OrderSensorsReporter.reportUploadFileClick("上传文件_删除单个文件");
            DeleteFileTipsPop pop = new DeleteFileTipsPop(activity, "是否确认删除此文件？", position);
            pop.setDeleteListener((index) -> {
                deleteFile(index);
            });
            pop.showPopupWindow();
        } else if (view.getId() == ViewIds.fl_reload) {
            GoodsFileBean goodsFile = files.get(position);
            List<PhotoInfo> list = new ArrayList<>();
            list.add(goodsFile.toPhotoInfo());
            ((ElectronicReceiptActivity) activity).addPhotoInfos(list);
        } else if (view.getId() == ViewIds.fl_file) {
            String path = files.get(position).getPath();
            if (TextUtils.isEmpty(path)) return;
            // The local file is opened through a content URI with a read grant so an outside PDF
            // viewer can read it; a row without a local path does nothing.
            Uri uri = JsBridgePhotoFileProvider.getUriForFile(activity, new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }

    private void deleteFile(int position) {
        if (files.size() > position) {
            files.remove(position);
            // Removing a file frees a slot, so both buttons are recomputed before the list
            // redraws.
            uploadButton.setEnabled(files.size() < remainingCount);
            updateSubmitEnabled();
            adapter.notifyDataSetChanged();
        }
        HllToast.showSuccessToast(activity.getResources().getString(StringResourceIds.common_str_deleted_successfully));
    }

    public void onUploadClick(View view) {
        // Picking is only offered while the list holds fewer files than remainingCount; with 3
        // remaining and 3 listed, the tap does nothing.
        if (files.size() < remainingCount) {
            requestPermissionAndPick();
            OrderSensorsReporter.reportUploadFileClick("上传文件_上传文件");
        }
    }

    public void onSubmitClick(View view) {
        // collectUploadedFiles also removes the posted files from the list, so reopening the popup
        // shows only the files not yet submitted.
        EventBus.getDefault().post(collectUploadedFiles(), "action_electrinic_files_detail_submit");
        OrderSensorsReporter.reportUploadFileClick("上传文件_提交");
        dismiss();
    }

    // 请求权限并选择文件
    public void requestPermissionAndPick() {
        // Both storage permissions must be granted before the picker opens; a permanent denial
        // opens the permission settings page instead, and a plain denial does nothing.
        HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForEver, @NonNull List<String> denied) {
                if (isAllGranted) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The chosen PDF is returned to the activity under request code 101, not to
                    // this popup.
                    activity.startActivityForResult(intent, 101);
                } else if (deniedForEver.size() > 0) {
                    new PermissionPageUtils(activity).jumpPermissionPage();
                }
            }

            @Override
            public void onRequestCancel() {
                HllLog.iOnline("取消存储权限");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The list may have changed while hidden, so the rows and both buttons are refreshed on
        // each show.
        if (adapter != null) adapter.notifyDataSetChanged();
        uploadButton.setEnabled(files.size() < remainingCount);
        updateSubmitEnabled();
        OrderSensorsReporter.reportUploadFileExpo();
    }

    // ==== 对外数据更新与工具 ====
    public void addFile(GoodsFileBean file) {
        // Adds only while fewer than five files are held, a fixed limit not read from maxFiles;
        // the upload button is recomputed either way.
        if (files != null && files.size() < 5) {
            if (adapter != null) {
                files.add(file);
                adapter.notifyDataSetChanged();
            }
        }
        uploadButton.setEnabled(files.size() < remainingCount);
    }

    /**
     * Synchronized so concurrent progress reports update uploadingIndex and the timer state one at
     * a time; only the first row with a matching id is changed.
     */
    public synchronized void updateUploadProgress(String id, int progress) {
        for (int i = 0; i < files.size(); i++) {
            if (id.equals(files.get(i).getId())) {
                // Points the speed timer at this row; the timer is started once and runs until
                // onUploadFinished cancels it.
                uploadingIndex = i;
                if (!timerRunning) {
                    speedTimer.start();
                    timerRunning = true;
                }
                files.get(i).setType(3);
                files.get(i).setUploadProgress(progress);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void onUploadFinished(String url, String fileId, String urlMd5, boolean success) {
        // The timer and divisor are reset on every finish, success or failure, so the next
        // upload's average starts fresh.
        speedSampleCount = 1;
        speedTimer.cancel();
        timerRunning = false;
        for (int i = 0; i < files.size(); i++) {
            if (fileId.equals(files.get(i).getId())) {
                files.get(i).setNetPath(url);
                files.get(i).setUrl_md5(urlMd5);
                // Unlike updateUploadProgress, every row with this id is updated, not only the
                // first.
                files.get(i).setType(success ? 1 : 2);
            }
        }
        adapter.notifyDataSetChanged();
        uploadButton.setEnabled(files.size() < remainingCount);
        updateSubmitEnabled();
    }

    // 对外：更新剩余可上传数量及提示文案
    public void updateTips(int existingCount) {
        // With maxFiles 5 and 2 files already present, 3 remain; a negative result keeps the
        // upload button disabled.
        remainingCount = maxFiles - existingCount;
        if (numTipsView != null) {
            numTipsView.setText(Html.fromHtml(activity.getResources().getString(
                    StringResourceIds.electronic_receipt_please_upload_electronic_receipt_tips, maxFiles, existingCount, remainingCount)));
        }
    }

    // 对外：收集本次上传成功的文件，并从 files 中移除
    public List<GoodsFileBean> collectUploadedFiles() {
        List<GoodsFileBean> uploadedFiles = new ArrayList<>();
        // Files are collected first and removed in a second loop, because removing from files
        // while iterating it with for-each would throw ConcurrentModificationException.
        for (GoodsFileBean gd : files) {
            if (gd.getType() == 1) {
                uploadedFiles.add(gd);
            }
        }
        for (GoodsFileBean it : uploadedFiles) {
            files.remove(it);
        }
        return uploadedFiles;
    }

    // 仅当 files 非空且全部为成功项(type==1)时，提交按钮可用
    public void updateSubmitEnabled() {
        boolean enabled = false;
        // Any row not of type 1 ends the loop with false, and an empty list never enters it, so
        // types 1, 1, 3 disable submit.
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getType() == 1) {
                enabled = true;
            } else {
                enabled = false;
                break;
            }
        }
        submitButton.setEnabled(enabled);
    }
}
