package com.wellaria.zenverex.hllpaykit.base;

/**
 * What a pay page offers its presenter: its texts and colours. The pages (activities) give them;
 * the result views that also take presenters (PayResultView, HalfPayQueryingView) have none.
 */
public interface IBaseView {
    default String getString(int resId) {
        throw new UnsupportedOperationException("this view has no texts");
    }

    default int getColorById(int id) {
        throw new UnsupportedOperationException("this view has no colours");
    }
}
