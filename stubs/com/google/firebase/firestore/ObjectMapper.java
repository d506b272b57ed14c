/*
 * Maps document data onto entity classes for toObject in this stub, which knows none of
 * Firestore's Timestamp, GeoPoint, Blob or DocumentReference types: a Date property takes only a
 * Date value here, where Firestore also turns a Timestamp into a Date, and a property of one of
 * those types is treated as an ordinary bean.
 */
package com.google.firebase.firestore;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Cloud Firestore (library not available): maps document data onto the app's entity
 * classes the way toObject does. A class needs a no-argument constructor; each document key goes
 * to the public setter or the field of that property name, the name taken from @PropertyName where
 * present, else from the setter or field name. @Exclude keeps a property out; keys with no property
 * are dropped, with a warning unless the class has @IgnoreExtraProperties. Values must fit their
 * target: a String property takes only text, a Boolean only a boolean; numbers are widened or
 * narrowed to the target's number type (refused when out of its range); lists and maps are mapped
 * element by element.
 */
final class ObjectMapper {

    private static final String TAG = "Firestore";
    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private ObjectMapper() {
    }

    static <T> T convert(Map<String, Object> data, Class<T> type) {
        try {
            return type.cast(deserialize(data, type, ""));
        } catch (MappingException e) {
            throw new RuntimeException("Could not deserialize object. " + e.getMessage()
                    + (e.path.isEmpty() ? "" : " (found in field '" + e.path + "')"), e.getCause());
        }
    }

    private static final class MappingException extends RuntimeException {
        final String path;

        MappingException(String message, String path, Throwable cause) {
            super(message, cause);
            this.path = path;
        }
    }

