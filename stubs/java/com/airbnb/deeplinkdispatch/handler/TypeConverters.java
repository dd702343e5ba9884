// Stand-in for DeepLinkDispatch 6.x's handler.TypeConverters (com.airbnb:deeplinkdispatch).
package com.airbnb.deeplinkdispatch.handler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Converters from parameter text to typed values, looked up by target type. */
public class TypeConverters {
    private final Map<Type, TypeConverter<?>> converters = new HashMap<>();

    public <T> void put(Class<T> type, TypeConverter<T> converter) {
        converters.put(type, converter);
    }

    public void put(Type type, TypeConverter<?> converter) {
        converters.put(type, converter);
    }

    /** The converter for {@code type}, or null when none was put. */
    public TypeConverter<?> get(Type type) {
        return converters.get(type);
    }

    public void remove(Type type) {
        converters.remove(type);
    }

    public void clear() {
        converters.clear();
    }
}
