/*
 * Shows the face-recognition guide page. onCreate inflates the layout and reads the
 * check_privacy_agreement intent flag. It then builds a delegate from a class name in the intent,
 * fills the guide text and example tiles, wires the clicks and builds the clickable agreement
 * text, in that order. The delegate gets onInit during setup, onStart when the start button passes
 * its checks, onBack at most once, and onDestroy. finishIfListenerInvalid closes the page when the
 * delegate is one of two known backend classes and that backend's manager singleton has no detect
 * listener. The agreement tick is kept in private shared preferences unless the intent flag is
 * set.
 */
package com.wellaria.zenverex.lannovo.ui;

import Oo0OoO.FoldController;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.faceid.FaceIDManager;
import com.wellaria.zenverex.lannovo.R;
import com.wellaria.zenverex.lannovo.adapter.AbstractFaceBootDelegate;
import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.utils.FaceUtils;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.sensetime.SenseIDManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 人脸识别引导页。
 */
public class LannoVoBootPage extends LannoVoBaseActivity implements View.OnClickListener {

    private static final String TAG = "LannoVoFlow";

    /**
     * Set just before the delegate's onStart is called; in the shown code it is only read by the
     * onDestroy log line.
     */
    private boolean startedDetect = false;
    /**
     * 防止重复回调 onBack。
     */
    private boolean backNotified = false;

    private Button btnStartFace;
    private ImageButton cbAgreement;
    /**
     * Copied from the intent's check_privacy_agreement extra in onCreate. When true, the stored
     * tick is ignored, the box starts unselected, clicks are not persisted and sp stays null.
     */
    private boolean mCheckPrivacyAgreement;
    private TextView tvReadPrivacy;
    /**
     * Assigned in initView only when mCheckPrivacyAgreement is false; onClick writes to it under
     * the same condition, so it is not used while null.
     */
    private SharedPreferences sp;
    /**
     * initDelegate leaves this non-null on every path: a logging fallback is installed when the
     * class name is missing, unloadable or of the wrong type.
     */
    private AbstractFaceBootDelegate delegate;
    private ImageView ivGuideBack;
    /**
     * Created only when the layout has a bootpage_guide_page ConstraintLayout, and released in
     * onDestroy.
     */
    private FoldController foldController;

