/*
 * Data-binding adapters for ImageView: one sets a drawable resource id given through android:src,
 * the other loads an imageUrl as a circle-cropped image.
 */
package com.talreza.happybuy.adapter;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talreza.happybuy.R;

public class ImageViewAdapter {

    @BindingAdapter("android:src")
    public static void loadimage(ImageView imageView, @DrawableRes int id) {
        imageView.setImageResource(id);
    }

    @BindingAdapter("imageUrl")
    public static void loadimage(ImageView imageView, String url) {
        // One head icon shows while loading and on error; with both disk and memory caches
        // skipped, every bind fetches the image again, at low priority.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.icon_head_gray)
                        .error(R.mipmap.icon_head_gray)
                        .priority(Priority.LOW))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

}
