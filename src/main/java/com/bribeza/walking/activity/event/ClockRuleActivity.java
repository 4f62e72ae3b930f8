/*
 * Shows the activity_clock_rule layout with an empty initData; a back tap finishes the activity,
 * and any other id is ignored.
 */
package com.bribeza.walking.activity.event;

import android.view.View;

import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

public class ClockRuleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_rule;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
