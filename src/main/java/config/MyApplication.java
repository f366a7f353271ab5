/*
 * Runs once per process before any screen and keeps a static handle to itself. It initialises
 * logging, OkGo networking and Fresco, then opens the greenDAO database and keeps one session for
 * all tables.
 */
package config;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import dao.greendao.DaoMaster;
import dao.greendao.DaoSession;

/**
 * 应用入口: 日志、网络、图片和本地数据库的初始化
 */
public class MyApplication extends Application {
    private static MyApplication instances;
    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstances works for everything started below; before onCreate it returns
        // null.
        instances = this;
        Logger.init("jiaozheng");
        OkGo.init(this);
        Fresco.initialize(this);
        setDatabase();
    }

    public static MyApplication getInstances() {
        return instances;
    }

    /**
     * greenDAO: 打开(首次创建)数据库 jiaozheng.db, 所有表共用一个会话
     */
    private void setDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "jiaozheng.db");
        // getWritableDb opens the file now, on the main thread, and creates the tables on first
        // open.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
