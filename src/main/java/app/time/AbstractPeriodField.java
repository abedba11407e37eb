/*
 * Base for a single-field Joda-Time period: one int amount of one duration field type, which
 * subclasses name through getFieldType and getPeriodType. It reads as a ReadablePeriod with a
 * value only at index 0. It orders only against instances of the same concrete class, and equals
 * any ReadablePeriod with the same PeriodType object and first value. Subclasses can compute their
 * amount from two instants with calculateFieldDifference.
 */
package app.time;

import java.io.Serializable;

import org.joda.time.DateTimeUtils;
import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePeriod;

public abstract class AbstractPeriodField implements ReadablePeriod, Comparable<AbstractPeriodField>, Serializable {
    private volatile int value;

    @Override
    public abstract PeriodType getPeriodType();

    public abstract DurationFieldType getFieldType();

    protected AbstractPeriodField(int value) {
        this.value = value;
    }

    protected static int calculateFieldDifference(ReadableInstant start, ReadableInstant end, DurationFieldType field) {
        if (start == null || end == null) {
            throw new IllegalArgumentException("ReadableInstant objects must not be null");
        }
        // Measures end minus start in whole units of the field, using the start's chronology; a
        // days field from one instant to a point three days later gives 3, and swapping the two
        // gives -3. Null instants are rejected.
        return field.getField(DateTimeUtils.getInstantChronology(start)).getDifference(end.getMillis(), start.getMillis());
    }

    @Override
    public int getValue(int index) {
        if (index == 0) {
            return getIntValue();
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    protected int getIntValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object periodField) {
        if (this == periodField) {
            return true;
        }
        if (!(periodField instanceof ReadablePeriod)) {
            return false;
        }
        ReadablePeriod other = (ReadablePeriod) periodField;
        // Period types are compared by reference, so equality depends on each subclass returning
        // one shared PeriodType instance.
        if (other.getPeriodType() == getPeriodType() && other.getValue(0) == getIntValue()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Reads through getIntValue so subclass overrides apply. Example: amount 3 gives (459 + 3)
        // * 27 = 12474, plus the field type's hash.
        return ((459 + getIntValue()) * 27) + getFieldType().hashCode();
    }

    @Override
    public int compareTo(AbstractPeriodField periodField) {
        // Only instances of exactly the same class are compared; any other class throws
        // ClassCastException, and a null argument throws NullPointerException.
        if (periodField.getClass() == getClass()) {
            int otherValue = periodField.getIntValue();
            int thisValue = getIntValue();
            if (thisValue > otherValue) {
                return 1;
            }
            if (thisValue < otherValue) {
                return -1;
            }
            return 0;
        }
        throw new ClassCastException(getClass() + " cannot be compared to " + periodField.getClass());
    }
}
