/*
 * Gson model of an invitation summary: the user's own invite code, and one entry per invited user
 * with phone, registration time and star level. Every value is a String, left unparsed.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的邀请
 */
public class Invitation {

    @SerializedName("my_invite_code")
    private String myInviteCode;
    @SerializedName("invites")
    private List<Invites> invites;

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public List<Invites> getInvites() {
        return invites;
    }

    /**
     * 被邀请的用户
     */
    public static class Invites {

        @SerializedName("mobile_phone")
        private String mobilePhone;
        @SerializedName("reg_time")
        private String regTime;
        /**
         * The star level is text, so ordering by it compares characters rather than numbers.
         */
        @SerializedName("star")
        private String star;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getStar() {
            return star;
        }
    }
}
