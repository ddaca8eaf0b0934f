/*
 * Pairs an integer code with optional data of any type, so EventBus subscribers receiving one
 * event class can tell messages apart.
 */
package com.torvevel.app.utils;

/**
 * 实现EventBus广播，增加code表示可以区分不同的消息。
 */
public class EventCenter<T> {
    public int eventCode = -1;
    public T data;
    /**
     *
     * @param eventCode 某种事件的码
     * @param data 事件携带的数据
     *
     */
    public EventCenter(int eventCode,T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCenter(int eventCode) {
        // The data is null when only a code is given.
        this(eventCode, null);
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
