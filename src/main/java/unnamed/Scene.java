/*
 * Data holder for one scene: name, memo, code, text date and time fields, a start time, an order,
 * a position, visibility, and its list of Source items. Fields are package-private, so
 * same-package code reads them directly; only code and items have getters.
 */
package unnamed;

import java.util.ArrayList;

public class Scene {

    String time;
    boolean visible;
    String name;
    String memo;
    String code;
    String date;
    String hour;
    int startTime;
    int order;
    double latitude;
    double longitude;
    /**
     * setItems keeps the caller's list itself, not a copy, and getItems hands back that same list,
     * so changes made through either side are shared. The list is null until set.
     */
    ArrayList<Source> items;

    public String getCode() {
        return code;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(ArrayList<Source> items) {
        this.items = items;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public ArrayList<Source> getItems() {
        return items;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
