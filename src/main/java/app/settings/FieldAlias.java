/*
 * Source-only field annotation carrying an optional alias string, discarded at compile time and
 * unavailable to reflection.
 */
package app.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface FieldAlias {
    String alias() default "";
}
