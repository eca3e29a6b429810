/*
 * Starts a StubServer and points the app's host settings at it, so later network calls in a test
 * reach that server. start fills a HostBean from the server's URLs, stores it through
 * HostConfigCenter, then copies the same values into BuildCons, RetrofitUrlManager's global domain
 * and HostManager's fastest URL.
 */
package com.welvonex;

import com.welvonex.mine.model.entity.HostBean;
import com.welvonex.mine.utils.HostConfigCenter;
import com.xh.lib.AppEngine;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.manager.HostManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * Starts the stand-in server and points the app at it the way the network-switch screen stores
 * a chosen host.
 */
public final class StandInServer {

    private StandInServer() {
    }

    public static StubServer start() throws Exception {
        AppEngine.init(RuntimeEnvironment.getApplication());
        StubServer server = new StubServer();
        server.start();
        // API, web site and H5 all take server.url(); only the WebSocket address differs.
        HostBean host = new HostBean();
        host.setApi(server.url());
        host.setWeb_socket(server.webSocketUrl());
        host.setWeb_site(server.url());
        host.setH5(server.url());
        HostConfigCenter.setHostBean(host);
        // Read back through the bean's getters, so these fields match what HostConfigCenter
        // stored.
        BuildCons.API_HOST_URL = host.getApi();
        BuildCons.WEB_SOCKET_URL = host.getWeb_socket();
        BuildCons.BQI_H5_URL = host.getH5();
        BuildCons.WEBSITE_URL = host.getWeb_site();
        RetrofitUrlManager.getInstance().setGlobalDomain(host.getApi());
        HostManager.getInstance().setFastestUrl(host.getApi());
        return server;
    }
}
