/*
 * Shows a static about screen from its layout. Its only behaviour is the back arrow: the generated
 * binding routes that click to onViewClicked, which closes the screen.
 */
package com.bribeza.walking.activity.my;

import android.view.View;

import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
