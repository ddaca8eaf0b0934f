/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.torvevel.app.ui.mine.entry;

public class RNDataEntity {
}
