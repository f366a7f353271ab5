/*
 * Holds an int message value, a messagestr text and a list of DataBean records, each made of path,
 * name and URL strings plus several int fields. All fields are public, and the accessors only read
 * or assign them, without validation. Int fields default to 0 and String and List fields to null,
 * so an unset PID or MenuID reads as 0 rather than as missing.
 */
package dao.ApiDao;

import java.util.List;

public class GetMenuList {

    public int message;
    public String messagestr;
    /**
     * Setting this list stores the caller's reference without copying it. It stays null if never
     * set, so consumers must handle null.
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
     * Static nested class. Each instance stands alone and relates to others only through the
     * values in its own int fields, which this code never links or checks.
     */
    public static class DataBean {

        public int MenuID;
        public String NewTempPath;
        public String ListTempPath;
        public String SubIndexTempPath;
        public String IndexTempPath;
        public String Description;
        /**
         * Only this field starts lowercase, while its accessors are getKeyWord and setKeyWord.
         * Renaming it to KeyWord would change the public field name that direct field access uses.
         */
        public String keyWord;
        public int IsMenu;
        public int MenuType;
        public String MenuUrl;
        public int Module;
        public int SortNum;
        public int MainID;
        /**
         * PID and MainID are plain ints with no relation enforced here. Nothing stops a record
         * from holding its own MenuID as PID, or a value no other record has.
         */
        public int PID;
        public String MenuFolder;
        public String MenuName;

        public int getMenuID() {
            return MenuID;
        }

        public void setMenuID(int menuID) {
            MenuID = menuID;
        }

        public String getNewTempPath() {
            return NewTempPath;
        }

        public void setNewTempPath(String newTempPath) {
            NewTempPath = newTempPath;
        }

        public String getListTempPath() {
            return ListTempPath;
        }

        public void setListTempPath(String listTempPath) {
            ListTempPath = listTempPath;
        }

        public String getSubIndexTempPath() {
            return SubIndexTempPath;
        }

        public void setSubIndexTempPath(String subIndexTempPath) {
            SubIndexTempPath = subIndexTempPath;
        }

        public String getIndexTempPath() {
            return IndexTempPath;
        }

        public void setIndexTempPath(String indexTempPath) {
            IndexTempPath = indexTempPath;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public int getIsMenu() {
            return IsMenu;
        }

        public void setIsMenu(int isMenu) {
            IsMenu = isMenu;
        }

        public int getMenuType() {
            return MenuType;
        }

        public void setMenuType(int menuType) {
            MenuType = menuType;
        }

        public String getMenuUrl() {
            return MenuUrl;
        }

        public void setMenuUrl(String menuUrl) {
            MenuUrl = menuUrl;
        }

        public int getModule() {
            return Module;
        }

        public void setModule(int module) {
            Module = module;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int sortNum) {
            SortNum = sortNum;
        }

        public int getMainID() {
            return MainID;
        }

        public void setMainID(int mainID) {
            MainID = mainID;
        }

        public int getPID() {
            return PID;
        }

        /**
         * The parameter shadows the field, so this.PID is required. Dropping the prefix would
         * assign the parameter to itself and silently leave the field at its old value.
         */
        public void setPID(int PID) {
            this.PID = PID;
        }

        public String getMenuFolder() {
            return MenuFolder;
        }

        public void setMenuFolder(String menuFolder) {
            MenuFolder = menuFolder;
        }

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String menuName) {
            MenuName = menuName;
        }
    }
}
