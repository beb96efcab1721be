/*
 * Contract for a queue of Task objects that callers add to, query and remove from.
 */
package app.settings;

  public   interface TaskQueue
{
  public  void add(Task task);

  public  boolean remove(Task task);

  public  boolean contains(Task task);

  public  boolean isEmpty();
}
