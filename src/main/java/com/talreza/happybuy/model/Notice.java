/*
 * Gson model of a notice list: list holds entries with a numeric id, an image, a title, a time and
 * a read state. Only the id is numeric, and all the rest stays as text.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息通知
 */
public class Notice {

    @SerializedName("list")
    private List<Inform> list;

    public List<Inform> getList() {
        return list;
    }

    /**
     * 一条通知，标题、时间和已读状态都是显示用的文字
     */
    public static class Inform {

        @SerializedName("id")
        private int id;
        @SerializedName("image")
        private String image;
        @SerializedName("title")
        private String title;
        @SerializedName("time")
        private String time;
        /**
         * This is held as a String, so callers compare text values rather than a boolean.
         */
        @SerializedName("is_read")
        private String isRead;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
