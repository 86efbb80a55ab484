package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.widget.ninegridview.NineGridImageLoader;
import com.lzy.imagepicker.loader.ImageLoader;
import com.melsaria.child.R;

/**
 * Loads images through Glide for the image picker (QibuApp hands it to ImagePicker) and for the
 * nine-grid views of the new-post and list screens. Paths may be local files (Glide reads a
 * string starting with "/" as a file) or web addresses.
 */
public class GlideImageLoader implements ImageLoader, NineGridImageLoader {

    /**
     * The picker's thumbnails: local files, cropped to fill the cell.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(path)
                .placeholder(R.mipmap.pic_defalut_200)
                .error(R.mipmap.pic_defalut_200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * One cell of a nine-grid view.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.pic_defalut_200)
                .error(R.mipmap.pic_defalut_200)
                .centerCrop()
                .into(imageView);
    }
}
