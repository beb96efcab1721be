/*
 * Source-only marker for fields, methods and parameters, dropped by the compiler and seen only by
 * source tools.
 */
package app.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD,ElementType.PARAMETER})
public @interface Exempt {
}
