/*
 * Maps Draft objects to rows of the DRAFT table and back. Properties gives each field a column
 * index and name, and createTable lays out the columns in that same order. bindValues writes an
 * entity into statement parameters at index+1, and readEntity reads a row from cursor columns at
 * offset+index. All of these rely on one column order, so adding or moving a field means changing
 * Properties, the CREATE TABLE text, both bindValues methods and both readEntity methods together.
 * The key is the nullable Long _id, which updateKeyAfterInsert fills in once SQLite assigns a row
 * id.
 */
package com.melsaria.child.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melsaria.child.model.Draft;

// Written in the form greenDAO 3 generates.
/** 
 * DAO for table "DRAFT".
*/
public class DraftDao extends AbstractDao<Draft, Long> {

    /**
     * The quoted "DRAFT" written out in createTable and dropTable must match this name.
     */
    public static final String TABLENAME = "DRAFT";

    /**
     * Properties of entity Draft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index, used by binding (index+1) and by reading
         * (offset+index). Only Id is the primary key, stored in column _id. The Java type sets
         * nullability: Long and String columns may hold NULL, while int, long and boolean columns
         * are NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Role = new Property(2, int.class, "role", false, "ROLE");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property UpdateTime = new Property(4, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property BaseId = new Property(5, String.class, "baseId", false, "BASE_ID");
        public final static Property SchoolTemplateId = new Property(6, String.class, "schoolTemplateId", false, "SCHOOL_TEMPLATE_ID");
        public final static Property Flag = new Property(7, int.class, "flag", false, "FLAG");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property IconImage = new Property(9, String.class, "iconImage", false, "ICON_IMAGE");
        public final static Property ClassesId = new Property(10, String.class, "classesId", false, "CLASSES_ID");
        public final static Property StudentId = new Property(11, String.class, "studentId", false, "STUDENT_ID");
        public final static Property StudentName = new Property(12, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property Data = new Property(13, String.class, "data", false, "DATA");
        public final static Property Type = new Property(14, int.class, "type", false, "TYPE");
        public final static Property Finished = new Property(15, boolean.class, "finished", false, "FINISHED");
    }


    /**
     * This constructor takes a config alone; DaoSession builds its DAO with the two-argument form
     * below.
     */
    public DraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This is the form DaoSession uses, passing its own config clone and itself.
     */
    public DraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table already exists; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id keeps SQLite from reusing row ids of deleted rows. Each trailing
        // comment gives the property index that column must sit at. FINISHED stores the boolean as
        // INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ROLE\" INTEGER NOT NULL," + // 2: role
                "\"TIME\" INTEGER NOT NULL," + // 3: time
                "\"UPDATE_TIME\" INTEGER," + // 4: updateTime
                "\"BASE_ID\" TEXT," + // 5: baseId
                "\"SCHOOL_TEMPLATE_ID\" TEXT," + // 6: schoolTemplateId
                "\"FLAG\" INTEGER NOT NULL," + // 7: flag
                "\"TITLE\" TEXT," + // 8: title
                "\"ICON_IMAGE\" TEXT," + // 9: iconImage
                "\"CLASSES_ID\" TEXT," + // 10: classesId
                "\"STUDENT_ID\" TEXT," + // 11: studentId
                "\"STUDENT_NAME\" TEXT," + // 12: studentName
                "\"DATA\" TEXT," + // 13: data
                "\"TYPE\" INTEGER NOT NULL," + // 14: type
                "\"FINISHED\" INTEGER NOT NULL);"); // 15: finished
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws; DevOpenHelper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Draft entity) {
        // The statement is reused across inserts, so its old values must be cleared first.
        // Otherwise a nullable field skipped below would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so NULL goes into the INTEGER PRIMARY KEY and
        // SQLite picks the next row id. A set id writes the row under that id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Primitive fields are bound without null checks, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getRole());
        stmt.bindLong(4, entity.getTime());
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
        String baseId = entity.getBaseId();
        if (baseId != null) {
            stmt.bindString(6, baseId);
        }
        String schoolTemplateId = entity.getSchoolTemplateId();
        if (schoolTemplateId != null) {
            stmt.bindString(7, schoolTemplateId);
        }
        stmt.bindLong(8, entity.getFlag());
        String title = entity.getTitle();
        // Example: a Draft whose title is null leaves parameter 9 unbound, so TITLE is stored as
        // NULL. readEntity then gives back null for it, not an empty string.
        if (title != null) {
            stmt.bindString(9, title);
        }
        String iconImage = entity.getIconImage();
        if (iconImage != null) {
            stmt.bindString(10, iconImage);
        }
        String classesId = entity.getClassesId();
        if (classesId != null) {
            stmt.bindString(11, classesId);
        }
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(12, studentId);
        }
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(13, studentName);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(14, data);
        }
        stmt.bindLong(15, entity.getType());
        // The boolean is stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(16, entity.getFinished() ? 1L: 0L);
    }

    /**
     * Same binding for Android's own statement type. The two methods must stay identical, or rows
     * written by one path would differ from rows written by the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Draft entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getRole());
        stmt.bindLong(4, entity.getTime());
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
        String baseId = entity.getBaseId();
        if (baseId != null) {
            stmt.bindString(6, baseId);
        }
        String schoolTemplateId = entity.getSchoolTemplateId();
        if (schoolTemplateId != null) {
            stmt.bindString(7, schoolTemplateId);
        }
        stmt.bindLong(8, entity.getFlag());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
        String iconImage = entity.getIconImage();
        if (iconImage != null) {
            stmt.bindString(10, iconImage);
        }
        String classesId = entity.getClassesId();
        if (classesId != null) {
            stmt.bindString(11, classesId);
        }
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(12, studentId);
        }
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(13, studentName);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(14, data);
        }
        stmt.bindLong(15, entity.getType());
        stmt.bindLong(16, entity.getFinished() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds _id; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Draft readEntity(Cursor cursor, int offset) {
        // The arguments follow the Draft constructor's order, which must match the column order.
        // offset is where the draft's columns begin in the row: 0 for a plain query. If five other
        // columns come first, offset is 5, so id is read from column 5 and finished from column
        // 20.
        Draft entity = new Draft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // role
            cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // baseId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // schoolTemplateId
            cursor.getInt(offset + 7), // flag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // iconImage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // classesId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // studentId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // studentName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // data
            cursor.getInt(offset + 14), // type
            cursor.getShort(offset + 15) != 0 // finished
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Draft entity, int offset) {
        // Overwrites every field of an existing instance from the row with the same null rules as
        // the constructor path, so a cached object can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRole(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setBaseId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSchoolTemplateId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFlag(cursor.getInt(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIconImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClassesId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStudentId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStudentName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.getInt(offset + 14));
        entity.setFinished(cursor.getShort(offset + 15) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Draft entity, long rowId) {
        // Example: when a Draft with a null id is inserted and SQLite returns row id 7, the
        // entity's id becomes 7. A later update or delete of that object then targets row 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Draft entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Draft entity) {
        // Unlike getKey, this calls a method on the entity, so it needs a non-null argument. A
        // null id marks a draft that has no row id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates of existing drafts, which are matched by their _id key.
        return true;
    }
    
}
