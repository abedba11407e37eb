package decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Date;

/**
 * Puts one dot in dotColor under the single day that holds the given time (milliseconds): a day
 * of the financial calendar that has transactions.
 */
public class CalendarCountDecorator implements DayViewDecorator {

    private final int dotColor;
    private final CalendarDay day;

    public CalendarCountDecorator(int dotColor, long timeMillis) {
        this.dotColor = dotColor;
        this.day = CalendarDay.from(new Date(timeMillis));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return this.day.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5.0F, dotColor));
    }
}
