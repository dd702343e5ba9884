// Stand-in for DeepLinkDispatch 6.x's handler.TypeConverter (com.airbnb:deeplinkdispatch).
package com.airbnb.deeplinkdispatch.handler;

/** Converts a deep link parameter's text into a value of type T. */
public interface TypeConverter<T> {
    T convert(String value);
}
