/*
 * Marks calendar days with a colored dot. The calendar asks shouldDecorate about each day, and
 * decorate adds the dot span to every day in the given set.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class DotDecorator implements DayViewDecorator {

    private final int dotColor;
    private final HashSet<CalendarDay> days;

    public DotDecorator(int dotColor, Collection<CalendarDay> days) {
        this.dotColor = dotColor;
        // Copying into a HashSet gives fast lookups per day and drops duplicate days.
        this.days = new HashSet<>(days);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5.0F, dotColor)); // 5 is the dot radius
    }
}
