/*
 * Shows the signed-in user's profile (avatar, nickname, mobile, gender, birth, height, weight) and
 * sends taps on its rows to edit screens, dialogs or other activities. Each value is read from the
 * UserPrefs in helper first and falls back to the user info held by the MyApplication. When logged
 * out, the avatar gets a placeholder, the text rows are cleared and gold and steps reset to "0".
 * Whenever the fragment becomes visible, it posts the token to the user-info endpoint; loadBalance
 * does the same for the balance. Both first check the network and the login state. An avatar is
 * picked through PictureSelector with request code 188, and onActivityResult passes the cropped
 * file to uploadAvatar.
 */
package com.bribeza.walking.fragment;

import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bribeza.walking.R;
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
import com.bribeza.walking.base.BaseFragment;

import app.walking.account.LoginRequester;
import app.ui.callbacks.MyFragmentDataHandler;
import app.ui.callbacks.MyFragmentReloadCallback;
import app.ui.callbacks.MyFragmentRefreshCallback;
import app.ui.callbacks.MyFragmentSheetCallback;
import app.ui.callbacks.MyFragmentUserInfoHandler;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.net.http.client.HttpClient;
import e.q.a.dialog.BottomSheetHelper;
import e.q.a.dialog.TextDialog;
import app.walking.core.http.ParamBuilder;

import java.io.File;
import java.util.List;

