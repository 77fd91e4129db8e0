/*
 * Gson model of a shipping-address list. The outer object holds the user_address array, and each
 * UserAddress holds one entry: its id, consignee, phone, three numeric region ids with their
 * names, and the street address. UserAddress is Parcelable so a single entry can be written to a
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order
 * and types, and CREATOR is how Android rebuilds it.
 */
package com.talreza.happybuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收货地址列表
 */
public class Address {

    /**
     * This stays null when the JSON has no user_address key, because Gson leaves absent fields at
     * their default.
     */
    @SerializedName("user_address")
    private List<UserAddress> userAddress;

    public List<UserAddress> getUserAddress() {
        return userAddress;
    }

    /**
     * 一条收货地址，省市区为地区id，另带各自的名称
     */
    public static class UserAddress implements Parcelable {

        /**
         * Gson fills these fields by reflection, so there are no setters, and instances are
         * read-only once parsed.
         */
        @SerializedName("address_id")
        private int addressId;
        @SerializedName("consignee")
        private String consignee;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Province, city and district are ints, so a non-integer JSON value here makes Gson fail
         * the whole parse.
         */
        @SerializedName("province")
        private int province;
        @SerializedName("city")
        private int city;
        @SerializedName("district")
        private int district;
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("address")
        private String address;

        public int getAddressId() {
            return addressId;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getDistrict() {
            return district;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is int, two strings, three ints, then four strings. If the Parcel
            // constructor reads in any other sequence, the values shift into the wrong fields.
            dest.writeInt(this.addressId);
            dest.writeString(this.consignee);
            dest.writeString(this.mobile);
            dest.writeInt(this.province);
            dest.writeInt(this.city);
            dest.writeInt(this.district);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.districtName);
            dest.writeString(this.address);
        }

        /**
         * This no-argument constructor lets Gson create the instance before filling its fields.
         */
        public UserAddress() {
        }

        /**
         * Fields are read back in exactly the write order.
         */
        protected UserAddress(Parcel in) {
            this.addressId = in.readInt();
            this.consignee = in.readString();
            this.mobile = in.readString();
            this.province = in.readInt();
            this.city = in.readInt();
            this.district = in.readInt();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.districtName = in.readString();
            this.address = in.readString();
        }

        public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
            @Override
            public UserAddress createFromParcel(Parcel source) {
                return new UserAddress(source);
            }

            @Override
            public UserAddress[] newArray(int size) {
                // The array holds only nulls, and Parcel fills it for bulk reads.
                return new UserAddress[size];
            }
        };
    }
}