    /**
     * 当前委托对应的监听器不存在时直接退出页面。
     *
     * @param showToast 是否展示 Toast。
     * @return 为 true 时表示已触发退出。
     */
    private boolean finishIfListenerInvalid(boolean showToast) {
        AppMethodBeat.i(4555375);
        try {
            // Only the two known delegate classes are checked. Any other delegate falls through to
            // the final return false, so the page stays open.
            if (isFaceIdDelegate()) {
                try {
                    FaceIDManager manager = FaceIDManager.getInstance();
                    if (manager.getFaceDetectListener() != null || manager.getFaceDetectListener() != null) {
                        // Each early return repeats AppMethodBeat.o so that it stays paired with
                        // the i call at entry.
                        AppMethodBeat.o(4555375);
                        return false;
                    }
                    if (showToast) {
                        LoadingToast.showToast(getApplicationContext(), false, "请重新启动程序", 1000);
                    }
                    this.finish();
                } catch (Throwable t) {
                    OALogger.d(TAG, "[BootPage] finishIfListenerInvalid(FaceID) exception: " + t);
                    if (showToast) {
                        LoadingToast.showToast(getApplicationContext(), false, "请重新启动程序", 1000);
                    }
                    this.finish();
                }
                AppMethodBeat.o(4555375);
                // A true result tells the caller the page is already finishing; onClick then
                // returns before it checks the agreement tick.
                return true;
            } else if (isSenseTimeDelegate()) {
                try {
                    if (SenseIDManager.getInstance().getFaceDetectListener() != null) {
                        AppMethodBeat.o(4555375);
                        return false;
                    }
                    if (showToast) {
                        OALogger.d(TAG, "[BootPage] finishIfListenerInvalid(SenseTime) -> finish");
                        LoadingToast.showToast(getApplicationContext(), false, "请重新启动程序", 1000);
                    }
                    this.finish();
                } catch (Throwable t) {
                    OALogger.e(TAG, "[BootPage] finishIfListenerInvalid(SenseTime) exception: " + t);
                    if (showToast) {
                        LoadingToast.showToast(getApplicationContext(), false, "请重新启动程序", 1000);
                    }
                    this.finish();
                }
                AppMethodBeat.o(4555375);
                return true;
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(4555375);
        return false;

    }

    /**
     * 初始化控件数据，主要用于展示隐私协议文案。
     */
    private void initData() {
        AppMethodBeat.i(59385055);
        makePrivacy();
        AppMethodBeat.o(59385055);
    }

    /**
     * 按照 Intent 传入的 delegate 类名实例化业务委托，缺省或无效时使用仅记录日志的默认委托。
     */
    private void initDelegate() {
        AppMethodBeat.i(2023566925);
        OALogger.d(TAG, "[BootPage] initDelegate");

        //如果传入了 delegate，则使用传入的 delegate
        String clsName = getIntent().getStringExtra("lannovo_boot_delegate_class");
        // Both null and an empty string take the default branch.
        if (clsName == null || clsName.isEmpty()) {
            // 默认委托：仅记录日志，业务方应通过 intent 传入实现
            delegate = new AbstractFaceBootDelegate() {
                @Override
                public void onStart(final Activity activity) {
                    AppMethodBeat.i(4597992);
                    OALogger.d(TAG, "未配置业务委托");
                    AppMethodBeat.o(4597992);
                }
            };
        } else {
            try {
                // Reflection needs a loadable class with an accessible no-arg constructor. An
                // instance that is not an AbstractFaceBootDelegate leaves delegate null, so the
                // fallback below is used.
                Class<?> cls = Class.forName(clsName);
                Object instance = cls.newInstance();
                if (instance instanceof AbstractFaceBootDelegate) {
                    delegate = (AbstractFaceBootDelegate) instance;
                }
            } catch (Throwable e) {
                OALogger.e(TAG, "initDelegate() create delegate failed: " + e);
            }
            if (delegate == null) {
                delegate = new AbstractFaceBootDelegate() {
                    @Override
                    public void onStart(final Activity activity) {
                        AppMethodBeat.i(4610575);
                        OALogger.d(TAG, "业务委托无效");
                        AppMethodBeat.o(4610575);
                    }
                };
            }
        }

        try {
            // onInit runs before finishIfListenerInvalid, so anything it sets on the managers is
            // seen by that check. An exception here is only logged, and setup continues.
            delegate.onInit(this, getIntent());
        } catch (Throwable t) {
            OALogger.e(TAG, "initDelegate() delegate.onInit error: " + t);
        }

        // 若监听器无效，直接退出，避免进入无效流程
        try {
            // Passed false so that no toast shows during creation. The return value is ignored
            // because finish() has already been called inside when the listener is missing.
            finishIfListenerInvalid(false);
        } catch (Throwable t) {
            OALogger.e(TAG, "finishIfListenerInvalid error: " + t);
        }
        AppMethodBeat.o(2023566925);
    }

    /**
     * 初始化说明页文案与示例内容。
     */
    private void initGuideView() {
        AppMethodBeat.i(4792897);
        // These lookups have no null checks. If a view is missing from the layout, the
        // NullPointerException reaches onCreate's catch, which reports a params error and closes
        // the page.
        TextView tvTitle = (TextView) findViewById(R.id.bootpage_guide_title);
        tvTitle.setText(R.string.TEXT_GUIDE_TITLE);

        TextView tvFaceInfo = (TextView) findViewById(R.id.bootpage_guide_face_info);
        tvFaceInfo.setText(R.string.TEXT_GUIDE_TIPS);

        Button stBtn = (Button) findViewById(R.id.bootpage_guide_start_face);
        stBtn.setText(R.string.TEXT_GUIDE_START);

        // 顶部返回
        ImageView back = (ImageView) findViewById(R.id.bootpage_guide_back);
        if (back != null) {
            // This lambda calls finish() directly, without onBackPressed, so delegate.onBack does
            // not run from it. initListener later sets the activity as the listener for the same
            // view, which replaces this lambda.
            back.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(1124464538);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1124464538);
            });
        }

