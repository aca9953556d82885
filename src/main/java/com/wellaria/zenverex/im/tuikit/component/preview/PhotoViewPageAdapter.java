/*
 * Supplies one PhotoViewFragment per PreviewInfo to a ViewPager and records which fragment is
 * currently primary, so the hosting activity can act on the visible page through
 * getCurrentFragment().
 */
package com.wellaria.zenverex.im.tuikit.component.preview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wellaria.zenverex.im.tuikit.component.photoview.PreviewInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class PhotoViewPageAdapter extends FragmentPagerAdapter {

    private List<PreviewInfo> mPreviewInfoList;
    private Fragment mCurrentFragment;

    public PhotoViewPageAdapter(@NonNull FragmentManager fm, List<PreviewInfo> previewInfoList) {
        // Under this behaviour only the primary fragment reaches RESUMED, and off-screen pages
        // stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPreviewInfoList = previewInfoList;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1946432677);
        // A null list counts as zero pages rather than throwing.
        int size = mPreviewInfoList != null ? mPreviewInfoList.size() : 0;
        AppMethodBeat.o(1946432677);
        return size;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(1620863);
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment yet for
        // the position, so an existing fragment is reused rather than rebuilt.
        PhotoViewFragment fragment = PhotoViewFragment.newInstance(mPreviewInfoList.get(position));
        AppMethodBeat.o(1620863);
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        AppMethodBeat.i(4560672);
        if (object instanceof Fragment) {
            // The pager calls this method each time the shown page changes. The field therefore
            // tracks the visible fragment, and it stays null until the first call.
            mCurrentFragment = (Fragment) object;
        } else {
            mCurrentFragment = null;
        }
        super.setPrimaryItem(container, position, object);
        AppMethodBeat.o(4560672);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
