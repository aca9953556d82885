/*
 * Shows a document inside a TbsReaderView placed in the activity's frame layout, taking its
 * location from the "intent_pdf_path" intent extra. Each onResume builds a fresh reader: a
 * location containing "http" is first saved by FileDownloader into a new file under the app's
 * external Pictures/PersonFile folder and opened on the UI thread once it arrives, while any other
 * path is opened directly. The extension read from the location by parseFormat tells the reader
 * which format to expect. A downloaded copy is remembered in pdfFile and removed in onDestroy
 * through the static delete helpers, which also clear whole directories recursively.
 */
package com.wellaria.zenverex.common.activity;

import shared.core.base.common.download.FileDownloader;
import app.click.FastClickDispatcher;
import app.toast.ToastUtils;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.TbsReaderView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/common/PdfActivity")
public class OpenFileActivity extends BaseActivity  {

    /**
     * Replaced by a new instance on every onResume; onPause stops whichever instance is current.
     */
    public TbsReaderView readerView;
    /**
     * Created lazily by showLoadingDialog and kept for reuse afterwards.
     */
    public HllLibProgressDialog progressDialog;
    /**
     * Host for the reader; emptied at the start of each onResume so only one reader view is ever
     * attached.
     */
    public FrameLayout frameLayout;
    public TextView titleView;
    public ImageView backButton;
    /**
     * Set only when a download succeeds, so files opened from a local path stay null here and are
     * never deleted by onDestroy.
     */
    public File pdfFile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The views onCreate looks up by id (framelayout, iv_back, tv_title) come from this
        // layout, so it must contain all three.
        return R.layout.activity_pdf;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
    
