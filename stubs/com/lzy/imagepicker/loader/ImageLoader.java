// Stand-in for the image picker's ImageLoader (com.lzy.imagepicker.loader): how the picker shows a thumbnail.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * The app supplies one (e.g. backed by Glide) through ImagePicker.setImageLoader.
 */
public interface ImageLoader {

    /**
     * Shows the image file at path in imageView, scaled to about width x height pixels.
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
