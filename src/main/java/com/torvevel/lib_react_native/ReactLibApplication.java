/*
 * Declares an empty class with no fields or methods.
 */
package com.torvevel.lib_react_native;

public class ReactLibApplication {
}
