package com.pe.cp.egipto.component.customcalendar.materialcalendar.exceptions;

/**
 * Thrown when the calendar is asked to show a date before its minimum or after its maximum date.
 */
public class OutOfDateRangeException extends Exception {

    public OutOfDateRangeException(String message) {
        super(message);
    }
}
