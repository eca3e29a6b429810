package com.welvonex.discover.scratch;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTab {
    @Test public void tab() throws Exception {
        StubServer server = StandInServer.start();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT in " + t); e.printStackTrace(System.out); });
        MainActivity main = MainScreen.open(null).get();
        ((CustomBottomNavigationView) main.findViewById(R.id.navigation)).onBottomNavigationItemClick(2);
        MainScreen.settle(() -> false, 3000);
        ScratchExplore.dump(main.getWindow().getDecorView(), "");
        SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.setCurrentTab(1);
        MainScreen.settle(() -> false, 3000);
        System.out.println("====== TAB 1");
        ScratchExplore.dump(main.getWindow().getDecorView(), "");
        tabs.setCurrentTab(2);
        MainScreen.settle(() -> false, 3000);
        System.out.println("====== TAB 2");
        ScratchExplore.dump(main.getWindow().getDecorView(), "");
        System.out.println("UNKNOWN " + server.unknown);
        server.shutdown();
    }
}
