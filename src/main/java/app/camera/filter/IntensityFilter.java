package app.camera.filter;

/**
 * An ImageFilter with one adjustable intensity value.
 */
public interface IntensityFilter extends ImageFilter {

    /** Sets the filter intensity. */
    void setIntensity(float intensity);

    /** Returns the filter intensity. */
    float getIntensity();
}
