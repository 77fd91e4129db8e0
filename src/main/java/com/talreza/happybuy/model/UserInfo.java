/*
 * Maps a JSON object onto UserInfo and its two nested types, User and TaskStatus, and lets all
 * three travel through Android Parcels. Gson reads the JSON through each class's objectFromData
 * and matches keys by the @SerializedName values, so the objects under the keys user and
 * TaskStatus become User and TaskStatus instances. For Parcels, each class writes its fields in
 * writeToParcel and reads them back in its protected Parcel constructor, which its CREATOR calls.
 * UserInfo nests the other two with writeParcelable and readParcelable. A Parcel carries no field
 * names, so in each class the write and read sequences must list the same fields in the same order
 * with the same types.
 */
package com.talreza.happybuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {

    @SerializedName("token")
    private String token;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("expired_at")
    private int expiredAt;
    @SerializedName("bind_mobile")
    private String bindMobile;
    /**
     * Filled from the nested JSON object under the key user. It is null when that key is absent,
     * and a null value survives a Parcel round trip as null.
     */
    @SerializedName("user")
    private User user;
    @SerializedName("no_notice")
    private int noNotice;
    @SerializedName("is_partner")
    private int isPartner;
    @SerializedName("is_sign")
    private String isSign;
    @SerializedName("is_cert")
    private String isCert;
    @SerializedName("is_cert_symbol")
    private int isCertSymbol;
    /**
     * The field has the same name as its type. In the setter the parameter hides the field, which
     * is why it assigns this.TaskStatus, and in a class literal such as TaskStatus.class the name
     * can only mean the nested type.
     */
    @SerializedName("TaskStatus")
    private TaskStatus TaskStatus;

    /**
     * Parses with a new Gson instance. Keys missing from the JSON leave int fields at 0 and object
     * fields null, and a null string gives null. Malformed JSON, or a non-numeric value under an
     * int key such as created_at, makes Gson throw a JsonSyntaxException.
     */
    public static UserInfo objectFromData(String str) {

        return new Gson().fromJson(str, UserInfo.class);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public int getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(int expiredAt) {
        this.expiredAt = expiredAt;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getNoNotice() {
        return noNotice;
    }

    public void setNoNotice(int noNotice) {
        this.noNotice = noNotice;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getIsCert() {
        return isCert;
    }

    public void setIsCert(String isCert) {
        this.isCert = isCert;
    }

    public int getIsCertSymbol() {
        return isCertSymbol;
    }

    public void setIsCertSymbol(int isCertSymbol) {
        this.isCertSymbol = isCertSymbol;
    }

    public TaskStatus getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(TaskStatus TaskStatus) {
        this.TaskStatus = TaskStatus;
    }

    /**
     * Zero means the flattened data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven fields in declaration order, and the Parcel constructor must read them in
     * exactly this order with matching types. For instance, swapping the createdAt and expiredAt
     * writes would silently swap those two values on the reading side, because both are ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeInt(this.createdAt);
        dest.writeInt(this.expiredAt);
        dest.writeString(this.bindMobile);
        // Passes the flags through to the nested User. A null user is written as a marker that
        // readParcelable turns back into null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.noNotice);
        dest.writeInt(this.isPartner);
        dest.writeString(this.isSign);
        dest.writeString(this.isCert);
        dest.writeInt(this.isCertSymbol);
        // This nested write comes last, so it must also be the last read in the Parcel
        // constructor.
        dest.writeParcelable(this.TaskStatus, flags);
    }

    /**
     * Gson can use this no-argument constructor to create the instance before it sets fields from
     * JSON.
     */
    public UserInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled. Each read takes the next value
     * in the stream, so one read skipped or added shifts every field after it.
     */
    protected UserInfo(Parcel in) {
        this.token = in.readString();
        this.createdAt = in.readInt();
        this.expiredAt = in.readInt();
        this.bindMobile = in.readString();
        // The class loader lets readParcelable find User's CREATOR when it rebuilds the nested
        // object.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.noNotice = in.readInt();
        this.isPartner = in.readInt();
        this.isSign = in.readString();
        this.isCert = in.readString();
        this.isCertSymbol = in.readInt();
        // In TaskStatus.class the name refers to the nested type, not to the field of the same
        // name, because a class literal needs a type.
        this.TaskStatus = in.readParcelable(TaskStatus.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name CREATOR, as a public static member, when it
     * unparcels a UserInfo, so renaming it stops instances from being read back.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Holds the account details nested under the JSON key user, with its own Gson factory and a
     * Parcel round trip of 33 fields.
     */
    public static class User implements Parcelable {

        /**
         * The JSON carries both a string is_cert and an int is_cert_status. They are stored as
         * separate fields, and nothing in this class keeps them consistent.
         */
        @SerializedName("is_cert")
        private String isCert;
        @SerializedName("is_cert_status")
        private int isCertStatus;
        @SerializedName("app_money")
        private int appMoney;
        @SerializedName("is_sign")
        private String isSign;
        @SerializedName("is_sign_status")
        private int isSignStatus;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("education")
        private int education;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("new_address")
        private String newAddress;
        @SerializedName("weixin")
        private String weixin;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("alias")
        private String alias;
        @SerializedName("mobile_phone")
        private String mobilePhone;
        @SerializedName("mobile_bind_status")
        private int mobileBindStatus;
        @SerializedName("replace_coin")
        private String replaceCoin;
        @SerializedName("sex")
        private int sex;
        @SerializedName("headimg")
        private String headimg;
        /**
         * Gson converts each JSON number to the field's declared type: user_money becomes a float
         * here and money a double below. Each field then travels through a Parcel with the
         * matching writeFloat or writeDouble.
         */
        @SerializedName("user_money")
        private float userMoney;
        @SerializedName("group_id")
        private int groupId;
        @SerializedName("rebate_money")
        private String rebateMoney;
        @SerializedName("user_points")
        private String userPoints;
        @SerializedName("is_promoter")
        private int isPromoter;
        @SerializedName("invite_code")
        private String inviteCode;
        @SerializedName("integral")
        private float integral;
        @SerializedName("voucher")
        private float voucher;
        @SerializedName("no_notice")
        private int noNotice;
        @SerializedName("jj_money")
        private String jjMoney;
        @SerializedName("bonus_d")
        private int bonusD;
        @SerializedName("money")
        private double money;
        @SerializedName("rebate")
        private int rebate;
        @SerializedName("stock")
        private int stock;
        @SerializedName("invite_link")
        private String inviteLink;
        @SerializedName("store")
        private String store;

        /**
         * Parses a JSON string that is just a User object, such as the value under the key user
         * taken on its own. Null input and missing keys behave as in UserInfo.objectFromData.
         */
        public static User objectFromData(String str) {

            return new Gson().fromJson(str, User.class);
        }

        public String getIsCert() {
            return isCert;
        }

        public void setIsCert(String isCert) {
            this.isCert = isCert;
        }

        public int getIsCertStatus() {
            return isCertStatus;
        }

        /**
         * Returns true only when isCertStatus is exactly 0. A status of 1, or any other value,
         * gives false, and the isCert string is never consulted.
         */
        public boolean isRealName() {
            return isCertStatus == 0;
        }

        public void setIsCertStatus(int isCertStatus) {
            this.isCertStatus = isCertStatus;
        }

        public int getAppMoney() {
            return appMoney;
        }

        public void setAppMoney(int appMoney) {
            this.appMoney = appMoney;
        }

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        public int getIsSignStatus() {
            return isSignStatus;
        }

        public void setIsSignStatus(int isSignStatus) {
            this.isSignStatus = isSignStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }


        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNewAddress() {
            return newAddress;
        }

        public void setNewAddress(String newAddress) {
            this.newAddress = newAddress;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public int getMobileBindStatus() {
            return mobileBindStatus;
        }

        public void setMobileBindStatus(int mobileBindStatus) {
            this.mobileBindStatus = mobileBindStatus;
        }

        public String getReplaceCoin() {
            return replaceCoin;
        }

        public void setReplaceCoin(String replaceCoin) {
            this.replaceCoin = replaceCoin;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public float getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(float userMoney) {
            this.userMoney = userMoney;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getRebateMoney() {
            return rebateMoney;
        }

        public void setRebateMoney(String rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

        public int getIsPromoter() {
            return isPromoter;
        }

        public void setIsPromoter(int isPromoter) {
            this.isPromoter = isPromoter;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public float getIntegral() {
            return integral;
        }

        public void setIntegral(float integral) {
            this.integral = integral;
        }

        public float getVoucher() {
            return voucher;
        }

        public void setVoucher(float voucher) {
            this.voucher = voucher;
        }

        public int getNoNotice() {
            return noNotice;
        }

        public void setNoNotice(int noNotice) {
            this.noNotice = noNotice;
        }

        public String getJjMoney() {
            return jjMoney;
        }

        public void setJjMoney(String jjMoney) {
            this.jjMoney = jjMoney;
        }

        public int getBonusD() {
            return bonusD;
        }

        public void setBonusD(int bonusD) {
            this.bonusD = bonusD;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getRebate() {
            return rebate;
        }

        public void setRebate(int rebate) {
            this.rebate = rebate;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getInviteLink() {
            return inviteLink;
        }

        public void setInviteLink(String inviteLink) {
            this.inviteLink = inviteLink;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 33 fields in declaration order, using the write call that matches each
         * field's type. The Parcel constructor must mirror this line for line, so a new field
         * needs a write here and a read at the same position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.isCert);
            dest.writeInt(this.isCertStatus);
            dest.writeInt(this.appMoney);
            dest.writeString(this.isSign);
            dest.writeInt(this.isSignStatus);
            dest.writeInt(this.userId);
            dest.writeInt(this.education);
            dest.writeString(this.birthday);
            dest.writeString(this.newAddress);
            dest.writeString(this.weixin);
            dest.writeString(this.userName);
            dest.writeString(this.alias);
            dest.writeString(this.mobilePhone);
            dest.writeInt(this.mobileBindStatus);
            dest.writeString(this.replaceCoin);
            dest.writeInt(this.sex);
            dest.writeString(this.headimg);
            // The float fields must meet readFloat at the same position in the constructor, and
            // ints must meet readInt.
            dest.writeFloat(this.userMoney);
            dest.writeInt(this.groupId);
            dest.writeString(this.rebateMoney);
            dest.writeString(this.userPoints);
            dest.writeInt(this.isPromoter);
            dest.writeString(this.inviteCode);
            dest.writeFloat(this.integral);
            dest.writeFloat(this.voucher);
            dest.writeInt(this.noNotice);
            dest.writeString(this.jjMoney);
            dest.writeInt(this.bonusD);
            // The double money is written with writeDouble, so the reader must call readDouble at
            // this position or every later field is read from the wrong place.
            dest.writeDouble(this.money);
            dest.writeInt(this.rebate);
            dest.writeInt(this.stock);
            dest.writeString(this.inviteLink);
            dest.writeString(this.store);
        }

        /**
         * Gson can use this no-argument constructor, and the nested User then gets its fields from
         * the JSON object under user.
         */
        public User() {
        }

        /**
         * Reads the 33 values in the order writeToParcel wrote them. For example, the third value
         * read goes into appMoney because appMoney was the third value written.
         */
        protected User(Parcel in) {
            this.isCert = in.readString();
            this.isCertStatus = in.readInt();
            this.appMoney = in.readInt();
            this.isSign = in.readString();
            this.isSignStatus = in.readInt();
            this.userId = in.readInt();
            this.education = in.readInt();
            this.birthday = in.readString();
            this.newAddress = in.readString();
            this.weixin = in.readString();
            this.userName = in.readString();
            this.alias = in.readString();
            this.mobilePhone = in.readString();
            this.mobileBindStatus = in.readInt();
            this.replaceCoin = in.readString();
            this.sex = in.readInt();
            this.headimg = in.readString();
            this.userMoney = in.readFloat();
            this.groupId = in.readInt();
            this.rebateMoney = in.readString();
            this.userPoints = in.readString();
            this.isPromoter = in.readInt();
            this.inviteCode = in.readString();
            this.integral = in.readFloat();
            this.voucher = in.readFloat();
            this.noNotice = in.readInt();
            this.jjMoney = in.readString();
            this.bonusD = in.readInt();
            this.money = in.readDouble();
            this.rebate = in.readInt();
            this.stock = in.readInt();
            this.inviteLink = in.readString();
            this.store = in.readString();
        }

        /**
         * UserInfo's Parcel constructor reaches this CREATOR through readParcelable, so the nested
         * User is rebuilt with the constructor above.
         */
        public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

    /**
     * Holds a count and a total taken from the JSON object under the key TaskStatus, with the same
     * Gson and Parcel handling as User.
     */
    public static class TaskStatus implements Parcelable {

        @SerializedName("count")
        private int count;
        @SerializedName("totalMoney")
        private float totalMoney;

        /**
         * Parses a JSON string that is just a TaskStatus object. A missing count stays 0 and a
         * missing totalMoney stays 0.0f.
         */
        public static TaskStatus objectFromData(String str) {

            return new Gson().fromJson(str, TaskStatus.class);
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public float getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(float totalMoney) {
            this.totalMoney = totalMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes count first and then totalMoney. For example, count 3 and totalMoney 12.5 go out
         * as the int 3 followed by the float 12.5.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.count);
            dest.writeFloat(this.totalMoney);
        }

        public TaskStatus() {
        }

        /**
         * Reads the int and then the float, in the same order as writeToParcel, so the example
         * values come back as count 3 and totalMoney 12.5.
         */
        protected TaskStatus(Parcel in) {
            this.count = in.readInt();
            this.totalMoney = in.readFloat();
        }

        /**
         * UserInfo's Parcel constructor finds this CREATOR through readParcelable when it reads
         * the last field.
         */
        public static final Parcelable.Creator<TaskStatus> CREATOR = new Parcelable.Creator<TaskStatus>() {
            @Override
            public TaskStatus createFromParcel(Parcel source) {
                return new TaskStatus(source);
            }

            @Override
            public TaskStatus[] newArray(int size) {
                return new TaskStatus[size];
            }
        };
    }
}
