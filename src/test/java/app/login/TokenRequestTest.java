/*
 * Checks what TokenRequest sends: after a login the service keeps the token with the user's db id,
 * and right after launch, with no user, it keeps none. register queues the request directly with
 * empty listeners and waits until the service has parameters stored under this install's UUID. It
 * then checks the token and returns them.
 */
package app.login;

import app.LaunchedAppTest;
import app.account.AccountManager;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;

import e.c0.z;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TokenRequestTest extends LaunchedAppTest {
    @Test
    public void tokenIsKeptWithTheLoggedInUser() throws Exception {
        launch("1.0", "M");
        new AccountManager().checkUserCount(activity, "alice", "Alice", "I");
        await(() -> AppData.instance.clientInfo.userDbId != null);

        assertEquals(AppData.instance.clientInfo.userDbId, register("token-1").get("user_db_id"));
    }

    @Test
    public void tokenIsKeptWithNoUserWhenClientInfoHoldsNoDbId() throws Exception {
        launch("1.0", "M");
        // Launch's registration returns no user, so userDbId is still null here.
        assertNull(register("token-2").get("user_db_id"));
    }

    private Map<String, String> register(String token) throws InterruptedException {
        String url = WebServiceConfig.getWebServiceUrl("/user/update-token");
        z.X(activity).a(new TokenRequest(1, url, response -> { }, error -> { }, token));
        await(() -> service.tokens.containsKey(WebServiceConfig.UUID));
        Map<String, String> kept = service.tokens.get(WebServiceConfig.UUID);
        assertEquals(token, kept.get("token"));
        return kept;
    }
}
