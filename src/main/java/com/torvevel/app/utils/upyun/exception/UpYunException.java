/*
 * Checked exception that carries only an error message.
 */
package com.torvevel.app.utils.upyun.exception;

public class UpYunException extends Exception {

    private static final long serialVersionUID = 3854772125385537971L;

    public UpYunException(String err) {
        super(err);
    }
}
