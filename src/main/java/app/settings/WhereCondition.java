package app.settings;

/**
 * One condition of a query: its SQL with a single parameter, and the value bound to it.
 */
public class WhereCondition {
    final String sql;
    final String value;

    public WhereCondition(String sql, Object value) {
        this.sql = sql;
        this.value = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : java.util.Objects.toString(value, null);
    }
}
