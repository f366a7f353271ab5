/*
 * Holds an int message value, a messagestr text and a list of DataBean records, each with a title,
 * a body, two time strings and several int fields. Fields are private and reached only through
 * getters and setters that pass values straight through. A fresh holder has message at 0 and null
 * text and list.
 */
package dao.ApiDao;

import java.util.List;

public class GetMsgList {

    private int message;
    private String messagestr;
    /**
     * No setter copies this list and no getter guards it. getData() returns null until setData is
     * called, and afterward returns the very list that was passed in.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * cha and ISREAD keep their spelling after the accessor prefix, as getCha and getISREAD.
         * As ints they read 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int cha;
        private int ISREAD;

        private String AddTime;
        private String Body;
        /**
         * AddTime and CheckinTime are plain Strings. No parsing happens here, so the date format
         * is whatever text the setter was given.
         */
        private String CheckinTime;
        private int StatusID;
        private int ID;
        private String Title;
        private int uid;
        private int MsgType;
        private int RowNumber;


        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int RowNumber) {
            this.RowNumber = RowNumber;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }


        public int getStatusID() {
            return StatusID;
        }

        public void setStatusID(int StatusID) {
            this.StatusID = StatusID;
        }


        public String getCheckinTime() {
            return CheckinTime;
        }

        public void setCheckinTime(String CheckinTime) {
            this.CheckinTime = CheckinTime;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getCha() {
            return cha;
        }

        public void setCha(int cha) {
            this.cha = cha;
        }

        public int getISREAD() {
            return ISREAD;
        }

        public void setISREAD(int ISREAD) {
            this.ISREAD = ISREAD;
        }

    }
}
