/*
 * Plain holder for a tile's numeric id, title and image URL; TileInfo$$Parcelable reads and writes
 * these fields by name, so they must keep their names.
 */
package in.interactive.luckystars.model;

public class TileInfo {

    private int tileId;
    private String TitleTitle;
    private String titleImageUrl;

    public int getTileId() {
        return tileId;
    }

    public void setTileId(int tileId) {
        this.tileId = tileId;
    }

    public String getTitleTitle() {
        return TitleTitle;
    }

    public void setTileTitle(String titleTitle) {
        TitleTitle = titleTitle;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        this.titleImageUrl = titleImageUrl;
    }
}
