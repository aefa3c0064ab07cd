/*
 * Shared by all callers through the one static instance; its fields are set and read directly,
 * with no locking.
 */
package app.web.common.data.store;

import app.web.common.model.ClientInfo;

import org.json.JSONObject;

/**
 * What the app keeps from the web service while it runs.
 */
public class AppData {
    public static final AppData instance = new AppData();

    public ClientInfo clientInfo;
    public JSONObject updateCheckResult;
    public JSONObject appInfo;
}
