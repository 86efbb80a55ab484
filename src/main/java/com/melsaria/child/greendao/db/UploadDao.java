/*
 * Maps Upload objects to rows of the UPLOAD table for greenDAO's AbstractDao. Each row is a
 * 29-column record holding text fields, template and module ids, counters and a flag. The
 * Properties ordinals 0 to 28 drive everything: createTable declares the columns in that order,
 * bindValues binds property n at statement index n+1, and readEntity reads property n at cursor
 * column offset+n. Adding, removing or reordering a field therefore means changing Properties,
 * createTable, both bindValues overloads and both readEntity methods together; otherwise values
 * land in the wrong columns. The key is the auto-increment "_id", which stays null until an insert
 * assigns it.
 */
package com.melsaria.child.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melsaria.child.model.Upload;

// Written in the form greenDAO 3 generates.
/** 
 * DAO for table "UPLOAD".
*/
public class UploadDao extends AbstractDao<Upload, Long> {

    /**
     * createTable and dropTable write "UPLOAD" out literally instead of using this constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "UPLOAD";

    /**
     * Properties of entity Upload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag; ordinal 0 means bind index 1 and
         * cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property UrlLink = new Property(3, String.class, "urlLink", false, "URL_LINK");
        /**
         * A primitive int is always bound, so this column never holds NULL and is declared NOT
         * NULL.
         */
        public final static Property TemplateId = new Property(4, int.class, "templateId", false, "TEMPLATE_ID");
        public final static Property StudengIds = new Property(5, String.class, "studengIds", false, "STUDENG_IDS");
        /**
         * Declared as boolean but kept in an INTEGER NOT NULL column.
         */
        public final static Property AutoFace = new Property(6, boolean.class, "autoFace", false, "AUTO_FACE");
        public final static Property Source = new Property(7, String.class, "source", false, "SOURCE");
        public final static Property NoteTitle = new Property(8, String.class, "noteTitle", false, "NOTE_TITLE");
        public final static Property NoteDest = new Property(9, String.class, "noteDest", false, "NOTE_DEST");
        public final static Property NoteObj = new Property(10, String.class, "noteObj", false, "NOTE_OBJ");
        public final static Property NoteId = new Property(11, String.class, "noteId", false, "NOTE_ID");
        public final static Property OpName = new Property(12, String.class, "opName", false, "OP_NAME");
        public final static Property Image = new Property(13, String.class, "image", false, "IMAGE");
        /**
         * Declared as a primitive long, bound with bindLong and read with getLong, so the full
         * 64-bit value is kept.
         */
        public final static Property Date = new Property(14, long.class, "date", false, "DATE");
        public final static Property State = new Property(15, int.class, "state", false, "STATE");
        public final static Property FileCount = new Property(16, int.class, "fileCount", false, "FILE_COUNT");
        public final static Property FileType = new Property(17, int.class, "fileType", false, "FILE_TYPE");
        public final static Property MainId = new Property(18, int.class, "mainId", false, "MAIN_ID");
        public final static Property SubId = new Property(19, int.class, "subId", false, "SUB_ID");
        public final static Property ModuleContentString = new Property(20, String.class, "moduleContentString", false, "MODULE_CONTENT_STRING");
        public final static Property ModuleDeleteString = new Property(21, String.class, "moduleDeleteString", false, "MODULE_DELETE_STRING");
        public final static Property ModuleFrom = new Property(22, int.class, "moduleFrom", false, "MODULE_FROM");
        /**
         * moduleSettingId is the only boxed Integer here. Its column allows NULL, and readEntity
         * turns a NULL back into null rather than a number.
         */
        public final static Property ModuleSettingId = new Property(23, Integer.class, "moduleSettingId", false, "MODULE_SETTING_ID");
        public final static Property TemplateJsonString = new Property(24, String.class, "templateJsonString", false, "TEMPLATE_JSON_STRING");
        public final static Property SchoolTemplateId = new Property(25, String.class, "schoolTemplateId", false, "SCHOOL_TEMPLATE_ID");
        public final static Property TemplateType = new Property(26, String.class, "templateType", false, "TEMPLATE_TYPE");
        public final static Property StudentId = new Property(27, String.class, "studentId", false, "STUDENT_ID");
        /**
         * Flag has the highest ordinal, 28, so it is bind index 29 and the last column of the
         * table.
         */
        public final static Property Flag = new Property(28, int.class, "flag", false, "FLAG");
    }


    public UploadDao(DaoConfig config) {
        super(config);
    }
    
    public UploadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing UPLOAD table is left unchanged, so this call does not
        // add newly declared columns to it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CONTENT\" TEXT," + // 2: content
                "\"URL_LINK\" TEXT," + // 3: urlLink
                "\"TEMPLATE_ID\" INTEGER NOT NULL," + // 4: templateId
                "\"STUDENG_IDS\" TEXT," + // 5: studengIds
                "\"AUTO_FACE\" INTEGER NOT NULL," + // 6: autoFace
                "\"SOURCE\" TEXT," + // 7: source
                "\"NOTE_TITLE\" TEXT," + // 8: noteTitle
                "\"NOTE_DEST\" TEXT," + // 9: noteDest
                "\"NOTE_OBJ\" TEXT," + // 10: noteObj
                "\"NOTE_ID\" TEXT," + // 11: noteId
                "\"OP_NAME\" TEXT," + // 12: opName
                "\"IMAGE\" TEXT," + // 13: image
                "\"DATE\" INTEGER NOT NULL," + // 14: date
                "\"STATE\" INTEGER NOT NULL," + // 15: state
                "\"FILE_COUNT\" INTEGER NOT NULL," + // 16: fileCount
                "\"FILE_TYPE\" INTEGER NOT NULL," + // 17: fileType
                "\"MAIN_ID\" INTEGER NOT NULL," + // 18: mainId
                "\"SUB_ID\" INTEGER NOT NULL," + // 19: subId
                "\"MODULE_CONTENT_STRING\" TEXT," + // 20: moduleContentString
                "\"MODULE_DELETE_STRING\" TEXT," + // 21: moduleDeleteString
                "\"MODULE_FROM\" INTEGER NOT NULL," + // 22: moduleFrom
                "\"MODULE_SETTING_ID\" INTEGER," + // 23: moduleSettingId
                "\"TEMPLATE_JSON_STRING\" TEXT," + // 24: templateJsonString
                "\"SCHOOL_TEMPLATE_ID\" TEXT," + // 25: schoolTemplateId
                "\"TEMPLATE_TYPE\" TEXT," + // 26: templateType
                "\"STUDENT_ID\" TEXT," + // 27: studentId
                "\"FLAG\" INTEGER NOT NULL);"); // 28: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes the SQL statement fail;
        // passing true skips that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD\"";
        db.execSQL(sql);
    }

    /**
     * This overload binds through greenDAO's Database wrapper; the SQLiteStatement overload below
     * repeats it line for line, and the two must be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Upload entity) {
        // Bindings from the previously bound entity are cleared first, so every null field skipped
        // below is stored as NULL and not as a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id inserts NULL into the AUTOINCREMENT key, and SQLite assigns the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String urlLink = entity.getUrlLink();
        if (urlLink != null) {
            stmt.bindString(4, urlLink);
        }
        // int fields are bound unconditionally; only reference-typed fields are checked for null.
        stmt.bindLong(5, entity.getTemplateId());
        String studengIds = entity.getStudengIds();
        if (studengIds != null) {
            stmt.bindString(6, studengIds);
        }
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; readEntity
        // reads the value back with getShort != 0.
        stmt.bindLong(7, entity.getAutoFace() ? 1L: 0L);
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(8, source);
        }
        String noteTitle = entity.getNoteTitle();
        if (noteTitle != null) {
            stmt.bindString(9, noteTitle);
        }
        String noteDest = entity.getNoteDest();
        if (noteDest != null) {
            stmt.bindString(10, noteDest);
        }
        String noteObj = entity.getNoteObj();
        if (noteObj != null) {
            stmt.bindString(11, noteObj);
        }
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(12, noteId);
        }
        String opName = entity.getOpName();
        if (opName != null) {
            stmt.bindString(13, opName);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(14, image);
        }
        // date is ordinal 14, so it binds at index 15, following the ordinal plus one rule.
        stmt.bindLong(15, entity.getDate());
        stmt.bindLong(16, entity.getState());
        stmt.bindLong(17, entity.getFileCount());
        stmt.bindLong(18, entity.getFileType());
        stmt.bindLong(19, entity.getMainId());
        stmt.bindLong(20, entity.getSubId());
        String moduleContentString = entity.getModuleContentString();
        if (moduleContentString != null) {
            stmt.bindString(21, moduleContentString);
        }
        String moduleDeleteString = entity.getModuleDeleteString();
        if (moduleDeleteString != null) {
            stmt.bindString(22, moduleDeleteString);
        }
        stmt.bindLong(23, entity.getModuleFrom());
        // A null Integer leaves index 24 unbound, so NULL is stored. A value such as 7 is widened
        // to long for bindLong.
        Integer moduleSettingId = entity.getModuleSettingId();
        if (moduleSettingId != null) {
            stmt.bindLong(24, moduleSettingId);
        }
        String templateJsonString = entity.getTemplateJsonString();
        if (templateJsonString != null) {
            stmt.bindString(25, templateJsonString);
        }
        String schoolTemplateId = entity.getSchoolTemplateId();
        if (schoolTemplateId != null) {
            stmt.bindString(26, schoolTemplateId);
        }
        String templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(27, templateType);
        }
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(28, studentId);
        }
        // Index 29 is the last placeholder; flag always fills it, including when its value is 0.
        stmt.bindLong(29, entity.getFlag());
    }

    /**
     * This overload does the same binding on a raw Android SQLiteStatement; its indexes and null
     * handling must match the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Upload entity) {
        // As above, clearing first makes skipped null fields NULL rather than leftovers from the
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String urlLink = entity.getUrlLink();
        if (urlLink != null) {
            stmt.bindString(4, urlLink);
        }
        stmt.bindLong(5, entity.getTemplateId());
        String studengIds = entity.getStudengIds();
        if (studengIds != null) {
            stmt.bindString(6, studengIds);
        }
        stmt.bindLong(7, entity.getAutoFace() ? 1L: 0L);
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(8, source);
        }
        String noteTitle = entity.getNoteTitle();
        if (noteTitle != null) {
            stmt.bindString(9, noteTitle);
        }
        String noteDest = entity.getNoteDest();
        if (noteDest != null) {
            stmt.bindString(10, noteDest);
        }
        String noteObj = entity.getNoteObj();
        if (noteObj != null) {
            stmt.bindString(11, noteObj);
        }
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(12, noteId);
        }
        String opName = entity.getOpName();
        if (opName != null) {
            stmt.bindString(13, opName);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(14, image);
        }
        stmt.bindLong(15, entity.getDate());
        stmt.bindLong(16, entity.getState());
        stmt.bindLong(17, entity.getFileCount());
        stmt.bindLong(18, entity.getFileType());
        stmt.bindLong(19, entity.getMainId());
        stmt.bindLong(20, entity.getSubId());
        String moduleContentString = entity.getModuleContentString();
        if (moduleContentString != null) {
            stmt.bindString(21, moduleContentString);
        }
        String moduleDeleteString = entity.getModuleDeleteString();
        if (moduleDeleteString != null) {
            stmt.bindString(22, moduleDeleteString);
        }
        stmt.bindLong(23, entity.getModuleFrom());
        Integer moduleSettingId = entity.getModuleSettingId();
        if (moduleSettingId != null) {
            stmt.bindLong(24, moduleSettingId);
        }
        String templateJsonString = entity.getTemplateJsonString();
        if (templateJsonString != null) {
            stmt.bindString(25, templateJsonString);
        }
        String schoolTemplateId = entity.getSchoolTemplateId();
        if (schoolTemplateId != null) {
            stmt.bindString(26, schoolTemplateId);
        }
        String templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(27, templateType);
        }
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(28, studentId);
        }
        stmt.bindLong(29, entity.getFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key: with offset 0 the id is column 0, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Upload readEntity(Cursor cursor, int offset) {
        // Builds a new Upload from 29 consecutive cursor columns starting at offset and passes
        // them to the constructor in Properties order. For example, at offset 2, userId comes from
        // column 3 and flag from column 30. Nullable columns are checked with isNull first so a
        // NULL becomes null; primitive columns are read directly.
        Upload entity = new Upload( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // urlLink
            cursor.getInt(offset + 4), // templateId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // studengIds
            cursor.getShort(offset + 6) != 0, // autoFace
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // source
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // noteTitle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // noteDest
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // noteObj
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // noteId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // image
            cursor.getLong(offset + 14), // date
            cursor.getInt(offset + 15), // state
            cursor.getInt(offset + 16), // fileCount
            cursor.getInt(offset + 17), // fileType
            cursor.getInt(offset + 18), // mainId
            cursor.getInt(offset + 19), // subId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // moduleContentString
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // moduleDeleteString
            cursor.getInt(offset + 22), // moduleFrom
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // moduleSettingId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // templateJsonString
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // schoolTemplateId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // templateType
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // studentId
            cursor.getInt(offset + 28) // flag
        );
        return entity;
    }
     
    /**
     * Fills an existing Upload in place, using the same column positions as the constructor path,
     * so an object already held can be refreshed without being replaced.
     */
    @Override
    public void readEntity(Cursor cursor, Upload entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrlLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTemplateId(cursor.getInt(offset + 4));
        entity.setStudengIds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
        entity.setAutoFace(cursor.getShort(offset + 6) != 0);
        entity.setSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNoteTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNoteDest(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNoteObj(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNoteId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDate(cursor.getLong(offset + 14));
        entity.setState(cursor.getInt(offset + 15));
        entity.setFileCount(cursor.getInt(offset + 16));
        entity.setFileType(cursor.getInt(offset + 17));
        entity.setMainId(cursor.getInt(offset + 18));
        entity.setSubId(cursor.getInt(offset + 19));
        entity.setModuleContentString(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setModuleDeleteString(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setModuleFrom(cursor.getInt(offset + 22));
        // The isNull check is what keeps moduleSettingId null for a NULL column; without it, a
        // NULL would not come back as null.
        entity.setModuleSettingId(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setTemplateJsonString(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSchoolTemplateId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTemplateType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStudentId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // offset+28 is the final column read for one Upload, so the column count here must stay in
        // step with Properties.
        entity.setFlag(cursor.getInt(offset + 28));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Upload entity, long rowId) {
        // Writes the SQLite row id back into the entity, so a later update or delete on the same
        // object targets the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Upload entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Upload entity) {
        // A null id marks an Upload that has not been inserted yet. The entity itself must not be
        // null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates for Upload rows.
        return true;
    }
    
}
