/*
 * Groups values under keys and hands them back in recency order: put appends a value to its key's
 * group, get pops the last value from that group, and removeLast pops from groups starting at
 * head.next. Groups form a circular doubly linked list around the sentinel head, with keyToEntry
 * for lookup. get moves its group to head.prev, the end removeLast reaches last, while put places
 * only new groups at head.next. When a key already has a group, the passed key is released and the
 * stored one kept.
 */
package app.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap
{
	private static class LinkedEntry
	{
		private final Object key;
		LinkedEntry next = this;
		LinkedEntry prev = this;
		private List values;

		public LinkedEntry()
		{
			this(null);
		}

		public LinkedEntry(Object key)
		{
			this.key = key;
		}

		public Object pop()
		{
			final int size = size();
			if (size > 0)
			{
				return values.remove(size - 1);
			}

			return null;
		}

		public int size()
		{
			return values != null ? values.size() : 0;
		}

		public void add(Object value)
		{
			if (values == null)
			{
				values = new ArrayList();
			}

			values.add(value);
		}
	}

	/**
	 * Sentinel whose next and prev start at itself, so an empty list needs no null checks and
	 * loops stop on returning to it.
	 */
	private final LinkedEntry head = new LinkedEntry();
	private final Map keyToEntry = new HashMap();

	public void put(Poolable key, Object value)
	{
		LinkedEntry entry = (LinkedEntry) keyToEntry
				.get(key);
		if (entry == null)
		{
			entry = new LinkedEntry(key);
			addLast(entry);
			keyToEntry.put(key, entry);
		} else
		{
			key.release();
		}

		entry.add(value);
	}

	public Object get(Poolable key)
	{
		LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
		if (entry == null)
		{
			entry = new LinkedEntry(key);
			keyToEntry.put(key, entry);
		} else
		{
			key.release();
		}

		addFirst(entry);
		// A group with no values is still moved and stays mapped; pop then returns null.
		return entry.pop();
	}

	/**
	 * Removes and returns a value from the least recently used entry in the map.
	 */
	public Object removeLast()
	{
		for (LinkedEntry last = head.next; !last.equals(head); last = last.next)
		{
			Object value = last.pop();
			if (value != null)
			{
				return value;
			} else
			{
				// Empty groups met while scanning are unlinked, unmapped and their key released;
				// unlinkEntry leaves last.next intact, so the loop can still step forward.
				unlinkEntry(last);
				keyToEntry.remove(last.key);
				((Poolable) last.key).release();
			}
		}

		return null;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
		boolean hadAtLeastOneItem = false;
		for (LinkedEntry current = head.prev; !current.equals(head); current = current.prev)
		{
			hadAtLeastOneItem = true;
			sb.append('{').append(current.key).append(':')
					.append(current.size()).append("}, ");
		}

		if (hadAtLeastOneItem)
		{
			sb.delete(sb.length() - 2, sb.length());
		}

		return sb.append(" )").toString();
	}

	private void addFirst(LinkedEntry entry)
	{
		unlinkEntry(entry);
		entry.next = head;
		entry.prev = head.prev;
		linkEntry(entry);
	}

	private void addLast(LinkedEntry entry)
	{
		unlinkEntry(entry);
		entry.next = head.next;
		entry.prev = head;
		linkEntry(entry);
	}

	private static void linkEntry(LinkedEntry entry)
	{
		entry.next.prev = entry;
		entry.prev.next = entry;
	}

	private static void unlinkEntry(LinkedEntry entry)
	{
		entry.prev.next = entry.next;
		entry.next.prev = entry.prev;
	}
}
