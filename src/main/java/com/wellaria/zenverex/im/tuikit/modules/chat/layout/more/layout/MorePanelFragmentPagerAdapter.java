/*
 * Splits a list of more-panel items into pages of up to eight and builds one MorePanelFunFragment
 * per page. Each page fragment is handed to the inherited addFragment after the inherited
 * mFragments list has been cleared. Each page receives its own new ArrayList, so it does not share
 * the caller's list.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import androidx.fragment.app.FragmentManager;

import com.wellaria.zenverex.im.base.BaseFragmentPagerAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class MorePanelFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public static final int PAGE_ITEM_SIZE = 8;//每一页加载8个

    private int pageSize;

    public void initFragments(ArrayList<MorePanelFunItem> msgItemArrayList) {
        AppMethodBeat.i(4581692);
        if (msgItemArrayList != null) {
            // Ceiling division: 19 items gives 19/8 = 2, plus 1 for the remainder of 3, so 3
            // pages.
            pageSize = msgItemArrayList.size() / PAGE_ITEM_SIZE + (msgItemArrayList.size() % PAGE_ITEM_SIZE == 0 ? 0 : 1);
            // An empty list gives 0 pages, so the earlier fragments are kept rather than cleared.
            if (pageSize > 0) {
                mFragments.clear();
                for (int i = 0; i < pageSize; i++) {
                    ArrayList<MorePanelFunItem> msgItemArrayList2 = new ArrayList<>();
                    // Only the last page can be partial; with 19 items, page 2 takes subList(16,
                    // 19) and the others take full blocks of 8.
                    if (i == pageSize - 1 && msgItemArrayList.size() % PAGE_ITEM_SIZE != 0) {
                        msgItemArrayList2.addAll(msgItemArrayList.subList(i * PAGE_ITEM_SIZE, i * PAGE_ITEM_SIZE + msgItemArrayList.size() % PAGE_ITEM_SIZE));
                    } else {
                        msgItemArrayList2.addAll(msgItemArrayList.subList(i * PAGE_ITEM_SIZE, i * PAGE_ITEM_SIZE + PAGE_ITEM_SIZE));
                    }
                    addFragment(MorePanelFunFragment.newInstance(msgItemArrayList2));
                }
            }
        }
        AppMethodBeat.o(4581692);
    }

    public MorePanelFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Left empty; pages are built only through the list overload above.
     */
    @Override
    public void initFragments() {

    }
}
