package com;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JsonHelper, as Gson's TypeToken does: subclass it anonymously,
 * e.g. {@code new TypeReference<ArrayList<AppInfo>>() {}.type}.
 */
public class TypeReference<T> {
    public Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
