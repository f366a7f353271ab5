/*
 * Holds a flat set of values with no nested list: eight int fields in pairs whose names differ
 * only by a trailing s, one String isover, and the int message and String messagestr. Every field
 * is private and reached through getters and setters that assign and return without checks.
 */
package dao.ApiDao;

public class GetUserRate {

    private int videoxueshi;
    /**
     * Each name ending in s is a separate field from the one without it. The accessors keep the
     * same difference, so getVideoxueshi and getVideoxueshis are easy to confuse.
     */
    private int videoxueshis;
    private int lawxueshi;
    private int lawxueshis;
    private int needxueshi;
    private int needxueshis;
    private int needcexueshi;
    private int needcexueshis;
    /**
     * isover is a String, not a boolean, so callers compare its text. It is null until set, and
     * calling equals on it directly would then throw NullPointerException.
     */
    private String isover;
    private int message;
    private String messagestr;

    public int getVideoxueshi() {
        return videoxueshi;
    }

    public void setVideoxueshi(int videoxueshi) {
        this.videoxueshi = videoxueshi;
    }

    public int getVideoxueshis() {
        return videoxueshis;
    }

    public void setVideoxueshis(int videoxueshis) {
        this.videoxueshis = videoxueshis;
    }

    public int getLawxueshi() {
        return lawxueshi;
    }

    public void setLawxueshi(int lawxueshi) {
        this.lawxueshi = lawxueshi;
    }

    public int getLawxueshis() {
        return lawxueshis;
    }

    public void setLawxueshis(int lawxueshis) {
        this.lawxueshis = lawxueshis;
    }

    public int getNeedxueshi() {
        return needxueshi;
    }

    public void setNeedxueshi(int needxueshi) {
        this.needxueshi = needxueshi;
    }

    public int getNeedxueshis() {
        return needxueshis;
    }

    public void setNeedxueshis(int needxueshis) {
        this.needxueshis = needxueshis;
    }

    public int getNeedcexueshi() {
        return needcexueshi;
    }

    public void setNeedcexueshi(int needcexueshi) {
        this.needcexueshi = needcexueshi;
    }

    public int getNeedcexueshis() {
        return needcexueshis;
    }

    public void setNeedcexueshis(int needcexueshis) {
        this.needcexueshis = needcexueshis;
    }

    public String getIsover() {
        return isover;
    }

    public void setIsover(String isover) {
        this.isover = isover;
    }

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
