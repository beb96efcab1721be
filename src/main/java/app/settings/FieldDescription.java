/*
 * Source-only field annotation carrying an optional description string, discarded at compile time
 * and never visible through reflection.
 */
package app.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface FieldDescription {
    String description() default "";
}
