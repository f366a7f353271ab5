/*
 * Holds an int message value, a messagestr text and a list of DataBean records. Each record has
 * int fields SortID, RowNumber, IsADD and Score and String fields addtime, Intro and ScoreType.
 * All fields are public, and the accessors read or assign them unchanged.
 */
package dao.ApiDao;

import java.util.List;

public class GetXueFenList {

    public int message;
    public String messagestr;
    /**
     * Null until assigned. The setter keeps the given reference, so the list is shared with the
     * caller.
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

        public int SortID;
        public int RowNumber;
        public String addtime;
        /**
         * IsADD is an int rather than a boolean, so any int value can be stored. This class
         * attaches no meaning to any value, and setters accept whatever callers assign.
         */
        public int IsADD;
        public int Score;
        public String Intro;
        public String ScoreType;

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int rowNumber) {
            RowNumber = rowNumber;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getIsADD() {
            return IsADD;
        }

        public void setIsADD(int isADD) {
            IsADD = isADD;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        public String getScoreType() {
            return ScoreType;
        }

        public void setScoreType(String scoreType) {
            ScoreType = scoreType;
        }
    }
}
