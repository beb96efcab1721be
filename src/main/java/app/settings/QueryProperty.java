package app.settings;

/**
 * One column of an entity table, as a DAO's Properties class lists it; the ordinal is the column's
 * position in the table.
 */
public class QueryProperty {
    public final int ordinal;
    public final Class<?> type;
    public final String name;
    public final boolean primaryKey;
    public final String columnName;

    public QueryProperty(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.type = type;
        this.name = name;
        this.primaryKey = primaryKey;
        this.columnName = columnName;
    }

    /** The column equals the value; a boolean compares as 1 or 0. */
    public WhereCondition eq(Object value) {
        return new WhereCondition("T.\"" + columnName + "\"=?", value);
    }
}
