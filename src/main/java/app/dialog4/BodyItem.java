package app.dialog4;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.List;

import app.keyboard.res.DesignStyles;

/**
 * A piece of the body of a BottomSheetDialog: the title, a text or a spannable text. SectionLayout
 * sets its margins, so each view comes with LinearLayout params.
 *
 * @param <V> the view it makes
 * @param <T> the content it shows
 */
public abstract class BodyItem<V extends TextView, T extends CharSequence> {
    public final T content;
    public final int gravity;
    public boolean hasTitle;

    public BodyItem(T content, int gravity) {
        this.content = content;
        this.gravity = gravity;
    }

    /**
     * Tells each item whether the dialog has a title; a text under a title is drawn weaker.
     */
    public static void setHasTitle(List<BodyItem<?, ?>> items, boolean hasTitle) {
        for (BodyItem<?, ?> item : items) {
            item.hasTitle = hasTitle;
        }
    }

    public abstract int getTextStyle();

    public TextView createView(BottomSheetDialog owner, LayoutInflater inflater, ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        TextViewCompat.setTextAppearance(view, getTextStyle());
        view.setGravity(gravity);
        view.setText(content);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public static class TitleItem extends BodyItem<TextView, String> {
        public TitleItem(String title, int gravity) {
            super(title, gravity);
        }

        @Override
        public int getTextStyle() {
            return DesignStyles.Hll_Design_Text_Large_Bold_Deep;
        }
    }

    public static class TextItem extends BodyItem<TextView, String> {
        public TextItem(String text, int gravity, boolean hasTitle) {
            super(text, gravity);
            this.hasTitle = hasTitle;
        }

        @Override
        public int getTextStyle() {
            return hasTitle ? DesignStyles.Hll_Design_Text_Middle_Regular_Normal
                    : DesignStyles.Hll_Design_Text_Large_Regular_Deep;
        }
    }

    public static class SpannableItem extends BodyItem<TextView, SpannableStringBuilder> {
        public SpannableItem(SpannableStringBuilder text, int gravity) {
            super(text, gravity);
        }

        @Override
        public int getTextStyle() {
            return DesignStyles.Hll_Design_Text_Middle_Regular_Normal;
        }
    }
}
