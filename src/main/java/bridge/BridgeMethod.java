package bridge;

import com.lantatra.sdk.utils.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a Paladin bridge module that pages may call: under its own name unless name
 * is given, on the JS thread unless thread says UI.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BridgeMethod {
    String name() default "";

    ThreadMode thread() default ThreadMode.JS;
}
