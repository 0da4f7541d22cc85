/*
 * Marks a config method as an integer feature; a defaultValue equal to NULL_DEFAULT_VALUE resolves
 * to null instead of that number.
 */
package com.pelratra.android.core.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IntegerFeature {
    public static final int NULL_DEFAULT_VALUE = -11111;
    String overrideName();
    String explanation() default "";
    int defaultValue() default NULL_DEFAULT_VALUE;
    String clientXpName() default "";
}
