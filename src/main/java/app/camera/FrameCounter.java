/*
 * Each construction adds one to a static counter that every instance shares. toString reports that
 * counter's current value rather than a number fixed for the instance.
 */
package app.camera;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import app.image3.PoolItem;

public class FrameCounter implements PoolItem {
  public static final AtomicInteger instanceCount = new AtomicInteger(0);

  public FrameCounter() {
    instanceCount.incrementAndGet();
  }

  @NonNull
  @Override
  public String toString() {
    // No code here decrements the counter, so this shows how many instances have been created so
    // far.
    return "Image " + instanceCount.get();
  }
}
