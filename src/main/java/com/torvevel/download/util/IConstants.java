/*
 * Package name constant, equal to the literal target package used in Down.
 */
package com.torvevel.download.util;

public interface IConstants {

    String PACKAGE = "com.torvevel.app";

}
