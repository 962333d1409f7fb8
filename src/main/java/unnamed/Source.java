/*
 * Data holder for one media source in a Scene's item list: code, type, name, url, description, min
 * and max, position, zoom, radius and an enabled flag. Fields are private and are set without
 * checks; only code, type and url have getters.
 */
package unnamed;

public class Source {

    private boolean enabled;
    private String code;
    private String type;
    private String name;
    private String url;
    private String description;
    /**
     * max and min are stored as given; nothing keeps min at or below max, and unset values read 0.
     */
    private int max;
    private int min;
    private double longitude;
    private double latitude;
    private int zoom;
    private int radius;

    public String getCode() {
        return code;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getType() {
        return type;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
