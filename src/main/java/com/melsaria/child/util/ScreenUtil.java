/*
 * Reads screen dimensions in pixels and returns them in a new map with the keys width and height.
 * getRealSize queries the default display through the window service. getSize reads the metrics of
 * the context's resources. Both build their map through size.
 */
package com.melsaria.child.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 屏幕尺寸，以 {"width":..,"height":..} 的形式给统计信息使用。
 */
public class ScreenUtil {

    /**
     * The whole display in pixels, system bars included.
     */
    public static Map<String, Integer> getRealSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getDisplay(context);
        // getRealMetrics exists only from API 17; older devices fall back to getMetrics, which may
        // leave out the system bars.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return size(dm.widthPixels, dm.heightPixels);
    }

    /**
     * The area the app draws in, in pixels, system bars left out.
     */
    public static Map<String, Integer> getSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return size(dm.widthPixels, dm.heightPixels);
    }

    private static Display getDisplay(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }

    private static Map<String, Integer> size(int width, int height) {
        // A LinkedHashMap keeps width before height when the map is iterated or serialized.
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("width", width);
        map.put("height", height);
        return map;
    }
}
