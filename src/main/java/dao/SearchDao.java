package dao;

/**
 * Entity of table "SEARCH_DAO": one search keyword of the local history and when it was added.
 */
public class SearchDao {

    private String id;
    private String keywords;
    private long addtime;

    public SearchDao() {
    }

    public SearchDao(String id, String keywords, long addtime) {
        this.id = id;
        this.keywords = keywords;
        this.addtime = addtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}
