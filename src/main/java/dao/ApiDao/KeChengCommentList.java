package dao.ApiDao;

import java.util.List;

/**
 * Response wrapper for a paged course comment list; status, status text and comment rows.
 */
public class KeChengCommentList {

    public int message;
    public String messagestr;
    public List<DataBean> data;

    public int getMessage() {
        return message;
    }

    public String getMessagestr() {
        return messagestr;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Comment row: the commenter, the stars given, when and what was written.
     */
    public static class DataBean {

        public String UserIcon;
        public String RealName;
        public int RateStar;
        public String AddTime;
        public String Content;

        public String getUserIcon() {
            return UserIcon;
        }

        public String getRealName() {
            return RealName;
        }

        public int getRateStar() {
            return RateStar;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getContent() {
            return Content;
        }
    }
}
