/*
 * Edits the user's height as text. initData attaches a TextWatcher holding this activity to the
 * field, and confirm runs saveHeight. saveHeight stores the field's current text through helper
 * and closes the screen, but only while the network is available.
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

import app.ui.listeners.HeightTextWatcher;
import app.util.CommonUtils;

public class HeightActivity extends BaseActivity {
    @BindView(R.id.ed_height)
    public EditText edHeight;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    /**
     * Created during field initialisation but only attached to the field once initData runs.
     */
    public TextWatcher heightWatcher = new HeightTextWatcher(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_height;
    }

    @Override
    public void initData() {
        edHeight.addTextChangedListener(heightWatcher);
    }
    /**
     * Saves the raw text as entered; confirm is enabled only while the field has text. When
     * offline, nothing is saved and the screen stays open.
     */
    public final void saveHeight() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }
        // No parsing or range check happens here, so input such as 175 or 175cm reaches helper
        // unchanged.
        helper.setHeight(edHeight.getText().toString());
        finish();


    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                saveHeight();
                break;
        }
    }
}
