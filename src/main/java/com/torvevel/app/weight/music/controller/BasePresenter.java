package com.torvevel.app.weight.music.controller;

/**
 * Interface that identifies presenter
 */
public interface BasePresenter {

    /**
     * Called when the view becomes active. It is paired with unsubscribe.
     */
    void subscribe();

    void unsubscribe();
}
