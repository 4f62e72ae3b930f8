/*
 * Robolectric tests for the My tab of the main screen and the screens it opens: the profile
 * editors, avatar picking, the gender sheet, feedback, the contact page and settings. myTab seeds
 * the test user with gold, one day of steps and a mobile number before it opens the tab, so each
 * test that calls it starts from those values. showAgain switches away from the tab and back so
 * the fragment shows the saved data again. Most steps click a view, take the next started screen
 * or intent from the AppTestBase helpers, and assert on it.
 */
package com.bribeza.walking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.bribeza.walking.activity.login.AgreementActivity;
import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.my.AboutActivity;
import com.bribeza.walking.activity.my.BirthdayActivity;
import com.bribeza.walking.activity.my.ContactActivity;
import com.bribeza.walking.activity.my.FeedbackActivity;
import com.bribeza.walking.activity.my.HeightActivity;
import com.bribeza.walking.activity.my.NickNameActivity;
import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.WeightActivity;
import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.activity.statistics.StatisticsActivity;
import com.bribeza.walking.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.util.UserPrefs;
import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTest extends AppTestBase {
    /**
     * Set by myTab; showAgain clicks layouts on it, so myTab must run first.
     */
    MainActivity main;

    /**
     * The seeded values must be in place before the tab click, because the first display is
     * expected to show them: gold 12, 3000 steps for one date, and the mobile number.
     */
    MyFragment myTab() throws Exception {
        main = main();
        user().gold = 12;
        user().stepsByDay.put("2026-01-01", 3000);
        user().mobile = "13800000000";
        click(main.myLayout);
        return main.myFragment;
    }

    /** Leaves the tab and comes back, as the user does after an editor closes. */
    void showAgain(MyFragment my) throws Exception {
        click(main.homeLayout);
        click(main.myLayout);
    }

    @Test
    public void theTabShowsTheUserAndTheBalance() throws Exception {
        MyFragment my = myTab();

        assertEquals(user().nickname, my.tvNickname.getText().toString());
        assertEquals("13800000000", my.tvMobile.getText().toString());
        assertEquals("12", my.tvGold.getText().toString());
        assertEquals("3000", my.tvStep.getText().toString());
        // Gold changes after the first draw, so the tab must read the balance again when it is
        // shown again: 12 becomes 20.
        user().gold = 20;
        showAgain(my);
        assertEquals("20", my.tvGold.getText().toString());
    }

    @Test
    public void theAvatarIsPickedCutAndShown() throws Exception {
        MyFragment my = myTab();
        // The PNG is 200 by 100, so its height is the shorter side, and the saved avatar is
        // expected to be a 100 by 100 square.
        File picture = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        click(my.ivAvatar);
        // The avatar click must start a content picker for a result. The picked file's Uri is fed
        // back as if the user had chosen it.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Lets the cut and save finish before the stored path is read.
        settle();

        // The saved path is decoded straight from disk, so the check covers the written file and
        // not the image on screen.
        String avatar = UserPrefs.getInstance(app()).getAvatar();
        Bitmap cut = BitmapFactory.decodeFile(avatar);
        assertEquals(100, cut.getWidth());
        assertEquals(100, cut.getHeight());
    }

    @Test
    public void theGenderIsChosenFromTheSheet() throws Exception {
        MyFragment my = myTab();
        click(my.tvGender);
        // dialogWith finds the open sheet that holds the given button id. The sheet is opened
        // again for each choice.
        click(dialogWith(R.id.button2).findViewById(R.id.button2));
        assertEquals("男", my.tvGender.getText().toString());
        click(my.tvGender);
        click(dialogWith(R.id.button3).findViewById(R.id.button3));
        assertEquals("保密", my.tvGender.getText().toString());
    }

    @Test
    public void theEditorsSaveAndTheTabShowsTheNewValues() throws Exception {
        MyFragment my = myTab();

        click(my.tvNickname);
        NickNameActivity nickName = (NickNameActivity) next();
        // Untouched, confirm is off: a tap on it saves nothing.
        nickName.btnConfirm.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        nickName.btnConfirm.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        // The raw touch on a disabled button leaves the editor open, unlike the click below, which
        // closes it.
        assertFalse(nickName.isFinishing());
        // One character keeps confirm disabled, and three characters let the click save and
        // finish.
        nickName.edNickname.setText("走");
        assertFalse(nickName.btnConfirm.isEnabled());
        nickName.edNickname.setText("走路王");
        click(nickName.btnConfirm);
        assertTrue(nickName.isFinishing());

        click(my.tvHeight);
        HeightActivity height = (HeightActivity) next();
        height.edHeight.setText("172");
        click(height.btnConfirm);

        click(my.tvWeight);
        WeightActivity weight = (WeightActivity) next();
        // The field is typed and then emptied: an empty field must disable confirm again after a
        // value was entered.
        weight.edWeight.setText("6");
        weight.edWeight.setText("");
        assertFalse(weight.btnConfirm.isEnabled());
        weight.edWeight.setText("61");
        click(weight.btnConfirm);
        assertTrue(weight.isFinishing());

        click(my.tvBirth);
        BirthdayActivity birthday = (BirthdayActivity) next();
        // DatePicker months count from 0, so month 4 is May and the label reads 1990-05-21.
        // startsWith allows text after the date.
        birthday.dpBirth.updateDate(1990, 4, 21);
        assertTrue(birthday.tvBirth.getText().toString().startsWith("1990-05-21"));
        click(birthday.btnConfirm);

        // The edits are checked only after the tab is shown again, with the units the tab adds,
        // for example 172 cm and 61 kg.
        showAgain(my);
        assertEquals("走路王", my.tvNickname.getText().toString());
        assertEquals("172 cm", my.tvHeight.getText().toString());
        assertEquals("61 kg", my.tvWeight.getText().toString());
        assertEquals("1990-05-21", my.tvBirth.getText().toString());
    }

    @Test
    public void theBalanceAndUserInfoThatGetNoAnswerLeaveTheTabAsItWas() throws Exception {
        MyFragment my = myTab();
        // With the server stopped both loads fail, and the tab must keep the values that myTab
        // seeded.
        server.stop();

        my.loadBalance();
        my.loadUserInfo();
        settle();
        assertEquals("12", my.tvGold.getText().toString());
        assertEquals(user().nickname, my.tvNickname.getText().toString());
    }

    @Test
    public void feedbackNeedsTextThenIsSubmitted() throws Exception {
        // Launched on its own with no intent, with no main screen behind it.
        FeedbackActivity feedback = Host.launch(FeedbackActivity.class, null);
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入意见或建议！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.edEvaluate.setText("希望增加好友排行");
        click(feedback.findViewById(R.id.tv_submit));
        // Waits up to 3 for the screen to finish, because the submit answer arrives after the
        // click returns.
        Host.settle(3, feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRowsOpenTheirScreens() throws Exception {
        MyFragment my = myTab();
        View root = my.getView();

        assertOpens(root.findViewById(R.id.ll_my_gold), GoldActivity.class);
        assertOpens(root.findViewById(R.id.ll_statistic), StatisticsActivity.class);
        assertOpens(root.findViewById(R.id.ll_nearby), RankActivity.class);
        assertOpens(root.findViewById(R.id.ll_feedback), FeedbackActivity.class);
        assertOpens(root.findViewById(R.id.ll_settings), SetActivity.class);
        // The contact row is checked apart from assertOpens because its page is a WebView added
        // into llyWeb, and its loaded URL carries the chat account.
        click(root.findViewById(R.id.ll_connect));
        ContactActivity contact = (ContactActivity) next();
        WebView page = (WebView) contact.llyWeb.getChildAt(0);
        assertEquals("http://web.service.example/#/server?username=" + UserPrefs.getInstance(app()).getImaccount(), shadowOf(page).getLastLoadedUrl());
        click(contact.findViewById(R.id.iv_back));
        assertTrue(contact.isFinishing());

        // The mobile number has no editor. Tapping it shows a dialog instead.
        click(my.tvMobile);
        assertEquals("请联系客服更改", dialogText(R.id.content));
    }

    @Test
    public void settingsSwitchClearAndAbout() throws Exception {
        main();
        File cached = new File(app().getCacheDir(), "images/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 zero bytes under images in the cache, so the size label does not start at 0K.
            out.write(new byte[4096]);
        }
        SetActivity set = Host.launch(SetActivity.class, null);
        assertFalse("0K".equals(set.tvCache.getText().toString()));

        // The switch opens this app's system details page, checked by its action and its package:
        // data.
        click(set.switchbtn);
        Intent settings = nextIntent();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());

        click(set.findViewById(R.id.lly_clear));
        assertEquals("0K", set.tvCache.getText().toString());
        assertFalse(cached.exists());
        // A new SetActivity must also read 0K, so the label follows what is on disk and not the
        // old screen.
        assertEquals("0K", Host.launch(SetActivity.class, null).tvCache.getText().toString());

        click(set.findViewById(R.id.lly_version));
        assertEquals("已经是最新版本", dialogText(R.id.content));
        assertOpens(set.findViewById(R.id.lly_about), AboutActivity.class);
        assertOpens(set.findViewById(R.id.lly_agreement), AgreementActivity.class);
        assertEquals(View.GONE, set.btnLogin.getVisibility());
    }

    /**
     * Compares only the component class name of the next intent, so extras are not checked.
     */
    void assertOpens(View view, Class<? extends Activity> screen) throws Exception {
        click(view);
        assertEquals(screen.getName(), nextIntent().getComponent().getClassName());
    }
}
