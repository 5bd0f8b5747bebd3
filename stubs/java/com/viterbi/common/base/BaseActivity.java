// Stand-in for the maker's base library (com.viterbi.common): the base of every screen, with data binding, a presenter and network state.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.utils.ToastUtils;

public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected VB binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            networkstateChange(info != null && info.isConnected());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ToastUtils.init(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    /** Sets the content from a binding layout, then runs initView() and bindEvent(). */
    public void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(this, clz).putExtras(bundle));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected abstract void initView();

    protected abstract void bindEvent();

    protected abstract void onClickCallback(View v);

    /** Told on every connectivity change whether the device is now connected. */
    protected abstract void networkstateChange(boolean isConnected);
}
