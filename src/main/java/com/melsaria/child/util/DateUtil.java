package com.melsaria.child.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具。The formats are shared instances, so use them from the main thread only.
 */
public class DateUtil {

    public static final SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat sdformat3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    public static final SimpleDateFormat mDateFormat10 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat mDateFormat15 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    private static final SimpleDateFormat fullTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getWeekDayName() {
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The day of a time in milliseconds as "yyyy-MM-dd", so two times of the same day give equal
     * strings; "" for null.
     */
    public static String getDayString(Long date) {
        if (date == null) {
            return "";
        }
        return dayFormat.format(date);
    }

    /**
     * How many days before today the time lies, counted from 1: 1 is today, 2 yesterday, 3 the day
     * before; 0 for null or a later day.
     */
    public static int getBeforeDay(Long date, Context context) {
        if (date == null) {
            return 0;
        }
        long days = daysBetween(date, System.currentTimeMillis());
        if (days < 0) {
            return 0;
        }
        return (int) days + 1;
    }

    /**
     * 多久以前：刚刚、N分钟前、N小时前、昨天 HH:mm、MM-dd HH:mm，往年带年份。
     */
    public static String getTimeAgoNow(Long date, Context context) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date;
        if (diff < 0) {
            return fullTimeFormat.format(date);
        }
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        long days = daysBetween(date, now);
        if (days == 0) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        if (days == 1) {
            return "昨天 " + timeFormat.format(date);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        if (c.get(Calendar.YEAR) == getYear()) {
            return monthDayTimeFormat.format(date);
        }
        return fullTimeFormat.format(date);
    }

    /**
     * Calendar days from the day of from to the day of to.
     */
    private static long daysBetween(long from, long to) {
        return Math.round((startOfDay(to) - startOfDay(from)) / (24 * 60 * 60 * 1000.0));
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
