/*
 * Builds a tile from an inflated layout and switches its upload overlay and retry area between
 * three visual states, driven by an ItemOptions record. Every constructor ends in initViews, which
 * inflates the layout into this view, looks up the child views and then wires the tap handlers;
 * the other methods assume those lookups are done. setData picks a state from the record's status,
 * and showProgress writes each new percentage back into that same record, so the caller's object
 * and the tile stay in step. The text setters keep their last value in fields, so setSize can
 * reuse a custom size label instead of its default ratio text.
 */
package hll.design.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignImageView;
import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;
import app.design.util.ViewUtils;

import options.ItemOptions;

import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;

/**
 * Upload tile: an image with a progress overlay, a retry area and a close button. It is driven by
 * an ItemOptions and reports taps through OnUploadActionListener.
 */
public class UploadItemView extends HllDesignLinearLayout {

    /**
     * Record last passed to setData; it stays null until then, and while it is null showProgress
     * skips writing the percentage back.
     */
    public ItemOptions data;
    /**
     * Receiver of tap events; it may be null, and each handler checks it first, so taps are then
     * ignored.
     */
    public OnUploadActionListener listener;
    /**
     * Callbacks fired from the handlers set up in bindClickListeners: the retry area, the close
     * icon, an image tap and an image long press.
     */
    public interface OnUploadActionListener {
        void onRetryClick();
        void onCloseClick();
        void onImageClick();
        void onImageLongClick();
    }

    public ImageView itemImage;
    public TextView uploadSizeView;
    public TextView uploadReplaceView;
    public LinearLayout uploadLayout;
    public ProgressBar uploadProgressBar;
    public TextView uploadProgressView;
    public LinearLayout retryLayout;
    public HllDesignImageView retryImage;
    public TextView uploadTextView;
    public HllDesignImageView closeImage;

    /**
     * Last values given to the text setters; they start empty, and an empty size value makes
     * setSize fall back to its default ratio text.
     */
    public String uploadSizeValue = "";
    public String uploadReplaceValue = "";
    public String uploadTextValue = "";

    public UploadItemView(Context context) {
        super(context);
        AppMethodBeat.i(828790025);
        initView(context, null, 0, 0);
        AppMethodBeat.o(828790025);
    }

