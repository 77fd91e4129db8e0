/*
 * Holds the user data parsed by Gson, and implements Parcelable at every level so the whole tree
 * can travel in an Intent or Bundle. writeToParcel and the Parcel constructor of each class must
 * handle the same fields in the same order. The Member is nested with writeParcelable, and the
 * Platforms list with writeTypedList. Only the member and its available amount can be changed
 * after parsing.
 */
package com.talreza.happybuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 权源链的用户数据
 */
public class RingSourceChainInfo implements Parcelable {

    /**
     * 访问权源链接口的token
     */
    @SerializedName("token")
    private String token;
    /**
     * Written with writeParcelable, which records the class name ahead of the fields, so reading
     * it back needs a class loader that can find Member.
     */
    @SerializedName("member")
    private Member member;
    /**
     * Written with writeTypedList: a count and then each element without a class name. It must be
     * read back with createTypedArrayList and Platforms.CREATOR, and a null list comes back as
     * null.
     */
    @SerializedName("platforms")
    private List<Platforms> platforms;

    public String getToken() {
        return token;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public List<Platforms> getPlatforms() {
        return platforms;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes token, member, platforms; the Parcel constructor reads them in this order, and
        // swapping either side shifts every later value.
        dest.writeString(this.token);
        dest.writeParcelable(this.member, flags);
        dest.writeTypedList(this.platforms);
    }

    /**
     * Gson can build instances through this no-arg constructor; the Parcel constructor is used
     * only by CREATOR.
     */
    public RingSourceChainInfo() {
    }

    protected RingSourceChainInfo(Parcel in) {
        this.token = in.readString();
        // Member's class loader lets readParcelable resolve the class name written by
        // writeParcelable and find Member.CREATOR.
        this.member = in.readParcelable(Member.class.getClassLoader());
        this.platforms = in.createTypedArrayList(Platforms.CREATOR);
    }

    /**
     * Android looks this field up by the exact name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<RingSourceChainInfo> CREATOR = new Parcelable.Creator<RingSourceChainInfo>() {
        @Override
        public RingSourceChainInfo createFromParcel(Parcel source) {
            return new RingSourceChainInfo(source);
        }

        @Override
        public RingSourceChainInfo[] newArray(int size) {
            // Returns an array of nulls; the platform fills it.
            return new RingSourceChainInfo[size];
        }
    };

    /**
     * 会员：可用AT和冻结AT
     */
    public static class Member implements Parcelable {

        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Both amounts are floats, so decimal values can carry float rounding, and a missing key
         * leaves 0.
         */
        @SerializedName("at")
        private float at;
        @SerializedName("frozen_at")
        private float frozenAt;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public float getAt() {
            return at;
        }

        /**
         * Lets callers update the available amount in place; the new value is carried by the next
         * writeToParcel.
         */
        public void setAt(float at) {
            this.at = at;
        }

        public float getFrozenAt() {
            return frozenAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is username, avatar, at, frozenAt, matched field for field by the Parcel
            // constructor below.
            dest.writeString(this.username);
            dest.writeString(this.avatar);
            dest.writeFloat(this.at);
            dest.writeFloat(this.frozenAt);
        }

        public Member() {
        }

        protected Member(Parcel in) {
            this.username = in.readString();
            this.avatar = in.readString();
            this.at = in.readFloat();
            this.frozenAt = in.readFloat();
        }

        public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
            @Override
            public Member createFromParcel(Parcel source) {
                return new Member(source);
            }

            @Override
            public Member[] newArray(int size) {
                return new Member[size];
            }
        };
    }

    /**
     * 合作平台
     */
    public static class Platforms implements Parcelable {

        @SerializedName("logo")
        private String logo;
        @SerializedName("username")
        private String username;
        /**
         * 登录页网址，不带参数
         */
        @SerializedName("login_url")
        private String loginUrl;

        public String getLogo() {
            return logo;
        }

        public String getUsername() {
            return username;
        }

        public String getLoginUrl() {
            return loginUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // logo, username, loginUrl, in the order the Parcel constructor reads them.
            dest.writeString(this.logo);
            dest.writeString(this.username);
            dest.writeString(this.loginUrl);
        }

        public Platforms() {
        }

        protected Platforms(Parcel in) {
            this.logo = in.readString();
            this.username = in.readString();
            this.loginUrl = in.readString();
        }

        public static final Parcelable.Creator<Platforms> CREATOR = new Parcelable.Creator<Platforms>() {
            @Override
            public Platforms createFromParcel(Parcel source) {
                return new Platforms(source);
            }

            @Override
            public Platforms[] newArray(int size) {
                return new Platforms[size];
            }
        };
    }
}
