// Stand-in for the app's web service, on a port of this machine: keeps accounts, which device (the
// uuid header) is logged in as which account, devices and tokens in memory, and answers from them.
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WebServiceStandIn {
    /** By user_string_id: {user_db_id, password}. */
    public final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    /** By uuid: the user_string_id logged in, the deviceInfor, the token's parameters. */
    public final Map<String, String> logins = new ConcurrentHashMap<>();
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> tokens = new ConcurrentHashMap<>();
    public volatile int countRequests;

    private final String latestVersion;
    private final String updateType;
    private final HttpServer server;

    public WebServiceStandIn(String latestVersion, String updateType) throws IOException {
        this.latestVersion = latestVersion;
        this.updateType = updateType;
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String uuid = exchange.getRequestHeaders().getFirst("uuid");
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), params);
        System.out.println("web service stand-in received " + path + " " + params);
        JSONObject answer = new JSONObject();
        try {
            switch (path) {
                case "/device/register-device":
                    devices.put(uuid, params.get("deviceInfor"));
                    String user = logins.get(uuid);
                    if (user != null) {
                        answer.put("user_string_id", user).put("user_db_id", accounts.get(user)[0]);
                    }
                    break;
                case "/app/get-app-info":
                    answer.put("app_id", exchange.getRequestHeaders().getFirst("app-id"))
                            .put("latest_version", latestVersion).put("update_type", updateType);
                    break;
                case "/common/check_hard_update":
                    answer.put("result", !latestVersion.equals(params.get("current_version")));
                    break;
                case "/user/get-count-user":
                    countRequests++;
                    answer.put("count", accounts.containsKey(params.get("user_string_id")) ? 1 : 0);
                    break;
                case "/user/login-client-user":
                    String id = params.get("user_string_id");
                    String[] account = accounts.get(id);
                    if (account == null && params.get("user_name") != null) {
                        account = new String[] {String.valueOf(accounts.size() + 1), params.get("password")};
                        accounts.put(id, account);
                    }
                    boolean result = account != null && account[1].equals(params.get("password"));
                    if (result) {
                        logins.put(uuid, id);
                    }
                    answer.put("result", result).put("user_db_id", result ? account[0] : null);
                    break;
                case "/user/logout-client-user":
                    logins.remove(uuid);
                    answer.put("result", true);
                    break;
                case "/user/update-token":
                    tokens.put(uuid, params);
                    answer.put("result", true);
                    break;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }
}
