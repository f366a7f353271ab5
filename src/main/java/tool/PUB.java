/*
 * Static helpers: one reads or writes a string in a private preferences file, and the other
 * JPEG-encodes a bitmap into one-line Base64 text.
 */
package tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 公共方法
 */
public class PUB {
    private static final String SP_NAME = "jiaozheng";

    /**
     * 读写本地配置
     *
     * @param value "#read" 读取 key 的值(未设置时为""), 其它值写入 key
     */
    public static String SharedPreferences(Context ctx, String key, String value) {
        android.content.SharedPreferences sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // "#read" is a sentinel, so this method can never store the literal "#read" as a value.
        if ("#read".equals(value)) {
            return sp.getString(key, "");
        }
        // commit writes synchronously; its success flag is ignored, and the value passed in is
        // returned either way.
        sp.edit().putString(key, value).commit();
        return value;
    }

    /**
     * 图片转为 Base64 字符串 (JPEG)
     */
    public static String bitmap2String(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // NO_WRAP gives the Base64 on one line with no line breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
