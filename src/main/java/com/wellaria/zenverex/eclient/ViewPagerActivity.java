/*
 * Shows a list of image URLs as full-screen swipeable pages, starting at a given index, with an
 * optional long-press save. actionActivity packs the URLs, start index and save flag into the
 * intent, and onCreate reads them back. MyAdapter loads each URL with Glide into a PinchImageView
 * and recycles removed pages through viewCache. When there is more than one image, a row of dots
 * tracks the current page through onPageSelected. Glide callbacks keep the last bitmap of the
 * current page in bitmap, which the save dialog writes to external storage and adds to the system
 * gallery.
 */
package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.eclient.module_order.customview.PinchImageView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewPagerActivity extends Activity implements ViewPager.OnPageChangeListener {

    private ImageView top_back;
    private ViewPager mViewPager;
    private MyAdapter mMyAdapter;
    /**
     * Must be non-null, since onCreate and getCount call size() on it.
     */
    private List<String> imagUrl;
    /**
     * Pages removed by destroyItem wait here for reuse in instantiateItem.
     */
    private LinkedList<PinchImageView> viewCache;
    private LinearLayout mIndicator;
    /**
     * position is the start index from the intent; mNumber is the index of the dot currently
     * highlighted.
     */
    private int position;
    private int mNumber;
    /**
     * Holds the bitmap Glide delivered last for the current page, from instantiateItem or
     * setPrimaryItem; the save dialog writes this bitmap.
     */
    private Bitmap bitmap;
    /**
     * When false, long presses on a page do nothing.
     */
    private boolean isSave;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setContentView(R.layout.activity_viewpager);
        viewCache = new LinkedList<>();
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mIndicator = (LinearLayout) findViewById(R.id.indicator);
        top_back = (ImageView) findViewById(R.id.top_back);

        imagUrl = getIntent().getStringArrayListExtra(BundleConstant.INTENT_IAMG_URL);
        // These keys must match the ones actionActivity writes.
        position = getIntent().getIntExtra("intent_iamg_url_position", 0);
        isSave = getIntent().getBooleanExtra("intent_iamg_save", false);
        // mNumber starts at the opening page so the first onPageSelected disables the correct dot.
        mNumber = position;
        mMyAdapter = new MyAdapter();
        mViewPager.setAdapter(mMyAdapter);
        // The page listener is added only afterwards, so this jump does not call onPageSelected;
        // the starting dot is enabled by hand below.
        mViewPager.setCurrentItem(position);
        // Dots are only created for two or more images; onPageSelected relies on them existing.
        if (imagUrl.size() > 1) {
            setIndicatorStyle();
            mIndicator.getChildAt(position).setEnabled(true);
        }
        mViewPager.addOnPageChangeListener(this);

        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setIndicatorStyle() {
        // Each image gets one disabled 20 x 20 px view with a 15 px left margin; enabling a view
        // switches it to the selector's highlighted look.
        for (int i = 0; i < imagUrl.size(); i++) {
            //设置指示器间距  setEnable 方框内换色
            View view = new View(this);
            view.setBackgroundResource(R.drawable.selector_indicator_background);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.leftMargin = 15;
            mIndicator.addView(view, params);
        }
    }

    /**
     * position should be a valid index into imgList, because onCreate uses it to pick the starting
     * page and dot.
     */
    public static void actionActivity(Context context,
                                      ArrayList<String> imgList,
                                      int position,
                                      boolean isSave) {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(BundleConstant.INTENT_IAMG_URL, imgList);
        bundle.putInt("intent_iamg_url_position", position);
        bundle.putBoolean("intent_iamg_save", isSave);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Un-highlights the previous dot, highlights the new one, and records the new one for the
        // next change.
        mIndicator.getChildAt(mNumber).setEnabled(false);
        mIndicator.getChildAt(position).setEnabled(true);
        mNumber = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //长按保存图片
    private void saveImageViewLocal() {
        // With no bitmap loaded, OK shows a toast and leaves the dialog open; otherwise it saves
        // the image, reports the result and dismisses.
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.dialog_save_image_local), "保存", "取消");
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                if(bitmap==null){
                    Toast.makeText(ViewPagerActivity.this, "无图片保存", Toast.LENGTH_LONG).show();
                }else{
                    boolean saveStatue = saveImageToGallery(ViewPagerActivity.this, bitmap);
                    if (saveStatue) {
                        Toast.makeText(ViewPagerActivity.this, "保存图片成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ViewPagerActivity.this, "保存图片失败，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private boolean saveImageToGallery(Context context, Bitmap bmp) {
        boolean result = false;
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "示例企业版";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp names each file, so repeated saves create separate files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess;
            try {
                // JPEG at quality 60; the finally block closes the stream even if compress or
                // flush throws.
                isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The result depends only on compress. The gallery insert and the scan broadcast still
            // run when compress returned false.
            if (isSuccess) {
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per URL.
            return imagUrl.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view itself, since instantiateItem returns the view.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            PinchImageView piv;
            // Reuses a cached view after reset() when one is available, otherwise creates a new
            // one.
            if (viewCache.size() > 0) {
                piv = viewCache.remove();
                piv.reset();
            } else {
                piv = new PinchImageView(ViewPagerActivity.this);
            }
            final String url = imagUrl.get(position);
            // The URL tag lets a late Glide callback detect recycling. If this view is reused for
            // URL B before A's image arrives, the tag reads B and A's bitmap is not shown.
            piv.setTag(url);
            final PinchImageView view = piv;
            Glide.with(ViewPagerActivity.this)
                    .asBitmap()
                    .load(url)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (url.equals(view.getTag())) {
                                view.setImageBitmap(resource);
                            }
                            // The bitmap is kept for saving only if this page is current when its
                            // load finishes.
                            if (position == mViewPager.getCurrentItem()) {
                                bitmap = resource;
                            }
                        }
                    });

            container.addView(piv);

            // A tap closes the viewer; the long press returns true so it does not also count as a
            // tap.
            piv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            piv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isSave) {
                        saveImageViewLocal();
                    }
                    return true;
                }
            });

            return piv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed page goes into viewCache instead of being discarded.
            PinchImageView piv = (PinchImageView) object;
            container.removeView(piv);
            viewCache.add(piv);
        }


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Loads the current page's URL again and stores the result in bitmap, so the save
            // dialog works with the page now shown. Unlike instantiateItem, it sets the image
            // without checking the tag.
            super.setPrimaryItem(container, position, object);
            final PinchImageView piv = (PinchImageView) object;
            String url = imagUrl.get(position);
            Glide.with(ViewPagerActivity.this)
                    .asBitmap()
                    .load(url)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            piv.setImageBitmap(resource);
                            bitmap = resource;
                        }
                    });

        }
    }

}
