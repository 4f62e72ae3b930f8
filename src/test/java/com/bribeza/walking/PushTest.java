/*
 * Tests for push handling: JPush broadcasts received by the app, the PushAgent message flow with
 * its dialog and link, the step receiver, and an AIDL body handler. broadcast sends intents
 * limited to this app's package and then waits through Host.settle, so receivers have acted before
 * the asserts run. logged searches Robolectric's captured log for a tag and a piece of text. Most
 * tests call main() or launch RealActivity first, because a custom message sent with no screen
 * launched shows no dialog.
 */
package com.bribeza.walking;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bribeza.walking.activity.event.ClockActivity;
import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.main.WebActivity;
import com.bribeza.walking.activity.real.RealActivity;
import com.bribeza.walking.jpush.MyJPushMessageReceiver;
import com.bribeza.walking.receviver.MyStepReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushMessage;

import app.register.PushAgent;
import app.register.entity.MessageCallback;
import app.register.provider.TempProvider;
import network.aidl.ParcelableBodyHandler;
import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PushTest extends AppTestBase {

    void broadcast(Intent intent) throws Exception {
        // setPackage limits the broadcast to this app's own receivers.
        app().sendBroadcast(intent.setPackage(app().getPackageName()));
        // The condition is never met, so the wait is never cut short.
        Host.settle(0.3, () -> false);
    }

    boolean logged(String tag, String text) {
        // Matches a substring in each message logged under the tag, and returns true on the first
        // match.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theRegistrationBroadcastIsLogged() throws Exception {
        broadcast(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        // The registration id from the extra must appear in the log under this tag.
        assertTrue(logged("JIGUANG-Example", "reg-1"));
    }

    @Test
    public void aCustomMessageShowsOnTheScreenInFront() throws Exception {
        main();
        broadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "今天也要走路"));
        assertEquals("今天也要走路", dialogText(R.id.content));
    }

    @Test
    public void aCustomMessageReachesTheH5Shell() throws Exception {
        RealActivity real = Host.launch(RealActivity.class, new Intent().putExtra("url", "http://shell.example/"));
        broadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "壳内消息"));
        assertEquals("壳内消息", dialogText(R.id.content));
        // The H5 shell must still be in front and open after it shows the dialog.
        assertTrue(RealActivity.isForeground);
        assertTrue(!real.isFinishing());
    }

    @Test
    public void aMessageWithNoScreenInFrontIsNotShown() throws Exception {
        broadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "没人看"));
        // No activity was launched, so no dialog may have been created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOpenedNotificationOpensMainWithItsAlert() throws Exception {
        main();
        broadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.ALERT", "步数已更新"));
        // The receiver starts MainActivity with the alert in its intent, and that new screen shows
        // the alert in a dialog.
        MainActivity main = (MainActivity) next();
        assertEquals("步数已更新", main.getIntent().getStringExtra("cn.jpush.android.ALERT"));
        assertEquals("步数已更新", dialogText(R.id.content));
    }

    @Test
    public void operationResultsReachTheDispatcher() throws Exception {
        JPushMessage message = new JPushMessage();
        message.sequence = 7;
        message.alias = "walker";
        // Sent straight to MyJPushMessageReceiver by component. The operation and JPushMessage
        // extras must produce a dispatcher log line with the sequence and the alias.
        broadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setComponent(new ComponentName(app(), MyJPushMessageReceiver.class))
                .putExtra("operation", "alias").putExtra("message", message));
        assertTrue(logged("JPushDispatcher", "sequence 7: alias walker succeeded"));
    }

    @Test
    public void thePushAgentRegistersAndKeepsTheDeviceToken() throws Exception {
        main();
        // The app's token must match the agent's and then be written to TempProvider under the key
        // deviceToken.
        String token = app().getToken();
        assertEquals(token, PushAgent.getInstance(app()).deviceToken);
        TempProvider.init(app());
        // Polls for up to 2 because the write can land after main() returns. Each cursor is closed
        // after it is read.
        Host.settle(2, () -> {
            Cursor cursor = app().getContentResolver().query(TempProvider.tempContentUri, new String[]{"tempvalue"}, "tempkey=?", new String[]{"deviceToken"}, null);
            boolean stored = cursor != null && cursor.moveToFirst() && token.equals(cursor.getString(0));
            if (cursor != null) {
                cursor.close();
            }
            return stored;
        });
        Cursor cursor = app().getContentResolver().query(TempProvider.tempContentUri, new String[]{"tempvalue"}, "tempkey=?", new String[]{"deviceToken"}, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(token, cursor.getString(0));
        cursor.close();
    }

    /**
     * Builds the extras the agent reads: type chooses how link is used, and detail_id becomes the
     * id extra.
     */
    MessageCallback message(String type, String link) {
        MessageCallback message = new MessageCallback();
        message.extra.put("title", "新活动");
        message.extra.put("content", "早起打卡开始报名");
        message.extra.put("type", type);
        message.extra.put("link", link);
        message.extra.put("detail_id", "3");
        return message;
    }

    void push(final MessageCallback message) throws Exception {
        final PushAgent agent = PushAgent.getInstance(app());
        // Posted on the agent's own handler so onMessage runs on that handler's thread. push then
        // waits up to 2 for the dialog text.
        agent.handler.post(() -> agent.onMessage(message));
        Host.settle(2, () -> "早起打卡开始报名".equals(dialogText(R.id.content)));
    }

    @Test
    public void aPushMessageOpensItsLink() throws Exception {
        main();
        // With type 0 the link is a web URL opened in WebActivity. With type 1 it names a screen,
        // and detail_id "3" is passed as the int id 3.
        push(message("0", "http://news.example/1"));
        assertEquals("早起打卡开始报名", dialogText(R.id.content));
        // The dialog's cancel button is the one that follows the link.
        click(dialogWith(R.id.cancel).findViewById(R.id.cancel));
        Intent web = nextIntent();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://news.example/1", web.getStringExtra("url"));

        push(message("1", "event.ClockActivity"));
        click(dialogWith(R.id.cancel).findViewById(R.id.cancel));
        Intent clock = nextIntent();
        assertEquals(ClockActivity.class.getName(), clock.getComponent().getClassName());
        assertEquals(3, clock.getIntExtra("id", 0));
    }

    @Test
    public void aPushMessageNamingNoScreenOpensNothing() throws Exception {
        main();
        // A link that names a screen that does not exist must start nothing after the dialog
        // button is pressed.
        push(message("1", "event.NoSuchActivity"));
        click(dialogWith(R.id.cancel).findViewById(R.id.cancel));
        assertNull(nextIntent());
    }

    @Test
    public void theStepNotificationOpensMainWhenNoScreenIsAlive() throws Exception {
        // Before any screen exists, the step receiver starts MainActivity. Once main() is up, the
        // same broadcast starts nothing.
        broadcast(new Intent().setComponent(new ComponentName(app(), MyStepReceiver.class)));
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());

        main();
        broadcast(new Intent().setComponent(new ComponentName(app(), MyStepReceiver.class)));
        assertNull(nextIntent());
    }

    @Test
    public void aBodyHandlerAnswersInItsOwnProcessAndThroughItsBinder() throws Exception {
        // read writes 7 into the first byte and reports 1 byte read, and isEof always answers
        // true.
        final ParcelableBodyHandler.Stub body = new ParcelableBodyHandler.Stub() {
            @Override
            public int read(byte[] bytes) {
                bytes[0] = 7;
                return 1;
            }

            @Override
            public boolean isEof() {
                return true;
            }
        };
        // Another process reaches the handler through a binder that passes its calls on.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return body.transact(code, data, reply, flags);
            }
        };
        // The same three checks run on the Stub itself and on the forwarding Binder. asInterface
        // returns the local object for the Stub and a transacting proxy for the plain Binder, so
        // both the direct path and the parcel path are tested.
        for (IBinder binder : new IBinder[]{body, remote}) {
            ParcelableBodyHandler handler = ParcelableBodyHandler.Stub.asInterface(binder);
            byte[] buffer = new byte[4];
            assertEquals(1, handler.read(buffer));
            assertEquals(7, buffer[0]);
            assertTrue(handler.isEof());
        }
    }
}
