/*
 * Plain mutable holder pairing an int message with a String messagestr; fields start at 0 and
 * null, and no setter checks its input.
 */
package dao.ApiDao;

/**
 * @Description: 发布状态的保存类
 */
public class PubStatus {
    private int message;
    private String messagestr;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public String getMessagestr() {
        return messagestr;
    }

    public void setMessagestr(String messagestr) {
        this.messagestr = messagestr;
    }
}
