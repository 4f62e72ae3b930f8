/*
 * Edits the user's nickname. initData attaches a TextWatcher holding this activity to the input,
 * and confirm calls saveNickName. saveNickName passes the field's current text to helper and
 * closes the screen when the network is available.
 */
package com.bribeza.walking.activity.my;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.ui.listeners.NickNameTextWatcher;
import app.util.CommonUtils;

public class NickNameActivity extends BaseActivity {
    @BindView(R.id.ed_nickname)
    public EditText edNickname;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    /**
     * Built during field initialisation, before the views are bound, and only added to edNickname
     * in initData.
     */
    public TextWatcher nameWatcher = new NickNameTextWatcher(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public void initData() {
        edNickname.addTextChangedListener(nameWatcher);
    }

    public final void saveNickName() {
        // Offline, a toast asks the user to check the network and the screen stays open without
        // saving.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }
        // The text goes to helper as typed, with no trimming or length check here.
        helper.setNickname(edNickname.getText().toString());
        finish();


    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                saveNickName();
                break;
        }
    }
}
