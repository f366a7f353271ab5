/*
 * On each scroll change, checks whether the bottom of the visible area has reached the measured
 * height of the first child, and if so calls the one registered listener. Registering replaces any
 * earlier listener, and passing null turns the check off.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动到底部时通知监听者的 ScrollView
 */
public class ScrollBottomScrollView extends ScrollView {
    private OnScrollBottomListener mListener;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With a child 2000 tall and a view 800 tall, this fires once scrollY reaches 1200, and
        // again on every further scroll change while it stays there. It reads the first child, the
        // single child a ScrollView holds.
        if (mListener != null && getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            mListener.scrollToBottom();
        }
    }

    public interface OnScrollBottomListener {
        void scrollToBottom();
    }
}
