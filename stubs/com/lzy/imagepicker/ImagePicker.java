// Stand-in for the image picker (com.lzy.imagepicker): the settings that ImageGridActivity reads, and its result keys.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * One shared instance holds the settings for the next ImageGridActivity. The picked images come
 * back to onActivityResult with result code RESULT_CODE_ITEMS and an ArrayList of ImageItem under
 * EXTRA_RESULT_ITEMS.
 */
public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = false;
    private boolean showCamera = false;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Shows the thumbnails; without one the picker decodes small bitmaps itself. */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /** true: tap toggles, the done button returns the selection; false: a tap returns that image. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /** Most images that can be selected in multi mode. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    /** In single mode the picked image is cut to its centre square, saved as a new file. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Puts a camera cell first in the grid; a photo taken there is returned as a picked image. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }
}
