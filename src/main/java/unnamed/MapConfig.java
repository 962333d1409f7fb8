package unnamed;

public class MapConfig {

    private int typeId;
    private String title;
    private String caption;
    private String subtitle;
    private double startX;
    private double startY;
    private int columns;
    private int rows;
    private int pageIndex;
    private int count;
    private double scale;
    private String url;
    private int level;
    private double ratio;
    private String icon;
    private int stage;
    private int rank;
    private boolean enabled;

    public int getCount() {
        return count;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public double getRatio() {
        return ratio;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getIcon() {
        return icon;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
