package app.settings;

/**
 * 字段标记注解，仅可用于字段，保留到 class 文件中
 */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target(java.lang.annotation.ElementType.FIELD)
public @interface FieldMarker {
}
