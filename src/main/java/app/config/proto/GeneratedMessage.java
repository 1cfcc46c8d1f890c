/*
 * Base of lite proto messages. Subclasses answer numbered dynamicMethod requests, and this class
 * builds builders, new instances and the is-initialized check on top of those answers. Default
 * instances are kept per class in a shared map. Reflection over each class's non-static fields,
 * cached once per class, lets makeImmutable freeze list fields and mergeFields copy the set fields
 * of one message into another.
 */
package app.config.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages of this package. A message answers {@link #dynamicMethod}
 * by number: 1 the memoized is-initialized byte, 3 its message info, 4 a new mutable instance,
 * 5 a new builder, 6 its default instance, 7 its parser.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends MessageBuilder<M, B>>
        implements MessageInterface {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    /**
     * Filled by registerDefaultInstance, normally from each message's static initializer; a lookup
     * for an unregistered class gives null.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    /**
     * Caches each message class's instance fields, so the reflection walk runs once per class.
     */
    private static final Map<Class<?>, List<Field>> fieldsByClass = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public static <T extends GeneratedMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage<?, ?>> T getDefaultInstance(Class<T> type) {
        return (T) defaultInstances.get(type);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        // Each subclass returns its own builder type for NEW_BUILDER, which is what makes this
        // unchecked cast hold.
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    public final B toBuilder() {
        // Creates a fresh builder first, then gives this message to the builder's mergeFrom.
        B builder = createBuilder();
        builder.mergeFrom(self());
        return builder;
    }

    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        return (M) dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    private M self() {
        return (M) this;
    }

    @Override
    public final boolean isInitialized() {
        // A non-Byte answer, such as null, counts as initialized; only a byte of 0 means not
        // initialized.
        Object memoized = dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null);
        return !(memoized instanceof Byte) || (Byte) memoized != 0;
    }

    /** Freezes the repeated fields, as a built message is not changed any more. */
    public void makeImmutable() {
        for (Field field : fieldsOf(getClass())) {
            Object value = read(field, this);
            if (value instanceof ProtoList) {
                ((ProtoList<?>) value).makeImmutable();
            }
        }
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        // An empty list gets capacity 10; otherwise the capacity doubles, so a 3-element list is
        // copied with capacity 6.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Copies every field of {@code source} that is set into {@code target}, the lite way. */
    static void mergeFields(GeneratedMessage<?, ?> target, GeneratedMessage<?, ?> source) {
        // A value equal to the source default's value is skipped as unset; with a null default,
        // only null values are skipped.
        Object defaults = source.dynamicMethod(GET_DEFAULT_INSTANCE, null, null);
        for (Field field : fieldsOf(source.getClass())) {
            Object value = read(field, source);
            if (Objects.equals(value, defaults == null ? null : read(field, defaults))) {
                continue;
            }
            Object current = read(field, target);
            // A list merged into a non-empty target list is appended, with the target copied first
            // if it cannot be changed; any other value, including a map, replaces the target's
            // field.
            if (value instanceof ProtoList && current instanceof ProtoList && !((ProtoList<?>) current).isEmpty()) {
                @SuppressWarnings("unchecked")
                ProtoList<Object> merged = ((ProtoList<Object>) current).isModifiable()
                        ? (ProtoList<Object>) current : mutableCopy((ProtoList<Object>) current);
                merged.addAll((ProtoList<?>) value);
                value = merged;
            }
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object read(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = fieldsByClass.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            // Walks up to but not including GeneratedMessage, so fields of the subclass and of
            // intermediate bases, such as extensions, are all included.
            for (Class<?> c = type; c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        // setAccessible lets the private message fields be read and written.
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            // Two threads may both build the list; the later put replaces an equal list.
            fieldsByClass.put(type, fields);
        }
        return fields;
    }
}
