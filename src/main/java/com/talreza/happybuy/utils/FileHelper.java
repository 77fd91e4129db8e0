/*
 * Static helpers that turn a path relative to external storage into a Uri and turn a media content
 * Uri back into a file path. fileUri picks between a FileProvider content Uri and a plain file Uri
 * by SDK level, while getFilePathFromContentUri asks the ContentResolver for the DATA column and
 * reads it from the first row.
 */
package com.talreza.happybuy.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class FileHelper {
    public enum FileSuffix {
        JPG(".jpg");

        private final String suffix;

        FileSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix() {
            return suffix;
        }
    }

    public static final Uri fileUri(final Context context, final String path,final String provider){
        // The path is appended to the external storage root after a separator, so "a/b.jpg"
        // resolves to a file under that root.
        final File file = new File(Environment.getExternalStorageDirectory() + File.separator + path);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {    //from API 24 on, hand out a content:// URI through the FileProvider
            // The provider string must match an authority declared for a FileProvider, otherwise
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, provider, file);
        } else {
            return Uri.fromFile(file);
        }
    }
    @SuppressWarnings("all")
    public static String getFilePathFromContentUri(Uri contentUri, ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);

        try {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
        } finally {
            // The cursor is closed in finally even when the read throws.
            cursor.close();
        }
        return filePath;
    }
}
