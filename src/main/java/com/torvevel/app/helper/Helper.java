/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.torvevel.app.helper;

public class Helper {
}
