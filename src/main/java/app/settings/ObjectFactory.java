/*
 * Creates a Bean for a given Class through its single method.
 */
package app.settings;

public interface ObjectFactory {

    Bean create(Class clazz);
}
