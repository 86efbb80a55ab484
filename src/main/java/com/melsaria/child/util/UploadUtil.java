package com.melsaria.child.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.greendao.db.MediaFileDao;
import com.melsaria.child.greendao.db.UploadDao;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.User;
import com.melsaria.child.oss.OssManager;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传队列的持久化：上传任务 (Upload) 与其文件 (MediaFile) 存放在本地数据库，应用重启后继续上传。
 *
 * Upload states: -1 waiting, 0 uploading, 1 files done and published, 2 failed. State changes
 * here touch the database rows only; the objects in QibuApp's upload list are set by their
 * callers. Reads always come from the database (cached entities are detached first).
 */
public class UploadUtil {

    private static UploadDao uploadDao(Context context) {
        UploadDao dao = DaoManager.getInstance(context).getUploadDao();
        dao.detachAll();
        return dao;
    }

    private static MediaFileDao mediaFileDao(Context context) {
        MediaFileDao dao = DaoManager.getInstance(context).getMediaFileDao();
        dao.detachAll();
        return dao;
    }

    /**
     * The current user's id, or null when unknown; uploads are then not filtered by user.
     */
    private static String userId() {
        QibuApp app = QibuApp.getApp();
        User user = app.getUser_2();
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            return user.getUserId();
        }
        if (app.getSession() != null) {
            return app.getSession().getUserId();
        }
        return null;
    }

    private static QueryBuilder<Upload> byUser(UploadDao dao) {
        QueryBuilder<Upload> qb = dao.queryBuilder();
        String uid = userId();
        if (!TextUtils.isEmpty(uid)) {
            qb.where(UploadDao.Properties.UserId.eq(uid));
        }
        return qb;
    }

    /**
     * Fills each upload's files from the database.
     */
    private static List<Upload> withFiles(Context context, List<Upload> list) {
        for (Upload u : list) {
            u.setFiles(getMediaFile(context, u));
        }
        return list;
    }

    /**
     * True while an OSS transfer runs; a new file is only started when this is false.
     */
    public static boolean isUploading() {
        if (QibuApp.getApp().getSession() == null) {
            return false;
        }
        return OssManager.getInstance().isUploading();
    }

    /**
     * The user's unfinished uploads (waiting or uploading), oldest first, with their files.
     */
    public static List<Upload> getUploadList(Context context) {
        UploadDao dao = uploadDao(context);
        List<Upload> list = byUser(dao)
                .where(UploadDao.Properties.State.notEq(1), UploadDao.Properties.State.notEq(2))
                .orderAsc(UploadDao.Properties.Date).list();
        return withFiles(context, list);
    }

    /**
     * All of the user's uploads in any state, newest first, with their files.
     */
    public static List<Upload> getUploadListAll(Context context) {
        UploadDao dao = uploadDao(context);
        List<Upload> list = byUser(dao).orderDesc(UploadDao.Properties.Date).list();
        Log.dd("uploads of user: " + list.size());
        return withFiles(context, list);
    }

    /**
     * The user's published uploads (state 1), newest first, with their files.
     */
    public static List<Upload> getUploadListFinish(Context context) {
        UploadDao dao = uploadDao(context);
        List<Upload> list = byUser(dao).where(UploadDao.Properties.State.eq(1))
                .orderDesc(UploadDao.Properties.Date).list();
        return withFiles(context, list);
    }

    /**
     * The upload's files in their order (fildIndex); empty for an upload never stored.
     */
    public static List<MediaFile> getMediaFile(Context context, Upload upload) {
        if (upload.getId() == null) {
            return new ArrayList<>();
        }
        return mediaFileDao(context).queryBuilder()
                .where(MediaFileDao.Properties.UploadId.eq(upload.getId()))
                .orderAsc(MediaFileDao.Properties.FildIndex).list();
    }

    public static void setUploadState(Context context, Long id, int state) {
        if (id == null) {
            return;
        }
        UploadDao dao = DaoManager.getInstance(context).getUploadDao();
        dao.getDatabase().execSQL("UPDATE \"" + UploadDao.TABLENAME + "\" SET \""
                        + UploadDao.Properties.State.columnName + "\"=? WHERE \""
                        + UploadDao.Properties.Id.columnName + "\"=?",
                new Object[]{state, id});
    }

    public static void setMediaFileState(Context context, Long id, int state) {
        if (id == null) {
            return;
        }
        MediaFileDao dao = DaoManager.getInstance(context).getMediaFileDao();
        dao.getDatabase().execSQL("UPDATE \"" + MediaFileDao.TABLENAME + "\" SET \""
                        + MediaFileDao.Properties.State.columnName + "\"=? WHERE \""
                        + MediaFileDao.Properties.Id.columnName + "\"=?",
                new Object[]{state, id});
    }

    /**
     * Deletes a published upload (state 1) and its files; an upload in another state stays.
     */
    public static void deleteUpload(Context context, Long id) {
        if (id == null) {
            return;
        }
        UploadDao dao = uploadDao(context);
        List<Upload> list = dao.queryBuilder()
                .where(UploadDao.Properties.Id.eq(id), UploadDao.Properties.State.eq(1)).list();
        for (Upload u : list) {
            deleteWithFiles(context, dao, u.getId());
        }
    }

    /**
     * Deletes the upload and its files whatever its state, e.g. one the user cancels.
     */
    public static void deleteUploadIgnoreState(Context context, Long id) {
        if (id == null) {
            return;
        }
        deleteWithFiles(context, uploadDao(context), id);
    }

    private static void deleteWithFiles(Context context, UploadDao dao, Long id) {
        MediaFileDao fileDao = mediaFileDao(context);
        fileDao.queryBuilder().where(MediaFileDao.Properties.UploadId.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.deleteByKey(id);
    }

    public static void deleteUploadAll(Context context) {
        uploadDao(context).deleteAll();
    }

    public static void deleteMediaFileAll(Context context) {
        mediaFileDao(context).deleteAll();
    }

    /**
     * All uploads of all users, written to the log.
     */
    public static List<Upload> listUploadAll(Context context) {
        List<Upload> list = uploadDao(context).loadAll();
        Log.dd("uploads: " + list.size());
        for (Upload u : list) {
            Log.dd(JSONObject.toJSONString(u));
        }
        return list;
    }

    /**
     * All media files of all uploads, written to the log.
     */
    public static List<MediaFile> listMediaFiledAll(Context context) {
        List<MediaFile> list = mediaFileDao(context).loadAll();
        Log.dd("media files: " + list.size());
        for (MediaFile f : list) {
            Log.dd(JSONObject.toJSONString(f));
        }
        return list;
    }
}
