package com.telririx.bklib.bean;

/**
 * The signed-in user, as the API answers it and as it is saved as JSON.
 */
public class UserBean {

    private long id;
    private String nickname;
    private Avatar user_avatar;
    private VipBean user_vip;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Avatar getUser_avatar() {
        return user_avatar;
    }

    public VipBean getUser_vip() {
        return user_vip;
    }

    public static class Avatar {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
