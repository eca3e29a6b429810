/*
 * Fades in a title bar as a sibling RecyclerView moves up toward it. The fraction driving the fade
 * is alpha = 1 - gap / largest gap seen. Alpha sets the opacity of the bar's background view.
 * Outside night mode, alpha also blends the title text and both icon tints from white to the main
 * text color. The child views are looked up on the first callback and cached, so the bar's layout
 * must contain every id used.
 */
package com.welvonex.discover.utils;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Read only when the behavior is constructed, so a night-mode change after that is not picked
     * up.
     */
    private boolean isNight;

    /**
     * Holds the largest gap seen so far and serves as the divisor that maps the current gap to
     * 0..1.
     */
    private float deltaY;
    /**
     * 透明度
     */
    private boolean isAlphaTransparency = true;

    private ArgbEvaluator argbEvaluator;

    private int white = AppEngine.getApplication().getResources().getColor(R.color.white);
    private int black = AppEngine.getApplication().getResources().getColor(R.color.main_text_color);

    private TextView title;
    private ImageView backBtn;
    private ImageView searchBtn;
    private View backgroundView;

    public SampleTitleBehavior() {
        super();
        init();
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        isNight = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        argbEvaluator = new ArgbEvaluator();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Gives the gap between the list's top and the bar's bottom, less Utils.dip2px(48). For
        // example, list Y 400, bar height 100 and an offset of 144 give dy = 156.
        float dy = dependency.getY() - child.getHeight() - Utils.dip2px(48.0F);
        if(deltaY == 0 || deltaY < dy){
            deltaY = dy;
        }

        if(dy < 0 ){
            dy = 0;
        }
        // With deltaY 156: dy 156 gives alpha 0 (clear, white), dy 78 gives 0.5, and dy 0 gives 1
        // (opaque, main text color).
        float alpha = 1 - dy / deltaY;
        //计算由白到黑渐变
        int color = (int) argbEvaluator.evaluate(alpha,white,black);

        if (backgroundView == null) backgroundView = child.findViewById(R.id.bgv);
        backgroundView.setAlpha(alpha);

        if (title == null) title = child.findViewById(com.github.fujianlian.klinechart.R.id.tv_title);
        if (backBtn == null) backBtn = child.findViewById(R.id.left_img);
        if (searchBtn == null) searchBtn = child.findViewById(R.id.right_img);

        // In night mode the text and icons stay white whatever the scroll position.
        title.setTextColor(isNight?Color.WHITE:color);

        // setImageTintList exists only from API 21, so on older devices the icons keep their own
        // colors.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            backBtn.setImageTintList(ColorStateList.valueOf(isNight?Color.WHITE:color));
            searchBtn.setImageTintList(ColorStateList.valueOf(isNight?Color.WHITE:color));
        }

        // The flag changes only when alpha crosses 0.5: it is false below 0.5 and true at or above
        // it.
        if (alpha >= 0.5 && !isAlphaTransparency) {
            isAlphaTransparency =  true;
        } else if (alpha < 0.5 && isAlphaTransparency) {
            isAlphaTransparency = false;
        }

        return true;
    }


}
