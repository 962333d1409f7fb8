/*
 * Tracks one scalar and its rate of change with a constant-velocity Kalman filter whose process
 * noise comes from an acceleration noise figure. The 2x2 covariance is kept as four separate
 * doubles whose two off-diagonal terms start equal. Callers seed the state with reset, then
 * alternate predict, which advances one time step and grows the covariance, and update, which
 * blends in a measurement weighted by its uncertainty.
 */
package unnamed;

/**
 * 1D Kalman filter implementation
 */
class KalmanFilter1D
{
    // the current estimate
    private double estimate;
    // the current velocity
    private double velocity;

    // noise
    private final double noisePosPos;
    private final double noisePosVel;
    private final double noiseVelPos;
    private final double noiseVelVel;

    // cached values
    private final double timeStep;
    private final double dtSquared;
    private final double halfDtSquared;
    private final double dtCubedHalf;
    private final double dtFourth;

    // covariances
    private double posVariance;
    private double posVelCovariance;
    private double velPosCovariance;
    private double velVariance;

    /**
     * Process noise is the acceleration variance times [dt^4/4, dt^3/2; dt^3/2, dt^2]; for dt 1
     * and accelNoise 10 that is 25, 50, 50 and 100, which also becomes the starting covariance
     * while estimate and velocity stay 0 until reset.
     */
    public KalmanFilter1D(double inTimeStep, double accelNoise)
    {
        timeStep = inTimeStep;
        dtSquared = timeStep * timeStep;
        halfDtSquared = dtSquared / 2d;
        dtCubedHalf = dtSquared * timeStep / 2d;
        dtFourth = dtSquared * dtSquared / 4D;
        double accelVariance = accelNoise * accelNoise;
        noisePosPos = dtFourth * accelVariance;
        noisePosVel = dtCubedHalf * accelVariance;
        noiseVelPos = noisePosVel;
        noiseVelVel = dtSquared * accelVariance;
        posVariance = noisePosPos;
        posVelCovariance = noisePosVel;
        velPosCovariance = noiseVelPos;
        velVariance = noiseVelVel;
    }

    /**
     * @return The estimated value
     */
    public double getEstimate()
    {
        return estimate;
    }

    /**
     * Predicts the next state for the given acceleration
     */
    public void predict(double acceleration)
    {
        estimate = estimate + (velocity * timeStep) + (halfDtSquared * acceleration);
        velocity += timeStep * acceleration;

        // Propagates the covariance through the step matrix [1, dt; 0, 1] and then adds the noise
        // terms; posVariance must be updated before velPosCovariance changes, since it reads the
        // old value.
        double velVarDelta = velVariance * timeStep;
        double posVelCov = posVelCovariance + velVarDelta;

        posVariance += (timeStep * (velPosCovariance + posVelCov));
        velPosCovariance += velVarDelta;
        posVelCovariance = posVelCov + noisePosVel;
        velPosCovariance += noiseVelPos;
        velVariance += noiseVelVel;
        posVariance += noisePosPos;
    }

    /**
     * Updates with the measurement for this timeStep
     */
    public void update(double measurement, double measurementUncertainty)
    {
        // innovation
        double innovation = measurement - estimate;

        // innovation covariance
        double var = measurementUncertainty * measurementUncertainty;
        // The measurement uncertainty is a standard deviation and is squared into a variance.
        // Example: posVariance 25 and uncertainty 5 give s 50 and posGain 0.5, so a measurement 10
        // above the estimate moves it up by 5.
        double s = var + posVariance;

        double invS = 1D / s;

        // Kalman gain
        double posGain = posVariance * invS;
        double vGain = velPosCovariance * invS;

        estimate += posGain * innovation;
        velocity += vGain * innovation;

        // covariance update, computed from the previous covariances
        double newPosVariance = posVariance - posVariance * posGain;
        double newPosVelCovariance = posVelCovariance - posGain * posVelCovariance;
        double newVelPosCovariance = velPosCovariance - posVariance * vGain;
        double newVelVariance = velVariance - vGain * posVelCovariance;
        posVariance = newPosVariance;
        posVelCovariance = newPosVelCovariance;
        velPosCovariance = newVelPosCovariance;
        velVariance = newVelVariance;
    }

    public void reset(double inEstimate, double inVelocity, double measurementUncertainty)
    {
        estimate = inEstimate;
        velocity = inVelocity;
        double var = measurementUncertainty * measurementUncertainty;
        // Rebuilds the covariance in the same shape as the process noise but scaled by the
        // measurement variance; for dt 1 and uncertainty 2 it gives 1, 2, 2 and 4.
        posVariance = dtFourth * var;
        posVelCovariance = dtCubedHalf * var;
        velPosCovariance = posVelCovariance;
        velVariance = dtSquared * var;
    }

    public double getUncertainty()
    {
        // Velocity standard deviation divided by the time step; with dt 1 and velVariance 4 this
        // returns 2.
        return Math.sqrt(velVariance / dtSquared);
    }
}
