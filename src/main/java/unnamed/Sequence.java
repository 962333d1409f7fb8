/*
 * Data holder for one sequence entry: an event id, the scene and source it belongs to, a position,
 * limits, display and sound settings, and an enabled flag. Every field is private and is set by
 * its own setter without checks. Only order, time, scene, source, icon and enabled can be read
 * back, through six getters.
 */
package unnamed;

public class Sequence {

    private int eventId;
    private String scene;
    private String sourceType;
    private String source;
    private double latitude;
    private double longitude;
    /**
     * min and max are stored independently; nothing here keeps min at or below max.
     */
    private int min;
    private int max;
    private int act;
    private int order;
    private double scale;
    private String url;
    private int level;
    /**
     * time is a double, so fractional values survive, whereas Scene keeps its startTime as an int.
     */
    private double time;
    private String icon;
    /**
     * radius and volume accept any int, negatives included; no range is enforced here.
     */
    private int radius;
    private int volume;
    private boolean enabled;

    public int getOrder() {
        return order;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getScene() {
        return scene;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public double getTime() {
        return time;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getIcon() {
        return icon;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
