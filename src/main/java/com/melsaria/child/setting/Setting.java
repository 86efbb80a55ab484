/*
 * One process-wide flag for SD card availability. It starts as true until setSdCardReady changes
 * it.
 */
package com.melsaria.child.setting;

public class Setting {

    private static boolean SD_CARD_READY =true;

    public static boolean getSdCardReady(){//查询Sd卡是否存在、
        return SD_CARD_READY;
    }

    public static void setSdCardReady(boolean sdCardReady) {//设置是否存在sd卡
        SD_CARD_READY = sdCardReady;
    }

}
