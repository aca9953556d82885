/*
 * Shows one page of more-panel items as a four-column vertical grid. newInstance stores the page's
 * items in the arguments bundle. onCreateView reads them back, falling back to a saved-state
 * bundle only when there are no arguments, and then builds a MorePanelFunAdapter. onAttach keeps
 * the host context as a listener when it implements MorePanelFunClick, and the adapter's taps are
 * forwarded to it. onSaveInstanceState writes the list back under the same key.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.base.BaseFragment;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MorePanelFunFragment extends BaseFragment {

    /**
     * The same key is used for both the arguments bundle and the saved-state bundle.
     */
    private static final String ITEMS_PARAM = "ITEMS_PARAM";
    private List<MorePanelFunItem> msgItemArrayList;
    private MorePanelFunAdapter morePanelFunAdapter;
    RecyclerView rvMoreFun;
    /**
     * Drives the layout manager's column count, but onCreateView passes a separate literal 4 to
     * GridSpaceItemDecoration, so both values must change together.
     */
    private int spanCount = 4;

    /**
     * Set only in onAttach, and null when the host context does not implement MorePanelFunClick.
     */
    private MorePanelFunAdapter.MorePanelFunClick listener;

    public static MorePanelFunFragment newInstance(List<MorePanelFunItem> msgItemArrayList) {
        AppMethodBeat.i(4349264);
        MorePanelFunFragment fragment = new MorePanelFunFragment();
        Bundle args = new Bundle();
        // The cast requires the list to be an ArrayList; MorePanelFragmentPagerAdapter always
        // passes one, and any other List type would throw ClassCastException.
        args.putParcelableArrayList(ITEMS_PARAM, (ArrayList<? extends Parcelable>) msgItemArrayList);
        fragment.setArguments(args);
        AppMethodBeat.o(4349264);
        return fragment;
    }

    public void onAttach(Context context) {
        AppMethodBeat.i(4608730);
        super.onAttach(context);
        // The listener comes only from the attaching context, so a parent fragment that implements
        // MorePanelFunClick is not picked up.
        if (context instanceof MorePanelFunAdapter.MorePanelFunClick) {
            listener = (MorePanelFunAdapter.MorePanelFunClick) context;
        }
        AppMethodBeat.o(4608730);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.i(4796317);
        View inflate = layoutInflater.inflate(R.layout.im_more_panel_fun_fragment, viewGroup, false);
        // Arguments take priority; because newInstance always sets them, the saved-bundle branch
        // is reached only by fragments created some other way.
        if (getArguments() != null) {
            msgItemArrayList = getArguments().getParcelableArrayList(ITEMS_PARAM);
        } else if (bundle != null) {
            msgItemArrayList = bundle.getParcelableArrayList(ITEMS_PARAM);
        }
        rvMoreFun = inflate.findViewById(R.id.rv_tools);
        morePanelFunAdapter = new MorePanelFunAdapter(getActivity());
        // setList needs a non-null list, so a fragment with no items in either bundle fails here.
        morePanelFunAdapter.setList(msgItemArrayList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 8dp row spacing and no column spacing: cells from position 4 onward get an 8dp top gap,
        // and every cell gets a zero left inset.
        rvMoreFun.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(8), 0));
        rvMoreFun.setLayoutManager(gridLayoutManager);
        rvMoreFun.setAdapter(morePanelFunAdapter);
        // Bridges the adapter's tap to the host listener, checking for null at tap time because
        // the host may not implement the interface.
        morePanelFunAdapter.setMorePanelFunClick(morePanelFunItem -> {
            AppMethodBeat.i(69046848);
            if (listener != null) {
                listener.onMorePanelFunClick(morePanelFunItem);
            }
            AppMethodBeat.o(69046848);

        });
        AppMethodBeat.o(4796317);
        return inflate;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
        AppMethodBeat.i(4809066);
        super.onSaveInstanceState(bundle);
        // Stores under the same key that onCreateView's fallback branch reads, with the same
        // ArrayList requirement as newInstance.
        bundle.putParcelableArrayList(ITEMS_PARAM, (ArrayList<? extends Parcelable>) msgItemArrayList);
        AppMethodBeat.o(4809066);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    /**
     * Like onCreate, each lifecycle override from here on runs the base behaviour first and then
     * calls the hook with its own method name.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }
}
