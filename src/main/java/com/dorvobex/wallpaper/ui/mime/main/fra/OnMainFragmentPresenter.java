/*
 * Supplies wallpaper lists to the main fragment's view, using the local database as the source.
 * getWallpaperInfo is the entry point: if the table is empty it fetches four remote JSON files in
 * parallel, merges them into two typed groups and stores them, otherwise it reads straight from
 * the database. Inserting runs asynchronously, and only its completion callback hides the loading
 * dialog and calls getDataFromDB. That order ensures the reads see the new rows. getDataFromDB
 * runs two separate queries on an IO thread and hands each result to the view on the main thread.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class OnMainFragmentPresenter extends BaseCommonPresenter<OneMainFragmentContract.View> implements OneMainFragmentContract.Presenter {
    private Context mContext;
    private WallpaperDao dao;

    public OnMainFragmentPresenter(Context mContext, OneMainFragmentContract.View view) {
        super(view);
        this.mContext = mContext;
        dao = new WallpaperDao(mContext);
    }

    /**
     * showLoadingDialog here is paired with hideLoading in saveWallpaperInfoToDB's completion
     * listener.
     */
    private void getWallpaperAll(){
        view.showLoadingDialog();
        String url = "https://static.example/moban/";
        Observable<Object> bobJingTai = mApiWrapper.commonRequest_get_object(url + "jingtai_wallpaper_data" +".json");
        Observable<Object> bobXin = mApiWrapper.commonRequest_get_object(url + "new_wallpaper_data" +".json");
        Observable<Object> bobTouxiang = mApiWrapper.commonRequest_get_object(url + "touxiang_wallpaper_data" +".json");
        Observable<Object> bobBiaoQing = mApiWrapper.commonRequest_get_object(url + "biaoqing_bao_data" +".json");
        // zip waits for one response from each of the four requests before combining them, and an
        // error from any of them fails the whole combined stream.
        Observable<Object> bob = Observable.zip(bobJingTai, bobXin, bobTouxiang, bobBiaoQing, new Function4<Object, Object, Object, Object, Object>() {
            @Override
            public Object apply(Object jingTaiObj, Object xinObj,
                                Object touxiangObj, Object classObj) throws Exception {
                // Responses arrive as untyped objects, so each is turned back into JSON and parsed
                // again with a TypeToken into a List of WallpaperEntity.
                String jingTaiJson = mGson.toJson(jingTaiObj);
                String xinJson = mGson.toJson(xinObj);
                String touxiangJson = mGson.toJson(touxiangObj);
                String classJson = mGson.toJson(classObj);
                List<WallpaperEntity> jingtai = mGson.fromJson(jingTaiJson, new TypeToken<List<WallpaperEntity>>(){}.getType());
                List<WallpaperEntity> xin = mGson.fromJson(xinJson, new TypeToken<List<WallpaperEntity>>(){}.getType());
                List<WallpaperEntity> touxiang = mGson.fromJson(touxiangJson, new TypeToken<List<WallpaperEntity>>(){}.getType());
                List<WallpaperEntity> clas = mGson.fromJson(classJson, new TypeToken<List<WallpaperEntity>>(){}.getType());
                // Merge rule: with both lists present, xin is appended to jingtai (10 plus 5 gives
                // 15 entries). With only xin, xin is used. Otherwise jingtai is kept, even when it
                // is null.
                List<WallpaperEntity> jingtaiList = jingtai;
                if(jingtai !=  null && xin != null){
                    jingtai.addAll(xin);
                    jingtaiList = jingtai;
                }else if(xin != null){
                    jingtaiList = xin;
                }
                // The map keys are the same type strings that getDataFromDB later queries, so they
                // must match.
                Map<String, List<WallpaperEntity>> objMap = new HashMap<>();
                objMap.put("new_wallpaper_data", jingtaiList);
                objMap.put("touxiang_wallpaper_data", touxiang);
                return objMap;
            }
        });

        newMyConsumer(
                bob,
                new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>(){
                    @Override
                    public void onNext(Map<String, List<WallpaperEntity>> objMap) {
                        saveWallpaperInfoToDB(objMap);
                    }
                }
        );
    }

    private void saveWallpaperInfoToDB(Map<String, List<WallpaperEntity>> objMap) {
        // The listener runs on the main thread after the async insert finishes, which makes it
        // safe to touch the view there.
        dao.insertWallpaperAll(objMap).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                view.hideLoading();
                getDataFromDB();
            }
        });
    }

    @Override
    public void getWallpaperInfo() {
        Log.d("basecore", "getWallpaperInfo");
        // A count of zero or less means nothing is stored yet, so data is fetched remotely; any
        // stored rows mean the database is read instead.
        if(dao.getWallpaperOnCount() <= 0){
            getWallpaperAll();
            Log.d("basecore", "getWallpaperInfo getWallpaperAll");
        }else {
            Log.d("basecore", "getWallpaperInfo getDataFromDB 0");
            getDataFromDB();
        }
    }

    private void getDataFromDB(){
        Log.d("basecore", "getDataFromDB");
        // just(1) only starts the chain; the map step runs the database query on an IO thread, and
        // observeOn hands the list to the view on the main thread.
        Observable.just(1).map(new Function<Integer, List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> apply(Integer integer) throws Throwable {
                return dao.getWallpaperInType("new_wallpaper_data", false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(List<WallpaperEntity> wallpaperEntities) {
                        Log.d("basecore", "onNext JINGTAINEW currentThread:" + Thread.currentThread() + " size:" + wallpaperEntities.size());
                        view.showWallpaperInfo(wallpaperEntities);
                    }
                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() {

                    }
                });

        // This query runs on its own, so its result may reach the view before or after the first
        // one.
        Observable.just(1).map(new Function<Integer, List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> apply(Integer integer) throws Throwable {
                Log.d("basecore", "onNext apply currentThread:" + Thread.currentThread());
                return dao.getWallpaperInType("touxiang_wallpaper_data", false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(List<WallpaperEntity> wallpaperEntities) {
                        Log.d("basecore", "onNext currentThread:" + Thread.currentThread() + " size:" + wallpaperEntities.size());
                        view.showTouxiangInfo(wallpaperEntities);
                    }
                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
