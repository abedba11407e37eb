/*
 * Holds an id, an int array and two ResultPoint values built from the constructor's colors and
 * delay. Equality and hash use only the id, so two configs with the same id match whatever else
 * they hold.
 */
package app.model;

import com.google.zxing.ResultPoint;

public final class ResourceConfig {
    private final int id;
    private final ResultPoint[] items;
    private final int[] values;

    public ResourceConfig(int id, int[] values, int fromColor, int toColor, int delay) {
        this.id = id;
        this.values = values;
        // Each point takes a color as x and the delay as y, so colors 5 and 9 with delay 200 give
        // (5,200) and (9,200).
        this.items = new ResultPoint[]{
                new ResultPoint(fromColor, (float) delay),
                new ResultPoint(toColor, (float) delay)
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResourceConfig)) {
            // observe instanceof check for null as well
            return false;
        }
        ResourceConfig other = (ResourceConfig) obj;
        return id == other.id;
    }

    public ResultPoint[] getItems() {
        return this.items;
    }

    public int[] getValues() {
        return values;
    }

    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
