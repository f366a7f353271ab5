/*
 * Wires three greenDAO entity DAOs onto one database session and hands them out through typed
 * getters. The constructor copies each DAO's config from the passed map, sets up an identity scope
 * of the requested type on the copy, builds the DAO against this session, then registers it under
 * its entity class. clear() empties those three scopes, so later loads build fresh objects instead
 * of returning cached ones.
 */
package dao.greendao;

import dao.PhotoText;
import dao.SearchDao;
import dao.Test;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {


    private final DaoConfig photoTextDaoConfig;
    private final DaoConfig searchDaoDaoConfig;
    private final DaoConfig testDaoConfig;

    private final PhotoTextDao photoTextDao;
    private final SearchDaoDao searchDaoDao;
    private final TestDao testDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);


        // Cloning keeps the scope set up here off the shared map entry; a map without PhotoTextDao
        // makes get return null and this line throw.
        photoTextDaoConfig = daoConfigMap.get(PhotoTextDao.class).clone();
        photoTextDaoConfig.initIdentityScope(type);

        searchDaoDaoConfig = daoConfigMap.get(SearchDaoDao.class).clone();
        searchDaoDaoConfig.initIdentityScope(type);

        testDaoConfig = daoConfigMap.get(TestDao.class).clone();
        testDaoConfig.initIdentityScope(type);

        photoTextDao = new PhotoTextDao(photoTextDaoConfig, this);
        searchDaoDao = new SearchDaoDao(searchDaoDaoConfig, this);
        testDao = new TestDao(testDaoConfig, this);

        registerDao(PhotoText.class, photoTextDao);
        registerDao(SearchDao.class, searchDaoDao);
        registerDao(Test.class, testDao);
    }

    public void clear() {
        photoTextDaoConfig.clearIdentityScope();
        searchDaoDaoConfig.clearIdentityScope();
        testDaoConfig.clearIdentityScope();
    }

    public PhotoTextDao getPhotoTextDao() {
        return photoTextDao;
    }

    public SearchDaoDao getSearchDaoDao() {
        return searchDaoDao;
    }

    public TestDao getTestDao() {
        return testDao;
    }
}
