/*
 * Holds one call-log entry. The constructor sets all six values once, and getters read them back.
 * There are no setters. The duration has no getter and can only be read as a field from within the
 * package.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import java.util.Date;

/**
 * One call-log row. A row with checkAvailibilility set is a day header that carries only the date.
 */
public class DialingClass {
    String name, number, duration, type;
    Date date;
    boolean checkAvailibilility;

    public DialingClass(String name, String number, String duration, Date date, String type,
                        boolean checkAvailibilility) {
        this.name = name;
        this.number = number;
        this.duration = duration;
        this.date = date;
        this.type = type;
        this.checkAvailibilility = checkAvailibilility;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Date getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public boolean isCheckAvailibilility() {
        return checkAvailibilility;
    }
}
