/*
 * Bundles one DAO per table over a shared database and one identity-scope type. The constructor
 * clones each config from the map DaoMaster built and gives the clone its own identity scope of
 * the chosen type. It then builds the DAO on that clone and registers it under its entity class.
 * The getters return those same DAO instances for the life of the session.
 */
package com.melsaria.child.greendao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.melsaria.child.model.Draft;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Upload;

// Written in the form greenDAO 3 generates.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig draftDaoConfig;
    private final DaoConfig mediaFileDaoConfig;
    private final DaoConfig uploadDaoConfig;

    private final DraftDao draftDao;
    private final MediaFileDao mediaFileDao;
    private final UploadDao uploadDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity cache is separate from the master's
        // template and from other sessions; initIdentityScope then creates a cache of the
        // requested type.
        draftDaoConfig = daoConfigMap.get(DraftDao.class).clone();
        draftDaoConfig.initIdentityScope(type);

        mediaFileDaoConfig = daoConfigMap.get(MediaFileDao.class).clone();
        mediaFileDaoConfig.initIdentityScope(type);

        uploadDaoConfig = daoConfigMap.get(UploadDao.class).clone();
        uploadDaoConfig.initIdentityScope(type);

        draftDao = new DraftDao(draftDaoConfig, this);
        mediaFileDao = new MediaFileDao(mediaFileDaoConfig, this);
        uploadDao = new UploadDao(uploadDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic calls given a Draft,
        // MediaFile or Upload reach the matching DAO.
        registerDao(Draft.class, draftDao);
        registerDao(MediaFile.class, mediaFileDao);
        registerDao(Upload.class, uploadDao);
    }
    
    /**
     * Empties all three identity caches, so later loads build fresh objects from the database
     * instead of returning cached ones.
     */
    public void clear() {
        draftDaoConfig.clearIdentityScope();
        mediaFileDaoConfig.clearIdentityScope();
        uploadDaoConfig.clearIdentityScope();
    }

    public DraftDao getDraftDao() {
        return draftDao;
    }

    public MediaFileDao getMediaFileDao() {
        return mediaFileDao;
    }

    public UploadDao getUploadDao() {
        return uploadDao;
    }

}
