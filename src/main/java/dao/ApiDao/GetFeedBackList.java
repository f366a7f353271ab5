package dao.ApiDao;

import java.util.List;

/**
 * Response wrapper for the user's consulting questions; status, status text and question rows.
 */
public class GetFeedBackList {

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
     * Question row with its reply; ReplyContent stays empty until answered.
     */
    public static class DataBean {

        public int ID;
        public String Title;
        public String Content;
        public String AddTime;
        public String ReplyContent;

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getReplyContent() {
            return ReplyContent;
        }
    }
}
