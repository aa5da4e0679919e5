/*
 * Carries an EventBus message: a string type that receivers switch on, plus optional data, which
 * the one-argument constructor leaves null.
 */
package com.ralrovel.base;

/**
 * EventBus事件: type区分事件, data为携带的数据
 */
public class Event<T> {

    private String type;
    private T data;

    public Event(String type) {
        this.type = type;
    }

    public Event(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
