package app.settings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a DAO needs to know of its table, read once from the DAO class (its TABLENAME and the
 * QueryProperty fields of its Properties class), and the entities its session keeps by key.
 */
public class DaoConfig {
    public final SqlDatabase db;
    public final String tablename;
    /** All columns in table order. */
    public final QueryProperty[] properties;
    public final QueryProperty pkProperty;
    /** Null unless initScope asked for IdentityScopeType.Session. */
    Map<Object, Object> identityScope;

    public DaoConfig(SqlDatabase db, Class<?> daoClass) {
        this.db = db;
        try {
            tablename = (String) daoClass.getField("TABLENAME").get(null);
            Class<?> propertiesClass = Class.forName(daoClass.getName() + "$Properties", true, daoClass.getClassLoader());
            List<QueryProperty> list = new ArrayList<>();
            for (Field field : propertiesClass.getFields()) {
                if (field.getType() == QueryProperty.class) {
                    list.add((QueryProperty) field.get(null));
                }
            }
            list.sort(Comparator.comparingInt(property -> property.ordinal));
            properties = list.toArray(new QueryProperty[0]);
        } catch (ReflectiveOperationException e) {
            throw new DaoSqlException("Could not read the table of " + daoClass, e);
        }
        QueryProperty pk = null;
        for (QueryProperty property : properties) {
            if (property.primaryKey) {
                pk = property;
            }
        }
        pkProperty = pk;
    }

    private DaoConfig(DaoConfig source) {
        db = source.db;
        tablename = source.tablename;
        properties = source.properties;
        pkProperty = source.pkProperty;
    }

    /** The same table without the kept entities. */
    public DaoConfig copy() {
        return new DaoConfig(this);
    }

    public void initScope(IdentityScopeType scope) {
        identityScope = scope == IdentityScopeType.Session ? new ConcurrentHashMap<>() : null;
    }

    /** Forgets the kept entities, so the next load reads them from the table again. */
    public void clearScope() {
        if (identityScope != null) {
            identityScope.clear();
        }
    }
}
