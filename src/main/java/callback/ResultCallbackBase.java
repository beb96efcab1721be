package callback;

import app.settings.MapStatusInfo;

/**
 * Callback that a map status source posts its primary and secondary results to.
 */
public abstract class ResultCallbackBase {

    public abstract void postPrimary(MapStatusInfo info);

    public abstract void postSecondary(MapStatusInfo info);
}
