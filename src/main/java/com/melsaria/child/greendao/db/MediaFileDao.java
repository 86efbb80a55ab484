/*
 * Maps MediaFile objects to rows of the MEDIA_FILE SQLite table for greenDAO's AbstractDao, which
 * calls these overrides when it saves or loads entities. Properties fixes each field's ordinal and
 * column name. createTable lays out the columns in that same order, bindValues binds each field at
 * ordinal plus one, and both readEntity methods read it at cursor offset plus ordinal, so all four
 * must change together. The row id in "_id" is the key: it is null before an insert and is filled
 * in by updateKeyAfterInsert afterwards.
 */
package com.melsaria.child.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melsaria.child.model.MediaFile;

// Written in the form greenDAO 3 generates.
/** 
 * DAO for table "MEDIA_FILE".
*/
public class MediaFileDao extends AbstractDao<MediaFile, Long> {

    public static final String TABLENAME = "MEDIA_FILE";

    /**
     * Properties of entity MediaFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the primary-key flag makes this the entity key, and its column
         * is named "_id" rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UploadId is a boxed Long, so its column may hold NULL; the int properties below map to
         * NOT NULL columns.
         */
        public final static Property UploadId = new Property(1, Long.class, "uploadId", false, "UPLOAD_ID");
        public final static Property FildIndex = new Property(2, int.class, "fildIndex", false, "FILD_INDEX");
        public final static Property FileType = new Property(3, int.class, "fileType", false, "FILE_TYPE");
        public final static Property LocalPath = new Property(4, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property OssName = new Property(6, String.class, "ossName", false, "OSS_NAME");
        public final static Property State = new Property(7, int.class, "state", false, "STATE");
    }


    public MediaFileDao(DaoConfig config) {
        super(config);
    }
    
    public MediaFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing MEDIA_FILE table is kept as it is, so this call never
        // changes the columns of a table that is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_FILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UPLOAD_ID\" INTEGER," + // 1: uploadId
                "\"FILD_INDEX\" INTEGER NOT NULL," + // 2: fildIndex
                "\"FILE_TYPE\" INTEGER NOT NULL," + // 3: fileType
                "\"LOCAL_PATH\" TEXT," + // 4: localPath
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"OSS_NAME\" TEXT," + // 6: ossName
                "\"STATE\" INTEGER NOT NULL);"); // 7: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_FILE\"";
        db.execSQL(sql);
    }

    /**
     * This overload binds through greenDAO's Database wrapper; the SQLiteStatement overload below
     * does the same binding, and the two must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaFile entity) {
        // Statements are reused from one entity to the next, so clearing first makes any null
        // field skipped below go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound inserts NULL into the AUTOINCREMENT key, so SQLite picks the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindLong(2, uploadId);
        }
        // Primitive fields are always bound, to match their NOT NULL columns; only null Strings
        // and Longs are skipped.
        stmt.bindLong(3, entity.getFildIndex());
        stmt.bindLong(4, entity.getFileType());
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(5, localPath);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
        String ossName = entity.getOssName();
        if (ossName != null) {
            stmt.bindString(7, ossName);
        }
        stmt.bindLong(8, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaFile entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindLong(2, uploadId);
        }
        stmt.bindLong(3, entity.getFildIndex());
        stmt.bindLong(4, entity.getFileType());
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(5, localPath);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
        String ossName = entity.getOssName();
        if (ossName != null) {
            stmt.bindString(7, ossName);
        }
        stmt.bindLong(8, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, for example cursor column 3 when offset is 3, and gives null
        // for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MediaFile readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns starting at offset, in Properties order; with offset 0,
        // localPath comes from column 4 and state from column 7. Nullable columns are checked with
        // isNull, so a NULL comes back as null.
        MediaFile entity = new MediaFile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uploadId
            cursor.getInt(offset + 2), // fildIndex
            cursor.getInt(offset + 3), // fileType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // localPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ossName
            cursor.getInt(offset + 7) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MediaFile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUploadId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFildIndex(cursor.getInt(offset + 2));
        entity.setFileType(cursor.getInt(offset + 3));
        entity.setLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOssName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MediaFile entity, long rowId) {
        // Copies the SQLite row id into the entity, so later updates and deletes of the same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MediaFile entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaFile entity) {
        // A null id marks an object that has never been inserted. Unlike getKey, this method
        // requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows for existing MediaFile objects.
        return true;
    }
    
}
