/*
 * Contract for an object that stores one untyped value and returns it.
 */
package app.settings;

 public  interface ValueHolder
{
  public void setValue(Object value);

  public  Object getValue();
}
