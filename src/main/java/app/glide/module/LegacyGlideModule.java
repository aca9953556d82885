/*
 * Deprecated interface combining component registration and option application, adding no members.
 */
package app.glide.module;

@Deprecated
public interface LegacyGlideModule extends LegacyComponentRegistrar, LegacyOptionsApplier {
}
