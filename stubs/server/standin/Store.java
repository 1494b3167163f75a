/*
 * Server stand-in: the records it holds in memory, by kind ("company", "city", "user", "session",
 * "sms", "house", "customer", "follow", "deal", "message", ...). A record is a mutable map of plain
 * values (String, Number, Boolean, List, Map) keyed by its "uuid", which put() gives it when it has
 * none; records keep the order they were put in.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, Map<String, Map<String, Object>>> kinds = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    /** A record from key/value pairs: record("name", "x", "age", 3). */
    public static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return m;
    }

    /** A new numeric id, unique in this store. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds or replaces the record (by its uuid, given one when it has none) and returns it. */
    public synchronized Map<String, Object> put(String kind, Map<String, Object> record) {
        if (record.get("uuid") == null) {
            record.put("uuid", newId());
        }
        kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(String.valueOf(record.get("uuid")), record);
        return record;
    }

    public synchronized Map<String, Object> get(String kind, Object uuid) {
        return kinds.getOrDefault(kind, Map.of()).get(String.valueOf(uuid));
    }

    public synchronized List<Map<String, Object>> all(String kind) {
        return new ArrayList<>(kinds.getOrDefault(kind, Map.of()).values());
    }

    public synchronized List<Map<String, Object>> find(String kind, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : kinds.getOrDefault(kind, Map.of()).values()) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The records whose field, as a string, equals value's string. */
    public List<Map<String, Object>> where(String kind, String field, Object value) {
        return find(kind, r -> String.valueOf(r.get(field)).equals(String.valueOf(value)));
    }

    /** The first record whose field equals value, or null. */
    public Map<String, Object> first(String kind, String field, Object value) {
        List<Map<String, Object>> l = where(kind, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized Map<String, Object> remove(String kind, Object uuid) {
        return kinds.getOrDefault(kind, new LinkedHashMap<>()).remove(String.valueOf(uuid));
    }
}