    private static Object deserialize(Object value, Type type, String path) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
                if (!(value instanceof List)) {
                    throw fail(value, "List", path);
                }
                List<Object> list = new ArrayList<>();
                List<?> source = (List<?>) value;
                for (int i = 0; i < source.size(); i++) {
                    list.add(deserialize(source.get(i), pt.getActualTypeArguments()[0], path + "[" + i + "]"));
                }
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    throw fail(value, "Map", path);
                }
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    String key = (String) e.getKey();
                    map.put(key, deserialize(e.getValue(), pt.getActualTypeArguments()[1], child(path, key)));
                }
                return map;
            }
            return deserialize(value, raw, path);
        }
        if (type instanceof WildcardType) {
            return deserialize(value, ((WildcardType) type).getUpperBounds()[0], path);
        }
        if (type instanceof TypeVariable) {
            return deserialize(value, ((TypeVariable<?>) type).getBounds()[0], path);
        }
        if (type instanceof GenericArrayType) {
            throw new MappingException("Converting to Arrays is not supported, please use Lists instead", path, null);
        }
        Class<?> cls = (Class<?>) type;
        if (value == null) {
            return null;
        }
        if (cls == Object.class) {
            return value;
        }
        if (cls == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw fail(value, "String", path);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw fail(value, "boolean", path);
        }
        if (cls == Integer.class || cls == int.class) {
            return toInteger(value, path);
        }
        if (cls == Long.class || cls == long.class) {
            return toLong(value, path);
        }
        // Any Number is taken as a double here, while Firestore refuses a long that a double
        // cannot hold exactly with a loss-of-precision error, which this stub never raises.
        if (cls == Double.class || cls == double.class) {
            if (value instanceof Number) {
                return ((Number) value).doubleValue();
            }
            throw fail(value, "double", path);
        }
        if (cls == Float.class || cls == float.class) {
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
            throw fail(value, "float", path);
        }
        if (cls == Date.class) {
            if (value instanceof Date) {
                return value;
            }
            throw fail(value, "Date", path);
        }
        if (cls.isArray()) {
            throw new MappingException("Converting to Arrays is not supported, please use Lists instead", path, null);
        }
        if (List.class.isAssignableFrom(cls) || cls == Collection.class) {
            if (value instanceof List) {
                return new ArrayList<>((List<?>) value);
            }
            throw fail(value, "List", path);
        }
        if (Map.class.isAssignableFrom(cls)) {
            if (value instanceof Map) {
                return new HashMap<>((Map<?, ?>) value);
            }
            throw fail(value, "Map", path);
        }
        if (cls.isEnum()) {
            if (value instanceof String) {
                for (Object constant : cls.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(value)) {
                        return constant;
                    }
                }
                throw new MappingException("Could not find enum value of " + cls.getName() + " for value \""
                        + value + "\"", path, null);
            }
            throw fail(value, cls.getName(), path);
        }
        if (!(value instanceof Map)) {
            throw fail(value, cls.getName(), path);
        }
        return toBean((Map<?, ?>) value, cls, path);
    }

    private static Integer toInteger(Object value, String path) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            if (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) {
                return ((Number) value).intValue();
            }
            throw new MappingException("Numeric value out of 32-bit integer range: " + value
                    + ". Did you mean to use a long or double instead of an int?", path, null);
        }
        throw fail(value, "int", path);
    }

    private static Long toLong(Object value, String path) {
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d >= Long.MIN_VALUE && d <= Long.MAX_VALUE) {
                return (long) d;
            }
            throw new MappingException("Numeric value out of 64-bit long range: " + value
                    + ". Did you mean to use a double instead of a long?", path, null);
        }
        throw fail(value, "long", path);
    }

    private static MappingException fail(Object value, String target, String path) {
        return new MappingException("Failed to convert value of type " + value.getClass().getName() + " to " + target,
                path, null);
    }

    private static String child(String path, String key) {
        return path.isEmpty() ? key : path + "." + key;
    }

    private static Object toBean(Map<?, ?> data, Class<?> cls, String path) {
        Bean bean = BEANS.computeIfAbsent(cls, Bean::new);
        Object instance;
        try {
            if (bean.constructor == null) {
                throw new MappingException("Class " + cls.getName() + " does not define a no-argument constructor."
                        + " If you are using ProGuard, make sure these constructors are not stripped", path, null);
            }
            instance = bean.constructor.newInstance();
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new MappingException("Could not create " + cls.getName(), path, e);
        }
        for (Map.Entry<?, ?> e : data.entrySet()) {
            String key = (String) e.getKey();
            String keyPath = child(path, key);
            try {
                Method setter = bean.setters.get(key);
                if (setter != null) {
                    Object converted = deserialize(e.getValue(), setter.getGenericParameterTypes()[0], keyPath);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(instance, converted);
                    }
                    continue;
                }
                Field field = bean.fields.get(key);
                if (field != null) {
                    Object converted = deserialize(e.getValue(), field.getGenericType(), keyPath);
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(instance, converted);
                    }
                    continue;
                }
            } catch (IllegalAccessException | InvocationTargetException ex) {
                throw new MappingException("Could not set property " + key + " of " + cls.getName(), keyPath, ex);
            }
            if (!bean.ignoreExtraProperties) {
                Log.w(TAG, "No setter/field for " + key + " found on class " + cls.getName());
            }
        }
        return instance;
    }

    /** The properties of a class that document data can be written to. */
    private static final class Bean {
        final Constructor<?> constructor;
        final boolean ignoreExtraProperties;
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();

        Bean(Class<?> cls) {
            Constructor<?> ctor;
            try {
                ctor = cls.getDeclaredConstructor();
                ctor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                ctor = null;
            }
            constructor = ctor;
            ignoreExtraProperties = cls.isAnnotationPresent(IgnoreExtraProperties.class);

            Set<String> known = new HashSet<>();
            Set<String> excluded = new HashSet<>();
            Map<String, Field> hidden = new HashMap<>();
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.isSynthetic()
                            || !Modifier.isPublic(m.getModifiers())) {
                        continue;
                    }
                    String name = m.getName();
                    String property;
                    if (name.startsWith("set") && name.length() > 3 && m.getParameterCount() == 1) {
                        property = propertyName(m.getAnnotation(PropertyName.class), name.substring(3));
                        if (m.isAnnotationPresent(Exclude.class)) {
                            excluded.add(property);
                        } else {
                            setters.putIfAbsent(property, m);
                        }
                    } else if (m.getParameterCount() == 0 && m.getReturnType() != void.class
                            && (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)) {
                        property = propertyName(m.getAnnotation(PropertyName.class),
                                name.substring(name.startsWith("get") ? 3 : 2));
                        if (!m.isAnnotationPresent(Exclude.class)) {
                            known.add(property);
                        }
                    }
                }
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    PropertyName annotation = f.getAnnotation(PropertyName.class);
                    String property = annotation != null ? annotation.value() : f.getName();
                    if (f.isAnnotationPresent(Exclude.class)) {
                        excluded.add(property);
                    } else if (Modifier.isPublic(mod) && !Modifier.isFinal(mod)) {
                        fields.putIfAbsent(property, f);
                    } else if (!Modifier.isFinal(mod)) {
                        hidden.putIfAbsent(property, f);
                    }
                }
            }
            // A non-public field takes a value only for a property its accessors declare.
            for (Map.Entry<String, Field> e : hidden.entrySet()) {
                if ((known.contains(e.getKey()) || setters.containsKey(e.getKey())) && !fields.containsKey(e.getKey())) {
                    e.getValue().setAccessible(true);
                    fields.put(e.getKey(), e.getValue());
                }
            }
            setters.keySet().removeAll(excluded);
            fields.keySet().removeAll(excluded);
        }

        private static String propertyName(PropertyName annotation, String accessorSuffix) {
            if (annotation != null) {
                return annotation.value();
            }
            return Character.toLowerCase(accessorSuffix.charAt(0)) + accessorSuffix.substring(1);
        }
    }
}
