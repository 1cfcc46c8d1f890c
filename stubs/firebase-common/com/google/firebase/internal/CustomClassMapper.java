// Not a library class: the object mapping that the Firestore and Realtime Database stand-ins share
// (DocumentSnapshot.toObject, DataSnapshot.getValue(Class), set(Object)). A class is read through its
// no-argument constructor and its fields; a field's name is its property name unless a PropertyName
// annotation on the field, its getter or its setter renames it, and an Exclude annotation there (or the
// transient modifier) leaves it out. Unknown properties in the data are ignored.
package com.google.firebase.internal;

import com.google.firebase.Timestamp;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CustomClassMapper {
    private static final Map<Class<?>, BeanInfo> BEANS = new ConcurrentHashMap<>();

    private CustomClassMapper() {
    }

    /** Builds an instance of type from plain data (maps, lists, strings, numbers, booleans, timestamps). */
    public static <T> T convertToCustomClass(Object data, Class<T> type) {
        @SuppressWarnings("unchecked")
        T result = (T) convert(data, type, "");
        return result;
    }

    /** Turns a value (a bean, map, list or plain value) into plain data. */
    public static Object convertToPlainJavaTypes(Object value) {
        return serialize(value, "");
    }

    private static RuntimeException error(String path, String message) {
        String where = path.isEmpty() ? "" : " (found in field '" + path + "')";
        return new RuntimeException("Could not deserialize object. " + message + where);
    }

    private static Object convert(Object value, Type type, String path) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
                return toList(value, args[0], path);
            }
            if (Map.class.isAssignableFrom(raw)) {
                return toMap(value, args[1], path);
            }
            return convert(value, raw, path);
        }
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0], path);
        }
        if (type instanceof TypeVariable) {
            return convert(value, ((TypeVariable<?>) type).getBounds()[0], path);
        }
        if (type instanceof GenericArrayType) {
            throw error(path, "Converting to Arrays is not supported, please use Lists instead");
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return value;
        }
        if (cls == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw error(path, "Failed to convert value of type " + value.getClass().getName() + " to String");
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw error(path, "Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            return toNumber(value, cls, path);
        }
        if (cls.isEnum()) {
            if (value instanceof String) {
                for (Object constant : cls.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(value)) {
                        return constant;
                    }
                }
                throw error(path, "Could not find enum value of " + cls.getName() + " for value \"" + value + "\"");
            }
            throw error(path, "Expected a String while deserializing to enum " + cls.getName());
        }
        if (cls == Timestamp.class || cls == Date.class) {
            Timestamp timestamp = value instanceof Date ? new Timestamp((Date) value) : value instanceof Timestamp ? (Timestamp) value : null;
            if (timestamp == null) {
                throw error(path, "Failed to convert value of type " + value.getClass().getName() + " to " + cls.getSimpleName());
            }
            return cls == Date.class ? timestamp.toDate() : timestamp;
        }
        if (Collection.class.isAssignableFrom(cls) || cls == Iterable.class) {
            return toList(value, Object.class, path);
        }
        if (Map.class.isAssignableFrom(cls)) {
            return toMap(value, Object.class, path);
        }
        if (cls.isArray()) {
            throw error(path, "Converting to Arrays is not supported, please use Lists instead");
        }
        if (value instanceof Map) {
            return toBean((Map<?, ?>) value, cls, path);
        }
        throw error(path, "Can't convert object of type " + value.getClass().getName() + " to type " + cls.getName());
    }

    private static List<Object> toList(Object value, Type itemType, String path) {
        if (!(value instanceof List)) {
            throw error(path, "Expected a List, but got a " + value.getClass());
        }
        List<Object> list = new ArrayList<>();
        List<?> source = (List<?>) value;
        for (int i = 0; i < source.size(); i++) {
            list.add(convert(source.get(i), itemType, path + "[" + i + "]"));
        }
        return list;
    }

    private static Map<String, Object> toMap(Object value, Type valueType, String path) {
        if (!(value instanceof Map)) {
            throw error(path, "Expected a Map while deserializing, but got a " + value.getClass());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            String key = String.valueOf(e.getKey());
            map.put(key, convert(e.getValue(), valueType, path.isEmpty() ? key : path + "." + key));
        }
        return map;
    }

    private static Object toNumber(Object value, Class<?> cls, String path) {
        if (!(value instanceof Number)) {
            throw error(path, "Failed to convert value of type " + value.getClass().getName() + " to " + cls.getSimpleName());
        }
        Number number = (Number) value;
        boolean integral = value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
        if (cls == Integer.class || cls == int.class) {
            if (integral && number.longValue() >= Integer.MIN_VALUE && number.longValue() <= Integer.MAX_VALUE) {
                return number.intValue();
            }
            if (!integral && number.doubleValue() >= Integer.MIN_VALUE && number.doubleValue() <= Integer.MAX_VALUE) {
                return number.intValue();
            }
            throw error(path, "Numeric value out of 32-bit integer range: " + value);
        }
        if (cls == Long.class || cls == long.class) {
            return number.longValue();
        }
        if (cls == Double.class || cls == double.class || cls == Number.class) {
            return cls == Number.class ? number : number.doubleValue();
        }
        if (cls == Float.class || cls == float.class) {
            return number.floatValue();
        }
        if (cls == Short.class || cls == short.class) {
            return number.shortValue();
        }
        throw error(path, "Deserializing values to " + cls.getSimpleName() + " is not supported");
    }

    private static Object toBean(Map<?, ?> data, Class<?> cls, String path) {
        BeanInfo bean = BEANS.computeIfAbsent(cls, BeanInfo::new);
        if (bean.constructor == null) {
            throw error(path, "Class " + cls.getName() + " does not define a no-argument constructor.");
        }
        Object instance;
        try {
            instance = bean.constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create instance of " + cls.getName(), e);
        }
        for (Map.Entry<?, ?> e : data.entrySet()) {
            Property property = bean.properties.get(String.valueOf(e.getKey()));
            if (property == null) {
                continue;
            }
            String fieldPath = path.isEmpty() ? property.name : path + "." + property.name;
            Object converted = convert(e.getValue(), property.type(), fieldPath);
            if (converted == null && property.field.getType().isPrimitive()) {
                continue;
            }
            property.set(instance, converted);
        }
        return instance;
    }

    private static Object serialize(Object value, String path) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Character) {
            throw new IllegalArgumentException("Characters are not supported, please use Strings" + at(path));
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported" + at(path));
                }
                String key = (String) e.getKey();
                map.put(key, serialize(e.getValue(), path.isEmpty() ? key : path + "." + key));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(serialize(item, path));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead" + at(path));
        }
        if (value.getClass().getName().startsWith("com.google.firebase.")) {
            // The stand-ins' own values (FieldValue sentinels and the like) pass through as they are.
            return value;
        }
        BeanInfo bean = BEANS.computeIfAbsent(value.getClass(), BeanInfo::new);
        if (bean.properties.isEmpty()) {
            throw new IllegalArgumentException("No properties to serialize found on class " + value.getClass().getName());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Property property : bean.properties.values()) {
            String fieldPath = path.isEmpty() ? property.name : path + "." + property.name;
            map.put(property.name, serialize(property.get(value), fieldPath));
        }
        return map;
    }

    private static String at(String path) {
        return path.isEmpty() ? "" : " (found in field '" + path + "')";
    }

    private static final class Property {
        final String name;
        final Field field;
        final Method getter;
        final Method setter;

        Property(String name, Field field, Method getter, Method setter) {
            this.name = name;
            this.field = field;
            this.getter = getter;
            this.setter = setter;
        }

        Type type() {
            return setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
        }

        void set(Object target, Object value) {
            try {
                if (setter != null) {
                    setter.invoke(target, value);
                } else {
                    field.set(target, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set property " + name, e);
            }
        }

        Object get(Object target) {
            try {
                return getter != null ? getter.invoke(target) : field.get(target);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not read property " + name, e);
            }
        }
    }

    private static final class BeanInfo {
        final Constructor<?> constructor;
        final Map<String, Property> properties = new LinkedHashMap<>();

        BeanInfo(Class<?> cls) {
            Constructor<?> noArgs;
            try {
                noArgs = cls.getDeclaredConstructor();
                noArgs.setAccessible(true);
            } catch (NoSuchMethodException e) {
                noArgs = null;
            }
            constructor = noArgs;
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.getName().contains("$")) {
                        continue;
                    }
                    String cap = capitalize(field.getName());
                    Method getter = method(cls, "get" + cap);
                    if (getter == null) {
                        getter = method(cls, "is" + cap);
                    }
                    if (getter == null && field.getName().startsWith("is")) {
                        getter = method(cls, field.getName());
                    }
                    Method setter = method(cls, "set" + cap, field.getType());
                    if (setter == null && field.getName().startsWith("is") && field.getName().length() > 2) {
                        setter = method(cls, "set" + field.getName().substring(2), field.getType());
                    }
                    AccessibleObject[] sites = {field, getter, setter};
                    if (annotated(sites, "Exclude") != null) {
                        continue;
                    }
                    Annotation rename = annotated(sites, "PropertyName");
                    String name = rename != null ? annotationValue(rename) : field.getName();
                    if (!properties.containsKey(name)) {
                        field.setAccessible(true);
                        properties.put(name, new Property(name, field, getter, setter));
                    }
                }
            }
        }

        private static String capitalize(String name) {
            return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }

        private static Method method(Class<?> cls, String name, Class<?>... parameters) {
            try {
                Method m = cls.getMethod(name, parameters);
                return Modifier.isStatic(m.getModifiers()) ? null : m;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        private static Annotation annotated(AccessibleObject[] sites, String simpleName) {
            for (AccessibleObject site : sites) {
                if (site == null) {
                    continue;
                }
                for (Annotation a : site.getAnnotations()) {
                    if (a.annotationType().getSimpleName().equals(simpleName)) {
                        return a;
                    }
                }
            }
            return null;
        }

        private static String annotationValue(Annotation a) {
            try {
                return (String) a.annotationType().getMethod("value").invoke(a);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
