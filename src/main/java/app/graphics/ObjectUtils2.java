/*
 * Small generic helpers: choosing the first non-null value, describing nullness as text, an
 * unchecked cast, and a pass-through null check.
 */
package app.graphics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObjectUtils2 {
  @NonNull
  public static <T> T firstNonNull(T arg1, @NonNull T arg2) {
    return null == arg1 ? arg2 : arg1;
  }


  public static <T> String describeNull(@Nullable T obj) {
    // A char followed by a String concatenates, so the null case yields "=null" and the other case
    // "!=null".
    return (null != obj) ? "!=" + "null" : '='
        + "null";
  }

  /**
   * Unchecked cast to the type the caller expects.
   */
  @SuppressWarnings("unchecked")
  public static <T> T unsafeCast(Object t) {
    return (T) t;
  }

  /**
   * Returns its argument unchanged, including null, and msg is not used.
   */
  public static <T extends Object> T checkNotNull(@Nullable T t, String msg) {
    return t;
  }
}
