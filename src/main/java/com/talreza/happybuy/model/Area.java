/*
 * Gson model of one level of regions: list holds Region entries, each a numeric id with a display
 * name. Region is Parcelable, writing its id and then its name, and the Parcel constructor reads
 * them back in the same order.
 */
package com.talreza.happybuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 一级地区列表
 */
public class Area {

    /**
     * This stays null when the JSON lacks the list key.
     */
    @SerializedName("list")
    private List<Region> list;

    public List<Region> getList() {
        return list;
    }

    /**
     * 地区
     */
    public static class Region implements Parcelable {

        @SerializedName("region_id")
        private int regionId;
        @SerializedName("region_name")
        private String regionName;

        public int getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes first and the string second, and the Parcel constructor must read them
            // in that order.
            dest.writeInt(this.regionId);
            dest.writeString(this.regionName);
        }

        public Region() {
        }

        /**
         * Reading out of write order would put the name's bytes into the id.
         */
        protected Region(Parcel in) {
            this.regionId = in.readInt();
            this.regionName = in.readString();
        }

        public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
            @Override
            public Region createFromParcel(Parcel source) {
                return new Region(source);
            }

            @Override
            public Region[] newArray(int size) {
                return new Region[size];
            }
        };
    }
}
