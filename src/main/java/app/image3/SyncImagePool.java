/*
 * Pool holding at most one ImageFrame: create() replaces it with a new one, destroy() clears it,
 * and acquire() returns that same instance meanwhile, or null when none exists.
 */
package app.image3;

import app.camera.ImageFrame;

import app.graphics.Logger2;

/**
 * Bitmap可复用
 */
public class SyncImagePool implements ObjectPool {

    public ImageFrame bitmapHolder;

    @Override
    public void create() {

        this.bitmapHolder = new ImageFrame();
        Logger2.verbose("SyncImagePool", "create " + this.bitmapHolder);
    }

    @Override
    public void destroy() {
        Logger2.verbose("SyncImagePool", "destroy " + this.bitmapHolder);
        this.bitmapHolder = null;
    }

    @Override
    public boolean isCreated() {
        return this.bitmapHolder != null;
    }

    @Override
    public PoolItem acquire() {
        return this.bitmapHolder;
    }

}
