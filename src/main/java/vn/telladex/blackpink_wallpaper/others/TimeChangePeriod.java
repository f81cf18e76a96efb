package vn.telladex.blackpink_wallpaper.others;

// Order matches @array/settings_periods; the stored setting is the ordinal.
public enum TimeChangePeriod {
    NO_PERIOD(0), MINUTES_30(1800), HOUR_1(3600), HOURS_6(21600), HOURS_12(43200), DAY_1(86400);

    public final long seconds;

    TimeChangePeriod(long seconds) {
        this.seconds = seconds;
    }
}
