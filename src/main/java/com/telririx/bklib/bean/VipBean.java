package com.telririx.bklib.bean;

/**
 * A VIP membership; vipEndTime is in epoch seconds.
 */
public class VipBean {

    private long vipEndTime;

    public long getVipEndTime() {
        return vipEndTime;
    }
}
