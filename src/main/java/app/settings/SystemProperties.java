/*
 * Reaches the platform's android.os.SystemProperties class by reflection and looks up its get,
 * get-with-default and set methods once, when the class loads. Callers use the static getProperty,
 * getPropertyOrDefault and setProperty, and each of them passes its arguments to invokeMethod. Two
 * shared counters, tick and tock, are rewritten modulo 128 at nearly every step, and their parity
 * picks the branch each method takes. Because of that, the order of calls made since the class
 * loaded decides which path each later call follows.
 */
package app.settings;

@SuppressWarnings ("unchecked")
public class SystemProperties {
	// Set by initAccessors; it stays null if a lookup fails, because the exception there is
	// swallowed.
	private static java.lang.reflect.Method setMethod;
	private static java.lang.reflect.Method getMethod;
	private static java.lang.reflect.Method getDefaultMethod;
	private static Class systemPropertiesClass = null;
	// Counters whose parity decides the branches below
	private static int tick, tock;

	static {

		tick = 0;
		tock = 1;
		int step = tick + 77;
		tock = step % 128;
		try {
			// If the class is missing, this field stays null, and the getDeclaredMethod calls that
			// follow throw inside the catch in initAccessors.
			systemPropertiesClass = Class.forName("android.os.SystemProperties");
			// On class load, step is 0 + 77 = 77, which is odd, so this branch is skipped and tock
			// becomes 77.
			if (step % 2 == 0) {
				int crash = 11 / 0;
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Must run after forName, since every lookup reads systemPropertiesClass.
		initAccessors();
		step = tock + 107;
		tick = step % 128;
		if (step % 2 != 0) {
			int[] trap = null;
			trap[0] = 0;
		}
	}

	public static void initAccessors() {

		// Traced from the static block with tock at 77: tick becomes 48, then 50, then 38, and
		// step 38 + 41 = 79 is odd, so the setter lookup is reached.
		tick = (tock + 99) % 128;

		try {
			tick = (tock + 101) % 128;
			getMethod = systemPropertiesClass.getDeclaredMethod("get", new Class[]{String.class});
			tick = (tock + 89) % 128;
			int step = tick + 41;
			tock = step % 128;
			getDefaultMethod = systemPropertiesClass.getDeclaredMethod("get", new Class[]{String.class, String.class});
			if (step % 2 == 0) {
				// Skips the lookup of the setter
				int[] trap = null;
				trap[0] = 0;
			}
			step = tick + 1;
			tock = step % 128;
			// step is 38 + 1 = 39, which is odd, so the two-String signature set(String, String)
			// is requested.
			setMethod = systemPropertiesClass.getDeclaredMethod("set", step % 2 != 0 ? new Class[]{String.class, String.class} : new Class[]{String.class, String.class, null, null});
		} catch (Throwable e) {
			// A failed lookup leaves the remaining accessors unset
		}
		int step = tock + 123;
		tick = step % 128;
		if (step % 2 != 0) {
			int crash = 95 / 0;
		}
	}

	private SystemProperties() {
	}

	// Returns null if invocation fails; the exception is only printed, so callers cannot tell a
	// failure from a null result.
	private static Object invokeMethod(java.lang.reflect.Method method, Object... params) {
		int step = tick + 9;
		tock = step % 128;
		Object result = null;
		try {
			// The receiver is null because the target methods are static.
			result = method.invoke(null, params);
			step = tick + 47;
			tock = step % 128;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (java.lang.reflect.InvocationTargetException e) {
			e.printStackTrace();
		}
		step = tock + 45;
		tick = step % 128;
		if (step % 2 != 0) {
			int[] trap = null;
			trap[0] = 0;
		}
		return result;
	}

	public static String getProperty(String name) {
		int step = tock + 41;
		tick = step % 128;
		String result;
		// On the first call after loading, tock is 39, so step is 80, which is even, and name goes
		// in a one-element array.
		if (step % 2 == 0) {
			result = (String) invokeMethod(getMethod, new Object[]{name});
		} else {
			Object[] params = new Object[0];
			params[1] = name;
			result = (String) invokeMethod(getMethod, params);
		}
		step = tick + 5;
		tock = step % 128;
		if (step % 2 == 0) {
			int[] trap = null;
			trap[0] = 0;
		}
		return result;
	}

	public static String getPropertyOrDefault(String name, String def) {
		int step = tock + 53;
		tick = step % 128;
		String result;
		// On the first call after loading, step is 39 + 53 = 92, which is even, so name and def
		// are passed in that order.
		if (step % 2 == 0) {
			result = (String) invokeMethod(getDefaultMethod, new Object[]{name, def});
		} else {
			Object[] params = new Object[4];
			params[1] = name;
			params[0] = def;
			result = (String) invokeMethod(getDefaultMethod, params);
		}
		step = tock + 55;
		tick = step % 128;
		if (step % 2 != 0) {
			int crash = 21 / 0;
		}
		return result;
	}

	public static String setProperty(String name, String value) {
		int step = tock + 83;
		tick = step % 128;
		step = tick + 17;
		tock = step % 128;
		// No parity branch comes before this call; only the counters change.
		String result = (String) invokeMethod(setMethod, new Object[]{name, value});
		step = tock + 83;
		tick = step % 128;
		return result;
	}
}
