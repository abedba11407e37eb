/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: the centre of the dot at a position of a page indicator.
 * Dots are 2 * radius wide, with padding between them and room for the stroke at the edges.
 */
package com.smarteist.autoimageslider.IndicatorView.utils;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

public class CoordinatesUtils {

    private CoordinatesUtils() {
    }

    public static int getXCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        return indicator.getOrientation() == Orientation.HORIZONTAL
                ? alongCoordinate(indicator, position)
                : acrossCoordinate(indicator);
    }

    public static int getYCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        return indicator.getOrientation() == Orientation.HORIZONTAL
                ? acrossCoordinate(indicator)
                : alongCoordinate(indicator, position);
    }

    private static int alongCoordinate(Indicator indicator, int position) {
        int radius = indicator.getRadius();
        int edge = indicator.getStroke() / 2;
        return edge + radius + position * (2 * radius + indicator.getPadding());
    }

    private static int acrossCoordinate(Indicator indicator) {
        return indicator.getStroke() / 2 + indicator.getRadius();
    }
}
