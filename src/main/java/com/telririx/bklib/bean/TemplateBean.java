package com.telririx.bklib.bean;

/**
 * One template of the shop.
 */
public class TemplateBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
