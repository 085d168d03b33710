package com.almetia.interviewer.event;

/**
 * Carries no data, so its type alone identifies the event.
 */
public class UpComInfoEvent {
}
