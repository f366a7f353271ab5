/*
 * Holds an int message value, a messagestr text and a list of DataBean records, each carrying an
 * image path, a title and four int fields. Every field is public, so the getters and setters give
 * the same access as direct field use, with no checks or copying.
 */
package dao.ApiDao;

import java.util.List;

public class GetKeChengList {

    public int message;
    public String messagestr;
    /**
     * Null until assigned. setData keeps the given list reference, so changes the caller makes
     * after the call show through getData().
     */
    public List<DataBean> data;

    public String getMessagestr() {
        return messagestr;
    }

    public void setMessagestr(String messagestr) {
        this.messagestr = messagestr;
    }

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

    public static class DataBean {

        public String ImgPath;
        public int SourceID;
        public int ProfessionID;
        public String Title;
        public int KCID;
        /**
         * RowNumber is a plain int like the other int fields here. Nothing in this class orders
         * the list by it, so any ordering comes from whoever fills data.
         */
        public int RowNumber;

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }

        public int getSourceID() {
            return SourceID;
        }

        public void setSourceID(int sourceID) {
            SourceID = sourceID;
        }

        public int getProfessionID() {
            return ProfessionID;
        }

        public void setProfessionID(int professionID) {
            ProfessionID = professionID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getKCID() {
            return KCID;
        }

        public void setKCID(int KCID) {
            this.KCID = KCID;
        }

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int rowNumber) {
            RowNumber = rowNumber;
        }
    }
}
