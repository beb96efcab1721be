package app.settings;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The loader factories by model and data class; builds a loader on request.
 */
public class Registry {

    private final Context context;
    private final Map<List<Class>, LoaderFactory> factories = new HashMap<>();

    Registry(Context context) {
        this.context = context;
    }

    void register(Class modelClass, Class dataClass, LoaderFactory factory) {
        factories.put(Arrays.asList(modelClass, dataClass), factory);
    }

    /** Null when no factory is registered for the pair. */
    public ResourceLoader buildLoader(Class modelClass, Class dataClass) {
        LoaderFactory factory = factories.get(Arrays.asList(modelClass, dataClass));
        return factory == null ? null : factory.build(context, this);
    }
}
