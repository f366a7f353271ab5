/*
 * Request and result codes shared across screens, spaced by thousands so avatar, crop and EventBus
 * yes/no codes never collide.
 */
package config;

/**
 * 按钮功能返回值的统一回调
 */

public class StaticFinalCallback {
    /**
     * 头像
     */
    public final static int User_Head_CallBack = 1001;
    /**
     * 裁剪头像
     */
    public final static int CROP_CallBack = 2001;
    public final static int EventBus_CallBack_YES = 3001;//Yes
    public final static int EventBus_CallBack_NO = 3002;//No
}
