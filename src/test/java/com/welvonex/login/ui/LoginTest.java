package com.welvonex.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * J44, log in: the login screen (NewLoginActivity, source 0) sends the typed email and password after the captcha,
 * keeps the user the server returns, and a wrong password is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void loginKeepsTheUserAndLogoutClearsIt() {
        SignIn.as("alice@example.com", "alice123");
        assertTrue(UserCenter.isLogin());
        assertEquals("alice@example.com", UserCenter.getUserInfo().getEmail());
        assertEquals("alice", UserCenter.getUserInfo().getNickname());
        assertTrue(CacheManager.get("user_info") != null);
        SignIn.out();
        assertFalse(UserCenter.isLogin());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        try {
            SignIn.as("alice@example.com", "wrong-password");
            throw new IllegalStateException("logged in with a wrong password");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage(), refused.getMessage().endsWith("Wrong account or password"));
        }
        assertFalse(UserCenter.isLogin());
    }
}
