// Stand-in for com.google.firebase:firebase-firestore (Query): only the members this app calls.
// The store hands over the whole collection (or collection group); filters, ordering and limits are
// applied here, as Firestore defines them: an orderBy leaves out documents without that field, range
// filters only match values of the same type, and results are otherwise in document path order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    /** The collection's path, or the collection id of a collection group. */
    final String collection;
    final boolean group;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collection, boolean group) {
        this(firestore, collection, group, Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String collection, boolean group, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.group = group;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private static final class Filter {
        final FieldPath field;
        final BiPredicate<Object, Object> test;
        final Object value;

        Filter(FieldPath field, BiPredicate<Object, Object> test, Object value) {
            this.field = field;
            this.test = test;
            this.value = value;
        }
    }

    private static final class Order {
        final FieldPath field;
        final Direction direction;

        Order(FieldPath field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    private Query where(FieldPath field, BiPredicate<Object, Object> test, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(field, test, Values.plain(value)));
        return new Query(firestore, collection, group, more, orders, limit);
    }

    private static boolean sameTypeCompare(Object a, Object b, int sign, boolean orEqual) {
        if (Values.typeOrder(a) != Values.typeOrder(b)) {
            return false;
        }
        int c = Integer.signum(Values.compare(a, b));
        return c == sign || (orEqual && c == 0);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field), Values::equal, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field),
                (actual, v) -> actual instanceof List && Values.containsEqual((List<?>) actual, v), value);
    }

    public Query whereIn(String field, List<?> values) {
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        // Firestore also caps how many values an in filter may hold; no such limit is checked
        // here.
        return where(FieldPath.fromDotSeparatedPath(field), (actual, v) -> Values.containsEqual((List<?>) v, actual), values);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field), (actual, v) -> sameTypeCompare(actual, v, 1, false), value);
    }

    /**
     * Firestore refuses a null value in a range filter, while this stub accepts it and, since null
     * compares equal to null, matches documents whose field is null.
     */
    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field), (actual, v) -> sameTypeCompare(actual, v, -1, true), value);
    }

    public Query orderBy(String field) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), Direction.ASCENDING);
    }

    public Query orderBy(FieldPath field, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction));
        return new Query(firestore, collection, group, filters, more, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collection, group, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        return firestore.read(this::run);
    }

    /** Runs the query; the stand-in has one store, so the source does not change what is read. */
    public Task<QuerySnapshot> get(Source source) {
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(this::run, this::covers, listener);
    }

    /** Whether a write to the document at documentPath can change this query's results. */
    private boolean covers(String documentPath) {
        String parent = DocumentStore.parentPath(documentPath);
        return group ? DocumentStore.lastSegment(parent).equals(collection) : parent.equals(collection);
    }

    private static Object value(DocumentSnapshot document, FieldPath field) {
        return Values.getField(document.data, field.segments);
    }

    /**
     * Any mix of filters and orders runs here, while Firestore's server may refuse a compound
     * query that has no matching composite index.
     */
    QuerySnapshot run() throws FirebaseFirestoreException {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store().list(collection, group).entrySet()) {
            DocumentSnapshot document = new DocumentSnapshot(firestore, e.getKey(), e.getValue());
            if (matches(document)) {
                documents.add(document);
            }
        }
        documents.sort((a, b) -> {
            for (Order order : orders) {
                int c = Values.compare(value(a, order.field), value(b, order.field));
                if (c != 0) {
                    return order.direction == Direction.ASCENDING ? c : -c;
                }
            }
            // Firestore breaks ties by document key in the direction of the last orderBy and,
            // given a range filter but no orderBy, sorts by that field first; here ties always go
            // ascending by the full path string.
            return a.getReference().getPath().compareTo(b.getReference().getPath());
        });
        if (limit >= 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(DocumentSnapshot document) {
        for (Filter filter : filters) {
            Object actual = value(document, filter.field);
            if (actual == Values.MISSING || !filter.test.test(actual, filter.value)) {
                return false;
            }
        }
        for (Order order : orders) {
            if (value(document, order.field) == Values.MISSING) {
                return false;
            }
        }
        return true;
    }
}
