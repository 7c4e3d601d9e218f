package com.jalrenor.apptrust.client.build;

/**
 * Client for builds in Application Lifecycle Management.
 */
public class BuildClient {
}
