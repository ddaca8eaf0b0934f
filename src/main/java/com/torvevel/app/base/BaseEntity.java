package com.torvevel.app.base;

/**
 * Envelope of every backend answer: {"code":..., "message":..., "data":...}. code 200 means
 * success, 1001 that the token is no longer valid (see BaseFunction).
 */
public class BaseEntity<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
