package helper;

import java.io.Serializable;

/**
 * One row of ItemTable. It travels from TitleActivity to DescriptionActivity in an intent.
 */
public class BhajanItem implements Serializable {

    public int id;
    public String type;
    public String title;
    public String description;
    public boolean isFavourite;
}
