/*
 * Holds the three views of the progress toolbar and the three bindable fields that drive the bar,
 * leaving the setters to a subclass that tracks which values changed.
 */
package app.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.uniweb.web.ui.HllToolbar;

public abstract class ProgressToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final Guideline progressBarGuideline;
    @NonNull
    public final HllToolbar toolbar;
    /**
     * Writing these public fields directly sets no dirty bit, so the views pick up the value only
     * when a later setter or invalidation triggers a pass.
     */
    @Bindable
    public int max;
    @Bindable
    public boolean indeterminate;
    @Bindable
    public int progress;

    public ProgressToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, Guideline progressBarGuideline, HllToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressBarGuideline = progressBarGuideline;
        this.toolbar = toolbar;
    }
    public abstract void setMax(int max);
    public abstract void setIndeterminate(boolean indeterminate);
    public abstract void setProgress(int progress);
}
