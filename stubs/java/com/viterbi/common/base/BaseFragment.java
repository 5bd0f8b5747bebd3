// Stand-in for the maker's base library (com.viterbi.common): the base of every tab and page, with data binding and a presenter.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VB extends ViewDataBinding, P extends BasePresenter> extends Fragment implements View.OnClickListener {
    protected VB binding;
    protected P presenter;
    protected Context mContext;
    private Dialog loadingDialog;
    private boolean viewInitialized;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    /** initView and bindEvent run once per view, on the first resume after it is created. */
    @Override
    public void onResume() {
        super.onResume();
        if (!viewInitialized) {
            viewInitialized = true;
            initView();
            bindEvent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewInitialized = false;
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(mContext, clz).putExtras(bundle));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(mContext);
            loadingDialog.setContentView(new ProgressBar(mContext));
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

    protected abstract int onSetLayoutId();

    protected abstract void initView();

    protected abstract void bindEvent();

    protected abstract void onClickCallback(View v);
}