    /**
     * 删除单个文件
     * @param   filePath    被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteSingleFile(String filePath) {
        AppMethodBeat.i(441265603, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteSingleFile");
        // Returns false both when nothing exists at the path and when the path names a directory;
        // only a regular file is removed.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            // File.delete reports failure through its return value instead of throwing, so a
            // locked or read-only file ends in the false branch.
            if (file.delete()) {
                HllLog.e("--Method--","Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                AppMethodBeat.o(441265603, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteSingleFile (Ljava.lang.String;)Z");
                return true;
            } else {
                HllLog.e("删除单个文件" + filePath + "失败！");
                AppMethodBeat.o(441265603, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteSingleFile (Ljava.lang.String;)Z");
                return false;
            }
        } else {
            HllLog.e("删除单个文件失败：" + filePath + "不存在！");
            AppMethodBeat.o(441265603, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteSingleFile (Ljava.lang.String;)Z");
            return false;
        }
    }

    /**
     * 删除文件或目录（目录连同其下的文件）
     * @param   filePath 被删除文件或目录的路径
     * @return  删除成功返回true，否则返回false
     */
    public static boolean delete(String filePath) {
        AppMethodBeat.i(465800206, "com.wellaria.zenverex.common.activity.OpenFileActivity.delete");
        File file = new File(filePath);
        // A missing path returns false at once, before any file-or-directory check.
        if (!file.exists()) {
            HllLog.e("删除文件失败:" + filePath + "不存在！");
            AppMethodBeat.o(465800206, "com.wellaria.zenverex.common.activity.OpenFileActivity.delete (Ljava.lang.String;)Z");
            return false;
        }
        // Regular files go to deleteSingleFile; anything else that exists falls through to
        // deleteDirectory, which rejects non-directories itself.
        if (file.isFile()) {
            boolean result = deleteSingleFile(filePath);
            AppMethodBeat.o(465800206, "com.wellaria.zenverex.common.activity.OpenFileActivity.delete (Ljava.lang.String;)Z");
            return result;
        }
        boolean result = deleteDirectory(filePath);
        AppMethodBeat.o(465800206, "com.wellaria.zenverex.common.activity.OpenFileActivity.delete (Ljava.lang.String;)Z");
        return result;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     * @param   filePath 被删除目录的文件路径
     * @return  目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        AppMethodBeat.i(1695127035, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteDirectory");
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            // File drops a trailing separator when it builds its path, so "/a/b" and "/a/b/" name
            // the same directory; the added separator only appears in the log text.
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // Covers both a missing path and a path that is a plain file.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            HllLog.e("删除目录失败：" + filePath + "不存在！");
            AppMethodBeat.o(1695127035, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteDirectory (Ljava.lang.String;)Z");
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        //遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            // Entries that are neither a file nor a directory are skipped; if any remain, the
            // final delete of the non-empty directory fails.
            if (files[i].isFile()) {
                //删除子文件
                flag = deleteSingleFile(files[i].getAbsolutePath());
                // Stops at the first failure and leaves later entries in place: with three files
                // where the second cannot be removed, the first is gone, the third remains and the
                // method returns false.
                if (!flag) {
                    break;
                }
            } else if (files[i].isDirectory()) {
                //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            HllLog.e("删除目录失败！");
            AppMethodBeat.o(1695127035, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteDirectory (Ljava.lang.String;)Z");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            HllLog.e("--Method--","Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            AppMethodBeat.o(1695127035, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteDirectory (Ljava.lang.String;)Z");
            return true;
        } else {
            HllLog.e("删除目录：" + filePath + "失败！");
            AppMethodBeat.o(1695127035, "com.wellaria.zenverex.common.activity.OpenFileActivity.deleteDirectory (Ljava.lang.String;)Z");
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4506931, "com.wellaria.zenverex.common.activity.OpenFileActivity.onCreate");
        super.onCreate(savedInstanceState);
        // findViewById needs the content view to be set, so these lookups come after
        // super.onCreate.
        frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        // onClick hands the click to FastClickDispatcher along with this listener; the action
        // itself, closing the activity, lives in fastClick.
        backButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(4632102, "com.wellaria.zenverex.common.activity.OpenFileActivity$1.fastClick");
                finish();
                AppMethodBeat.o(4632102, "com.wellaria.zenverex.common.activity.OpenFileActivity$1.fastClick (Landroid.view.View;)V");
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                FastClickDispatcher.dispatch(this, view);
            }
        });
        AppMethodBeat.o(4506931, "com.wellaria.zenverex.common.activity.OpenFileActivity.onCreate (Landroid.os.Bundle;)V");
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4848242, "com.wellaria.zenverex.common.activity.OpenFileActivity.onResume");
        super.onResume();
        try {
            // Because this runs on every resume, coming back from pause discards the old reader
            // and reopens the file, so a remote location is downloaded again each time.
            frameLayout.removeAllViews();
            readerView = new TbsReaderView(this, null);
            frameLayout.addView(readerView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

            // If the extra is absent, path is null and the contains call throws; the catch below
            // turns that into the failure toast.
            String path=getIntent().getStringExtra("intent_pdf_path");//获取地址
            // Any location with "http" anywhere in it, which includes every "https" one, takes the
            // download branch.
            if (path.contains("http")||path.contains("https")){
                downFile(path);
            }else {
                // The title shows only the last path segment, for example "report.pdf" for
                // "/sdcard/docs/report.pdf".
                titleView.setText(new File(path).getName());
                Bundle bundle = new Bundle();
                bundle.putString("filePath",path);
                bundle.putString("tempPath", DataHelper.getCacheFilePath(this));
                // preOpen gets the bare extension, for example "pdf"; when it returns false the
                // file is not opened and the user sees an empty reader with no message.
                boolean result=readerView.preOpen(parseFormat(path),false);
                if (result){
                    readerView.openFile(bundle);
                }
            }
        }catch (Exception e){
            // Catches failures from the reader setup and from a missing path alike, logging the
            // exception and showing a short toast.
            HllLog.eOnline("打开文件失败:"+e.toString());
            ToastUtils.showToast(this,"打开文件失败");
        }
        AppMethodBeat.o(4848242, "com.wellaria.zenverex.common.activity.OpenFileActivity.onResume ()V");
    }

    public final String parseFormat(String fileUrl){
        AppMethodBeat.i(4774546, "com.wellaria.zenverex.common.activity.OpenFileActivity.parseFormat");
        // Takes the text after the last dot before any query, e.g. "docs/report.pdf" and
        // "x.pdf?v=1" give "pdf". With no dot there, lastIndexOf gives -1, so all of that part is returned.
        String name = fileUrl.split("\\?")[0];
        // The extension is returned without changing its case: "A.PDF" gives "PDF".
        String result = name.substring(name.lastIndexOf(".") + 1);
        AppMethodBeat.o(4774546, "com.wellaria.zenverex.common.activity.OpenFileActivity.parseFormat (Ljava.lang.String;)Ljava.lang.String;");
        return  result;
    }

    public final File createOriImageFile(String path) throws IOException {
        AppMethodBeat.i(4818754, "com.wellaria.zenverex.common.activity.OpenFileActivity.createOriImageFile");
        // The timestamp only goes down to seconds, but createTempFile adds its own random part to
        // the name, so two downloads in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "PersonFile_" + timeStamp;
        // The folder sits in app-specific external storage; mkdirs also creates any missing parent
        // folders.
        File musicDir =new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/PersonFile");
        if (!musicDir.exists()){
            musicDir.mkdirs();
        }
        // The suffix is a dot and the extension parseFormat reads from the URL, e.g. ".pdf", so the
        // downloaded copy ends in it. A suffix holding a slash (a path whose last dot comes before
        // one, or with no dot) makes createTempFile throw an IOException, which downFile catches.
        // The file is created empty here, before any bytes arrive.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                "." + parseFormat(path),			  /* suffix */
                musicDir		  /* directory */
        );
        AppMethodBeat.o(4818754, "com.wellaria.zenverex.common.activity.OpenFileActivity.createOriImageFile (Ljava.lang.String;)Ljava.io.File;");
        return image;
    }

