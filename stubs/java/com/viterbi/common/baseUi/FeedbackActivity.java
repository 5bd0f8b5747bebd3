// Stand-in for the maker's base library (com.viterbi.common): the feedback screen; a submitted text is kept in preferences "feedback".
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("请输入反馈内容");
        input.setMinLines(5);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            getSharedPreferences("feedback", MODE_PRIVATE).edit().putString("feedback", text).apply();
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(input);
        layout.addView(submit);
        setContentView(layout);
    }
}
