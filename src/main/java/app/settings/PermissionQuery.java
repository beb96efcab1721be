package app.settings;

/**
 * The licence query ("querycode") that PermissionChecker starts: its task builds the query result,
 * which decides whether the check passes.
 */
class PermissionQuery {
    static Task create() {
        return PermissionChecker::buildQueryResult;
    }
}
