/*
 * Opens the app's SQLite database named "qibu_db" through the generated greenDAO classes and hands
 * out one shared session and its DAOs. The first call to getInstance builds the helper, opens a
 * writable database and creates the session. Later calls return that same object, so the Context
 * passed to them is not used. The three DAO getters all read from the stored session.
 */
package com.melsaria.child.greendao.manager;

import android.content.Context;

import com.melsaria.child.greendao.db.DaoMaster;
import com.melsaria.child.greendao.db.DaoSession;
import com.melsaria.child.greendao.db.DraftDao;
import com.melsaria.child.greendao.db.MediaFileDao;
import com.melsaria.child.greendao.db.UploadDao;

import org.greenrobot.greendao.database.Database;

/**
 * 操作数据库创建对象管理类
 *
 * DaoMaster, DaoSession 自动生成。
 * 封装 DaoManager, 实现多表操作
 */
public class DaoManager {
    /**
     * Created by the first getInstance call and kept in this static field from then on.
     */
    private static DaoManager instance;
    private DaoSession daoSession;

    private DaoManager(Context context){
        // A schema upgrade keeps the stored rows: only tables that are missing are created.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context,"qibu_db"){
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        // Opening the writable database here runs the helper's create or upgrade callbacks before
        // the session is built on top of it.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static DaoManager getInstance(Context context){
        if (instance == null) {
            instance = new DaoManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession(){
        return daoSession;
    }

    public UploadDao getUploadDao(){
        return getDaoSession().getUploadDao();
    }

    public MediaFileDao getMediaFileDao(){
        return getDaoSession().getMediaFileDao();
    }

    public DraftDao getDraftDao(){
        return getDaoSession().getDraftDao();
    }
}
