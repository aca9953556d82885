/*
 * Holds typed references to the price-status layout's views and builds them from an inflated root
 * through bind. bind looks up seven children by id in a fixed order: btnConfirm, btnDraft,
 * groupPrice, tvPrice, tvStatus, tvTryAgain, tvUnit. It stops with a NullPointerException that
 * names the first missing id. The root itself is cast to ConstraintLayout and stored twice, as
 * rootLayout and layoutContainer. getRoot returns rootLayout through getRootLayout.
 */
package order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import resources.ViewIds;

/**
 * 询价状态视图ViewBinding实现类
 */
public final class PriceStatusBinding implements ViewBinding {
    /**
     * 根视图（约束布局）
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * 确认按钮
     */
    @NonNull
    public final HllDesignButton btnConfirm;
    /**
     * 草稿按钮
     */
    @NonNull
    public final HllDesignButton btnDraft;
    /**
     * 内容约束布局（与根视图为同一实例）
     */
    @NonNull
    public final ConstraintLayout layoutContainer;
    /**
     * 询价视图组
     */
    @NonNull
    public final Group groupPrice;
    /**
     * 询价结果
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * 状态文本
     */
    @NonNull
    public final TextView tvStatus;
    /**
     * 再次询价文本
     */
    @NonNull
    public final TextView tvTryAgain;
    /**
     * 询价结果单位
     */
    @NonNull
    public final TextView tvUnit;

    /**-----------------------------------------------Constructor start-----------------------------------------------**/

    public PriceStatusBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull HllDesignButton btnConfirm,
        @NonNull HllDesignButton btnDraft,
        @NonNull ConstraintLayout layoutContainer,
        @NonNull Group groupPrice,
        @NonNull TextView tvPrice,
        @NonNull TextView tvStatus,
        @NonNull TextView tvTryAgain,
        @NonNull TextView tvUnit
    ) {
        // Values are stored as given with no checks, so a caller other than bind must keep the
        // @NonNull contract itself.
        this.rootLayout = rootLayout;
        this.btnConfirm = btnConfirm;
        this.btnDraft = btnDraft;
        this.layoutContainer = layoutContainer;
        this.groupPrice = groupPrice;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTryAgain = tvTryAgain;
        this.tvUnit = tvUnit;
    }
    /**-----------------------------------------------Constructor end-----------------------------------------------**/

    /**-----------------------------------------------Override start-----------------------------------------------**/

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(1777782401);
        // Delegates to getRootLayout, so both accessors return the same instance.
        ConstraintLayout rootLayout = getRootLayout();
        AppMethodBeat.o(1777782401);
        return rootLayout;
    }

    /**
     * 获取根视图
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
    /**-----------------------------------------------Override end-----------------------------------------------**/

    /**-----------------------------------------------bind start-----------------------------------------------**/
    /**
     * 获取视图所有引用
     */
    @NonNull
    public static PriceStatusBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(4844485);
        // One id variable is reused for every lookup, so the error message names exactly the view
        // that was not found.
        int id = ViewIds.btnConfirm;
        // findChildViewById searches below rootView and returns null when the id is absent. A view
        // of the wrong type under this id fails with ClassCastException at this assignment.
        HllDesignButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            // The o call runs before the throw, so every exit path, normal or exceptional, passes
            // through an o call with the same argument as the i call at entry.
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.btnDraft;
        HllDesignButton btnDraft = ViewBindings.findChildViewById(rootView, id);
        if (btnDraft == null) {
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // 根视图同时作为内容布局
        ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

        id = ViewIds.groupPrice;
        Group groupPrice = ViewBindings.findChildViewById(rootView, id);
        if (groupPrice == null) {
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvPrice;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvStatus;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTryAgain;
        // If tvTryAgain were missing, the first five lookups succeed, this one throws with its
        // resource name, and tvUnit is never checked.
        TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (tvTryAgain == null) {
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // This is the last lookup; reaching the constructor below means all seven required views
        // were found.
        id = ViewIds.tvUnit;
        TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
        if (tvUnit == null) {
            AppMethodBeat.o(4844485);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // rootView is cast again and passed as rootLayout, so rootLayout and layoutContainer refer
        // to the same object.
        PriceStatusBinding viewBinding = new PriceStatusBinding((ConstraintLayout) rootView,
                btnConfirm, btnDraft, layoutContainer, groupPrice, tvPrice, tvStatus, tvTryAgain, tvUnit);
        AppMethodBeat.o(4844485);
        return viewBinding;
    }
    /**-----------------------------------------------bind end-----------------------------------------------**/
}
