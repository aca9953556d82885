/*
 * Bottom popup that lists follower options as tags and reports the one chosen. The constructor
 * stores the options and sets up the popup. show then runs initView, which fills a
 * CarFollowingTagCloudView with the tag of each FollowerNum, wires the close button and tag
 * clicks, and pre-selects selectedIndex; after that, show displays the popup and posts
 * updateBackground. A tag click restyles the selection through onTagSelected and passes the
 * FollowerNum and its index to followerListener.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.FollowerNum;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding2.view.RxView;

public class ChangeFollowerPop extends BasePopupWindow {
    public OnFollowerSelectListener followerListener;
    public Activity activity;
    public boolean isLateTime;
    public List<FollowerNum> followers;
    public int selectedIndex;
    public View rootView;
    public String contentText;

    public interface OnFollowerSelectListener {
        void onFollowerSelected(@Nullable FollowerNum followerNum, int position);
    }

    /**
     * isLateTime must not be null, because it is unboxed into the primitive field; the popup also
     * registers itself as an observer of the given lifecycle.
     */
    public ChangeFollowerPop(Activity context,
                             List<FollowerNum> followers,
                             int selectedIndex,
                             Lifecycle lifecycle,
                             Boolean isLateTime,
                             String contentText) {
        super(context);
        AppMethodBeat.i(1616065);
        activity = context;
        this.isLateTime = isLateTime;
        this.followers = followers;
        this.selectedIndex = selectedIndex;
        this.contentText = contentText;

        setContentView(app.resources2.LayoutRes2.d_dialog_accessory);
        setMaxHeight(EDisplayUtil.screenHeight(activity));
        // Taps outside the popup do not close it; only the close button or a dismiss call do.
        setOutSideDismiss(false);
        setBackground(new ColorDrawable(activity.getResources().getColor(app.resources2.ColorResources.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        lifecycle.addObserver(this);
        AppMethodBeat.o(1616065);
    }

    /**
     * When the content is taller than the max height (the screen height), both the root and the
     * popup background turn white; otherwise the root gets a white shape with 16dp top corners and
     * the dim backdrop from the constructor is restored.
     */
    private void updateBackground() {
        AppMethodBeat.i(4854188);
        if (isOverMaxHeight()) {
            rootView.setBackgroundColor(activity.getResources().getColor(app.resources2.ColorResources.white));
            setBackground(new ColorDrawable(activity.getResources().getColor(app.resources2.ColorResources.white)));
        } else {
            rootView.setBackground(activity.getDrawable(app.resources2.DrawableIds.shape_white_top_16dp));
            setBackground(new ColorDrawable(activity.getResources().getColor(app.resources2.ColorResources.color_BF0f1229)));
        }
        update();
        AppMethodBeat.o(4854188);
    }

    /**
     * Does nothing when followers is null. A negative position still restyles the tags but skips
     * the listener, and a non-negative position must be a valid index into followers.
     */
    private void onTagSelected(CarFollowingTagCloudView carFollowingTagCloudView, int position, List tags) {
        AppMethodBeat.i(4831248);
        if (followers == null) {
            AppMethodBeat.o(4831248);
            return;
        }
        // Uses the same selected and normal colours as the pre-selection in initView.
        carFollowingTagCloudView.updateSelection(position, Color.parseColor("#FF3C7DDD"), Color.parseColor("#A6000000"));
        selectedIndex = position;
        if (position >= 0 && followerListener != null) {
            followerListener.onFollowerSelected(followers.get(selectedIndex), selectedIndex);
        }
        AppMethodBeat.o(4831248);
    }

    private void onCloseClick(Object o) throws Exception {
        AppMethodBeat.i(645571800);
        dismiss();
        AppMethodBeat.o(645571800);
    }

    private void showContentText() {
        AppMethodBeat.i(1584208463);
        TextView textView = (TextView)findViewById(app.resources2.ViewIds.follow_content_text);
        // The layout's own text stays when contentText is null.
        if (contentText != null){
            textView.setText(contentText);
        }
        AppMethodBeat.o(1584208463);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(868748209);
        super.dismiss();
        AppMethodBeat.o(868748209);
    }

    /**
     * Needs the content view set in the constructor, since every view is looked up inside it; show
     * runs this again on each call.
     */
    public final void initView() {
        AppMethodBeat.i(442223199);
        rootView = findViewById(app.resources2.ViewIds.change_follower_pop_root);
        CarFollowingTagCloudView carFollowingTagCloudView = (CarFollowingTagCloudView) findViewById(app.resources2.ViewIds.accessory_tagcloud);
        carFollowingTagCloudView.setDefaultDisplayMode(0);
        activity.runOnUiThread(() -> showContentText());
        List<String> strings = new ArrayList<>();
        // followers must be non-null here. Tags keep the list order, so a tag's position is the
        // index of its FollowerNum.
        for (FollowerNum followerNum : followers) {
            strings.add(followerNum.getTag());
        }
        carFollowingTagCloudView.setTags(strings);
        RxView.clicks(findViewById(app.resources2.ViewIds.close)).subscribe(o -> this.onCloseClick(o));

        TextView tvContent = (TextView) findViewById(app.resources2.ViewIds.tv_use_car_content);
        // Chooses between a late-time warning against bringing followers and a notice limiting
        // followers to two.
        if (isLateTime) {
            tvContent.setText("您的用车时间较晚，不建议跟车");
        } else {
            tvContent.setText("为保障用车安全，跟车人数请勿超过2人");
        }
        // A negative selectedIndex leaves every tag unselected.
        if (selectedIndex >= 0) {
            carFollowingTagCloudView.updateSelection(selectedIndex, Color.parseColor("#FF3C7DDD"), Color.parseColor("#A6000000"));
        }

        carFollowingTagCloudView.setOnTagClickListener((position, tags) -> ChangeFollowerPop.this.onTagSelected(carFollowingTagCloudView, position, tags)
        );
        AppMethodBeat.o(442223199);
    }

    public void show() {
        AppMethodBeat.i(4790964);
        initView();
        showPopupWindow();
        // Posted to the root view, so the height check runs in a later message after
        // showPopupWindow has returned.
        rootView.post(() -> updateBackground());
        AppMethodBeat.o(4790964);
    }

    public void setFollowerListener(@Nullable OnFollowerSelectListener listener) {
        followerListener = listener;
    }

}
