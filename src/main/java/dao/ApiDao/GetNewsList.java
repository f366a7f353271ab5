/*
 * Holds an int message value, a messagestr text and a list of DataBean records, each with a title,
 * a menu name, two image paths, two link strings, a check-in time and two int fields. Fields are
 * public and the accessors add no logic, so direct field access and setter calls have the same
 * effect.
 */
package dao.ApiDao;

import java.util.List;

public class GetNewsList {

    public int message;
    public String messagestr;
    /**
     * Left null until assigned. setData stores the caller's list itself, so the holder never owns
     * a separate copy.
     */
    public List<DataBean> data;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessagestr() {
        return messagestr;
    }

    public void setMessagestr(String messagestr) {
        this.messagestr = messagestr;
    }

    public static class DataBean {

        public int RowNumber;
        public String CheckInTime;
        public String Title;
        public String MenuName;
        /**
         * newsurl and redirecturl are lowercase while the other fields are capitalized, and their
         * accessors follow as getNewsurl and getRedirecturl. Both are plain Strings, and nothing
         * here checks that either is non-null or well formed.
         */
        public String newsurl;
        public int NewsID;
        public String ImgBigPath;
        public String ImgPath;
        public String redirecturl;

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int rowNumber) {
            RowNumber = rowNumber;
        }

        public String getRedirecturl() {
            return redirecturl;
        }

        public void setRedirecturl(String redirecturl) {
            this.redirecturl = redirecturl;
        }

        public String getNewsurl() {
            return newsurl;
        }

        public void setNewsurl(String newsurl) {
            this.newsurl = newsurl;
        }

        public String getCheckInTime() {
            return CheckInTime;
        }

        public void setCheckInTime(String checkInTime) {
            CheckInTime = checkInTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String menuName) {
            MenuName = menuName;
        }

        public int getNewsID() {
            return NewsID;
        }

        public void setNewsID(int newsID) {
            NewsID = newsID;
        }

        public String getImgBigPath() {
            return ImgBigPath;
        }

        public void setImgBigPath(String imgBigPath) {
            ImgBigPath = imgBigPath;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }
    }
}
