/*
 * Mutable holder for walk start settings: a start point, a step length, and manual-start,
 * step-mode and debug flags. Each setter stores its value as given, with no check; until set,
 * numbers read 0 and flags read false.
 */
package unnamed;

public class Parameters {

    private double startLongitude;
    private double startLatitude;
    private boolean manualStart;
    private boolean stepMode;
    private boolean debug;
    /**
     * Any float is stored, including zero or a negative value; this class fixes no unit.
     */
    private float stepLength;

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStepLength(float stepLength) {
        this.stepLength = stepLength;
    }

    public void setManualStart(boolean manualStart) {
        this.manualStart = manualStart;
    }

    public boolean getManualStart() {
        return manualStart;
    }

    public float getStepLength() {
        return stepLength;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStepMode(boolean stepMode) {
        this.stepMode = stepMode;
    }

    public boolean getStepMode() {
        return stepMode;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public double getStartLatitude() {
        return startLatitude;
    }
}
