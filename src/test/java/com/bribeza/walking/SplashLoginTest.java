/*
 * Tests for start-up and login: the splash screen's push ids, font, back key, redirect config and
 * device login, the chat account, and SMS code login with its errors. Most splash tests launch
 * SplashActivity and then use Host.follow to take the screen it moves to within a time limit, and
 * assert on that screen and on UserPrefs. The tests read server fields such as usersByImei,
 * smsCodes and refusedImeis for what the server recorded or was told to refuse.
 */
package com.bribeza.walking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.bribeza.walking.activity.login.AgreementActivity;
import com.bribeza.walking.activity.login.LoginActivity;
import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.real.RealActivity;
import com.bribeza.walking.activity.splash.SplashActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import app.register.PushAgent;
import app.util.UserPrefs;
import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashLoginTest extends AppTestBase {

    @Test
    public void theSplashKeepsThePushIdsLoadsTheFontAndBlocksBack() throws Exception {
        SplashActivity splash = Host.launch(SplashActivity.class, null);

        // Back is checked only through the return value of onKeyDown, called with a null event.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertNotNull(app().getTypeface());
        // The JPush registration id must be kept in prefs under registration_id.
        assertEquals(JPushInterface.getRegistrationID(app()), UserPrefs.getInstance(app()).preferences.getString("registration_id", null));
        // The token arrives later, so the test waits up to 3 before comparing it with PushAgent's.
        Host.settle(3, () -> app().getToken() != null);
        assertEquals(PushAgent.getInstance(app()).deviceToken, app().getToken());
    }

    @Test
    public void theRedirectConfigOpensTheH5ShellAndIsKeptForTheNextStart() throws Exception {
        // Pending work is quiesced, and the server is replaced with one that answers flag 1 and
        // the shell URL.
        Host.quiesce();
        server = Host.startServer(1, "http://shell.example/index.html");
        Host.launch(SplashActivity.class, null);

        Activity next = Host.follow(10);
        assertTrue(next instanceof RealActivity);
        assertEquals("http://shell.example/index.html", RealActivity.getUrl((RealActivity) next));
        // Both the flag and the URL are stored so the next start can use them.
        assertEquals(1, UserPrefs.getInstance(app()).getRflag());
        assertEquals("http://shell.example/index.html", UserPrefs.getInstance(app()).getRurl());
    }

    @Test
    public void theDeviceIdIsKeptAndTheDeviceLoggedIn() throws Exception {
        TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // A fixed device id, so both the stored uuid and the server's user keyed by that id can be
        // checked.
        shadowOf(telephony).setDeviceId("860000000000001");
        main();

        assertEquals("860000000000001", UserPrefs.getInstance(app()).getUuid());
        assertEquals(app().getUserInfo().getToken(), server.usersByImei.get("860000000000001").token);
    }

    @Test
    public void aRefusedDeviceLoginClearsTheStoredUserAndStillOpensMain() throws Exception {
        UserPrefs prefs = UserPrefs.getInstance(app());
        prefs.setUuid("860000000000002");
        // The stored user and uuid are ones the server is told to refuse. After the refusal the
        // user string is empty and the app is logged out, yet main still opens.
        prefs.setUser("{\"id\":5,\"token\":\"old\"}");
        server.refusedImeis.add("860000000000002");
        Host.launch(SplashActivity.class, null);

        assertTrue(Host.follow(10) instanceof MainActivity);
        assertEquals("", prefs.getUser());
        assertFalse(app().isLoggedIn());
    }

    @Test
    public void aRefusedPhoneStatePermissionGivesARandomDeviceId() throws Exception {
        shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        // Waits for the permission request. Request code 2 is then answered as denied.
        Host.settle(3, () -> shadowOf(splash).getLastRequestedPermission() != null);

        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestCode);
        splash.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(Host.follow(10) instanceof MainActivity);
        // A 36-character uuid takes the place of the denied device id, and login still succeeds.
        assertEquals(36, UserPrefs.getInstance(app()).getUuid().length());
        assertTrue(app().isLoggedIn());
    }

    @Test
    public void theChatAccountIsRegisteredWithASignedRequest() throws Exception {
        main();
        settle();

        // The chat account is "im" followed by the user id, and the stored password matches the
        // test user's.
        assertEquals("im" + app().getUserInfo().getId(), UserPrefs.getInstance(app()).getImaccount());
        assertEquals(user().imPassword, UserPrefs.getInstance(app()).preferences.getString("impwd", null));
    }

    @Test
    public void logInWithTheSmsCode() throws Exception {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        // The code button stays disabled until a full number such as 13912345678 is typed.
        assertFalse(login.tvGetVerify.isEnabled());
        login.edMobile.setText("13912345678");
        assertTrue(login.tvGetVerify.isEnabled());

        // Sending a code starts a countdown that replaces the label and disables the button.
        click(login.tvGetVerify);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(login.tvGetVerify.getText().toString().startsWith("倒计时："));
        assertFalse(login.tvGetVerify.isEnabled());

        // Typing the code the server issued for this number enables login.
        login.edVerify.setText(server.smsCodes.get("13912345678"));
        assertTrue(login.tvLogin.isEnabled());
        click(login.tvLogin);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        assertEquals(server.usersByMobile.get("13912345678").token, app().getUserInfo().getToken());
        assertTrue(UserPrefs.getInstance(app()).getUser().contains("13912345678"));

        // Android destroys the closed screen; its countdown runs on to the end.
        Host.endFinished();
        // Idling the main looper for 65 seconds lets the countdown run out, and the label then
        // returns to its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("获取验证码", login.tvGetVerify.getText().toString());
    }

    @Test
    public void aWrongCodeOrNumberIsRefused() throws Exception {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        login.edMobile.setText("1391234");
        assertFalse(login.tvGetVerify.isEnabled());
        // Called directly because the button is disabled for this short number, so the format
        // check inside sendVerifyCode is what is reached.
        login.sendVerifyCode();
        settle();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        login.edMobile.setText("13912345678");
        click(login.tvGetVerify);
        // A code the server never issued.
        login.edVerify.setText("0000000");
        click(login.tvLogin);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(app().isLoggedIn());
    }

    @Test
    public void withNoServerTheSplashStillOpensMain() throws Exception {
        // With the server stopped, the splash must still reach main within 15, logged out, and the
        // home tab shows 0 steps.
        server.stop();
        Host.launch(SplashActivity.class, null);

        MainActivity main = (MainActivity) Host.follow(15);
        settle();
        assertFalse(app().isLoggedIn());
        assertEquals("今日步数0步", main.homeFragment.tvStep.getText().toString());
    }

    @Test
    public void aFailedCodeOrLoginRequestIsReportedAndClosesTheLoadingDialog() throws Exception {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        login.edMobile.setText("13912345678");
        login.edVerify.setText("123456");
        // Stopped after both fields are filled, so both requests fail on the network and not on
        // input checks.
        server.stop();
        click(login.tvGetVerify);
        assertEquals("请检查您的网络", ShadowToast.getTextOfLatestToast());
        click(login.tvLogin);
        assertEquals("请检查您的网络", ShadowToast.getTextOfLatestToast());
        assertFalse(loadingShown());

        // A gateway in front of the server answers with a text page.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 lets the system choose a free port. Every path answers 502 with a plain text
        // body.
        gateway.createContext("/", exchange -> {
            byte[] page = "Bad Gateway".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        // Points later requests at the gateway through the walking.server property. The page text
        // must show as the toast, and the loading dialog must still close.
        System.setProperty("walking.server", "http://127.0.0.1:" + gateway.getAddress().getPort());
        click(login.tvGetVerify);
        assertFalse(loadingShown());
        click(login.tvLogin);
        assertFalse(loadingShown());
        assertEquals("Bad Gateway", ShadowToast.getTextOfLatestToast());
        gateway.stop(0);
    }

    @Test
    public void theAgreementOpensAndCloses() throws Exception {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        click(login.findViewById(R.id.agreement));
        AgreementActivity agreement = (AgreementActivity) next();
        click(agreement.findViewById(R.id.back_button));
        assertTrue(agreement.isFinishing());
    }
}
