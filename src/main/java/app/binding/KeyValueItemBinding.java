/*
 * Declares the view fields and the bindable KeyAndValue variable of a key/value row; the subclass
 * supplies the icon, key text and value text in its constructor and implements setKeyValue to
 * store the entry and schedule the text refresh.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.entity.distribution.KeyAndValue;

public abstract class KeyValueItemBinding extends ViewDataBinding {

    @Bindable
    public KeyAndValue mKeyValue;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView valueText;

    public KeyValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView keyText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.keyText = keyText;
        this.valueText = valueText;
    }

    /**
     * Implementations store the entry and mark it dirty so that the next binding pass rewrites
     * both texts.
     */
    public abstract void setKeyValue(@Nullable KeyAndValue keyValue);

}
