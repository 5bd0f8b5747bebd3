// Stand-in for the maker's base library (com.viterbi.common): HTTP GETs with OkHttp and Gson.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final String ORIGIN = "https://static.example/";
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    /** The JSON at url, parsed by Gson into lists, maps, strings, numbers and booleans. */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            try (ResponseBody body = get(url)) {
                return gson.fromJson(body.charStream(), Object.class);
            }
        });
    }

    /** The body at url, read in full on the calling (io) thread. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            try (ResponseBody body = get(url)) {
                return ResponseBody.create(body.bytes(), body.contentType());
            }
        });
    }

    private ResponseBody get(String url) throws IOException {
        // System property wallpaper.server (e.g. "http://127.0.0.1:41234/") stands in for ORIGIN.
        String server = System.getProperty("wallpaper.server");
        if (server != null && url.startsWith(ORIGIN)) {
            url = server + url.substring(ORIGIN.length());
        }
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        return response.body();
    }
}
