/*
 * Shows a full-screen, swipeable gallery of images whose URLs arrive in the launching intent, with
 * a row of indicator dots when there is more than one image. onCreate reads the URL list, start
 * index and save flag, attaches ImagePagerAdapter to the ViewPager and makes the window draw under
 * a transparent status bar. The adapter loads each page's bitmap with Glide into PinchImageView
 * pages, which it reuses through recycledViews, and records the shown page's bitmap in
 * currentBitmap. When the save flag is set, a long press opens a confirm dialog that asks for
 * storage permissions and then writes currentBitmap to a JPEG on a background thread through
 * saveImageToGallery.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.customview.PinchImageView;
import com.luck.picture.lib.eclient.thread.PictureThreadUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import com.bumptech.glide.request.transition.Transition;

/**
 * Opened by route path; the intent must carry the URL list and may also carry a start index and a
 * save flag.
 */
@Route(path ="/order/ViewPagerActivity")
public class ViewPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public static final String TAG = ViewPagerActivity.class.getSimpleName();

    public ImagePagerAdapter adapter;
    /**
     * Pages removed by destroyItem are kept here so that instantiateItem can reuse them instead of
     * building new views.
     */
    public LinkedList<PinchImageView> recycledViews;
    public List<String> imageUrls; // view pager的图片item url list
    public int initialPosition; // 初始化显示的图片位置
    /**
     * Index of the page whose indicator dot is enabled; onPageSelected disables the dot at this
     * index before enabling the new one.
     */
    public int currentPosition;
    public ImageView backButton;
    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    /**
     * Bitmap of the page that was current when its load finished, set by the Glide callbacks in
     * instantiateItem and setPrimaryItem. It is null until one has loaded, and in that case the
     * save flow shows a toast instead of saving.
     */
    public Bitmap currentBitmap;
    /**
     * Whether a long press offers saving; false when the extra is absent.
     */
    public boolean saveImage;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1384148655);
        super.onCreate(savedInstanceState);

        EActivityManager.addActivity(this);
        setContentView(LayoutRes2.activity_viewpager);
        recycledViews = new LinkedList<>();
        viewPager = findViewById(ViewIds.viewpager);
        indicatorLayout = findViewById(ViewIds.indicator);
        backButton = findViewById(ViewIds.top_back);
        // The URL list uses the constant key, while the position and save flag use literal keys; a
        // missing position defaults to page 0.
        imageUrls = getIntent().getStringArrayListExtra(BundleConstant.INTENT_IAMG_URL);
        initialPosition = getIntent().getIntExtra("intent_iamg_url_position", 0);
        saveImage = getIntent().getBooleanExtra("intent_iamg_save", false);
        // Starting currentPosition at the initial page means the first onPageSelected call
        // disables the dot that is enabled below.
        currentPosition = initialPosition;

        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        // setCurrentItem comes after setAdapter because the pager has no pages to move to before
        // an adapter is set.
        viewPager.setCurrentItem(initialPosition);

        // No dots are built for a single image. Example: three URLs and position 2 give three
        // disabled dots, and then the third dot is enabled.
        if (imageUrls.size()>1){//当多张图片的时候显示导航小圆点
            initIndicator();
            // If the start index has no dot, for instance a position past the end of the list,
            // onCreate returns here. The page listener, back button and status bar setup below are
            // then all skipped.
            if(indicatorLayout.getChildAt(initialPosition)!= null){
                indicatorLayout.getChildAt(initialPosition).setEnabled(true);
            }else {
                AppMethodBeat.o(1384148655);
                return;
            }
        }

        // Registered after the dots are built, because onPageSelected indexes into them.
        viewPager.addOnPageChangeListener(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4477079);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4477079);
            }
        });


        // Kept for the SDK check on the reflective step at the end.
        int version = android.os.Build.VERSION.SDK_INT;
        final Window window = getWindow();

        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);//布局延伸到状态栏下
        // Clearing the translucent flag and asking the window to draw bar backgrounds are both
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);
        // Content now sits under the status bar, so the back button is pushed down by the bar
        // height. It gets top padding of that height, and its layout height grows by the same
        // amount so the icon keeps its size. Example: a 48-pixel button under a 24-pixel bar
        // becomes 72 pixels with 24 pixels of top padding.
        int statusBarHeight = ENeedAbandonedUtil.getStatusBarHeight(this);
        backButton.setPadding(0,statusBarHeight,0,0);

        ViewGroup.LayoutParams layoutParams = backButton.getLayoutParams();
        layoutParams.height = layoutParams.height + ENeedAbandonedUtil.getStatusBarHeight(this);
        backButton.setLayoutParams(layoutParams);

        // On API 24 and up, a private field named here on the platform decor view class is set to
        // transparent by reflection. Any exception, such as the class or field not existing, is
        // swallowed so the screen still opens.
        if (version >= 24){
            try {
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {

            }
        }
        AppMethodBeat.o(1384148655);
    }


    /**
     * Adds one disabled 20-by-20-pixel dot per URL, each with a 15-pixel left margin; its look
     * follows the enabled state through the selector background. It appends without clearing, so
     * each call adds another full set of dots.
     */
    public final void initIndicator() {
        AppMethodBeat.i(484895669);
        if (indicatorLayout == null){
            AppMethodBeat.o(484895669);
            return;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(DrawableIds.selector_indicator_background);
            view.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.leftMargin = 15;
            indicatorLayout.addView(view, layoutParams);
        }
        AppMethodBeat.o(484895669);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4612117);
        super.onDestroy();
        AppMethodBeat.o(4612117);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Moves the enabled dot from currentPosition to the new page, then records the new page.
     * Example: going from page 0 to page 2 disables dot 0, enables dot 2 and sets currentPosition
     * to 2.
     */
    @Override
    public void onPageSelected(int position) {
        AppMethodBeat.i(397862406);
        indicatorLayout.getChildAt(currentPosition).setEnabled(false);
        indicatorLayout.getChildAt(position).setEnabled(true);
        currentPosition = position;
        AppMethodBeat.o(397862406);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each page's key object is the PinchImageView itself, so isViewFromObject is an identity
     * check and destroyItem can cast the key back to a view.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            AppMethodBeat.i(1392750826);
            // A null URL list gives an empty pager rather than an exception.
            int count = imageUrls == null ? 0 : imageUrls.size();
            AppMethodBeat.o(1392750826);
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        //创建Item
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            AppMethodBeat.i(4626570);

            PinchImageView pinchImageView;
            // A recycled view is taken from the head of the queue, and destroyItem adds to the
            // tail.
            if (recycledViews.size() > 0) {
                pinchImageView = recycledViews.remove();
                // 先重置，否则会保留上一个的状态
                pinchImageView.reset();
            }else{
                pinchImageView = new PinchImageView(ViewPagerActivity.this);
            }

            final String url = imageUrls.get(position);
            // The URL is stored as the tag so the async load below can check that the view still
            // shows this page. A recycled view may be given another URL before an older load
            // finishes, and the stale bitmap is then dropped.
            pinchImageView.setTag(url);
            final PinchImageView imageView = pinchImageView;

            Glide.with(ViewPagerActivity.this)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().fitCenter())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            AppMethodBeat.i(4812893);
                            if (url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(resource);
                            }
                            // Only the load for the page currently showing updates currentBitmap,
                            // so preloads of neighbouring pages don't replace the image the save
                            // flow will write.
                            if (position == viewPager.getCurrentItem()) {
                                currentBitmap = resource;
                            }
                            AppMethodBeat.o(4812893);
                        }
                    });

            // The view is added to the container before it is returned, as PagerAdapter requires
            // for the object returned here.
            container.addView(pinchImageView);

            // A tap anywhere on the image closes the gallery, just as the back button does.
            pinchImageView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(1634369);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(1634369);
                }
            });

            // Returning true consumes the long press even when saving is off, so it is not also
            // handled as a click, which would close the screen.
            pinchImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    AppMethodBeat.i(4848750);
                    if (saveImage){
                       showSaveImageDialog();
                    }
                    AppMethodBeat.o(4848750);
                    return true;
                }
            });

            AppMethodBeat.o(4626570);
            return pinchImageView;
        }

        //销毁Item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page and queues it for reuse; its old bitmap stays until
            // instantiateItem resets it and a new load arrives.
            AppMethodBeat.i(4825013);
            PinchImageView pinchImageView = (PinchImageView) object;
            container.removeView(pinchImageView);
            recycledViews.add(pinchImageView);
            AppMethodBeat.o(4825013);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this for the page being shown, possibly several times for the same
            // page. It loads the URL again and sets both the view and currentBitmap, which keeps
            // currentBitmap matching the visible page after swipes. The load is skipped once the
            // activity is finishing.
            AppMethodBeat.i(4480781);
            PinchImageView imageView = (PinchImageView)object;
            String url = imageUrls.get(position);
            if(!isFinishing()) {
                Glide.with(ViewPagerActivity.this)
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions().fitCenter())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                AppMethodBeat.i(4455314);
                                imageView.setImageBitmap(resource);
                                currentBitmap = resource;
                                AppMethodBeat.o(4455314);
                            }
                        });
            }
            AppMethodBeat.o(4480781);
        }
    }

    public final void showSaveImageDialog() {
        // Shows a save-or-cancel dialog. Save requests write and read storage permissions, and
        // only when all are granted does it save currentBitmap on the IO pool, with a toast for
        // success or failure. If some permissions were denied, it opens the permission settings
        // page and the dialog stays open.
        AppMethodBeat.i(4810570);
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(StringResourceIds.dialog_save_image_local), getString(StringResourceIds.order_str_save), getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(2111693835);
                HllRxPermissionsChecker.getInstance(ViewPagerActivity.this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                    @Override
                    public void onRequestResult(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> deniedBut, @NonNull List<String> never) {
                        AppMethodBeat.i(4794204);

                        if (allGranted){
                            // Nothing has loaded yet, so a toast is shown instead of saving and
                            // the dialog stays open.
                            if(currentBitmap ==null) {
                                HllToast.showLongToast(getString(StringResourceIds.order_str_317));
                                AppMethodBeat.o(4794204);
                                return;
                            }

                            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Boolean>(){
                                @Override
                                public Boolean doInBackground() {
                                    AppMethodBeat.i(4800380);
                                    // currentBitmap is read on the IO thread, so the saved image
                                    // is whatever was current when the task ran, not when it was
                                    // queued.
                                    Boolean saved = saveImageToGallery(ViewPagerActivity.this, currentBitmap);
                                    AppMethodBeat.o(4800380);
                                    return saved;
                                }

                                @Override
                                public void onSuccess(Boolean result) {
                                    AppMethodBeat.i(536449104);
                                    PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
                                    if (result){
                                        HllToast.showLongToast(getString(StringResourceIds.order_str_318));
                                    }else {
                                        HllToast.showLongToast(getString(StringResourceIds.order_str_319));
                                    }
                                    AppMethodBeat.o(536449104);
                                }

                            });
                            dialog.dismiss();
                        }else if(deniedBut.size()>0){
                            HllLog.iOnline("点击同意确永久拒绝了存储权限");
                            // Sends the user to the settings page, where the denied storage
                            // permissions can be granted by hand.
                            new PermissionPageUtils(ViewPagerActivity.this).jumpPermissionPage();
                        }

                        AppMethodBeat.o(4794204);

                    }

                    @Override
                    public void onRequestCancel() {

                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                AppMethodBeat.o(2111693835);

            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4483865);
                dialog.dismiss();
                AppMethodBeat.o(4483865);
            }
        });

        dialog.show();
        AppMethodBeat.o(4810570);
    }

    /**
     * 把图片保存到本地
     */
    public final boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Writes bmp as a full-quality JPEG into a subfolder of the app's external Pictures
        // directory. Behind a boolean setting read from EUpgradeManager, which defaults to true,
        // it also inserts the image into the system media store, and it then asks the media
        // scanner to index the file. Returns false when any step throws or when compress reports
        // failure.
        AppMethodBeat.i(4491720);
        boolean isSaveSuccess = true;
        String fileName = "";
        // 首先保存图片
        File appDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + getString(StringResourceIds.order_str_320));
        // mkdir creates only the last folder level and its result is not checked; a missing folder
        // surfaces as an exception when the stream opens, which makes the method return false.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is a millisecond timestamp plus .jpg, so saves made in different milliseconds
        // don't overwrite each other.
        fileName = System.currentTimeMillis() + ".jpg";
        HllLog.iOnline(TAG,"saveImageToGallery fileName= "+fileName);
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            try {
                // compress returns false rather than throwing when it cannot encode. That result
                // decides the return value below, though the media store insert and the scan still
                // run.
                isSaveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws, and the
                // exception then reaches the outer catch.
                fos.close();
            }
            if (EUpgradeManager.getBooleanValue("switch_save_image_system", true)) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            }

            //保存图片后发送广播通知更新数据库
            final Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent whether or not the media store insert ran.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            HllLog.eOnline(TAG,fileName+" saveImageToGallery error= "+e.getMessage());
            e.printStackTrace();
            AppMethodBeat.o(4491720);
            return false;
        }

        if (isSaveSuccess) {
            AppMethodBeat.o(4491720);
            return true;
        }

        AppMethodBeat.o(4491720);
        return false;
    }
}