        // The example tiles sit inside an included layout. Each setupExample call fills one tile
        // and skips it if the include is absent.
        View faceTips = findViewById(R.id.bootpage_guide_face_tips);
        if (faceTips != null) {
            TextView exampleTip = (TextView) faceTips.findViewById(R.id.example_tip);
            if (exampleTip != null) {
                exampleTip.setText(R.string.TEXT_GUIDE_EXAMPLE);
            }

            setupExample(faceTips, R.id.example_face_in_rect, R.drawable.ic_face_in_rect_lannovo, R.string.TEXT_GUIDE_FACE_IN_RECT);
            setupExample(faceTips, R.id.example_not_same_person, R.drawable.ic_not_same_person_lannovo, R.string.TEXT_GUIDE_NOT_SAME_PERSON);
            setupExample(faceTips, R.id.example_light_ex, R.drawable.ic_light_ex_lannovo, R.string.TEXT_GUIDE_LIGHT_EX);
            setupExample(faceTips, R.id.example_action_ex, R.drawable.ic_action_ex_lannovo, R.string.TEXT_GUIDE_ACTION_EX);
            setupExample(faceTips, R.id.example_dark_ex, R.drawable.ic_dark_ex_lannovo, R.string.TEXT_GUIDE_DARK_EX);
            setupExample(faceTips, R.id.example_wear_helmet, R.drawable.ic_wear_helmet_lannovo, R.string.TEXT_GUIDE_WEAR_HELMET);
        }
        AppMethodBeat.o(4792897);
    }

    /**
     * 绑定复选框与按钮的点击事件。
     */
    private void initListener() {
        AppMethodBeat.i(4800795);
        OALogger.d(TAG, "[BootPage] initListener()");
        // All three views route to onClick(View), which dispatches on the view id.
        cbAgreement.setOnClickListener(this);
        btnStartFace.setOnClickListener(this);
        ivGuideBack.setOnClickListener(this);
        AppMethodBeat.o(4800795);
    }

    /**
     * 初始化引导页控件并恢复隐私协议勾选状态。
     */
    private void initView() {
        AppMethodBeat.i(1989182927);
        OALogger.d(TAG, "[BootPage] initView");
        initGuideView();

        // Same view as the back arrow bound in initGuideView, so the listener set in initListener
        // takes its place.
        ivGuideBack = (ImageView) findViewById(R.id.bootpage_guide_back);

        btnStartFace = (Button) findViewById(R.id.bootpage_guide_start_face);
        cbAgreement = (ImageButton) findViewById(R.id.bootpage_cb_agreement);
        if (!mCheckPrivacyAgreement) {
            // Reads the tick saved by onClick on an earlier visit, which defaults to unticked.
            sp = getSharedPreferences("lannovo_bootpage_config", Context.MODE_PRIVATE);
            boolean isChecked = sp.getBoolean("check_privacy_agreement", false);
            cbAgreement.setSelected(isChecked);
        } else {
            cbAgreement.setSelected(false);
        }
        tvReadPrivacy = (TextView) findViewById(R.id.bootpage_tv_read_privacy);
        btnStartFace.setText(R.string.TEXT_GUIDE_START);
        AppMethodBeat.o(1989182927);
    }

    private boolean isFaceIdDelegate() {
        AppMethodBeat.i(611728355);
        boolean result = false;
        try {
            // Matches the exact class name rather than using instanceof, so a subclass of that
            // delegate does not count.
            result = delegate != null && "com.wellaria.zenverex.lannovo.faceid.FaceIDBootDelegate".equals(delegate.getClass().getName());
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(611728355);
        return result;
    }

    private boolean isSenseTimeDelegate() {
        AppMethodBeat.i(1794029518);
        boolean result = false;
        try {
            // Exact class-name match as in isFaceIdDelegate; a non-matching delegate gives false.
            result = delegate != null && "com.wellaria.zenverex.lannovo.sensetime.STBootDelegate".equals(delegate.getClass().getName());
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1794029518);
        return result;
    }

    /**
     * 构造隐私协议富文本，提供“人脸识别协议”点击入口。
     */
    private void makePrivacy() {
        AppMethodBeat.i(4821073);
        String prefix = getString(R.string.TEXT_AGREEMENT_PREFIX);

        String privacyTitle = getString(R.string.TEXT_AGREEMENT_PRIVACY);
        // Worked example: with prefix "A" and title "B", privacy is "A《B》" (length 4), so the span
        // runs from index 1 to 4 and covers the title together with its brackets.
        String bracketedTitle = "《" + privacyTitle + "》";
        String privacy = prefix + bracketedTitle;

        SpannableString ss = new SpannableString(privacy);
        ss.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                AppMethodBeat.i(2040614180);
                LannoVoSimpleWebViewActivity.start(
                        LannoVoBootPage.this,
                        "https://webapp.example/#/person/face-recognition",
                        LannoVoBootPage.this.getString(R.string.TEXT_AGREEMENT_PRIVACY)
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                AppMethodBeat.o(2040614180);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                AppMethodBeat.i(163940713);
                // Draws the link in the given colour and removes the default span underline.
                ds.setColor(getColor(R.color.hll_F16622));
                ds.setUnderlineText(false);
                AppMethodBeat.o(163940713);
            }
        }, prefix.length(), privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvReadPrivacy.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan respond to taps; the transparent
        // highlight removes the tint on press.
        tvReadPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvReadPrivacy.setHighlightColor(getColor(android.R.color.transparent));
        AppMethodBeat.o(4821073);
    }

    /**
     * Fills one included example tile: finds the include by id, then sets the image and tip
     * children, skipping any child that is not found.
     */
    private void setupExample(View root, int includeId, int imageRes, int textRes) {
        AppMethodBeat.i(965802918);
        View item = root.findViewById(includeId);
        if (item == null) {
            AppMethodBeat.o(965802918);
            return;
        }
        ImageView imageView = (ImageView) item.findViewById(R.id.image);
        TextView tipView = (TextView) item.findViewById(R.id.tip);
        if (imageView != null) imageView.setImageResource(imageRes);
        if (tipView != null) tipView.setText(textRes);
        AppMethodBeat.o(965802918);
    }

    /**
     * 仅回调一次 delegate.onBack，随后关闭页面。
     */
    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4792913);
        OALogger.d(TAG, "[BootPage] onBackPressed() backNotified=" + backNotified);
        // The flag limits onBack to one delegate call even if back arrives again before finish
        // completes. A delegate exception is swallowed so that finish() still runs.
        if (!backNotified) {
            backNotified = true;
            try {
                if (delegate != null) {
                    delegate.onBack(this);
                }
            } catch (Throwable ignore) {
            }
        }
        finish();
        AppMethodBeat.o(4792913);
    }

    /**
     * 处理返回、复选框和开始按钮的点击事件，确保在条件满足时才能进入识别流程。
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(281518163);
        int id = view.getId();

        // 顶部返回
        if (id == R.id.bootpage_guide_back) {
            // The top back button goes through onBackPressed so the delegate's onBack fires once.
            onBackPressed();
        }

        // 协议勾选
        else if (id == R.id.bootpage_cb_agreement) {
            cbAgreement.setSelected(!cbAgreement.isSelected());
            // Both ticking and unticking are persisted, so the box starts on the next visit as it
            // was last left.
            if (!mCheckPrivacyAgreement) {
                // Guarded by the same flag that decided whether initView created sp.
                sp.edit().putBoolean("check_privacy_agreement", cbAgreement.isSelected()).apply();
            }
        }

        // 开始识别
        else if (id == R.id.bootpage_guide_start_face) {
            // The start flow runs only when FaceUtils.isFastClick() returns true; a false result
            // shows the click-too-fast toast instead.
            if (FaceUtils.isFastClick()) {
                try {
                    // When the listener is missing, this shows the restart toast and finishes. The
                    // early return repeats the click tracking and AppMethodBeat.o that the method
                    // end would otherwise do.
                    if (finishIfListenerInvalid(true)) {
                        OALogger.d(TAG, "[BootPage] onClick() listener invalid -> finish");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        AppMethodBeat.o(281518163);
                        return;
                    }
                    // Consent is the ImageButton's selected state. Without it, onStart is never
                    // called and a prompt toast is shown.
                    if (cbAgreement.isSelected()) {
                        startedDetect = true;
                        if (delegate != null) {
                            delegate.onStart(this);
                        }
                    } else {
                        LoadingToast.showToast(getApplicationContext(), false, "请先勾选《人脸识别协议》", 1000);
                    }
                } catch (Throwable t) {
                    OALogger.e(TAG, "[BootPage] onClick() start error", t);
                    LoadingToast.showToast(getApplicationContext(), false, "暂无法启动识别", 1000);
                }
            } else {
                Toast.makeText(getApplicationContext(), "点击过快", Toast.LENGTH_SHORT).show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(281518163);
    }

    /**
     * 初始化页面依赖，如 delegate、UI 组件及监听。
     *
     * @param savedInstanceState 系统重建时的恢复数据。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4613505);
        super.onCreate(savedInstanceState);
        try {
            OALogger.d(TAG, "[BootPage] onCreate() enter");
            setContentView(R.layout.lannovo_boot_page);

            // Read before initView, which uses it to decide whether to load the stored tick.
            mCheckPrivacyAgreement = getIntent().getBooleanExtra("check_privacy_agreement", false);

            // Order matters: initView must assign tvReadPrivacy before initData's makePrivacy
            // writes to it, and the controls before initListener binds them.
            initDelegate();
            initView();
            initListener();
            initData();
        } catch (Throwable t) {
            OALogger.e(TAG, "[BootPage] init error", t);
            // 初始化失败按参数错误处理
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoParamsError);
            finish();
            AppMethodBeat.o(4613505);
            return;
        }

        try {
            // The fold controller is optional; failures here are ignored and the page still works.
            ConstraintLayout dragLayout = (ConstraintLayout) findViewById(R.id.bootpage_guide_page);
            if (dragLayout != null) {
                foldController = new FoldController(this, dragLayout);
                foldController.attach(this);
            }
        } catch (Throwable ignore) {
        }
        AppMethodBeat.o(4613505);

    }

    /**
     * 释放资源并通知 delegate 页面销毁。
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(100924465);
        super.onDestroy();
        OALogger.d(TAG, "[BootPage] onDestroy() startedDetect=" + startedDetect + ", backNotified=" + backNotified);

        // 释放 foldController
        try {
            if (foldController != null) {
                foldController.release();
            }
        } catch (Throwable ignored) {
        }

        try {
            if (delegate != null) {
                // Runs whether or not onBack or onStart was ever called, and a delegate exception
                // is ignored.
                delegate.onDestroy(this);
            }
        } catch (Throwable ignore) {
        }
        AppMethodBeat.o(100924465);
    }
}
