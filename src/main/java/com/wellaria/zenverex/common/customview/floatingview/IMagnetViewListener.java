package com.wellaria.zenverex.common.customview.floatingview;

/** Told when a {@link FloatingMagnetView} is tapped or taken off its parent. */
public interface IMagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
