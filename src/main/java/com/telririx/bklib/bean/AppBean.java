package com.telririx.bklib.bean;

/**
 * The app's own settings as the API answers them.
 */
public class AppBean {
}
