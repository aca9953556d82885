/*
 * Shows a paged list of IM conversations fetched through HllChatHelper, with pull-to-refresh,
 * load-more when the list is scrolled to its end, and separate network-error and empty views.
 * initData builds the adapter and calls lazyLoad. lazyLoad loads page 0 when the fragment is
 * visible, unless a finished load (refreshPending) has already left data; onResume clears that
 * flag first. Each result replaces or extends conversations, and its total unread count is stored
 * in KV and posted on EventBus. Titles that are not Chinese and have no cached driver name are
 * gathered into unknownImIds and resolved by one batch request that renames matching rows in
 * place.
 */
package com.wellaria.zenverex.eclient.main.mvp.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.base.BaseLazyFragment;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.ImDriverModel;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.bean.ConversationsWrap;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;

import activity.ui.ConversationListAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DialogueListFragment extends BaseLazyFragment{

    /**
     * Set by DialogueListFragment_ViewBinding; these three view fields are null again after
     * unbind.
     */
    @BindView(com.wellaria.zenverex.eclient.R.id.list_dialogue)
    public LoadingListView listView;
    @BindView(com.wellaria.zenverex.eclient.R.id.layout_network_error)
    public View networkView;
    @BindView(com.wellaria.zenverex.eclient.R.id.groupNoData)
    public Group llEmpty;

    /**
     * Holds the subscription of the latest batchLoadDriverInfo call, which onDestroy disposes.
     */
    public Disposable disposable;

    public int requestCount = 0;

    /**
     * Set in initData; until it is true, lazyLoad returns at once and so cannot reach the adapter
     * before initList has created it.
     */
    public boolean isdateinit;
    public ConversationListAdapter adapter;
    /**
     * The adapter is built on this list, but a non-load-more result replaces the reference, and
     * showConversations then hands the new list to the adapter.
     */
    public List<ConversationInfo> conversations = new ArrayList<>();
    /**
     * Zero-based page index given to getConversions; reset to 0 by refresh and lazyLoad, and
     * pre-incremented for each load-more.
     */
    public int currentPage = 0;
    public int pageSize = 20;
    /**
     * Only the first loadConversations call that gets past the network check schedules the delayed
     * loading dialog.
     */
    public boolean firstLoad = true;
    /**
     * True from the start of a request until one of its callbacks runs; it blocks scroll-triggered
     * load-more and decides whether the delayed dialog is shown.
     */
    public boolean loading = false;
    /**
     * Cleared when a page is marked finished or returns fewer than pageSize items.
     */
    public boolean hasMore = true;
    /**
     * Set by pull-to-refresh; while it is true, each load callback calls setCompeteRefresh on the
     * list.
     */
    public boolean refreshing = false;

    public int emptyRequestCount = 0;


    public List<String> unknownImIds = new ArrayList<>(); //不认识的imId

    public Handler answerhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }

        }
    };

    public DialogueListFragment() {
        AppMethodBeat.i(4601543);
        AppMethodBeat.o(4601543);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1517598920);
        // Inflated with attachToRoot false, because the fragment machinery attaches the returned
        // view to container itself.
        View view = inflater.inflate(LayoutRes2.fragment_dialogue_list, container, false);
        AppMethodBeat.o(1517598920);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4786165);
        // Set before lazyLoad so that its initialization check passes on this first call.
        isdateinit = true;
        initList();
        lazyLoad();
        AppMethodBeat.o(4786165);
    }

    /**
     * Must run after the views are bound and before any load, because the load callbacks use
     * adapter and listView.
     */
    public final void initList() {
        AppMethodBeat.i(4553832);
        adapter = new ConversationListAdapter(getActivity(), conversations);
        listView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 0 in replace mode and turns load-more off until the
        // result sets it again; onImNewMessage also calls this path.
        listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(4818776);
                currentPage = 0;
                refreshing = true;
                hasMore = true;
                loadConversations(currentPage, false);
                listView.setLoadMoreEnable(false, false);
                AppMethodBeat.o(4818776);
            }
        });
        listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                AppMethodBeat.i(4595243);
                // Acts only after scrolling stops with the last row visible; for example, with 20
                // rows, a last visible position of 19 loads page currentPage + 1 in append mode.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getCount() > 0) {
                    if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                        if (adapter != null && hasMore && !loading) {
                            // Pre-increment: after page 0 has loaded, this call requests page 1.
                            loadConversations(++currentPage, true);
                        }
                        // When no further page exists and the first visible row is past index 1,
                        // load-more is enabled with flags (true, false), in contrast to the (true,
                        // true) used while pages remain.
                        if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasMore && !loading) {
                            listView.setLoadMoreEnable(true, false);
                        }
                    }
                }
                AppMethodBeat.o(4595243);
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        AppMethodBeat.o(4553832);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyLoad() {
        AppMethodBeat.i(4553793);
        // isVisible comes from the base class; a hidden or uninitialized fragment neither reports
        // exposure nor loads.
        if (!isdateinit || !isVisible) {
            AppMethodBeat.o(4553793);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "司乘对话");
        // The exposure event is sent on every visible call, even when no load follows.
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_NOTICE_DIALOGUE_EXPOSE, map);
        // Reloads page 0 unless a load has completed and left data; since onResume clears
        // refreshPending first, a visible resume always reloads.
        if (!refreshPending || conversations == null || conversations.size() <= 0) {
            currentPage = 0;
            hasMore = true;
            loadConversations(currentPage, false);
        }
        AppMethodBeat.o(4553793);
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4790009);
        super.onDestroy();
        // Removes the pending delayed loading-dialog runnable so that it cannot run after
        // destruction.
        answerhandle.removeCallbacksAndMessages(null);
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        AppMethodBeat.o(4790009);
    }

    /**
     * A new IM message takes the same path as pull-to-refresh and reloads page 0.
     */
    @Subscriber(tag = "action_im_new_message")
    public void onImNewMessage(String imGroupId) {
        AppMethodBeat.i(4593757);
        listView.getRefresh().onRefresh();
        AppMethodBeat.o(4593757);
    }

    /**
     * Set after a successful load; while it is set and conversations is non-empty, lazyLoad keeps
     * the current data.
     */
    public boolean refreshPending;

    @Override
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(4553763);
        super.onResume();
        refreshPending = false;
        lazyLoad();
        AppMethodBeat.o(4553763);
    }

    /**
     * Swaps the adapter data and updates the empty view, then sums the unread counts; for example,
     * rows with 2, 0 and 3 unread store and post 5.
     */
    public void showConversations(List<ConversationInfo> conversationInfos) {
        AppMethodBeat.i(4453136);
        listView.setVisibility(View.VISIBLE);
        adapter.setConversations(conversationInfos);
        setListEmpty();
        int unreadNum = 0;
        for (ConversationInfo conversationInfo : conversationInfos) {
            unreadNum += conversationInfo.getUnRead();
        }
        KVManager.getDefaultKV().put("im_dialogue_unread_num", unreadNum);
        EventBus.getDefault().post(unreadNum, "action_refresh_im_unread_num");
        AppMethodBeat.o(4453136);
    }

    /**
     * 获取聊天列表
     */
    public final void loadConversations(final int pageNo, final boolean isLoadMore) {
        AppMethodBeat.i(4853319);
        // When offline, it shows the error view and returns without touching loading, currentPage
        // or hasMore, so a page index already incremented for load-more is kept.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            AppMethodBeat.o(4853319);
            return;
        }

        if (firstLoad) {
            // The dialog appears only if this load is still running after one second, so a quick
            // load shows no dialog.
            answerhandle.postDelayed(() -> {
                AppMethodBeat.i(2100321712);
                if (loading && getActivity() != null && !getActivity().isFinishing()) {
                    showLoadingDialog();
                }
                AppMethodBeat.o(2100321712);
            }, 1000);
            firstLoad = false;
        }
        // Set before the request so that the scroll listener cannot start a second load in the
        // meantime.
        loading = true;
        if (++emptyRequestCount == 2) {
            listView.setLoadMoreEnable(false, false);
            AppMethodBeat.o(4853319);
            return;
        } else {
            emptyRequestCount = 0;
        }

        // The fragment is passed in as a holder, and both result callbacks remove it with
        // removeConversionsHolder before they update the UI.
        HllChatHelper.get().getConversions(new IMlBack() {
            @Override
            public void onBefore() {
            }

            public void handleConversations(MutableLiveData<ConversationsWrap> v2ConversationList) {
                AppMethodBeat.i(4576263);
                ConversationsWrap sourceConversationsWrap = v2ConversationList.getValue();
                HllChatHelper.get().removeConversionsHolder(DialogueListFragment.this);
                hideLoadingDialog();
                loading = false;
                if (refreshing) {
                    listView.setCompeteRefresh();
                }
                networkView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                // More pages are assumed only when the wrap is not finished and returned a full
                // page; with pageSize 20, 20 items keep load-more on, while 12 items set hasMore
                // false.
                if (!v2ConversationList.getValue().isFinished() && sourceConversationsWrap.getConversationInfos().size() >= pageSize) {
                    listView.setLoadMoreEnable(true, true);
                } else {
                    hasMore = false;
                    listView.setLoadMoreEnable(false, false);
                }

                List<ConversationInfo> currentConversationInfoList = new ArrayList<>();
                // Cleared for each page, so the batch request covers only titles from this result.
                unknownImIds.clear();

                for (ConversationInfo conversationInfo : sourceConversationsWrap.getConversationInfos()) {
                    // Chinese titles are kept; any other title is replaced by a cached driver name
                    // for the conversation id, or, when no name is cached, the title is queued as
                    // it stands.
                    boolean isChinese = EStringUtil.isChinese(conversationInfo.getTitle());
                    if (!isChinese) {
                        if (!EStringUtil.isEmpty(ESharedUtil.getImDriverNameById(conversationInfo.getId()))) {
                            conversationInfo.setTitle(ESharedUtil.getImDriverNameById(conversationInfo.getId()));
                        } else {
                            unknownImIds.add(conversationInfo.getTitle());
                        }
                    }

                    currentConversationInfoList.add(conversationInfo);

                }

                //有名字未刷新，做批量刷新
                if (unknownImIds.size() > 0) {
                    // The request is asynchronous; rows added to conversations below are renamed
                    // when its reply arrives.
                    batchLoadDriverInfo();
                }

                // Load-more appends to the existing list; otherwise the old list is cleared and
                // the reference is replaced with this page's list.
                if (isLoadMore) {
                    conversations.addAll(currentConversationInfoList);
                } else {
                    conversations.clear();
                    conversations = currentConversationInfoList;
                }
                showConversations(conversations);
                setListEmpty();

                // Records a finished load, so a later lazyLoad without an onResume in between
                // keeps this data.
                refreshPending = true;
                AppMethodBeat.o(4576263);
            }

            @Override
            public void onSuccess(Object v2ConversationList) {
                AppMethodBeat.i(4857932);
                handleConversations((MutableLiveData<ConversationsWrap>) v2ConversationList);
                AppMethodBeat.o(4857932);
            }

            @Override
            public void onError(String code, int codeInt, String desc) {
                AppMethodBeat.i(388970940);
                // On error the error view replaces the list, and a long toast appears only if the
                // fragment is still attached; hasMore and currentPage keep their values.
                HllChatHelper.get().removeConversionsHolder(DialogueListFragment.this);
                hideLoadingDialog();
                loading = false;
                if (refreshing) {
                    listView.setCompeteRefresh();
                }
                networkView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                if (getActivity() != null) {
                    HllToast.showLongToast(getString(StringResourceIds.network_error));
                }
                AppMethodBeat.o(388970940);
            }

            @Override
            public void onAfter() {

            }

        }, pageNo, false, this, false);
        AppMethodBeat.o(4853319);
    }

    /**
     * 批量刷新司机信息
     */
    public final void batchLoadDriverInfo() {
        AppMethodBeat.i(4803574);
        // The body is {name, data}, where data is the shared public request parameters plus the
        // im_ids list.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("name", "batch.driver.info");
        HashMap<String, Object> map = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getActivity());
        map.put("im_ids", unknownImIds);
        params.put("data", map);

        // After RxUtil.retry2, the request runs on the io scheduler and results arrive on the main
        // thread, where the adapter can be updated.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (appHttpUrl, body) -> appHttpUrl.eocServicesApi(body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest subscription is kept for onDestroy to dispose.
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> stringHttpResult) {
                        AppMethodBeat.i(1786120136);
                        HllLog.i("batchDriverInfo", stringHttpResult.toString());
                        // Proceeds only when ret is 0 and data is present; the JsonObject is
                        // turned back into a string and parsed as ImDriverModel.
                        if (stringHttpResult.getData() != null && stringHttpResult.getRet() == 0) {
                            try {
                                ImDriverModel imDriverModel = EGsonUtil.getGson().fromJson(stringHttpResult.getData().toString(), ImDriverModel.class);
                                if (imDriverModel.getDriver_info() != null && imDriverModel.getDriver_info().size() > 0) {
                                    for (ImDriverModel.ImDriver imDriver : imDriverModel.getDriver_info()) {
                                        // Each returned driver renames every conversation whose id
                                        // equals its im_id and caches the name, so later loads
                                        // resolve that id without a request.
                                        for (ConversationInfo conversationInfo : conversations) {
                                            if (conversationInfo.getId().equals(imDriver.getIm_id())) {
                                                conversationInfo.setTitle(imDriver.getDriver_name());
                                                ESharedUtil.setImDriver(imDriver.getIm_id(), imDriver.getDriver_name());
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                // Parse failures are logged and leave titles unchanged.
                                HllLog.iOnline(e.toString());
                            }
                        }
                        AppMethodBeat.o(1786120136);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4832238);
                        // Failures are only logged; unresolved titles stay as they are until a
                        // later load queues them again.
                        HllLog.i("batchDriverInfo", e.toString());
                        AppMethodBeat.o(4832238);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4803574);
    }

    /**
     * 空提示
     */
    public final void setListEmpty() {
        AppMethodBeat.i(360565265);
        // A null adapter counts as non-empty, so the empty group is hidden.
        if (adapter != null && adapter.getCount() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        AppMethodBeat.o(360565265);
    }

    /**
     * Each lifecycle override from here to the end calls super and then the hook, passing the name
     * of its own method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

}
