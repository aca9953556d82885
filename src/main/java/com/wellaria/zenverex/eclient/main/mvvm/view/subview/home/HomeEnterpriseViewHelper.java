/*
 * Builds and drives the enterprise card on the home screen. It inflates a layout holding four
 * status panels inside one container, shows at most one panel based on the user's verification
 * status and stored role, and routes the create buttons to a dialog, a confirmation or a web page.
 * The constructor stores the view model and then wires click handlers that read the button fields,
 * so those fields must already be assigned at that point. updateVerifyStatus and
 * setStatusBackground likewise need the views found by initHelperView, and handleCreateClick picks
 * its path from the view model's mCanCreateType.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

import app.click.FastClickDispatcher;
import resources.LayoutResourceIds;
import app.resources4.StringResourceIds;
import app.resources4.ViewIds;

public class HomeEnterpriseViewHelper extends ViewHelper {
    public ConstraintLayout verifyFailLayout;
    public ConstraintLayout unloginStatusLayout;
    public ConstraintLayout verifyingLayout;
    public Button addEnterpriseButton;
    public LinearLayout unloginContainer;
    public Button verifySuccessButton;
    public Button createCorporateButton;
    public Button verifyFailButton;
    /**
     * Read only when the verification status is 3, where true hides the whole container even
     * though the success panel is made visible inside it.
     */
    public boolean hideUnlogin;
    public ConstraintLayout verifySuccessLayout;
    /**
     * Holds the value last taken from getVerify; a null model leaves the previous value in place.
     */
    public int verifyStatus;
    public NewHomeFragmentViewModel viewModel;

    public HomeEnterpriseViewHelper(Context context, NewHomeFragmentViewModel newHomeFragmentViewModel) {
        super(context);
        AppMethodBeat.i(2069128118);
        this.viewModel = newHomeFragmentViewModel;
        // Must run after the button fields are filled, since every setOnClickListener call below
        // dereferences one of them.
        initListener();
        AppMethodBeat.o(2069128118);

    }

    @Override
    public void initView() {
        AppMethodBeat.i(4820297);
        // Inflated with no parent, so the root's layout attributes only take effect once some
        // caller attaches mRootView to a container.
        this.mRootView = LayoutInflater.from(mContext).inflate(LayoutResourceIds.view_home_create_enterprise_for_detail, null);
        AppMethodBeat.o(4820297);

    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(603209610);
        this.unloginContainer = mRootView.findViewById(ViewIds.unlogin_ll);
        addEnterpriseButton = mRootView.findViewById(ViewIds.btn_add_enterprise);
        createCorporateButton = mRootView.findViewById(ViewIds.btn_create_corporate);
        unloginStatusLayout = mRootView.findViewById(ViewIds.statu_unlogin);
        verifyingLayout = mRootView.findViewById(ViewIds.verifing_statu);
        verifyFailLayout = mRootView.findViewById(ViewIds.verify_fail_statu);
        verifySuccessLayout = mRootView.findViewById(ViewIds.verify_success_statu);
        verifyFailButton = mRootView.findViewById(ViewIds.verif_fail_tv);
        verifySuccessButton = mRootView.findViewById(ViewIds.verif_success_tv);
        AppMethodBeat.o(603209610);
    }

    public final void initListener() {
        AppMethodBeat.i(4473776);
        // Opens an informational dialog that cannot be closed by touching outside it; its only
        // wired button, okbtn, just dismisses it.
        this.addEnterpriseButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(4811776);
                final FreeStyleDialog freeStyleDialog = new FreeStyleDialog(HomeEnterpriseViewHelper.this.mContext, LayoutResourceIds.enter_enprise_dialog);
                freeStyleDialog.setCanceledOnTouchOutside(false).setDialogSingleItemListener(ViewIds.okbtn, new DialogSingleItemListener() {
                    @Override
                    public void onClick() {
                        AppMethodBeat.i(4481056);
                        freeStyleDialog.dismiss();
                        AppMethodBeat.o(4481056);
                    }
                });
                freeStyleDialog.show();
                AppMethodBeat.o(4811776);

            }

            @Override
            public void onClick(View view) {
                // Plain clicks are handed to FastClickDispatcher together with this listener
                // rather than acting directly.
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        // The failure panel's button uses a plain listener wrapped in the click-tracking hooks,
        // and it shares the same create flow as createCorporateButton.
        this.verifyFailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1763897748);
                HomeEnterpriseViewHelper.this.handleCreateClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1763897748);

            }
        });
        this.createCorporateButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(820884730);
                HomeEnterpriseViewHelper.this.handleCreateClick();
                AppMethodBeat.o(820884730);

            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        this.verifySuccessButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
        AppMethodBeat.o(4473776);

    }

    public void updateVerifyStatus(UserInfoMdel userInfoMdel) {
        AppMethodBeat.i(764035776);
        // With no user model, the whole container is hidden and the individual panels keep
        // whatever visibility they had.
        if (userInfoMdel == null) {
            this.unloginContainer.setVisibility(View.GONE);
        } else {
            this.verifyStatus = userInfoMdel.getVerify();
            // All four panels are hidden first, so each branch below only has to switch on the one
            // it wants.
            this.unloginStatusLayout.setVisibility(View.GONE);
            this.verifyingLayout.setVisibility(View.GONE);
            this.verifySuccessLayout.setVisibility(View.GONE);
            this.verifyFailLayout.setVisibility(View.GONE);
            // Role is read from the default key-value store, with an empty string when it is
            // absent; for role "100" every status shows exactly one panel.
            if ("100".equals(KVManager.getDefaultKV().get("role", ""))) {
                int status = this.verifyStatus;
                if (status == 1) {
                    this.unloginContainer.setVisibility(View.VISIBLE);
                    this.unloginStatusLayout.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    this.unloginContainer.setVisibility(View.VISIBLE);
                    this.verifyingLayout.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    this.unloginContainer.setVisibility(this.hideUnlogin ? View.GONE : View.VISIBLE);
                    this.verifySuccessLayout.setVisibility(View.VISIBLE);
                } else if (status != 4) {
                    this.unloginContainer.setVisibility(View.VISIBLE);
                    this.unloginStatusLayout.setVisibility(View.VISIBLE);
                } else {
                    this.unloginContainer.setVisibility(View.VISIBLE);
                    this.verifyFailLayout.setVisibility(View.VISIBLE);
                }
            } else if ("1".equals(KVManager.getDefaultKV().get("role", ""))) {
                int status = this.verifyStatus;
                if (status == 3) {
                    this.unloginContainer.setVisibility(this.hideUnlogin ? View.GONE : View.VISIBLE);
                    this.verifySuccessLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        AppMethodBeat.o(764035776);

    }


    /**
     * 处理创建企业点击事件
     * 可创建时跳转创建，否则按类型弹窗或提示
     */
    public final void handleCreateClick() {
        AppMethodBeat.i(1892600935);
        // The analytics event is sent before the branch, so every create click is reported
        // whatever the outcome.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_id", "homepage");
        ESensorsDataUtil.reportSensorsData("enterprise_homepage_create_click", params);
        // A value of 0 goes straight to the creation web page without any dialog.
        if (viewModel.mCanCreateType.get() == 0) {
            openCreateWebPage();
        } else if (viewModel.mCanCreateType.get() == 20010) {
            // For this value the dialog is purely informative: both ok and cancel only dismiss it.
            final TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext, mContext.getString(StringResourceIds.common_create_enterprise_tips4), mContext.getString(StringResourceIds.i_see), true);
            twoButtonDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void cancel() {
                    AppMethodBeat.i(1377961078);
                    twoButtonDialog.dismiss();
                    AppMethodBeat.o(1377961078);
                }

                @Override
                public void ok() {
                    AppMethodBeat.i(4490136);
                    twoButtonDialog.dismiss();
                    AppMethodBeat.o(4490136);
                }
            });
            twoButtonDialog.show();
        } else if (viewModel.mCanCreateType.get() == 20011) {
            // For this value the user must confirm. Ok opens the creation page before dismissing,
            // and cancel just dismisses.
            final TwoButtonDialog twoButtonDialog2 = new TwoButtonDialog(mContext, mContext.getString(StringResourceIds.common_create_enterprise_tips5), mContext.getString(StringResourceIds.common_continue_create_enterprise), mContext.getString(StringResourceIds.cancel));
            twoButtonDialog2.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void ok() {
                    AppMethodBeat.i(4490132);
                    openCreateWebPage();
                    twoButtonDialog2.dismiss();
                    AppMethodBeat.o(4490132);
                }

                @Override
                public void cancel() {
                    AppMethodBeat.i(1156824569);
                    twoButtonDialog2.dismiss();
                    AppMethodBeat.o(1156824569);
                }
            });
            twoButtonDialog2.show();
        } else {
            // Any other value asks the view model to re-run its check and shows an alert toast.
            // This click does not navigate, so a later click is needed once mCanCreateType has
            // changed.
            viewModel.canCreateEpCheck();
            HllToast.showAlertToast(mContext.getString(StringResourceIds.common_create_enterprise_tips6));
        }
        AppMethodBeat.o(1892600935);
    }

    /**
     * 拼接创建h5路径并跳转
     */
    public final void openCreateWebPage() {
        AppMethodBeat.i(4832488);
        final Bundle bundle = new Bundle();
        // The creation page address comes from the shared meta H5 list and has base parameters
        // filled in by H5UrlReplaceBaseParams before it is placed in the bundle.
        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this.mContext, ESharedUtil.getMeta().getH5_list().getEp_create()));
        // An absent stored TOKEN is passed as an empty string rather than stopping the jump.
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        ESkipUtil.jumpToWebView(mContext, bundle);
        AppMethodBeat.o(4832488);

    }

    public void setStatusBackground(int backgroundRes) {
        AppMethodBeat.i(4488620);
        // The same background resource is applied to all four status panels but not to the
        // surrounding container. The panels must already be found, so call this only after
        // initHelperView.
        this.unloginStatusLayout.setBackgroundResource(backgroundRes);
        this.verifyingLayout.setBackgroundResource(backgroundRes);
        this.verifyFailLayout.setBackgroundResource(backgroundRes);
        this.verifySuccessLayout.setBackgroundResource(backgroundRes);
        AppMethodBeat.o(4488620);
    }
}
