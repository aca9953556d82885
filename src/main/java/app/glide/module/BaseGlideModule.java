/*
 * Extends the no-op registrar with a no-op applyOptions and an isManifestParsingEnabled that
 * returns true unless a subclass overrides it.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseGlideModule
    extends BaseComponentRegistrar implements LegacyOptionsApplier {
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
  }

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
