/*
 * Part of the backend stand-in (see StubServer): in-memory tables of rows (String -> Object maps),
 * each row given an "id" on insert, plus single values (settings, sessions) under a key.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Stores a copy of row with a new "id" (unless it has one) and returns the stored row. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.putIfAbsent("id", ids.incrementAndGet());
        table(table).add(copy);
        return copy;
    }

    public synchronized List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (where.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized Map<String, Object> byId(String table, Object id) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    public synchronized int delete(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = table(table);
        int before = rows.size();
        rows.removeIf(where);
        return before - rows.size();
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}
