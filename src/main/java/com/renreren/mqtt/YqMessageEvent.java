/*
 * EventBus payload pairing a YqMessae type code with data; every shown poster sends a String body,
 * so subscribers switch on getType.
 */
package com.renreren.mqtt;

public class YqMessageEvent <T> {
    /**
     * 事件类型
     */
    private int type;
    /**
     * 数据
     */
    private T data;


    public YqMessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


}
