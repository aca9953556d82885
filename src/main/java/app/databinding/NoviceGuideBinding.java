/*
 * Exposes the background image, bottom-tab image and close label of a guide screen, taken once
 * through the constructor, plus a bindable view-model field that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NoviceGuideActivityViewModel;

public abstract class NoviceGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final ImageView bottomTab;
    @NonNull
    public final TextView tvClose;
    /**
     * Not final and not set here; NoviceGuideBindingImpl writes it through setViewModel.
     */
    @Bindable
    public NoviceGuideActivityViewModel viewModel;

    public NoviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgIv, ImageView bottomTab, TextView tvClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = bgIv;
        this.bottomTab = bottomTab;
        this.tvClose = tvClose;
    }
}