    public final void downFile(final String path){
        AppMethodBeat.i(4499499, "com.wellaria.zenverex.common.activity.OpenFileActivity.downFile");
        // If the target file cannot be created, the stack trace is printed, the dialog is hidden,
        // the user is told and no download starts.
        try {
            // The dialog is shown before the target file is created, so the catch below hides it
            // again when creation throws.
            showLoadingDialog();
            FileDownloader.getInstance().download(path, createOriImageFile(path), new FileDownloader.OnDownloadListener() {
                @Override
                public void  onDownloadSuccess(File file) {
                    AppMethodBeat.i(1144641868, "com.wellaria.zenverex.common.activity.OpenFileActivity$2.onDownloadSuccess");
                    hideLoadingDialog();
                    HllLog.i("onDownloadSuccess:"+file.getPath());
                    // Remembered so that onDestroy deletes this downloaded copy.
                    pdfFile = file;
                    // Posting the view work with runOnUiThread makes it run on the main thread,
                    // whichever thread the downloader calls back on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setText(file.getName());
                            Bundle bundle = new Bundle();
                            bundle.putString("filePath",file.getPath());
                            bundle.putString("tempPath", DataHelper.getCacheFilePath(OpenFileActivity.this));
                            // The format comes from the original location rather than the saved
                            // file, and both share the same extension because createOriImageFile
                            // used it as the suffix.
                            if (readerView.preOpen(parseFormat(path),false)){
                                readerView.openFile(bundle);
                            }
                        }
                    });
                    AppMethodBeat.o(1144641868, "com.wellaria.zenverex.common.activity.OpenFileActivity$2.onDownloadSuccess (Ljava.io.File;)V");
                }



                @Override
                public void  onDownloadFailed(Exception exception) {
                    AppMethodBeat.i(4834830, "com.wellaria.zenverex.common.activity.OpenFileActivity$2.onDownloadFailed");
                    // On failure the dialog is hidden and the error is logged, but the user gets
                    // no toast and the reader stays empty.
                    hideLoadingDialog();
                    HllLog.e("onDownloadFailed:"+exception.toString());
                    AppMethodBeat.o(4834830, "com.wellaria.zenverex.common.activity.OpenFileActivity$2.onDownloadFailed (Ljava.lang.Exception;)V");
                }

                @Override
                public void  onProgress(int percent) {
                }
            });
        }catch (IOException e){
            e.printStackTrace();
            hideLoadingDialog();
            ToastUtils.showToast(this,"打开文件失败");
        }
        AppMethodBeat.o(4499499, "com.wellaria.zenverex.common.activity.OpenFileActivity.downFile (Ljava.lang.String;)V");
    }

    @Override
    public void showLoadingDialog() {
        AppMethodBeat.i(4533438, "com.wellaria.zenverex.common.activity.OpenFileActivity.showLoadingDialog");
        if (null == progressDialog) {
            progressDialog = new HllLibProgressDialog(this);
        }
        // Repeated calls while the dialog is already visible do not show it a second time.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        AppMethodBeat.o(4533438, "com.wellaria.zenverex.common.activity.OpenFileActivity.showLoadingDialog ()V");
    }


    @Override
    public void hideLoadingDialog() {
        AppMethodBeat.i(4531829, "com.wellaria.zenverex.common.activity.OpenFileActivity.hideLoadingDialog");
        if (null != progressDialog) {
            // The instance is only dismissed, not cleared, so showLoadingDialog can show it again
            // later; calling this before any show does nothing.
            progressDialog.dismiss();
        } else {
            progressDialog = null;
        }
        AppMethodBeat.o(4531829, "com.wellaria.zenverex.common.activity.OpenFileActivity.hideLoadingDialog ()V");
    }
    @Override
    public void onPause() {
        AppMethodBeat.i(4627181, "com.wellaria.zenverex.common.activity.OpenFileActivity.onPause");
        super.onPause();
        if (readerView!=null){
            // Stops the current reader on each pause; the next onResume builds a new reader
            // instead of restarting this one.
            readerView.onStop();
        }
        AppMethodBeat.o(4627181, "com.wellaria.zenverex.common.activity.OpenFileActivity.onPause ()V");
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1081768336, "com.wellaria.zenverex.common.activity.OpenFileActivity.onDestroy");
        super.onDestroy();
        // Only a downloaded copy is removed here; a local file passed in through the intent is
        // never deleted.
        if (pdfFile != null){
            File file = pdfFile;
            // The boolean result is not checked, so a failed deletion shows up only in the log.
            delete(file.getPath());
        }
        AppMethodBeat.o(1081768336, "com.wellaria.zenverex.common.activity.OpenFileActivity.onDestroy ()V");
    }
}
