/*
 * Marks a config method as a string feature; a defaultValue equal to NULL_DEFAULT_VALUE resolves
 * to null, so that text can't be a default.
 */
package com.pelratra.android.core.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringFeature {
    static final String NULL_DEFAULT_VALUE = "VOID";
    String overrideName();
    String explanation() default "";
    String defaultValue() default NULL_DEFAULT_VALUE;
    String clientXpName() default "";
}
