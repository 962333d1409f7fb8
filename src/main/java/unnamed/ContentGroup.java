package unnamed;

import java.util.ArrayList;

public class ContentGroup {

    String label;
    boolean visible;
    String description;
    String imageUrl;
    String name;
    String thumbUrl;
    String audioUrl;
    int startTime;
    int endTime;
    double latitude;
    double longitude;
    ArrayList<ContentItem> items;

    public String getName() {
        return name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(ArrayList<ContentItem> itemsNotDownloaded) {
        this.items = itemsNotDownloaded;
    }

    public void setVisible(boolean equals) {
        this.visible = equals;
    }

    public ArrayList<ContentItem> getItems() {
        return items;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
