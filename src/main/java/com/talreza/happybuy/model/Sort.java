/*
 * Category response from the server: a list of first-level types, a list of third-level types and
 * the supplier id, all filled by Gson. Only ThreeType is Parcelable, so it is the one piece that
 * can be put into an Intent on its own. Its public no-arg constructor and its setters also let a
 * ThreeType be put together by hand rather than parsed.
 */
package com.talreza.happybuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品分类
 */
public class Sort {

    @SerializedName("parent_type")
    private List<ParentType> parentType;
    @SerializedName("three_type")
    private List<ThreeType> threeType;
    /**
     * Kept as a string, unlike the int ids of ParentType.
     */
    @SerializedName("supplier_id")
    private String supplierId;

    public List<ParentType> getParentType() {
        return parentType;
    }

    public List<ThreeType> getThreeType() {
        return threeType;
    }

    public String getSupplierId() {
        return supplierId;
    }

    /**
     * 一级分类
     */
    public static class ParentType {

        /**
         * Stays 0 if the key is missing.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 三级分类，搜索商品时name为关键字，fid为分类id
     */
    public static class ThreeType implements Parcelable {

        @SerializedName("name")
        private String name;
        /**
         * A string here, while ParentType.id is an int, so comparing the two needs a conversion.
         */
        @SerializedName("fid")
        private String fid;
        @SerializedName("photos")
        private String photos;

        public String getName() {
            return name;
        }

        /**
         * With the no-arg constructor, this and setFid are enough to build a ThreeType without
         * Gson; photos then stays null, and writeString handles a null value.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getPhotos() {
            return photos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes name, fid, photos; the Parcel constructor must read the same three strings in
            // the same order.
            dest.writeString(this.name);
            dest.writeString(this.fid);
            dest.writeString(this.photos);
        }

        public ThreeType() {
        }

        protected ThreeType(Parcel in) {
            this.name = in.readString();
            this.fid = in.readString();
            this.photos = in.readString();
        }

        /**
         * Found by Android under the exact name CREATOR when an Intent extra of this type is read.
         */
        public static final Parcelable.Creator<ThreeType> CREATOR = new Parcelable.Creator<ThreeType>() {
            @Override
            public ThreeType createFromParcel(Parcel source) {
                return new ThreeType(source);
            }

            @Override
            public ThreeType[] newArray(int size) {
                return new ThreeType[size];
            }
        };
    }
}
