// Stand-in for the maker's base library (com.viterbi.common): the about screen, with the app's name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getApplicationInfo().loadLabel(pm) + "\n版本 " + version);
        setContentView(text);
    }
}
