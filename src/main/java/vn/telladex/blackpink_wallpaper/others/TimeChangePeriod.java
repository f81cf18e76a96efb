package vn.telladex.blackpink_wallpaper.others;

import vn.telladex.blackpink_wallpaper.R;

public enum TimeChangePeriod {
    NO_PERIOD(0, R.string.period_none),
    MINUTES_30(1800, R.string.period_30_minutes),
    HOUR_1(3600, R.string.period_1_hour),
    HOURS_6(21600, R.string.period_6_hours),
    HOURS_12(43200, R.string.period_12_hours),
    DAY_1(86400, R.string.period_1_day);

    public final long seconds;
    public final int labelResId;

    TimeChangePeriod(long seconds, int labelResId) {
        this.seconds = seconds;
        this.labelResId = labelResId;
    }
}
