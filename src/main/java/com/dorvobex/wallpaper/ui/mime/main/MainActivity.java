/*
 * Hosts the home screen as a two-page ViewPager2 kept in step with two radio buttons. Checking a
 * button moves the pager, and selecting a page checks the matching button. initView fills the
 * fragment list and the button list in the same order, so one index picks both a page and its
 * button. A toast is shown when the network state changes to disconnected.
 */
package com.dorvobex.wallpaper.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityMainBinding;
import com.dorvobex.wallpaper.ui.adapter.MainAdapter;
import com.dorvobex.wallpaper.ui.mime.main.fra.MineMainFragment;
import com.dorvobex.wallpaper.ui.mime.main.fra.OneMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能 ：主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Button order must match mFragmentList order, because onPageSelected looks up the button by
     * page position.
     */
    List<RadioButton> radiobuttons= new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private MineMainFragment mineFra;
    /**
     * Only a button turning checked acts; the button's id maps to a page index, with rb_one to 0
     * and rb_mine to 1.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }



    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        // Adding the first fragment first makes it page 0, which matches rb_one at index 0 of
        // radiobuttons.
        mFragmentList.add(oneFra);
        mFragmentList.add(mineFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMine);
        // The adapter gets the fragment list, so the list order defines the page order.
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), getLifecycle(), mFragmentList);
        binding.mainPage.setOffscreenPageLimit(3);//左右保存fragment的个数
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // For example, swiping to page 1 gives radiobuttons.get(1), which is rbMine.
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed while checking the button so this programmatic check
                // does not call setCurrentItem again, then it is put back.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The same listener serves both buttons and tells them apart by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);
        //首次登录
        VTBEventMgr.getInstance().statEventFirst(this);
    }





    @Override
    public void bindEvent() {

    }


    @Override
    public void networkstateChange(boolean isConnected) {
        // A connected state does nothing; only a lost connection shows the message.
        if(isConnected){
        }else {
            showToast("您的网络链接出现问题，请检查");
        }
    }

    @Override
    public void onClickCallback(View v) {

    }


}
