package com.melsaria.child.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.config.Database;
import com.melsaria.child.greendao.db.DraftDao;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.User;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 草稿箱：模板草稿存放在本地数据库，每个用户、模板和学生只保留最新的一份。
 * Reads always come from the database (cached entities are detached first), so a draft object a
 * screen holds is never changed behind its back.
 */
public class DraftUtil {

    private static DraftDao dao(Context context) {
        DraftDao dao = DaoManager.getInstance(context).getDraftDao();
        dao.detachAll();
        return dao;
    }

    /**
     * The current user's id, or null when unknown; drafts are then not filtered by user.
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

    private static QueryBuilder<Draft> byUser(DraftDao dao) {
        QueryBuilder<Draft> qb = dao.queryBuilder();
        String uid = userId();
        if (!TextUtils.isEmpty(uid)) {
            qb.where(DraftDao.Properties.UserId.eq(uid));
        }
        return qb;
    }

    private static QueryBuilder<Draft> byId(DraftDao dao, String schoolTemplateId, String studentId) {
        QueryBuilder<Draft> qb = byUser(dao);
        qb.where(schoolTemplateId == null ? DraftDao.Properties.SchoolTemplateId.isNull()
                : DraftDao.Properties.SchoolTemplateId.eq(schoolTemplateId));
        qb.where(studentId == null ? DraftDao.Properties.StudentId.isNull()
                : DraftDao.Properties.StudentId.eq(studentId));
        return qb.orderDesc(DraftDao.Properties.Time);
    }

    /**
     * 保存草稿：替换同一模板、同一学生的旧草稿。The draft takes the row (and id) of the one it
     * replaces, so a drafts list already showing that draft still addresses it.
     */
    public static void saveDraft(Context context, Draft draft) {
        DraftDao dao = dao(context);
        List<Draft> old = byId(dao, draft.getSchoolTemplateId(), draft.getStudentId()).list();
        draft.setId(old.isEmpty() ? null : old.get(0).getId());
        if (old.size() > 1) {
            dao.deleteInTx(old.subList(1, old.size()));
        }
        dao.insertOrReplace(draft);
    }

    /**
     * The newest draft of this template and student, finished or not; null when none.
     */
    public static Draft findDraftById(Context context, String schoolTemplateId, String studentId) {
        DraftDao dao = dao(context);
        List<Draft> list = byId(dao, schoolTemplateId, studentId).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The newest draft of this template and student that is not uploaded yet; null when none.
     */
    public static Draft findDraftUnfinishedById(Context context, String schoolTemplateId, String studentId) {
        DraftDao dao = dao(context);
        List<Draft> list = byId(dao, schoolTemplateId, studentId)
                .where(DraftDao.Properties.Finished.eq(false)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 上传完成：标记草稿已完成，草稿箱里仍然显示。
     */
    public static void setDraftFinishedById(Context context, String schoolTemplateId, String studentId) {
        DraftDao dao = dao(context);
        List<Draft> list = byId(dao, schoolTemplateId, studentId).list();
        for (Draft d : list) {
            d.setFinished(true);
        }
        dao.updateInTx(list);
    }

    public static void removeDraftById(Context context, String schoolTemplateId, String studentId) {
        DraftDao dao = dao(context);
        dao.deleteInTx(byId(dao, schoolTemplateId, studentId).list());
    }

    public static void removeDraftOne(Context context, Draft draft) {
        if (draft == null || draft.getId() == null) {
            return;
        }
        dao(context).deleteByKey(draft.getId());
    }

    /**
     * One page of the user's drafts, newest first; page counts from 0, Database.PAGE_LIMIT a page.
     */
    public static List<Draft> getDraftPage(Context context, int page) {
        DraftDao dao = dao(context);
        return byUser(dao).orderDesc(DraftDao.Properties.Time)
                .offset(page * Database.PAGE_LIMIT).limit(Database.PAGE_LIMIT).list();
    }

    /**
     * All drafts of all users, written to the log.
     */
    public static List<Draft> listAll(Context context) {
        List<Draft> list = dao(context).loadAll();
        Log.dd("drafts: " + list.size());
        for (Draft d : list) {
            Log.dd(JSONObject.toJSONString(d));
        }
        return list;
    }

    public static void deleteAll(Context context) {
        dao(context).deleteAll();
    }
}
