/*
 * Shows the agreement layout as a screen with nothing to load; its only action is closing itself
 * when back_button is tapped.
 */
package com.bribeza.walking.activity.login;

import android.view.View;

import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

public class AgreementActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }
}
