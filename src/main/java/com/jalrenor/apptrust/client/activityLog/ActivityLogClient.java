package com.jalrenor.apptrust.client.activityLog;

/**
 * Client for the activity log of Application Lifecycle Management.
 */
public class ActivityLogClient {
}
