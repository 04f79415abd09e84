package ld;

/**
 * Unit of a list reminder's custom period, as offered by ProductListReminderConfigActivity's
 * spinner. The typed count times multiplier gives the period in days.
 */
public enum PeriodUnit {
    DAY(1, "Dias"),
    WEEK(7, "Semanas"),
    MONTH(30, "Meses");

    public final int multiplier;
    private final String label;

    PeriodUnit(int multiplier, String label) {
        this.multiplier = multiplier;
        this.label = label;
    }

    /** The spinner's ArrayAdapter shows this text. */
    @Override
    public String toString() {
        return label;
    }
}
