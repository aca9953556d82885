package app.keyboard.res;

import android.view.View;

import hll.design.HllDesignTagView;

import designtag.TagListenerHost;

public final class TagClickListener implements View.OnClickListener {
    public final HllDesignTagView tagView;

    public TagClickListener(HllDesignTagView tagView, TagListenerHost.TagListener listener) {
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded with the stored tag view and the clicked view. The middle
        // argument is always null.
        HllDesignTagView.forwardClick(tagView, null, view);
    }
}
