package dao;

/**
 * Entity of table "PHOTO_TEXT": a row id and its text.
 */
public class PhotoText {

    private Long id;
    private String text;

    public PhotoText(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
