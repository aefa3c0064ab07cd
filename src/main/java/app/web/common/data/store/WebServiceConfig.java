/*
 * Builds service URLs by plain concatenation, so paths must start with a slash; SERVER_URL is
 * mutable and read on every call.
 */
package app.web.common.data.store;

/**
 * Where the web service is, and what this install sends it about itself.
 */
public class WebServiceConfig {
    public static String SERVER_URL = "http://localhost:8080";
    /**
     * Drawn once when the class loads, so it differs between process runs.
     */
    public static final String UUID = java.util.UUID.randomUUID().toString();
    public static final String PACKAGE_NAME = "app.web.common";

    public static String getWebServiceUrl(String path) {
        return SERVER_URL + path;
    }
}
