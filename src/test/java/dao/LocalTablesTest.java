/*
 * Exercises the greenDAO session that MyApplication exposes by inserting into and reading back the
 * Test, PhotoText and SearchDao tables. It also checks that MainActivity's layout contains its
 * bound view.
 */
package dao;

import android.app.Activity;

import com.quavifen.jiaozheng.MainActivity;
import com.quavifen.jiaozheng.R;

import config.MyApplication;

import dao.greendao.DaoSession;
import dao.greendao.SearchDaoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LocalTablesTest {
    // the three local tables work through the application's one DaoSession
    @Test
    public void tablesThroughOneSession() {
        DaoSession session = MyApplication.getInstances().getDaoSession();
        // The constructor's second argument is what getSysMenuName reads back.
        session.getTestDao().insert(new dao.Test(7, "菜单", 1, "s", 0, 2, 1, 3, "p", "img"));
        assertEquals("菜单", session.getTestDao().loadAll().get(0).getSysMenuName());

        PhotoText photo = new PhotoText(null, "正文");
        session.getPhotoTextDao().insert(photo);
        assertEquals(1, session.getPhotoTextDao().count());

        SearchDao search = new SearchDao();
        search.setId("a");
        search.setKeywords("民法");
        search.setAddtime(5L);
        session.getSearchDaoDao().insert(search);
        // A query on the Keywords property finds exactly the one row inserted.
        List<SearchDao> found = session.getSearchDaoDao().queryBuilder()
                .where(SearchDaoDao.Properties.Keywords.eq("民法")).list();
        assertEquals(1, found.size());
    }

    // the demo screen shows its bound view
    @Test
    public void demoScreenBindsItsView() {
        // setup() runs create, start and resume, so the activity's views exist before lookup.
        Activity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(demo.findViewById(R.id.tv_demo));
    }
}
