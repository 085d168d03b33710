/*
 * Carries no data, so its type alone identifies the event.
 */
package com.almetia.interviewer.event;

public class LookPersionNumEvent {
}
