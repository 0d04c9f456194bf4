/*
 * Loads an image URL into a view with Glide, using the application context so the request follows
 * the app's lifecycle rather than an Activity's.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        Glide.with(context.getApplicationContext()).load(url).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context, @DrawableRes int placeholder) {
        // The same drawable is shown while loading and again if the load fails.
        Glide.with(context.getApplicationContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
