package app.base.core.common.widget.magnet;

import com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView;
import com.wellaria.zenverex.common.customview.floatingview.IMagnetViewListener;

/** A magnet listener that needs only the tap (the MVVM order home's activity magnet); removal does nothing. */
public abstract class MagnetViewListener implements IMagnetViewListener {

    public abstract void onMagnetClick(FloatingMagnetView magnetView);

    @Override
    public void onClick(FloatingMagnetView magnetView) {
        onMagnetClick(magnetView);
    }

    @Override
    public void onRemove(FloatingMagnetView magnetView) {
    }
}
