/*
 * Lets a view be handed its presenter, typed by the parameter T.
 */
package com.torvevel.lib_music.operate;

public interface BaseView<T> {
        void setPresenter(T presenter);
}
