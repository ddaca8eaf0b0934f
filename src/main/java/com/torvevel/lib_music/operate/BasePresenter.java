/*
 * Presenter lifecycle: subscribe starts its work and unsubscribe releases it.
 */
package com.torvevel.lib_music.operate;

public interface BasePresenter {
    void subscribe();
    void unsubscribe();
}
