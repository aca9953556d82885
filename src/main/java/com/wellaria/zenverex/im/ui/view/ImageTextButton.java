/*
 * A FrameLayout that holds a centred ImageView and a centred TextView and shows only one of them,
 * acting as a button in text mode or icon mode. The image, text colour and text come from styled
 * attributes and are read in initView before the children are built, because initChild uses those
 * fields. It starts in text mode; enableTextMode swaps visibility and background, and
 * enableTextColor swaps the text colour and background between enabled and disabled looks.
 */
package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.ScreenUtil;

@Keep
public class ImageTextButton extends FrameLayout {
    public static final float DISABLE_CHAT_ALPHA = 0.3f;
    public static final float ENABLE_CHAT_ALPHA = 1.0f;

    private boolean mIsTextMode;

    private Context mContext;
    private TextView mTextView;
    private ImageView mImageView;
    private String mContent;
    private int mImageResource;
    /**
     * Holds a color resource id rather than a color and is resolved with getResources().getColor
     * wherever it is applied.
     */
    private int mTextColor;

    public ImageTextButton(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
        // Without the attribute, or with null attrs from the one-argument constructor, the
        // defaults apply; the text then stays null, which TextView shows as empty.
        mImageResource = a.getResourceId(R.styleable.ImageTextButton_image, R.drawable.im_svg_ic_keyboard);
        mTextColor = a.getResourceId(R.styleable.ImageTextButton_imagetextColor, R.color.theme_color);
        mContent = a.getString(R.styleable.ImageTextButton_text);
        a.recycle();
        initChild();
    }

    private void initChild() {
        addImageChild();
        addTextChild();
        enableTextMode(true);
    }

    private void addImageChild() {
        mImageView = new ImageView(mContext);
        // The image is set only when the resource resolves to a drawable.
        if (AppCompatResources.getDrawable(mContext, mImageResource) != null) {
            mImageView.setImageResource(mImageResource);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        mImageView.setLayoutParams(lp);
        addView(mImageView, lp);
    }

    private void addTextChild() {
        mTextView = new TextView(mContext);
        mTextView.setText(mContent);
        // setTextSize without a unit is in sp; the padding is 10 dp horizontally and 6 dp
        // vertically, converted by ScreenUtil.
        mTextView.setTextSize(12);
        mTextView.setTextColor(mContext.getResources().getColor(mTextColor));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        mTextView.setLayoutParams(lp);
        int leftPadding = ScreenUtil.dip2px(10);
        int topPadding = ScreenUtil.dip2px(6);
        mTextView.setPadding(leftPadding, topPadding, leftPadding, topPadding);
        addView(mTextView, lp);
    }

    public void enableTextColor(boolean isEnable) {
        // A later enableTextMode(true) resets the background to the enabled selector but leaves
        // the text colour as set here.
        mTextView.setTextColor(mContext.getResources().getColor(isEnable ? mTextColor : R.color.color_40000000));
        setBackgroundResource(isEnable ? R.drawable.im_selector_btn_21dp_bg : R.drawable.im_shape_btn_unselected_8dp_bg
        );
    }

    public void enableTextMode(boolean enable) {
        mIsTextMode = enable;
        if (enable) {
            showTextStyle();
            setBackgroundResource(R.drawable.im_selector_btn_21dp_bg);
        } else {
            showImageStyle();
            // Resource 0 removes the background, so icon mode has no button shape.
            setBackgroundResource(0);
        }
    }

    public boolean isTextMode() {
        return mIsTextMode;
    }

    public void setButtonAlpha(float alpha) {
        setAlpha(alpha);
    }

    public void showImageStyle() {
        mTextView.setVisibility(GONE);
        mImageView.setVisibility(VISIBLE);
    }

    public void showTextStyle() {
        mTextView.setVisibility(VISIBLE);
        mImageView.setVisibility(GONE);
    }
}
