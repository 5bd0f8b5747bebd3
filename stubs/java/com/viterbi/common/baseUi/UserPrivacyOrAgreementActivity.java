// Stand-in for the maker's base library (com.viterbi.common): the privacy policy and user agreement screen.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    // %1$s: company name, %2$s: app name.
    private static final String PRIVACY_TEXT = "隐私政策\n\n%1$s（以下简称“我们”）重视您的个人信息保护。本政策说明“%2$s”如何处理您的信息：\n"
            + "1. 我们仅在您授权后使用存储权限，用于保存您选择的图片。\n"
            + "2. 您的浏览、下载和收藏记录只保存在本机，不会上传。\n"
            + "3. 我们不会向第三方出售或提供您的个人信息。\n"
            + "4. 您可以随时在系统设置中撤回授权。";
    private static final String AGREEMENT_TEXT = "用户协议\n\n欢迎使用“%2$s”。本协议是您与%1$s之间关于使用本应用的约定：\n"
            + "1. 您应合法使用本应用提供的壁纸、头像和图片工具。\n"
            + "2. 应用内容仅供个人使用，不得用于商业用途。\n"
            + "3. 使用本应用即表示您同意本协议。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText(String.format(privacy ? PRIVACY_TEXT : AGREEMENT_TEXT,
                getIntent().getStringExtra("replayCompanyName"), getIntent().getStringExtra("replayAppName")));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
