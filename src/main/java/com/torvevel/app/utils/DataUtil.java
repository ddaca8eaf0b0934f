/*
 * Replaces nulls in parsed data in place. setValueRemoveNull drops null list elements and hands
 * each remaining element to setFieldValueNotNull. That method uses reflection to set every null
 * String field that is neither static nor final to "", across the class and all its superclasses.
 * Fields of other types, including nested objects and lists, are left as they are.
 */
package com.torvevel.app.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

/**
 * 接口数据的空值处理：去掉列表里的 null 元素，实体里为 null 的 String 字段改为 ""
 */
public class DataUtil {

    /**
     * 列表为 null 时不处理；null 元素被移除，其余元素的 String 字段补成 ""
     */
    public static void setValueRemoveNull(List<?> list) {
        if (list == null) {
            return;
        }
        // Elements are removed through the iterator so the list can change while it is walked; the
        // list must support Iterator.remove.
        Iterator<?> iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item == null) {
                iterator.remove();
            } else {
                // Passes each element's runtime class, so fields declared in subclasses are
                // covered too.
                setFieldValueNotNull(item, item.getClass());
            }
        }
    }

    /**
     * 返回处理后的对象。String 类型的 null 返回 ""；其他类型为 null 时原样返回 null
     */
    public static Object setFieldValueNotNull(Object object, Class<?> clazz) {
        // For String the object is itself the value: null becomes "" and any other string is
        // returned unchanged.
        if (clazz == String.class) {
            return object == null ? "" : object;
        }
        // An object that is not an instance of clazz is returned untouched.
        if (object == null || !clazz.isInstance(object)) {
            return object;
        }
        Class<?> current = clazz;
        // Walks up to, but not including, Object. getDeclaredFields also returns private fields,
        // which is why setAccessible is called.
        while (current != null && current != Object.class) {
            for (Field field : current.getDeclaredFields()) {
                if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())
                        || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                // A reflection failure skips only that field.
                try {
                    field.setAccessible(true);
                    if (field.get(object) == null) {
                        field.set(object, "");
                    }
                } catch (Exception ignored) {
                }
            }
            current = current.getSuperclass();
        }
        return object;
    }
}
