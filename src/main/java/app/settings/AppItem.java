package app.settings;

import android.content.pm.PackageManager;

/**
 * One app that has a route, as the route list shows it: the app's label and its route
 * (app_route_info).
 */
public class AppItem {
    private final CharSequence label;
    private final AppRouteInfoEntity route;

    /** The app's label comes from the package manager; an app that is gone shows its package name. */
    public AppItem(PackageManager packageManager, AppRouteInfoEntity route) {
        CharSequence found;
        try {
            found = packageManager.getApplicationLabel(packageManager.getApplicationInfo(route.getPkgName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            found = route.getPkgName();
        }
        this.label = found;
        this.route = route;
    }

    public CharSequence getLabel() {
        return label;
    }

    public AppRouteInfoEntity getRoute() {
        return route;
    }
}
