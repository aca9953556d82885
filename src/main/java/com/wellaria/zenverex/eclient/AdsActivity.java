/*
 * Shows a home-screen promo image from a serialized HomePopupModel extra and keeps the activity
 * registered with EActivityManager while it lives. Tapping the image reports a click, routes by
 * the model's type to a web page, the home screen, a message tab or recharge, and then finishes.
 * Tapping close hides the button, clears the background and plays a one-second shrink-and-fade
 * toward the upper right, finishing when the animation ends.
 */
package com.wellaria.zenverex.eclient;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.EApiDataReportUtils;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;

/**
 * 主页广告
 */
public class AdsActivity extends Activity implements View.OnClickListener{
    @BindView(R.id.image_home_close)
    public ImageView image_home_close;
    @BindView(R.id.image_home_ad)
    public ImageView image_home_ad;
    @BindView(R.id.ads_layout)
    public LinearLayout ads_layout;
    public static final String HOME_POPUP_MODEL = "home_popup_model";
    private HomePopupModel homePopupModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        EActivityManager.addActivity(this);
        setContentView(R.layout.activity_home_ad);
        // Touching outside does not close the window, so the image and the close button are the
        // only on-screen exits.
        this.setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        image_home_ad.setOnClickListener(this);
        image_home_close.setOnClickListener(this);
        // The model must be present in the intent; the image URL and every later click decision
        // come from it.
        homePopupModel = (HomePopupModel) this.getIntent().getSerializableExtra(HOME_POPUP_MODEL);
        Glide.with(this)
                .load(homePopupModel.getPopup_image())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(image_home_ad);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_home_ad:
                // The click report is sent for every type before any navigation.
                EApiDataReportUtils.uploadDataReport(homePopupModel.getId(),1,null);
                // Type 1 wraps web_url in a WebViewInfo, serializes it as JSON and passes it under
                // "webInfo".
                if (homePopupModel.getType() == 1){
                    Intent intent = new Intent(this, WebViewActivity.class);
                    WebViewInfo info = new WebViewInfo();
                    info.setLink_url(homePopupModel.getWeb_url());
                    intent.putExtra("webInfo", new Gson().toJson(info));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else if (homePopupModel.getType() == 2){

                }else if (homePopupModel.getType() == 3){//订单列表
                    Intent intent = new Intent(this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else if (homePopupModel.getType() == 4){//系统消息
                    Intent intent = new Intent(this, MessageActivity.class);
                    // Types 4 and 5 open the same message screen, on tab 0 and tab 1 respectively.
                    intent.putExtra("intent_tabs", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else if (homePopupModel.getType() == 5){//公告
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("intent_tabs", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else if (homePopupModel.getType() == 6){//充值链接
                    // A non-empty token counts as logged in. An empty stored role defaults to 2,
                    // so recharge opens only for logged-in users with role 1; otherwise the
                    // activity just finishes.
                    boolean isLogin = !StringUtils.isEmpty(ApiUtils.getToken(this)) ? true : false;
                    int role = StringUtils.isEmpty(SharedUtil.getStringValue(this, "role", "")) ? 2
                            : Integer.parseInt(SharedUtil.getStringValue(this, "role", ""));
                    if (isLogin && role == 1) {
                        Intent intent = new Intent(this, RechargeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
                // Runs for every type, including ones that open nothing.
                finish();
                break;
            case R.id.image_home_close:
                // The button is hidden at once so it is not shown or tapped again during the
                // closing animation.
                view.setVisibility(View.INVISIBLE);
                ads_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                // finish is left to the animation listener, so the activity stays until the
                // animation ends.
                closeAnimator(ads_layout).start();
                break;
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the manager does not keep this finished activity.
        EActivityManager.removeActivity(this);
    }
    /**
     * Moves the view right by transX and up by transY while scaling 0.8 to 0.05 and fading 0.8 to
     * 0.1 over 1000 ms, then hides it and finishes. On a 1080x1920 screen at density 3, transX =
     * 540 - 75 = 465 px and transY = 960 - 126 = 834 px.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public AnimatorSet closeAnimator(final View view) {

        Animator.AnimatorListener al = new Animator.AnimatorListener(){
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                AdsActivity.this.finish(); //最后结束整个activity
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
            @Override
            public void onAnimationStart(Animator animation) {
            }
        };

        int sw = getResources().getDisplayMetrics().widthPixels;
        int sh = getResources().getDisplayMetrics().heightPixels;
        int transX = sw / 2 - DisplayUtils.dp2px(this, 25);
        int transY = sh / 2 - DisplayUtils.dp2px(this, 42);
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        Animator anim = ObjectAnimator.ofFloat(view, "translationX",transX);
        Animator animb = ObjectAnimator.ofFloat(view, "translationY",(-transY));
        Animator animc = ObjectAnimator.ofFloat(view, "scaleX", 0.8f , 0.05f );
        Animator animd = ObjectAnimator.ofFloat(view, "scaleY", 0.8f , 0.05f );
        Animator anime = ObjectAnimator.ofFloat(view, "alpha",  0.8f , 0.1f );
        int animTime = 1000;
        anim.setDuration(animTime);
        animb.setDuration(animTime);
        animc.setDuration(animTime);
        animd.setDuration(animTime);
        anime.setDuration(animTime);
        // All five animators share one duration and start together, so the end callback fires once
        // after all of them finish.
        animatorSet.playTogether(anim,animb,animc,animd,anime);  //设置动画
        animatorSet.addListener(al);  //添加监听
        return animatorSet;
    }
}
