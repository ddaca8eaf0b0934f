/*
 * Declares an empty class with no fields or methods.
 */
package com.torvevel.app.utils;

public class LoadLocalHtmlUtils {
}
