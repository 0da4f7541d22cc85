/*
 * Marks a config-interface method as a boolean feature, looked up at runtime by overrideName,
 * falling back to defaultValue.
 */
package com.pelratra.android.core.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BooleanFeature {
    String overrideName();
    String explanation() default "";
    boolean defaultValue() default false;
    String clientXpName() default "";
    boolean requireMatchingProp() default false;
}
