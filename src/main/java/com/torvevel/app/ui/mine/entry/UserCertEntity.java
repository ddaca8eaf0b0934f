/*
 * Declares a type with no fields or methods of its own.
 */
package com.torvevel.app.ui.mine.entry;

public class UserCertEntity {
}
