/*
 * Runs AccountManager against the local service. One test logs alice in, out and back in, checking
 * that logout clears the same ClientInfo object in place and that the second login finds her
 * account instead of creating one. The other checks that checkUserCount sends no count request for
 * the id already stored or while client info is null. switchTo starts a login and waits until the
 * stored string id matches.
 */
package app.account;

import app.LaunchedAppTest;
import app.web.common.data.store.AppData;
import app.web.common.data.store.WebServiceConfig;
import app.web.common.model.ClientInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class AccountManagerTest extends LaunchedAppTest {
    private final AccountManager accountManager = new AccountManager();

    @Test
    public void switchToANewUserLogOutAndSwitchBack() throws Exception {
        launch("1.0", "M");
        ClientInfo clientInfo = AppData.instance.clientInfo;

        switchTo("alice");
        // Index 0 of the service's account entry is the db id it assigned.
        String dbId = service.accounts.get("alice")[0];
        assertEquals(dbId, clientInfo.userDbId);
        assertEquals("alice", service.logins.get(WebServiceConfig.UUID));

        accountManager.logout(activity);
        await(() -> clientInfo.userStringId == null);
        assertNull(clientInfo.userDbId);
        assertSame(clientInfo, AppData.instance.clientInfo);
        assertFalse(service.logins.containsKey(WebServiceConfig.UUID));

        switchTo("alice");
        assertEquals(dbId, clientInfo.userDbId);
        assertEquals(1, service.accounts.size());
    }

    @Test
    public void checkUserCountDoesNothingWithoutClientInfoOrForTheStoredId() throws Exception {
        launch("1.0", "M");
        ClientInfo clientInfo = AppData.instance.clientInfo;
        clientInfo.userStringId = "carol";
        accountManager.checkUserCount(activity, "carol", "Carol", "I");
        // The null case must also be skipped, and client info is put back before switchTo, whose
        // wait reads it.
        AppData.instance.clientInfo = null;
        accountManager.checkUserCount(activity, "dave", "Dave", "I");
        AppData.instance.clientInfo = clientInfo;

        switchTo("erin");
        assertEquals("only erin's count was asked", 1, service.countRequests);
    }

    private void switchTo(String userStringId) throws InterruptedException {
        accountManager.checkUserCount(activity, userStringId, userStringId + " name", "I");
        await(() -> userStringId.equals(AppData.instance.clientInfo.userStringId));
    }
}
