package unnamed;

public class PlayerState {

    private double posX;
    private double posY;
    private boolean active;
    private boolean visible;
    private boolean locked;
    private float speed;

    public void setPosX(double posX) {
        this.posX = posX;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }

    public float getSpeed() {
        return speed;
    }

    public void setPosY(double posY) {
        this.posY = posY;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public double getPosX() {
        return posX;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public double getPosY() {
        return posY;
    }
}
