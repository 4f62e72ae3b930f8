package com.bribeza.walking.activity.my;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.ui.listeners.WeightTextWatcher;
import app.util.CommonUtils;

/**
 * Edits the user's weight. weightWatcher reacts to changes in the input.
 */
public class WeightActivity extends BaseActivity {
    @BindView(R.id.ed_weight)
    public EditText edWeight;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    /**
     * Created when the field is initialised, but only attached in initData, once edWeight has been
     * assigned.
     */
    public TextWatcher weightWatcher = new WeightTextWatcher(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_weight;
    }

    @Override
    public void initData() {
        // From here on, every edit to the field reaches weightWatcher.
        edWeight.addTextChangedListener(weightWatcher);
    }
    /**
     * Saves the raw text as entered; confirm is enabled only while the field has text. When
     * offline, nothing is saved and the screen stays open.
     */
    public final void saveWeight() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }
        // The string is stored with no parsing or range check.
        helper.setWeight(edWeight.getText().toString());
        // The screen closes only after the value is stored.
        finish();


    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // There is no default branch, so other ids do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // saveWeight is final, so subclasses cannot replace this path.
                saveWeight();
                break;
        }
    }
}
