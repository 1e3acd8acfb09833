package com.garlaro.solnovo.ui.shop;

import android.graphics.Color;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.photos.TestPhotos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-mdpi")
public class ShopScratch {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void explore() throws Exception {
        app.marketChosen("pl");
        TestPhotos.inMediaStore(Color.RED, Color.GREEN);
        app.launch();
        MainActivity main = app.reach(MainActivity.class);
        AppRule.click(main, main.getString(R.string.menu_categories));
        AppRule.click(main, "Photo mug");
        AppRule.screenshot(main, "s-mug");
        AppRule.tapText(main, "Producer");
        AppRule.screenshot(main, "s-mug-producer");
        main.findViewById(R.id.photo_gift_spinner_layout).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "s-mug-tiers");
        main.onBackPressed();
        AppRule.settle();
        main.onBackPressed();
        AppRule.settle();
        AppRule.click(main, "Posters");
        AppRule.click(main, "Poster");
        AppRule.screenshot(main, "s-poster");
        AppRule.click(main, main.getString(R.string.product_photo_gift_select_photos));
        AppRule.screenshot(main, "s-poster-photos");
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
        AppRule.click(main, "Camera");
        AppRule.screenshot(main, "s-poster-album");
        dump(main.getWindow().getDecorView(), "");
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(com.garlaro.solnovo.R.id.recyclerView);
        rv.getChildAt(1).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "s-poster-picked");
        android.view.View next = main.findViewById(R.id.next);
        System.out.println("NEXT " + next + " shown=" + (next != null && next.isShown()));
        next.performClick();
        AppRule.settle();
        AppRule.screenshot(main, "s-poster-withphoto");
        main.findViewById(R.id.add_item).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "s-poster-two");
        main.findViewById(R.id.to_basket).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "s-poster-basket");
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
    }

    static void dump(android.view.View v, String ind) {
        if (!v.isShown()) return;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) v;
            System.out.println("RV " + ind + v + " adapter=" + r.getAdapter() + " n=" + r.getChildCount());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
        }
    }
}
