/*
 * Deprecated callback interface that hands implementers a GlideBuilder to apply options to.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface LegacyOptionsApplier {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
