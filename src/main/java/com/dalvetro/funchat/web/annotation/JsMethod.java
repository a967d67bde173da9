/*
 * Marks fields with a runtime-retained annotation that carries no values, so reflection can find
 * them.
 */
package com.dalvetro.funchat.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
}
