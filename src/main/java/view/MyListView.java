/*
 * Adds only the two standard constructors, so it behaves as a plain ListView that can be named in
 * layouts.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 课程评论列表: 自己滚动, 到底时由课程详情加载下一页
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
