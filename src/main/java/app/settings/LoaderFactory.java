package app.settings;

import android.content.Context;

/**
 * Builds the loader for one model and data class; registered in a Registry.
 */
public interface LoaderFactory {

    ResourceLoader build(Context context, Registry factories);

    void teardown();
}
