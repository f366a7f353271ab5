package sample;

/**
 * EventBus 事件: 秒数 (计时服务的计数, 或视频播放的时长)
 */
public class MessageEvent {
    private int time;

    public void setTotalNow(int totalNow) {
        this.time = totalNow;
    }

    public int getTime() {
        return time;
    }
}
