/*
 * Names the local database and sets a page size of 10.
 */
package com.melsaria.child.config;

/**
 * 数据库相关配置
 */

public class Database {

    public static final String DB_NAME = "qibu_db";         //数据库名字
    public static final int PAGE_LIMIT = 10;
}
