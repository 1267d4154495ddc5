/*
 * Maps Video objects to rows of the SQLite table VIDEO for greenDAO. createTable and dropTable
 * manage the schema, bindValues writes an entity's fields into an insert or update statement, and
 * readEntity fills a Video from a cursor row. All of them follow the column order in Properties, 0
 * to 9, and statement bind indices are one higher because SQLite binding starts at 1. The key is
 * the caller's String id, so after an insert the key is taken from the entity rather than from the
 * SQLite row id.
 */
package com.lorrevik.jbook.app.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO" (entity Video), in the form greenDAO's generator gives it. greenDAO's
 * DaoConfig reads TABLENAME and the Properties below by reflection; the column order of
 * Properties is the order of the bind and read methods.
 */
public class VideoDao extends AbstractDao<Video, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "VIDEO";

    /**
     * Properties of entity Video.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the cursor offset readEntity reads it from.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BasicdataId = new Property(1, String.class, "basicdataId", false, "BASICDATA_ID");
        public final static Property FileId = new Property(2, String.class, "fileId", false, "FILE_ID");
        public final static Property VideoName = new Property(3, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property VideoPath = new Property(4, String.class, "videoPath", false, "VIDEO_PATH");
        /**
         * The int and boolean properties pair with the NOT NULL INTEGER columns, so they can never
         * read back as null.
         */
        public final static Property ItemType = new Property(5, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property CurrentSize = new Property(6, int.class, "currentSize", false, "CURRENT_SIZE");
        public final static Property TotalSize = new Property(7, int.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property Total = new Property(8, String.class, "total", false, "TOTAL");
        public final static Property Upload = new Property(9, boolean.class, "upload", false, "UPLOAD");
    }

    public VideoDao(DaoConfig config) {
        super(config);
    }

    public VideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when VIDEO already exists; with false
        // SQLite raises an error for an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BASICDATA_ID\" TEXT," + // 1: basicdataId
                "\"FILE_ID\" TEXT," + // 2: fileId
                "\"VIDEO_NAME\" TEXT," + // 3: videoName
                "\"VIDEO_PATH\" TEXT," + // 4: videoPath
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 5: itemType
                "\"CURRENT_SIZE\" INTEGER NOT NULL ," + // 6: currentSize
                "\"TOTAL_SIZE\" INTEGER NOT NULL ," + // 7: totalSize
                "\"TOTAL\" TEXT," + // 8: total
                "\"UPLOAD\" INTEGER NOT NULL );"); // 9: upload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Video entity) {
        // The statement is reused across entities and bindString skips nulls, so without clearing,
        // a null field would keep the previous entity's value.
        stmt.clearBindings();
        bindString(stmt, 1, entity.getId());
        bindString(stmt, 2, entity.getBasicdataId());
        bindString(stmt, 3, entity.getFileId());
        bindString(stmt, 4, entity.getVideoName());
        bindString(stmt, 5, entity.getVideoPath());
        // The int fields widen to long for bindLong; index 6 here is column ordinal 5.
        stmt.bindLong(6, entity.getItemType());
        stmt.bindLong(7, entity.getCurrentSize());
        stmt.bindLong(8, entity.getTotalSize());
        bindString(stmt, 9, entity.getTotal());
        // A boolean is stored as 1 or 0, the form readEntity turns back with != 0.
        stmt.bindLong(10, entity.isUpload() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Video entity) {
        // The SQLiteStatement overload wraps the statement and delegates, so both paths bind the
        // same way.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * A null value is left unbound, which after clearBindings binds as SQL NULL.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Video readEntity(Cursor cursor, int offset) {
        Video entity = new Video();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Video entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBasicdataId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // These columns are NOT NULL, so they are read without the isNull check the text columns
        // need.
        entity.setItemType(cursor.getInt(offset + 5));
        entity.setCurrentSize(cursor.getInt(offset + 6));
        entity.setTotalSize(cursor.getInt(offset + 7));
        entity.setTotal(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any nonzero UPLOAD value reads as true.
        entity.setUpload(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(Video entity, long rowId) {
        // The key is a TEXT column, not the SQLite rowid, so the entity's own id is returned and
        // rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(Video entity) {
        // Null-safe, unlike hasKey below, which calls getId on the entity directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Video entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
