/*
 * Adds a floating feedback button to a given container and wires its visibility, tap handling and
 * analytics. The constructor inflates the layout into the container first and then binds it; that
 * order matters because bindFeedback and slideEntrance both read feedbackBinding, which stays null
 * until inflateBinding has run. A remote boolean switch, defaulting to true, decides whether the
 * container is shown and whether slideEntrance animates at all. One map of tracking fields is
 * built per bind and reused for both the exposure and click events.
 */
package app.workbench;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView;
import com.wellaria.zenverex.common.customview.floatingview.IMagnetViewListener;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

import app.databinding.FloatingMagnetBinding;

import resources.LayoutRes2;

public class FeedbackEntrance {
    public Context context;
    public ViewGroup container;
    /**
     * Set by inflateBinding; its floatingMagnetView is what the tap listener and the slide
     * animation act on.
     */
    public FloatingMagnetBinding feedbackBinding;

    public FeedbackEntrance(Context context, WorkbenchFragmentViewModel workbenchFragmentViewModel, ViewGroup viewGroup) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same number, and
        // every early return below calls o first so the pair stays matched.
        AppMethodBeat.i(1816745702);
        this.context = context;
        this.container = viewGroup;
        inflateBinding();
        bindFeedback();
        AppMethodBeat.o(1816745702);
    }

    public final void bindFeedback() {
        AppMethodBeat.i(1730933252);
        // The map is created once here and captured by the click listener, so clicks report the
        // field values read at bind time, not at click time.
        HashMap<String, Object> trackParams = buildTrackParams();
        trackParams.put("page_name", "工作台");
        // The key is spelled userer_id, and the value falls back to an empty string when USER_ID
        // is not stored.
        trackParams.put("userer_id", KVManager.getDefaultKV().get("USER_ID", ""));
        if (EUpgradeManager.getBooleanValue("switch_show_feedback_entrance_in_workbench", true)) {
            // 0 and 8 are View.VISIBLE and View.GONE, and the exposure event is only sent when the
            // entrance is actually shown.
            this.container.setVisibility(0);
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_WORKTABLE_FEEDBACK_EXPOSE, trackParams);
        } else {
            this.container.setVisibility(8);
        }
        this.feedbackBinding.floatingMagnetView.setMoveDirection(1);
        this.feedbackBinding.floatingMagnetView.setMagnetViewListener(new IMagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView floatingMagnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView floatingMagnetView) {
                AppMethodBeat.i(4836644);
                // The feedback address comes from the meta H5 list with base parameters filled in.
                // When it is null or empty the tap does nothing and no click event is reported.
                String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(FeedbackEntrance.this.context, ESharedUtil.getMeta().getH5_list().getCsc_feedback());
                if (TextUtils.isEmpty(url)) {
                    AppMethodBeat.o(4836644);
                    return;
                }
                ESkipUtil.navigation(FeedbackEntrance.this.context, 1, url);
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_WORKTABLE_FEEDBACK_CLICK, trackParams);
                AppMethodBeat.o(4836644);
            }
        });
        AppMethodBeat.o(1730933252);
    }

    public final HashMap<String, Object> buildTrackParams() {
        AppMethodBeat.i(4463635);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("version_type", ESharedUtil.getEpVersionName());
        // A stored user_is_matchmaking of 1 selects the first label. Any other value, including
        // the default 0 used when the key is absent, selects the second.
        hashMap.put("mode_type", KVManager.getDefaultKV().get("user_is_matchmaking", Integer.valueOf(0)).intValue() == 1 ? "清分" : "非清分");
        hashMap.put("user_role", ESharedUtil.getUserRole());
        AppMethodBeat.o(4463635);
        return hashMap;
    }

    public void inflateBinding() {
        AppMethodBeat.i(854630027);
        // attachToRoot is true, so the inflated view is added to container right here.
        this.feedbackBinding = (FloatingMagnetBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), LayoutRes2.fragment_workbench_feedback, this.container, true);
        AppMethodBeat.o(854630027);
    }

    /**
     * When slideOut is true, the view slides 78dp along X and fades from 1 to 0.5 with no delay. When
     * false, it reverses after 200ms. Both take 350ms. This respects the same switch, so a hidden
     * entrance is never animated.
     */
    public void slideEntrance(boolean slideOut) {
        AppMethodBeat.i(4596364);
        if (!EUpgradeManager.getBooleanValue("switch_show_feedback_entrance_in_workbench", true)) {
            AppMethodBeat.o(4596364);
            return;
        }
        int dp2px = EDisplayUtil.dp2px(this.context, 78.0f);
        // Start and end values are fixed rather than read from the view, so each call begins from
        // the fully shown or fully slid-out pose. For slideOut=false, translationX goes from the
        // 78dp pixel value back to 0.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.feedbackBinding.floatingMagnetView, "translationX", new float[]{slideOut ? 0.0f : (float) dp2px, slideOut ? (float) dp2px : 0.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.feedbackBinding.floatingMagnetView, "alpha", new float[]{slideOut ? 1.0f : 0.5f, slideOut ? 0.5f : 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        // with() makes the slide and the fade start together, so the duration and delay set next
        // apply to both.
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.setDuration(350);
        animatorSet.setStartDelay(slideOut ? 0L : 200L);
        animatorSet.start();
        AppMethodBeat.o(4596364);
    }
}
