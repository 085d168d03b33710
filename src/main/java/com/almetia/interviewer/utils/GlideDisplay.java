package com.almetia.interviewer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideDisplay {

    /**
     * Loads url (an absolute URL or a local file path) into imageView; placeholder shows while
     * loading and when the url is empty or fails.
     */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        // fallback covers a null url and error covers a failed load. Starting a load for an
        // already destroyed activity makes Glide throw.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    public static void loadRound(Context context, String url, ImageView imageView, int placeholder) {
        // Same placeholders as load, with the image cropped to a circle.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    public static void display(ImageView imageView, int resId) {
        // The load is tied to the lifecycle of the view's fragment or activity.
        Glide.with(imageView).load(resId).into(imageView);
    }
}
