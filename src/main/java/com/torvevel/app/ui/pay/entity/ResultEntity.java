/*
 * Holds an outcome flag and a message. Both fields are public, so the getters and setters are
 * optional ways to reach them.
 */
package com.torvevel.app.ui.pay.entity;

public class ResultEntity {
    public boolean resultStatus;
    public String  msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(boolean resultStatus) {
        this.resultStatus = resultStatus;
    }
}
