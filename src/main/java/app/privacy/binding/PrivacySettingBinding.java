/*
 * Declares the generated data-binding base for the privacy setting screen. It holds a back icon, a
 * switch, a tips text and a title text, along with a bindable PrivacyViewModel. A concrete
 * subclass pulls the views out of the inflated layout and passes them in.
 */
package app.privacy.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_setting.mvvm.viewmodel.PrivacyViewModel;

import hll.design.HllDesignSwitch;

public abstract class PrivacySettingBinding extends ViewDataBinding {

    @Bindable
    public PrivacyViewModel viewModel;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final HllDesignSwitch privacySwitch;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    public PrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, HllDesignSwitch privacySwitch, TextView tipsText, TextView titleText) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.privacySwitch = privacySwitch;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }
}
