package com.solnetec.lm.event;

/**
 * Posted after the service info was saved (ServiceInfoCallback); it is a ServiceRepEvent.
 */
public class ServiceInfoEvent extends ServiceRepEvent {
}
