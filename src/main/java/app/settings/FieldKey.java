/*
 * Source-only field annotation carrying an optional key string, discarded at compile time and
 * unavailable to reflection.
 */
package app.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface FieldKey {
    String key() default "";
}
