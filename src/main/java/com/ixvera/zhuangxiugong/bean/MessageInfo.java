/*
 * Holds one message-centre entry: a kind name, an unread count, the latest text and its time.
 * Every field has a getter and a setter, so the object is built field by field. num starts at 0
 * and the Strings start at null until set.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * One row of the message centre, built locally, not read from the server.
 */
public class MessageInfo {
    private String name;
    private int num;
    private String content;
    private String create_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
