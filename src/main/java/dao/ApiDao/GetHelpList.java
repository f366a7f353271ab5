/*
 * Holds an int message value, a messagestr text and a list of DataBean records, each a flat set of
 * fields read and written only through plain getters and setters. All fields are private, so the
 * accessors are the only way in, and none of them validates, converts or copies anything. A new
 * instance starts with message at 0 and with messagestr and data at null, and keeps those values
 * until the setters are called.
 */
package dao.ApiDao;

import java.util.List;

public class GetHelpList {

    private int message;
    private String messagestr;
    /**
     * Null until setData runs. Callers that loop over getData() need a null check first, because
     * nothing here replaces a missing list with an empty one.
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

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * up through getData(), and changes made through getData() show up in the caller's list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without an enclosing GetHelpList. Each
     * instance is one record in the data list.
     */
    public static class DataBean {

        private int SgID;
        private String SignWord;
        private String EngList;
        /**
         * ShortTitle, ImgPath and ImgBigPath are typed Object, so they accept any value, including
         * null. Code reading them must check the runtime type before casting, since a wrong cast
         * fails with ClassCastException at the call site.
         */
        private Object ShortTitle;
        private int MenuID;
        private int LinkID;
        private String Title;
        private Object ImgPath;
        private Object ImgBigPath;
        private String Body;
        /**
         * Unlike its neighbours this field starts lowercase. Its accessors are getMenuname and
         * setMenuname, which keep that spelling after the get/set prefix.
         */
        private String menuname;
        private String Path;
        private String Url;
        private String Template;
        private String AddTime;
        private String AdminName;
        private String AddIP;
        private int SortNum;
        private int StatusID;

        public int getSgID() {
            return SgID;
        }

        /**
         * The parameter has the same name as the field, so this. is required. A bare SgID = SgID
         * would assign the parameter to itself and leave the field unchanged.
         */
        public void setSgID(int SgID) {
            this.SgID = SgID;
        }

        public String getSignWord() {
            return SignWord;
        }

        public void setSignWord(String SignWord) {
            this.SignWord = SignWord;
        }

        public String getEngList() {
            return EngList;
        }

        public void setEngList(String EngList) {
            this.EngList = EngList;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public Object getImgPath() {
            return ImgPath;
        }

        public void setImgPath(Object ImgPath) {
            this.ImgPath = ImgPath;
        }

        public Object getImgBigPath() {
            return ImgBigPath;
        }

        public void setImgBigPath(Object ImgBigPath) {
            this.ImgBigPath = ImgBigPath;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        public String getTemplate() {
            return Template;
        }

        public void setTemplate(String Template) {
            this.Template = Template;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAdminName() {
            return AdminName;
        }

        public void setAdminName(String AdminName) {
            this.AdminName = AdminName;
        }

        public String getAddIP() {
            return AddIP;
        }

        public void setAddIP(String AddIP) {
            this.AddIP = AddIP;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }

        public int getStatusID() {
            return StatusID;
        }

        public void setStatusID(int StatusID) {
            this.StatusID = StatusID;
        }

        public Object getShortTitle() {
            return ShortTitle;
        }

        public void setShortTitle(Object ShortTitle) {
            this.ShortTitle = ShortTitle;
        }

        public int getMenuID() {
            return MenuID;
        }

        public void setMenuID(int MenuID) {
            this.MenuID = MenuID;
        }

        public String getMenuname() {
            return menuname;
        }

        public void setMenuname(String menuname) {
            this.menuname = menuname;
        }

        public int getLinkID() {
            return LinkID;
        }

        public void setLinkID(int LinkID) {
            this.LinkID = LinkID;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
