package com.valrevio.trainingpeaks.dashboard.data;

import java.util.Date;

/** What a chart's cross hair shows at the time it points at. */
public class DashboardCrossHairData {
    private final Date dateTime;
    private final String text;

    public DashboardCrossHairData(Date dateTime, String text) {
        this.dateTime = dateTime;
        this.text = text;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getText() {
        return text;
    }
}
