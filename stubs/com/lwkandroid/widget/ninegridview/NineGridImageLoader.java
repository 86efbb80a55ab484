// Stand-in part of the nine-grid view (com.lwkandroid.widget.ninegridview): how the grid shows one image.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app supplies one (e.g. backed by Glide) through NineGridView.setImageLoader.
 */
public interface NineGridImageLoader {

    /** Shows the image at url (a web address or a file path) in imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
