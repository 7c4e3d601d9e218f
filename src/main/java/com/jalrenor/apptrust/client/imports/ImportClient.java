package com.jalrenor.apptrust.client.imports;

/**
 * Client for importing platform resources into Application Lifecycle Management.
 */
public class ImportClient {
}