public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.tv_birth)
    public TextView tvBirth;
    @BindView(R.id.tv_height)
    public TextView tvHeight;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.tv_step)
    public TextView tvStep;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Redraws the profile from state already held; it runs again after every local edit and on the
     * offline paths of loadBalance and loadUserInfo. For each field a non-empty UserPrefs value
     * wins over the copy in the application's user info, so a value saved locally is shown in
     * preference. Gender comes only from UserPrefs: 1 shows 男, 0 shows 女 and any other number 保密.
     */
    @Override
    public void initData() {
        if (application.isLoggedIn()){
            //ivAvatar
            ImageLoader.loadImage(activity,helper.getAvatar().length() > 0 ? helper.getAvatar() : application.getUserInfo().getAvatar(),
                    ivAvatar);
            //tvNickname
            tvNickname.setText(helper.getNickname().length() > 0 ? helper.getNickname() : application.getUserInfo().getNickname());
            // Both sources can be empty, so a prompt to edit the nickname is shown instead of a
            // blank row.
            if (tvNickname.getText().length() == 0) {
                tvNickname.setText("点击编辑个性昵称");
            }
            //tvMobile
            tvMobile.setText(application.getUserInfo().getMobile());
            //tvGender
            tvGender.setText(helper.getGender() == 1 ? "男" : (helper.getGender() == 0 ? "女":"保密"));
            //tvBirth
            if(helper.getBirth().length()>0){
                // A locally saved birth value is shown exactly as stored, with no trimming.
                tvBirth.setText(helper.getBirth());
            }else {
                // The server value may carry more than ten characters; only the first ten are
                // kept, so a 19-character value is cut to 10. Shorter values, including empty
                // ones, are shown whole, which also keeps substring from throwing.
                if(application.getUserInfo().getBirth().length()>=10){
                    tvBirth.setText(application.getUserInfo().getBirth().substring(0, 10));
                }else {
                    tvBirth.setText(application.getUserInfo().getBirth());
                }
            }
            //tvHeight/Weight
            tvHeight.setText(helper.getHeight().length() > 0 ? helper.getHeight() + " cm" : application.getUserInfo().getHeight() + " cm");
            // The unit is appended to whichever value is chosen, so if both sources are empty the
            // row shows just " cm" or " kg".
            tvWeight.setText(helper.getWeight().length() > 0 ? helper.getWeight() + " kg" : application.getUserInfo().getWeight() + " kg");


        }else {
            // Logged out: a placeholder drawable replaces whatever avatar was loaded before.
            ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.wenhao));

            tvNickname.setText("");
            tvHeight.setText("");
            tvWeight.setText("");
            tvGender.setText("");
            tvMobile.setText("");
            tvBirth.setText("");
            // Gold and step counters reset to "0" rather than blank.
            tvGold.setText("0");
            tvStep.setText("0");
        }
    }


    /**
     * Stores one profile change in UserPrefs and then redraws through initData; offline it only
     * shows a toast and nothing is stored. Only "avatar" and "gender" are handled; any other field
     * name skips the switch and just redraws.
     */
    public void updateProfileField(final String field, String value) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
        } else {
            switch (field) {
                case "avatar":
                    helper.setAvatar(value);
                    break;
                case "gender":
                    // The value must be a decimal integer or Integer.parseInt throws
                    // NumberFormatException; initData then maps 1, 0 and any other number to the
                    // three gender labels.
                    helper.setGender(Integer.parseInt(value));
                    break;
            }

            initData();
        }
    }

    public void setAvatar(String value) {
        updateProfileField("avatar", value);
    }

    public void setGender(String value) {
        updateProfileField("gender", value);
    }

    /**
     * Accepts the path only if the file exists and has more than zero bytes, then stores it as the
     * avatar through setAvatar. A missing or empty file gives the 文件不存在 toast, and no network
     * gives the network toast.
     */
    public void uploadAvatar(String path) {
        File file = new File(path);
        if (file.exists() && file.length() > 0) {
            if (CommonUtils.isNetworkAvailable(activity)) {
                setAvatar(path);
            } else {
                showToast("请检查您的网络");
            }
        } else {
            showToast("文件不存在");
        }
    }

    /**
     * Opens the gallery for exactly one image with a camera button, a draggable 1:1 crop and
     * compression. The result comes back in onActivityResult under request code 188, which has to
     * match the code checked there.
     */
    public void openImagePicker() {
        // 相册选择，同时显示拍照按钮
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片true or false
                .previewVideo(false)// 是否可预览视频true or false
                .enablePreviewAudio(false) // 是否可播放音频true or false
                .isCamera(true)// 是否显示拍照按钮true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪true or false
                .compress(true)// 是否压缩true or false
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽true or false
                .circleDimmedLayer(false)// 是否圆形裁剪true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Requests the balance. Offline, it only redraws from the data already held. Logged out, it
     * starts login with a MyFragmentReloadCallback. Otherwise it posts the user's token, and
     * MyFragmentDataHandler receives the response.
     */
    public final void loadBalance() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            initData();
            return;
        }
        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new MyFragmentReloadCallback(this));
            return;
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/user/balance", params.build(), new MyFragmentDataHandler(this));
    }

    /**
     * Same flow as loadBalance against the user-info endpoint. Offline it also shows a toast,
     * login uses a MyFragmentRefreshCallback, and the response goes to MyFragmentUserInfoHandler.
     * It runs from onStart and whenever the fragment is shown.
     */
    public final void loadUserInfo() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            initData();
            return;
        }
        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new MyFragmentRefreshCallback(this));
            return;
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/user/info", params.build(), new MyFragmentUserInfoHandler(this));

    }

    /**
     * 结果回调
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 188 from openImagePicker is handled; any other code passes through the
        // switch untouched.
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        switch (requestCode) {
            case 188:
                if (resultCode == Activity.RESULT_OK) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selection is used, and only if it was cropped; a non-cropped
                    // pick is ignored. The crop path is loaded into ivAvatar right away, before
                    // uploadAvatar checks the file.
                    if (selectList.size()>0){
                        LocalMedia media = selectList.get(0);
                        if(media.isCut()){
                            ImageLoader.loadImage(this.activity, media.getCutPath(), ivAvatar);
                            // Any exception from uploadAvatar is printed and not rethrown, so the
                            // result callback itself does not fail.
                            try {
                                uploadAvatar(media.getCutPath());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reloads the user info each time the fragment is shown again; hiding it does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            loadUserInfo();
        }
    }

    /**
     * On start the user info loads only if the fragment is visible; a hidden fragment waits for
     * onHiddenChanged(false) instead.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!isHidden()) {
            loadUserInfo();
        }
    }

    /**
     * One click handler for all thirteen bound views. Cases that open a dialog or start their own
     * activity return early; the rest set intent and reach the shared startActivity at the end.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_nickname, R.id.tv_mobile,
                R.id.tv_gender, R.id.tv_birth, R.id.tv_height, R.id.tv_weight,
                R.id.ll_my_gold, R.id.ll_statistic, R.id.ll_nearby, R.id.ll_feedback, R.id.ll_connect, R.id.ll_settings})
        public void onViewClicked(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.iv_avatar:
                    //头像(调用相册和相机）
                    openImagePicker();
                    return;
                case R.id.tv_nickname:
                    intent = new Intent(activity, NickNameActivity.class);
                    break;
                case R.id.tv_mobile:
                    // Mobile is not editable here; the dialog only tells the user to contact
                    // support.
                    TextDialog dialog = new TextDialog();
                    dialog.show(activity, "提示", "请联系客服更改", "取消", "确定");

                    return;

                case R.id.tv_gender:
                    // Gender is picked from a bottom sheet, and MyFragmentSheetCallback receives
                    // the choice.
                    BottomSheetHelper sheet = new BottomSheetHelper();
                    sheet.setCallback(new MyFragmentSheetCallback(this));
                    sheet.show(activity, "女", "男", "保密", "取消");

                    return;
                case R.id.tv_birth:
                    intent = new Intent(activity, BirthdayActivity.class);
                    break;
                case R.id.tv_height:
                    intent = new Intent(activity, HeightActivity.class);
                    break;
                case R.id.tv_weight:
                    intent = new Intent(activity, WeightActivity.class);
                    break;
                case R.id.ll_my_gold:
                    intent = new Intent(activity, GoldActivity.class);

                    break;
                case R.id.ll_statistic:
                    intent = new Intent(activity, StatisticsActivity.class);

                    break;
                case R.id.ll_nearby:
                    intent = new Intent(activity, RankActivity.class);

                    break;
                case R.id.ll_feedback:
                    intent = new Intent(activity, FeedbackActivity.class);
                    break;
                case R.id.ll_connect:
                    // The value of helper.getImaccount() is appended as the username query value,
                    // and ContactActivity gets the full address in the "url" extra.
                    String chatUrl = "http://web.service.example/#/server?username=";
                    chatUrl += helper.getImaccount();
                    intent = new Intent(activity, ContactActivity.class);
                    intent.putExtra("url",chatUrl);
                    startActivity(intent);
                    return;
                case R.id.ll_settings:
                    intent = new Intent(activity, SetActivity.class);
                    break;
                // Unknown ids return here, so startActivity is never called with a null intent.
                default:
                    return;
            }
            startActivity(intent);
        }

    /**
     * Static entry points let code outside the class call loadBalance and loadUserInfo and read
     * the inherited helper and application members of a given fragment.
     */
    public static void refreshData(MyFragment fragment) {
        fragment.loadBalance();
    }

    public static void updateLoginState(MyFragment fragment) {
        fragment.loadUserInfo();
    }

    public static UserPrefs getUserPrefs(MyFragment fragment) {
        return fragment.helper;
    }

    public static MyApplication getMyApplication(MyFragment fragment) {
        return fragment.application;
    }
}
