/*
 * Holds an int message value, a messagestr text and a list of DataBean records, each with int,
 * String and double fields. Every field here is public, so code can read or write them directly,
 * and the getters and setters only mirror that access without checks. Primitive fields start at 0
 * or 0.0, and the String and List fields start at null until assigned.
 */
package dao.ApiDao;

import java.util.List;

public class GetKeChengDetail {

    public int message;
    public String messagestr;
    /**
     * Public and initially null. setData stores the given list reference, so the holder and the
     * caller share one list and neither sees a copy.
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

    /**
     * Static nested record type. Instances exist independently of any GetKeChengDetail and are
     * grouped only by being placed in its data list.
     */
    public static class DataBean {

        public int KCID;
        public int TotalScoreMonth;
        public int IsCan;
        public int KCTypeShow;
        public String AddTime;
        public int ViewNum;
        public String Title;
        public int StudyNum;
        public int XueShi;
        public String DepartName;
        /**
         * XueFen and CommentScore are double, unlike the int fields around them, so they can carry
         * fractional values. Comparing them for equality is subject to floating-point rounding.
         */
        public double XueFen;
        public String ImgPath;
        public String ProfessionIDName;
        public int ProfessionID;
        public String TitleShort;
        public String FilePath;
        public int IsCommend;
        public double CommentScore;
        public int SourceID;

        public int getKCID() {
            return KCID;
        }

        /**
         * The parameter shadows the field, so this. is what sends the value into the field. Most
         * other setters here avoid that by taking a parameter that differs in case, such as isCan.
         */
        public void setKCID(int KCID) {
            this.KCID = KCID;
        }

        public int getIsCan() {
            return IsCan;
        }

        /**
         * Assigns without this. because the parameter isCan differs in case from the field IsCan.
         * Java names are case-sensitive, so they are distinct variables.
         */
        public void setIsCan(int isCan) {
            IsCan = isCan;
        }

        public int getTotalScoreMonth() {
            return TotalScoreMonth;
        }

        public void setTotalScoreMonth(int totalScoreMonth) {
            TotalScoreMonth = totalScoreMonth;
        }

        public int getKCTypeShow() {
            return KCTypeShow;
        }

        public void setKCTypeShow(int KCTypeShow) {
            this.KCTypeShow = KCTypeShow;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public int getViewNum() {
            return ViewNum;
        }

        public void setViewNum(int viewNum) {
            ViewNum = viewNum;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getStudyNum() {
            return StudyNum;
        }

        public void setStudyNum(int studyNum) {
            StudyNum = studyNum;
        }

        public int getXueShi() {
            return XueShi;
        }

        public void setXueShi(int xueShi) {
            XueShi = xueShi;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String departName) {
            DepartName = departName;
        }

        public double getXueFen() {
            return XueFen;
        }

        public void setXueFen(double xueFen) {
            XueFen = xueFen;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }

        public String getProfessionIDName() {
            return ProfessionIDName;
        }

        public void setProfessionIDName(String professionIDName) {
            ProfessionIDName = professionIDName;
        }

        public int getProfessionID() {
            return ProfessionID;
        }

        public void setProfessionID(int professionID) {
            ProfessionID = professionID;
        }

        public String getTitleShort() {
            return TitleShort;
        }

        public void setTitleShort(String titleShort) {
            TitleShort = titleShort;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }

        public int getIsCommend() {
            return IsCommend;
        }

        public void setIsCommend(int isCommend) {
            IsCommend = isCommend;
        }

        public double getCommentScore() {
            return CommentScore;
        }

        public void setCommentScore(double commentScore) {
            CommentScore = commentScore;
        }

        public int getSourceID() {
            return SourceID;
        }

        public void setSourceID(int sourceID) {
            SourceID = sourceID;
        }
    }
}
