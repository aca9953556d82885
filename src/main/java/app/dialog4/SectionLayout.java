/*
 * Lays out the content sections of a BottomSheetDialog inside its container. Callers run
 * buildBody, buildAttached and buildOptions, each of which fills its own section view only when
 * given items. buildLayout then adds those sections to the container in that order, skipping any
 * with no children. Subclasses decide how options become views through populateOptions;
 * ButtonRowLayout places them in one row of equally weighted buttons.
 */
package app.dialog4;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

import java.util.List;

import app.design.util.ViewUtils;

import app.keyboard.res.DimenRes2;
import app.keyboard.res.LayoutRes2;

public abstract class SectionLayout {
    /**
     * These hold dimension resource ids, not pixels; the constructor converts them into
     * bottomPadding and attachedTopMargin.
     */
    public static final int verticalMargin = DimenRes2.hll_design_dimen_dialog_component_margin_v;
    public static final int bodyVerticalMargin = DimenRes2.hll_design_dimen_dialog_component_margin_v_body;
    public final  BottomSheetDialog owner;
    public final  Resources resources;
    public final  LayoutInflater inflater;
    public final  ViewGroup container;
    public final  int attachedTopMargin;
    public final  int bottomPadding;

    public SectionLayout(BottomSheetDialog owner, Resources resources, LayoutInflater inflater, ViewGroup container) {
        this.owner = owner;
        this.resources = resources;
        this.inflater = inflater;
        this.container = container;
        // horizontalMargin is declared with an initializer of 0 further down, but field
        // initializers run before the constructor body, so this resource value is the one that
        // stays.
        this.horizontalMargin = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_component_margin_h);
        this.bottomPadding = resources.getDimensionPixelSize(verticalMargin);
        this.attachedTopMargin = resources.getDimensionPixelSize(bodyVerticalMargin);
    }

    public static class ButtonRowLayout extends SectionLayout {
        public ButtonRowLayout(BottomSheetDialog owner, Resources resources, LayoutInflater inflater, ViewGroup container) {
            super(owner, resources, inflater, container);
        }

        @Override
        public void populateOptions(BottomSheetDialog owner, Resources resources, LayoutInflater inflater, LinearLayout parent, List<DialogOptions.Option> options) {
            AppMethodBeat.i(4801346);
            int size = options.size();
            for (int i = 0; i < options.size(); i++) {
                DialogOptions.Option option = options.get(i);
                HllDesignButton button = new HllDesignButton(parent.getContext());
                // Width 0 with weight 1 splits the row equally among the buttons; the height is
                // 48dp converted to pixels.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewUtils.dpIntToPixelsInt(parent.getContext(), 48));
                lp.weight = 1;
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                button.setText(option.text);
                button.setTheme(option.theme);
                // Only a row of exactly two buttons gets an 8dp gap, applied as a left margin on
                // the second. With one or three options, no margin is set.
                if (size == 2 && i == 1) {
                    lp.setMargins(ViewUtils.dpIntToPixelsInt(parent.getContext(), 8), 0, 0, 0);
                }
                // Runs after setTheme, so styling done by the option is applied over the theme.
                option.applyStyle(button);
                option.bindClick(owner, button);
                parent.addView(button, lp);
            }
            AppMethodBeat.o(4801346);
        }
    }

    public int horizontalMargin = 0;
    public ViewGroup bodyContainer = null;
    public ViewGroup attachedContainer = null;
    public ViewGroup optionContainer = null;

    /**
     * Items whose createView returns null are skipped. Any returned view must carry
     * MarginLayoutParams, because its layout params are cast to that type.
     */
    public void buildBody(List<BodyItem<?,?>> items) {
        if (items.size() > 0) {
            bodyContainer = (LinearLayout)inflater.inflate(LayoutRes2.hll_design_dialog_body_container, container, false);
            // Counts the title item too, so a title plus one text counts as plural.
            boolean isPlural = items.size() >= 2;
            boolean withTitle = false;
            for( BodyItem<?,?> it:items) {
                if(it instanceof BodyItem.TitleItem) {
                    withTitle = true;
                    break;
                }
            }
            for( BodyItem<?,?> item:items) {
                View view = item.createView(owner, inflater, bodyContainer);
                if (view != null) {
                    if(item instanceof BodyItem.TitleItem ){
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        // With more than one item, the title uses its own bottom margin; when it
                        // stands alone, its bottom margin equals its top margin. For example,
                        // title plus text gives the title top and bottom margins, and the text
                        // gets 0 on top and the body margin below.
                        if(isPlural){
                            layoutParams.setMargins(horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_title_margin_top), horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_title_margin_bottom));
                        }else {
                            layoutParams.setMargins(horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_title_margin_top), horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_title_margin_top));
                        }
                        view.setLayoutParams(layoutParams);
                    }else {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        if (lp != null){
                            // Below a title, items get no top margin, since the title's bottom
                            // margin already separates them; without a title, each item gets the
                            // body margin above and below.
                            if(withTitle){
                                lp.setMargins(horizontalMargin,0, horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_component_margin_v_body));
                            }else {
                                lp.setMargins(horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_component_margin_v_body), horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_component_margin_v_body));
                            }
                            view.setLayoutParams(lp);
                        }
                    }
                    bodyContainer.addView(view);
                }
            }
        }
    }

    public void buildOptions(List<DialogOptions.Option> options) {
        if (options.size() > 0) {
            optionContainer = (LinearLayout)inflater.inflate(LayoutRes2.hll_design_dialog_option_container, container, false);
            populateOptions(owner, resources, inflater, (LinearLayout) optionContainer, options);
        }
    }
    /**
     * Must run after the three build methods. nonEmpty drops sections that were never created or
     * whose items all produced no view.
     */
    public void buildLayout() {
        addSections(owner, resources, inflater, container, nonEmpty(bodyContainer), nonEmpty(attachedContainer), nonEmpty(optionContainer));
    }

    public final void addSections(BottomSheetDialog owner,
                             Resources resources,
                             LayoutInflater inflater,
                             ViewGroup container,
                             ViewGroup bodyNonEmpty,
                             ViewGroup attachedNonEmpty,
                             ViewGroup optionNonEmpty) {
        boolean hasBody = bodyNonEmpty != null;
        boolean hasAttached = attachedNonEmpty != null;
        boolean hasOptions = optionNonEmpty != null;

        if (hasBody) {
            container.addView(bodyNonEmpty);
        }
        if (hasAttached) {
            container.addView(attachedNonEmpty);
        }
        if (hasOptions) {
            // A bottom padding from getBottomPadding is added only for subclasses other than
            // ButtonRowLayout; a button row keeps the padding from its inflated layout.
            if (!((this instanceof ButtonRowLayout) )) {
                optionNonEmpty.setPadding(
                        optionNonEmpty.getPaddingLeft(),
                        optionNonEmpty.getPaddingTop(),
                        optionNonEmpty.getPaddingRight(),
                        getBottomPadding());
            }
            container.addView(optionNonEmpty);
        }
    }
    /**
     * Returns null both for a missing view and for one with zero children, so addSections only
     * needs a null check.
     */
    public static ViewGroup nonEmpty(ViewGroup element) {
        if (element == null) return null;
        if (element.getChildCount() > 0) {
            return element;
        } else {
            return null;
        }
    }

    public void buildAttached(List<AttachedItem<?,?>> items,int attachedGravity) {
        if (items.size() > 0) {
            attachedContainer = (LinearLayout)inflater.inflate(LayoutRes2.hll_design_dialog_attached_container, container, false);
            if (attachedGravity != -1) {
                ((LinearLayout) attachedContainer).setGravity(attachedGravity);
            }
            boolean isFirst = true;
            // Each child first gets 0 on top and the body margin below; every child after the
            // first then has its top margin raised to attachedTopMargin. isFirst changes only
            // after a view has actually been added.
            for(AttachedItem<?,?> item:items) {
                View child = item.createView(owner, inflater, attachedContainer);
                if (child != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    if (lp != null) {
                        lp.setMargins(horizontalMargin,0, horizontalMargin,resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_component_margin_v_body));
                        child.setLayoutParams(lp);
                    }
                    if(!isFirst && lp != null){
                        // The same params object was already set on the child, so changing it here
                        // still reaches the layout when the child is added.
                        lp.topMargin = this.attachedTopMargin;
                    }
                    attachedContainer.addView(child);
                    isFirst = false;
                }
            }
        }
    }

    /**
     * Overridable hook read by addSections when padding the options section.
     */
    public int getBottomPadding() {
        return bottomPadding;
    }


    /**
     * Called by buildOptions only when options is non-empty, with the freshly inflated option
     * container as the parent.
     */
    public abstract void populateOptions(BottomSheetDialog owner,
                                  Resources resources,
                                  LayoutInflater inflater,
                                  LinearLayout container,
                                  List<DialogOptions.Option> options);
}
