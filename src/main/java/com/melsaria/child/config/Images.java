/*
 * Lists the three guide-page drawable resource ids, indexed 0 to 2.
 */
package com.melsaria.child.config;

import com.melsaria.child.R;

/**
 * 图片资源
 */

public class Images {

    public static final int[] GUIDE_PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

}
