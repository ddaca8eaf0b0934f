/*
 * Callback that the caller implements to turn a string into its signature.
 */
package com.torvevel.app.utils.upyun.listener;

public interface SignatureListener {
    String getSignature(String string);
}
