/*
 * Contract for types that expose one text label through getLabel.
 */
package app.settings;

// 接口
public interface Labeled {
    String getLabel();
}
