package resources;

public final class ShimmerResources {
  /** Color resource id of the shimmer. */
  public static final int shimmer_color;

  static {
    // Set in a static initializer, so callers read the field at run time instead of inlining it.
    shimmer_color = 2131101006;
  }
}
