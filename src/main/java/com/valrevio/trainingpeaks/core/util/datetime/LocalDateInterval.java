/*
 * Concrete day range that cannot be extended; all of its behaviour comes from
 * LocalDateIntervalBase.
 */
package com.valrevio.trainingpeaks.core.util.datetime;

import org.joda.time.LocalDate;

public final class LocalDateInterval extends LocalDateIntervalBase {

    public LocalDateInterval(LocalDate startDay, LocalDate endDay) {
        super(startDay, endDay);
    }

}
