package dao.ApiDao;

import java.io.Serializable;

/**
 * Login response: status, status text and the logged-in user. Serializable so it can travel in
 * the "login" extra to the main screen.
 */
public class UserLogin implements Serializable {

    public int message;
    public String messagestr;
    public int UID;
    public String UserName;
    public String RealName;
    public String UserIcon;
    public int Credits;

    public int getMessage() {
        return message;
    }

    public String getMessagestr() {
        return messagestr;
    }

    public int getUID() {
        return UID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public int getCredits() {
        return Credits;
    }
}
