package com.torvevel.app.weight.music.controller;

/**
 * Interface that identifies a view
 * @param <T> The corresponding {@link BasePresenter}
 */
public interface BaseView<T> {

    /**
     * Lets the presenter attach itself to the view it drives.
     */
    void setPresenter(T presenter);
}
