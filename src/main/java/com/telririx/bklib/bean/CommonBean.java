package com.telririx.bklib.bean;

/**
 * The API's plain answer: stateCode 0 means success, msg is shown to the user.
 */
public class CommonBean {

    private int stateCode;
    private String msg;

    public int getStateCode() {
        return stateCode;
    }

    public String getMsg() {
        return msg;
    }
}
