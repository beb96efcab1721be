package app.settings;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource holding one object, such as a drawable; subclasses give its size and free it.
 */
public abstract class BaseResource implements Resource {

    protected final Object resource;

    protected BaseResource(Object resource) {
        if (resource == null) {
            throw new NullPointerException("Resource must not be null");
        }
        this.resource = resource;
    }

    @Override
    public Object get() {
        return resource;
    }
}
