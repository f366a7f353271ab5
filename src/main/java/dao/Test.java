/*
 * Plain greenDAO entity holding one menu row of ten columns. It is filled only through its
 * all-field constructor and changed through setters that just assign.
 */
package dao;

/**
 * Entity of table "TEST": one menu row, with the columns in TestDao's order.
 */
public class Test {

    /**
     * Field names keep the column's capitalised form, matching the constructor parameters and
     * accessor names.
     */
    private int SysMenuID;
    private String SysMenuName;
    private int SysMenuNum;
    private String SysMenuStr;
    private int SysPID;
    private int SortNum;
    /**
     * Held as an int, not a boolean; the code gives no meaning to its values.
     */
    private int IsMenu;
    private int MainID;
    private String SysPStr;
    private String SysMenuImage;

    /**
     * Positional: six int parameters sit among four Strings. Swapping two ints, such as SysMenuNum
     * and SysPID, still compiles and stores values in the wrong columns.
     */
    public Test(int SysMenuID, String SysMenuName, int SysMenuNum, String SysMenuStr, int SysPID, int SortNum, int IsMenu, int MainID, String SysPStr, String SysMenuImage) {
        this.SysMenuID = SysMenuID;
        this.SysMenuName = SysMenuName;
        this.SysMenuNum = SysMenuNum;
        this.SysMenuStr = SysMenuStr;
        this.SysPID = SysPID;
        this.SortNum = SortNum;
        this.IsMenu = IsMenu;
        this.MainID = MainID;
        this.SysPStr = SysPStr;
        this.SysMenuImage = SysMenuImage;
    }

    public int getSysMenuID() {
        return SysMenuID;
    }

    /**
     * Setters only change this object; the stored row changes only when the entity is saved
     * through its DAO.
     */
    public void setSysMenuID(int SysMenuID) {
        this.SysMenuID = SysMenuID;
    }

    public String getSysMenuName() {
        return SysMenuName;
    }

    public void setSysMenuName(String SysMenuName) {
        this.SysMenuName = SysMenuName;
    }

    public int getSysMenuNum() {
        return SysMenuNum;
    }

    public void setSysMenuNum(int SysMenuNum) {
        this.SysMenuNum = SysMenuNum;
    }

    public String getSysMenuStr() {
        return SysMenuStr;
    }

    public void setSysMenuStr(String SysMenuStr) {
        this.SysMenuStr = SysMenuStr;
    }

    public int getSysPID() {
        return SysPID;
    }

    public void setSysPID(int SysPID) {
        this.SysPID = SysPID;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    public int getIsMenu() {
        return IsMenu;
    }

    public void setIsMenu(int IsMenu) {
        this.IsMenu = IsMenu;
    }

    public int getMainID() {
        return MainID;
    }

    public void setMainID(int MainID) {
        this.MainID = MainID;
    }

    public String getSysPStr() {
        return SysPStr;
    }

    public void setSysPStr(String SysPStr) {
        this.SysPStr = SysPStr;
    }

    public String getSysMenuImage() {
        return SysMenuImage;
    }

    public void setSysMenuImage(String SysMenuImage) {
        this.SysMenuImage = SysMenuImage;
    }
}
