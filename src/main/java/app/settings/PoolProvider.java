/*
 * Static access to the shared ResourcePool instance, where isSupported reports false for every
 * context.
 */
package app.settings;

import android.app.Application;
import android.content.Context;

public final class PoolProvider {
  private PoolProvider() {
    throw new AssertionError();
  }

  public static boolean isSupported(Context context) {
    return false;
  }

  /**
   * The application argument is ignored.
   */
  public static ResourcePool getPool(Application application) {

    return ResourcePool.INSTANCE;
  }
}
