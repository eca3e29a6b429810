package com.xh.lib.httplib;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.manager.SpecialCodeEvent;
import com.xh.lib.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.io.EOFException;
import java.io.IOException;
import java.text.ParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a request that answers with the server's envelope. Code 200 hands the payload to
 * onSuccess; any other code, an unreachable host, an HTTP error or a body that cannot be read goes
 * to onFailure with a code and a message for the user. onFinish runs last in every case.
 * <p>
 * Failure codes besides the server's own: {@link #CODE_NETWORK} when the host cannot be reached,
 * {@link #CODE_PARSE} when the body is malformed, the HTTP status for an HTTP error, and
 * {@link #CODE_UNKNOWN} for anything else. Codes 13 and 416 (session ended) are also posted as a
 * {@link SpecialCodeEvent}.
 */
public abstract class BaseObserver<T> implements Observer<HttpResponse<T>> {

    public static final int CODE_SUCCESS = 200;

    public static final int CODE_NETWORK = -1001;

    public static final int CODE_PARSE = -1002;

    public static final int CODE_UNKNOWN = -1000;

    protected Disposable mDisposable;

    /**
     * Whether onFailure shows the failure's message to the user.
     */
    protected final boolean showError;

    public BaseObserver() {
        this(true);
    }

    public BaseObserver(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        onStart();
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (response == null) {
            onFailure(CODE_PARSE, message(R.string.network_error));
            return;
        }
        if (response.getCode() == CODE_SUCCESS) {
            onSuccess(response.getResult());
        } else {
            if (response.getCode() == 13 || response.getCode() == 416) {
                EventBus.getDefault().post(new SpecialCodeEvent(response.getCode(), response.getMsg()));
            }
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            if (e instanceof HttpException) {
                onFailure(((HttpException) e).code(), message(R.string.network_error));
            } else if (e instanceof JsonParseException || e instanceof JSONException
                    || e instanceof MalformedJsonException || e instanceof EOFException
                    || e instanceof ParseException || e instanceof IllegalStateException
                    || e instanceof ClassCastException || e instanceof NumberFormatException) {
                onFailure(CODE_PARSE, message(R.string.network_error));
            } else if (e instanceof IOException) {
                onFailure(CODE_NETWORK, message(R.string.network_error));
            } else {
                onFailure(CODE_UNKNOWN, message(R.string.network_error));
            }
        } finally {
            onFinish();
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Called when the request starts.
     */
    protected void onStart() {
    }

    protected abstract void onSuccess(T t);

    /**
     * Shows the message to the user (unless built with showError false). Subclasses that override
     * it call super to keep that.
     */
    public void onFailure(int code, String msg) {
        if (showError && !TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * Shows a message to the user (a toast); empty messages are skipped.
     */
    protected void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * Runs after success or failure.
     */
    protected void onFinish() {
    }

    protected static String message(int resId) {
        try {
            return AppEngine.getApplication().getString(resId);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
