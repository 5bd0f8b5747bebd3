/*
 * Runs the launch sequence: a three-tick countdown, then a privacy check, then the presenter's
 * permission-dependent setup, and finally a hand-off to MainActivity. On first run a
 * PermissionsDialog asks for agreement. Accepting initializes third-party SDKs, calls the
 * presenter and stores the choice so later launches skip the dialog, while refusing exits the app.
 * toMain, the View callback of the contract, runs VTBEventMgr's splash event in the container view
 * and then opens MainActivity after a one-second delay.
 */
package com.dorvobex.wallpaper.ui.mime.launcher;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.dorvobex.wallpaper.common.App;
import com.dorvobex.wallpaper.databinding.ActivityLauncherBinding;
import com.dorvobex.wallpaper.ui.mime.main.MainActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Holds the countdown subscription so onDestroy can cancel it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(com.dorvobex.wallpaper.R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));

        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s. map turns these into 2, 1 and 0, and
        // take(3) completes right after the third, so permissionsCheck runs on the main thread
        // about two seconds after creation.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    // The remaining seconds are not displayed; only completion matters.
                    @Override
                    public void onNext(Integer timeLeft) {
                    }

                    // Errors are ignored, so a failed countdown never reaches permissionsCheck.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A launcher left before the countdown ends runs no privacy check.
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onClick(View view) {

    }

    private void start() {
        // The Handler binds to the looper of the calling thread and runs the hand-off after 1000
        // ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    // finish removes the launcher, so pressing Back in MainActivity does not
                    // return here.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);

    }

    /**
     * 是否显示隐私政策或权限
     */
    private void permissionsCheck() {
        // The stored agreement flag decides the path: false shows the dialog, true goes straight
        // to the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 检查APP权限
     */
    private void checkPermissions() {
        if (!SharedPreferencesUtil.getAppPermissionStatus(this)) {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (!aBoolean) {
                                showToast("请手动开启权限");
                            }
                            presenter.initWithPermissions();
                            SharedPreferencesUtil.setAppPermissionStatus(LauncherActivity.this, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 显示权限设置
     */
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDK setup happens only after the user agrees and before the presenter's setup
                // runs; the flag is saved last.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the application instead of continuing without agreement.
                App.getInstance().exit();
            }

            // Both links open the same page, told apart by the enum constant's name passed in the
            // type extra.
            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "王立安");
                intent.putExtra("replayAppName", "唯一数藏");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "王立安");
                intent.putExtra("replayAppName", "唯一数藏");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void toMain() {
        // The splash event renders into binding.container, and start runs only from its
        // eventFinish callback.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        // hideLoading from the View contract maps to the base class's loading dialog.
        hideLoadingDialog();
    }
}
