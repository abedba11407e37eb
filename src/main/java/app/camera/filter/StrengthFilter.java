package app.camera.filter;

/**
 * Adds a second adjustable value, strength, on top of intensity.
 */
public interface StrengthFilter extends IntensityFilter {
    /** Sets the filter strength. */
    void setStrength(float strength);

    /** Returns the filter strength. */
    float getStrength();
}
