/*
 * Shows a full-screen, swipeable gallery of PreviewInfo items passed in through an intent, with a
 * "current/total" label, a save button and a close button. start() packs the list and the chosen
 * index into the intent, and onCreate reads them back, looks up the views and calls initViewPager.
 * initViewPager builds the adapter and keeps the label in step with page changes. The save button
 * asks the adapter for the fragment it last made primary and calls saveImage on it when that
 * fragment is a PreviewContract.Page. A zoom animation plays on opening when start() is called
 * from an Activity, and another plays on closing in finish().
 */
package com.wellaria.zenverex.im.tuikit.component.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.base.BaseActivity;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.component.photoview.PreviewInfo;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.widget.drawable.HllRoundBackground;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PhotoViewListActivity extends BaseActivity {
    private static final String MSG_DATA = "msg_data";
    private static final String MSG_INDEX = "msg_index";

    /**
     * Null when the intent carries no list under MSG_DATA; the adapter then reports zero pages, so
     * no page callback reads its size.
     */
    private List<PreviewInfo> mV2TIMMessageList;
    private PhotoViewPageAdapter mPhotoViewPageAdapter;
    private TextView mIndexTv;
    private ImageView mIvDownload;
    private ImageView mIvClose;

    @NotNull
    private void initViewPager(int selectedIndex) {
        AppMethodBeat.i(4812421);
        final ViewPager viewPager = findViewById(R.id.photo_view_pager);
        // The adapter holds this same list reference, so the label's total and the page count come
        // from one list.
        mPhotoViewPageAdapter = new PhotoViewPageAdapter(
                getSupportFragmentManager(), mV2TIMMessageList);
        viewPager.setAdapter(mPhotoViewPageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(4829475);
                // Positions are zero-based and the label is one-based: position 2 of a 5-item list
                // shows "3/5".
                mIndexTv.setText(position + 1 + "/" + mV2TIMMessageList.size());
                AppMethodBeat.o(4829475);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager clamps an out-of-range index, so a selectedIndex of 9 on a 5-item list lands
        // on the last page.
        viewPager.setCurrentItem(selectedIndex);
        // Staying on page 0 fires no page-selected callback, so the label is set here.
        if (viewPager.getCurrentItem() == 0 && mPhotoViewPageAdapter.getCount() > 0) {
            mIndexTv.setText(1 + "/" + mPhotoViewPageAdapter.getCount());
        }
        AppMethodBeat.o(4812421);
    }

    /**
     * The list goes in as a Parcelable array list, which is how onCreate reads it back out.
     */
    public static void start(Context context, int selectedIndex,
                             ArrayList<PreviewInfo> mV2TIMMessageList, ImageView imageView) {
        AppMethodBeat.i(1992118518);
        Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewListActivity.class);
        intent.putExtra(MSG_DATA, mV2TIMMessageList);
        intent.putExtra(MSG_INDEX, selectedIndex);
        // An Activity context starts the gallery in its own task and can override the enter
        // animation. Any other context is swapped for the application context, and Android
        // requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.im_zoom_anim_enter, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
        AppMethodBeat.o(1992118518);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(4765593);
        super.finish();
        // Setting the exit animation here covers every way of closing, including the back button
        // and photo_view_back.
        overridePendingTransition(0, R.anim.im_zoom_anim_exit);
        AppMethodBeat.o(4765593);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4487650);
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // When checkInit() returns true, the method returns before any layout or intent handling.
        if (checkInit()) {
            AppMethodBeat.o(4487650);
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.im_activity_list_photo_view);
        Intent intent = getIntent();
        if (null == intent) {
            finish();
            AppMethodBeat.o(4487650);
            return;
        }
        mV2TIMMessageList = intent.getParcelableArrayListExtra(MSG_DATA);
        // With no MSG_INDEX extra, the gallery opens on the first page.
        int selectedIndex = intent.getIntExtra(MSG_INDEX, 0);

        mIndexTv = findViewById(R.id.index_tv);
        mIvDownload = findViewById(R.id.iv_download);
        mIvClose = findViewById(R.id.photo_view_back);
        // mIndexTv must already be assigned here, because initViewPager writes the first label
        // into it.
        initViewPager(selectedIndex);

        findViewById(R.id.iv_download).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4827940);
                // This can be null before the pager has made any page primary. The instanceof
                // check skips null and any fragment that does not implement PreviewContract.Page.
                Fragment fragment = mPhotoViewPageAdapter.getCurrentFragment();
                if (fragment instanceof PreviewContract.Page) {
                    PreviewContract.Page page = (PreviewContract.Page) fragment;
                    page.saveImage();
                }
                AppMethodBeat.o(4827940);
            }
        });

        findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4507844);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4507844);
            }
        });

        // With the radius set to half the height, each button gets a fully rounded background.
        HllRoundBackground.with(this)
                .isRadiusHalfHeight(true)
                .solid(R.color.color_cc5A5A5A)
                .into(mIvDownload);

        HllRoundBackground.with(this)
                .isRadiusHalfHeight(true)
                .solid(R.color.color_cc5A5A5A)
                .into(mIvClose);
        AppMethodBeat.o(4487650);
    }


    @Override
    public void onDestroy() {
        AppMethodBeat.i(4567108);
        super.onDestroy();
        AppMethodBeat.o(4567108);
    }
}
