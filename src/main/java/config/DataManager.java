package config;

import android.os.Build;

/**
 * 数据管理类
 */

public class DataManager {
    /**
     * 程序名称
     */
    public static String AppName = "sample";


    /**
     * 系统版本
     */
    public static final Integer version = Integer.valueOf(Build.VERSION.SDK);

}
