package com.welvonex.depth.ui;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsExploreTmp {
    @Test
    public void explore() throws Exception {
        StubServer server = StandInServer.start();
        MainActivity main = MainScreen.open(null).get();
        CustomBottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.onBottomNavigationItemClick(3);
        MainScreen.settle(() -> false, 3000);
        dump(main.getWindow().getDecorView(), "");
        ViewPager vp = main.findViewById(R.id.viewpager_news);
        if (vp != null) { vp.setCurrentItem(1); MainScreen.settle(() -> false, 2000); dump(vp, "VP "); }
        System.out.println("UNKNOWN " + server.unknown);
        server.shutdown();
    }

    static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "") + (v.getVisibility() != View.VISIBLE ? " [hidden]" : "");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        if (v instanceof RecyclerView) s += " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        System.out.println(s);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
