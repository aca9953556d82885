package app.keyboard.res;

import android.view.View;

import hll.design.HllDesignTagView;

public final class TagClickListener implements View.OnClickListener {
    public final HllDesignTagView tagView;
    public final HllDesignTagView.OnTagClickListener listener;

    public TagClickListener(HllDesignTagView tagView, HllDesignTagView.OnTagClickListener listener) {
        this.tagView = tagView;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded with the stored tag view, its listener and the clicked view.
        HllDesignTagView.forwardClick(tagView, listener, view);
    }
}
