/*
 * Abstract base whose registerComponents does nothing, so subclasses override it only when they
 * register Glide components.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseComponentRegistrar implements LegacyComponentRegistrar {
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
  }
}
