package dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import dao.SearchDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_DAO".
*/
public class SearchDaoDao extends AbstractDao<SearchDao, String> {

    public static final String TABLENAME = "SEARCH_DAO";

    /**
     * Properties of entity SearchDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Keywords = new Property(1, String.class, "keywords", false, "KEYWORDS");
        public final static Property Addtime = new Property(2, long.class, "addtime", false, "ADDTIME");
    }


    public SearchDaoDao(DaoConfig config) {
        super(config);
    }
    
    public SearchDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_DAO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"KEYWORDS\" TEXT," + // 1: keywords
                "\"ADDTIME\" INTEGER NOT NULL );"); // 2: addtime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchDao entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(2, keywords);
        }
        stmt.bindLong(3, entity.getAddtime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchDao entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(2, keywords);
        }
        stmt.bindLong(3, entity.getAddtime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SearchDao readEntity(Cursor cursor, int offset) {
        SearchDao entity = new SearchDao( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keywords
            cursor.getLong(offset + 2) // addtime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setKeywords(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddtime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SearchDao entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(SearchDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchDao entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
