/*
 * Marks methods with a runtime-visible annotation that reflection can read; names is the only
 * required element, and the others fall back to the defaults declared here.
 */
package app.annotations;

import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MonitorTarget {
  String[] names();

  @Nullable String customType() default "__default_type__";

  int defaultInt() default 0;

  double defaultDouble() default 0;

  float defaultFloat() default 0;
}
