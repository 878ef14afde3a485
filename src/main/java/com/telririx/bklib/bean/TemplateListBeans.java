package com.telririx.bklib.bean;

import java.util.List;

/**
 * The API's answer to a template list request: one page of templates.
 */
public class TemplateListBeans {

    private List<TemplateBean> data;

    public List<TemplateBean> getData() {
        return data;
    }
}
