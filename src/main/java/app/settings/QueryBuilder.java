/*
 * Builds SQL clauses for one DAO's table and runs them. where appends each condition to one WHERE
 * clause joined by AND and queues its value as a bind argument in the same order, and the order
 * methods extend one ORDER BY list. list hands the clauses and arguments to the DAO's query,
 * unique checks the result size, and count runs its own SELECT COUNT(*).
 */
package app.settings;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a query over one DAO's table: conditions given to where are all required, orders apply
 * in the order they are added.
 */
public class QueryBuilder<T> {
    private final AbstractDao<T, ?> dao;
    private final StringBuilder where = new StringBuilder();
    private final StringBuilder order = new StringBuilder();
    /**
     * Bind arguments in the order their conditions were added, matching the ? placeholders left to
     * right.
     */
    private final List<String> values = new ArrayList<>();

    public QueryBuilder(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T> where(WhereCondition condition, WhereCondition... more) {
        add(condition);
        for (WhereCondition other : more) {
            add(other);
        }
        return this;
    }

    public QueryBuilder<T> orderAsc(QueryProperty... properties) {
        return order(" ASC", properties);
    }

    public QueryBuilder<T> orderDesc(QueryProperty... properties) {
        return order(" DESC", properties);
    }

    public List<T> list() {
        return dao.query(clauses(true), args());
    }

    /** The one matching entity, or null when none matches. */
    public T unique() {
        List<T> list = list();
        if (list.size() > 1) {
            throw new DaoSqlException("Expected unique result, but count was " + list.size());
        }
        // An empty result gives null; a single row is returned as is.
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        // The table is aliased T because conditions and orders name columns as T."column"; count
        // leaves the ORDER BY part out.
        String sql = "SELECT COUNT(*) FROM \"" + dao.getTablename() + "\" T" + clauses(false);
        // try-with-resources closes the cursor even when reading it fails.
        try (Cursor cursor = dao.db.rawQuery(sql, args())) {
            // A cursor with no row yields 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    private void add(WhereCondition condition) {
        where.append(where.length() == 0 ? " WHERE " : " AND ").append(condition.sql);
        values.add(condition.value);
    }

    private QueryBuilder<T> order(String direction, QueryProperty... properties) {
        for (QueryProperty property : properties) {
            // Orders join with commas in call order, e.g. orderAsc(a) then orderDesc(b) gives "
            // ORDER BY T."a" ASC,T."b" DESC".
            order.append(order.length() == 0 ? " ORDER BY " : ",").append("T.\"").append(property.columnName).append('"').append(direction);
        }
        return this;
    }

    private String clauses(boolean ordered) {
        return ordered ? where.toString() + order : where.toString();
    }

    private String[] args() {
        return values.toArray(new String[0]);
    }
}
