// Not a library class: the object mapping that the Firestore and Realtime Database stand-ins share
// (DocumentSnapshot.toObject, DataSnapshot.getValue(Class), set(Object)). As the libraries' own mapper, a
// class is read through its no-argument constructor; its properties are named after its public getters
// (getX or isX is the property x) and public fields, and are set through a setter of that name (any
// visibility) or else a field of that name. A PropertyName annotation on a getter, setter or field gives
// the name instead, and an Exclude annotation on a getter or public field (or the transient modifier on a
// public field) leaves it out. Properties in the data that the class does not have are ignored.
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
                // The key type argument is ignored and every key becomes a String; the libraries'
                // mappers throw unless a Map's key type is String.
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
                // Constants match on name() alone; the libraries' mappers also match a constant's
                // PropertyName annotation, which is ignored here.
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
            // Any number becomes a long, a Double truncated by longValue(); the libraries' mappers
            // throw when a Double lies outside the 64-bit range.
            return number.longValue();
        }
        if (cls == Double.class || cls == double.class || cls == Number.class) {
            // A Long is widened with doubleValue() even when that loses precision; the libraries'
            // mappers throw on such a loss.
            return cls == Number.class ? number : number.doubleValue();
        }
        if (cls == Float.class || cls == float.class) {
            return number.floatValue();
        }
        // Short is accepted here; the libraries' mappers do not deserialize to short and throw
        // instead.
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
            // Data with no matching property is skipped without a word; the libraries' mappers log
            // a warning, and throw for a class annotated ThrowOnExtraProperties.
            if (property == null || (property.setter == null && property.field == null)) {
                continue;
            }
            String fieldPath = path.isEmpty() ? property.name : path + "." + property.name;
            Object converted = convert(e.getValue(), property.type(), fieldPath);
            if (converted == null && property.rawType().isPrimitive()) {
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
        // Short and Byte are widened to Long here; the libraries' mappers refuse those number
        // types when serializing.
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
        Field field;
        Method getter;
        Method setter;

        Property(String name) {
            this.name = name;
        }

        Type type() {
            return setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
        }

        Class<?> rawType() {
            return setter != null ? setter.getParameterTypes()[0] : field.getType();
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
            for (Method m : cls.getMethods()) {
                if ((m.getName().startsWith("get") || m.getName().startsWith("is")) && m.getParameterCount() == 0
                        && m.getReturnType() != void.class && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()
                        && m.getDeclaringClass() != Object.class && annotated(m, "Exclude") == null) {
                    // Names that differ only in case become separate properties here; the
                    // libraries' mappers throw on such a clash.
                    Property property = property(propertyName(m, m.getName()));
                    if (property.getter == null) {
                        m.setAccessible(true);
                        property.getter = m;
                    }
                }
            }
            for (Field f : cls.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && annotated(f, "Exclude") == null) {
                    property(propertyName(f, null));
                }
            }
            // The setters and fields of those properties, the class's own before its superclasses'.
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Property property = m.getName().startsWith("set") && m.getParameterCount() == 1 && m.getReturnType() == void.class
                            && !Modifier.isStatic(m.getModifiers()) && !m.isBridge() && annotated(m, "Exclude") == null
                            ? properties.get(propertyName(m, m.getName())) : null;
                    if (property != null && property.setter == null) {
                        m.setAccessible(true);
                        property.setter = m;
                    }
                }
                for (Field f : c.getDeclaredFields()) {
                    Property property = Modifier.isStatic(f.getModifiers()) ? null : properties.get(propertyName(f, null));
                    if (property != null && property.field == null) {
                        f.setAccessible(true);
                        property.field = f;
                    }
                }
            }
        }

        private Property property(String name) {
            return properties.computeIfAbsent(name, Property::new);
        }

        /** The PropertyName annotation's name, else the field's name or the accessor's name without get, set or is, its leading capitals lowered. */
        private static String propertyName(AccessibleObject member, String accessor) {
            Annotation rename = annotated(member, "PropertyName");
            if (rename != null) {
                return annotationValue(rename);
            }
            if (accessor == null) {
                return ((Field) member).getName();
            }
            char[] chars = accessor.substring(accessor.startsWith("is") ? 2 : 3).toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            return new String(chars);
        }

        private static Annotation annotated(AccessibleObject site, String simpleName) {
            for (Annotation a : site.getAnnotations()) {
                if (a.annotationType().getSimpleName().equals(simpleName)) {
                    return a;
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
