/*
 * Collects free-text feedback. Submitting non-empty text shows a loading dialog and, after a
 * one-second RxJava timer, hands off to FeedbackSubmitConsumer with this activity; the class
 * itself sends nothing.
 */
package com.bribeza.walking.activity.my;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.ui.listeners.FeedbackSubmitConsumer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.ed_evaluate)
    public EditText edEvaluate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
    }


    @SuppressLint("CheckResult")
    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:

                // Only the length is checked, so text made only of spaces passes. Empty text shows
                // a toast asking for an opinion or suggestion.
                if (edEvaluate.getText().toString().length() > 0) {

                    showLoadingDialog();
                    // The Disposable returned by subscribe is discarded, which is why CheckResult
                    // is suppressed on this method.
                    Observable.timer(1L, TimeUnit.SECONDS).subscribe(new FeedbackSubmitConsumer(this));

                } else {
                    showToast("请输入意见或建议！");
                }
                break;
        }
    }
}
