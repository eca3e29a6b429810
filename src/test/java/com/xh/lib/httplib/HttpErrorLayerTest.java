/*
 * Sends one splash-ad request per test through Retrofit to a local MockWebServer and checks which
 * layer a ContentLayout ends on once a ContentObserver has handled the result. setUp starts the
 * server and points both HostManager's stored host and RetrofitUrlManager's global domain at it,
 * then builds the layout. requestAds builds a fresh client from the stored host, subscribes, and
 * pumps the main looper until the layout leaves its loading layer. A good body must end on
 * LAYER_CONTENT. A body code of 500, truncated JSON or a closed server must each end on
 * LAYER_ERROR.
 */
package com.xh.lib.httplib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.view.ContextThemeWrapper;

import com.welvonex.R;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.AppEngine;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.HostManager;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import io.reactivex.Observable;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A screen's request (the splash ad call) through a client on the stored host and ContentObserver:
 * a server error code, an unreachable host and a malformed body each end on the screen's error
 * layer; a good answer on its content.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorLayerTest {

    /**
     * Declares only the ad endpoint and its two query values; Retrofit builds the implementation
     * inside requestAds.
     */
    interface AdApi {
        @GET("api/v2/config/ad")
        Observable<HttpResponse<AppAdsEnity>> requestAds(@Query("channelcode") String channelcode, @Query("appid") int appid);
    }

    private MockWebServer server;
    private ContentLayout content;

    @Before
    public void setUp() throws Exception {
        AppEngine.init(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // server.url("/") gives the server's base address with its random port and the trailing
        // slash that Retrofit's baseUrl requires.
        pointAt(server.url("/").toString());
        content = new ContentLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Both stores get the same host. Retrofit's base URL comes from HostManager, while
     * RetrofitUrlManager's global domain can rewrite each request's host inside the client, so the
     * two must agree or the call goes elsewhere.
     */
    private static void pointAt(String host) {
        HostManager.getInstance().setFastestUrl(host);
        RetrofitUrlManager.getInstance().setGlobalDomain(host);
    }

    @SuppressWarnings("unchecked")
    private int requestAds() throws InterruptedException {
        // A new Retrofit is built on every call, so it picks up whatever host pointAt stored last;
        // unreachableHostShowsErrorLayer relies on this.
        new Retrofit.Builder()
                .baseUrl(HostManager.getInstance().getFastestUrl())
                .client(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AdApi.class)
                .requestAds("appstart", 3)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new ContentObserver<AppAdsEnity>(content) {
                    // onSuccess does nothing here, so any layer change the tests see comes from
                    // ContentObserver's own handling of content.
                    @Override
                    protected void onSuccess(AppAdsEnity entity) {
                    }
                });
        // Makes at most 200 passes of 25 ms each, about 5 s in all, and stops once the layer is
        // anything but LAYER_LOADING. Each pass sleeps to give the request time, then idle() runs
        // whatever has been posted to the main looper. If the layer is not LAYER_LOADING when the
        // loop starts, no pass runs and the current layer is returned at once.
        for (int i = 0; i < 200 && content.getViewLayer() == IContentLayout.LAYER_LOADING; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return content.getViewLayer();
    }

    @Test
    public void goodAnswerShowsContent() throws Exception {
        // A code of 200 with an empty ads list must still count as success, even with nothing to
        // show.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"success\",\"data\":{\"ads\":[]}}"));
        assertEquals(IContentLayout.LAYER_CONTENT, requestAds());
    }

    @Test
    public void serverErrorCodeShowsErrorLayer() throws Exception {
        // MockResponse sends HTTP 200 by default; only the body's code field says 500, so the
        // error has to come from reading the body, not from the transport.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\",\"data\":null}"));
        assertEquals(IContentLayout.LAYER_ERROR, requestAds());
    }

    @Test
    public void malformedBodyShowsErrorLayer() throws Exception {
        // The body stops right after data:, so Gson cannot parse it and the failure path is taken.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":"));
        assertEquals(IContentLayout.LAYER_ERROR, requestAds());
    }

    @Test
    public void unreachableHostShowsErrorLayer() throws Exception {
        // The address is read before shutdown, so pointAt stores the now-closed port again and the
        // request cannot connect.
        String host = server.url("/").toString();
        server.shutdown();
        pointAt(host);
        assertEquals(IContentLayout.LAYER_ERROR, requestAds());
    }
}
