package com.telririx.bklib.bean;

import java.io.Serializable;

/**
 * One Excel formula: its name (tag), what it does, an example and what the example does.
 */
public class FormulaBean implements Serializable {

    private String tag;
    private String desc;
    private String example;
    private String explain;

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }

    public String getExample() {
        return example;
    }

    public String getExplain() {
        return explain;
    }
}