    public UploadItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(714174483);
        initView(context, attrs, 0, 0);
        AppMethodBeat.o(714174483);
    }

    public UploadItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4813318);
        initView(context, attrs, defStyleAttr, 0);
        AppMethodBeat.o(4813318);
    }

    /**
     * defStyleAttr and defStyleRes are accepted but not read; only the context reaches initViews.
     */
    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(1660301856);
        initViews(context);
        AppMethodBeat.o(1660301856);
    }

    /**
     * Shows the upload overlay with the percentage as text, e.g. 42 gives "42%". A negative value
     * is ignored without touching the record or any view, and 100 or more counts as finished and
     * hides the overlay. The retry area is hidden for every non-negative value.
     */
    public void showProgress(int progress) {
        AppMethodBeat.i(4838312);
        if(progress < 0) {
            AppMethodBeat.o(4838312);
            return;
        }
        if(data != null) {
            data.progress = progress;
        }
        retryLayout.setVisibility(View.GONE);
        if(progress >= 100) {
            uploadLayout.setVisibility(View.GONE);
            AppMethodBeat.o(4838312);
            return;
        }

        uploadLayout.setVisibility(View.VISIBLE);
        // Only the bar's visibility is set here; the number reaches the screen through the
        // percentage text.
        uploadProgressBar.setVisibility(View.VISIBLE);
        uploadProgressView.setText(progress + "%");
        AppMethodBeat.o(4838312);
    }

    /**
     * Swaps the overlay for the retry area; the record's progress is left as it was.
     */
    public void showRetry() {
        AppMethodBeat.i(4772596);
        retryLayout.setVisibility(View.VISIBLE);
        uploadLayout.setVisibility(View.GONE);
        AppMethodBeat.o(4772596);
    }

    public void hideProgress() {
        AppMethodBeat.i(4799969);
        uploadLayout.setVisibility(View.GONE);
        AppMethodBeat.o(4799969);
    }

    public void hideRetry() {
        AppMethodBeat.i(1997971208);
        retryLayout.setVisibility(View.GONE);
        AppMethodBeat.o(1997971208);
    }

    /**
     * data must not be null, since its status is read straight away. Any status other than 1 or 2
     * hides both the overlay and the retry area, e.g. status 0 shows neither.
     */
    public void setData(ItemOptions data) {
        AppMethodBeat.i(1671055);
        this.data = data;
        // status 1 shows the progress, status 2 shows the retry button
        if(data.status == 1) {
            showProgress(data.progress);
        } else if(data.status == 2) {
            showRetry();
        } else {
            hideProgress();
            hideRetry();
        }
        AppMethodBeat.o(1671055);
    }

    /**
     * Type 1 selects the larger variant, with a 24dp retry icon and progress bar and the default
     * label "1.58：1"; any other type gets 16dp and "1：1". A non-empty label stored by
     * setUploadSizeText wins over both defaults. The casts assume both views carry
     * LinearLayout.LayoutParams.
     */
    public void setSize(int type) {
        AppMethodBeat.i(4826142);
        if(type == 1) {
            if(TextUtils.isEmpty(uploadSizeValue)) uploadSizeView.setText("1.58：1");
            else uploadSizeView.setText(uploadSizeValue);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)retryImage.getLayoutParams();
            // Width and height get the same pixel count, converted from dp for the screen density,
            // so the icon stays square.
            lp1.width = lp1.height = ViewUtils.dpIntToPixelsInt(getContext(), 24);
            retryImage.setLayoutParams(lp1);

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)uploadProgressBar.getLayoutParams();
            lp2.width = lp2.height = ViewUtils.dpIntToPixelsInt(getContext(), 24);
            uploadProgressBar.setLayoutParams(lp2);

        } else {
            if(TextUtils.isEmpty(uploadSizeValue)) uploadSizeView.setText("1：1");
            else uploadSizeView.setText(uploadSizeValue);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)retryImage.getLayoutParams();
            lp1.width = lp1.height = ViewUtils.dpIntToPixelsInt(getContext(), 16);
            retryImage.setLayoutParams(lp1);

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)uploadProgressBar.getLayoutParams();
            lp2.width = lp2.height = ViewUtils.dpIntToPixelsInt(getContext(), 16);
            uploadProgressBar.setLayoutParams(lp2);
        }
        AppMethodBeat.o(4826142);
    }

    /**
     * 初始化图片的界面
     */
    public final void initViews(Context context) {
        AppMethodBeat.i(4810651);
        // A non-null itemImage means the layout was already inflated; returning here keeps a
        // second call from adding another copy of the children and binding the handlers again.
        if(itemImage != null) {
            AppMethodBeat.o(4810651);
            return;
        }
        // Passing this as the root attaches the inflated children to this view and returns this
        // view, so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_upload_item, this);
        itemImage = (ImageView) view.findViewById(IdRes2.iv_item);
        uploadSizeView = (TextView)view.findViewById(IdRes2.tv_upload_size);
        uploadReplaceView = (TextView)view.findViewById(IdRes2.tv_upload_replace);
        uploadLayout = (LinearLayout)view.findViewById(IdRes2.ll_upload);
        uploadProgressBar = (ProgressBar)view.findViewById(IdRes2.progressBar);
        uploadProgressView = (TextView)view.findViewById(IdRes2.tv_upload_progress);
        retryLayout = (LinearLayout)view.findViewById(IdRes2.ll_retry);
        retryImage = (HllDesignImageView) view.findViewById(IdRes2.iv_upload_retry);
        // Both icons take the theme mode that is current at inflation time.
        retryImage.setThemeMode(ThemeModeManager.getThemeMode());
        uploadTextView = (TextView)view.findViewById(IdRes2.tv_upload_text);
        closeImage = (HllDesignImageView) view.findViewById(IdRes2.iv_close);
        closeImage.setThemeMode(ThemeModeManager.getThemeMode());

        // Handlers are bound only after every lookup, since bindClickListeners touches itemImage,
        // retryLayout and closeImage.
        bindClickListeners();
        AppMethodBeat.o(4810651);
    }

    /**
     * Each handler reads the listener field at tap time, so a listener set after binding still
     * receives events.
     */
    public void bindClickListeners() {
        AppMethodBeat.i(4864123);
        itemImage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppMethodBeat.i(1010000756);
                if(listener != null) {
                    listener.onImageLongClick();
                }
                AppMethodBeat.o(1010000756);
                // Returning false leaves the long press unconsumed, so on release the tap handler
                // below can still run and onImageClick may follow onImageLongClick.
                return false;
            }
        });
        itemImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The hook and tracking helpers receive the tapped view before and after the
                // listener call, in the same order in every handler.
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4791526);
                if(listener != null) {
                    listener.onImageClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4791526);
            }
        });
        retryLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4793378);
                if(listener != null) {
                    listener.onRetryClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4793378);
            }
        });
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(1770049766);
                if(listener != null) {
                    listener.onCloseClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1770049766);
            }
        });
        AppMethodBeat.o(4864123);
    }

    public ImageView getImageView() {
        return itemImage;
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type; it only stores the
     * receiver, because the handlers already exist.
     */
    public void setOnClickListener(OnUploadActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the value even when it is empty, but only a non-empty value replaces the shown text;
     * an empty value leaves the old text on screen and makes later setSize calls use the default
     * label.
     */
    public void setUploadSizeText(String value) {
        AppMethodBeat.i(4482244);
        uploadSizeValue = value;
        if(TextUtils.isEmpty(value)) {
            AppMethodBeat.o(4482244);
            return;
        }
        uploadSizeView.setText(uploadSizeValue);
        AppMethodBeat.o(4482244);
    }

    /**
     * Same rule as setUploadSizeText: an empty value is stored yet leaves the current text in
     * place.
     */
    public void setUploadReplaceText(String value) {
        AppMethodBeat.i(335528904);
        uploadReplaceValue = value;
        if(TextUtils.isEmpty(value)) {
            AppMethodBeat.o(335528904);
            return;
        }
        uploadReplaceView.setText(uploadReplaceValue);
        AppMethodBeat.o(335528904);
    }

    /**
     * Same rule: an empty value is stored, but the text view keeps whatever it showed before.
     */
    public void setUploadText(String value) {
        AppMethodBeat.i(4780020);
        uploadTextValue = value;
        if(TextUtils.isEmpty(value)) {
            AppMethodBeat.o(4780020);
            return;
        }
        uploadTextView.setText(uploadTextValue);
        AppMethodBeat.o(4780020);
    }
}
