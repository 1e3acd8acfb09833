package com.garlaro.solnovo.ui.photos;

import android.graphics.Color;
import android.view.View;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosProbe {
    @Rule
    public final AppRule app = new AppRule();

    static void dump(View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        if (v.isShown()) System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    MainActivity main;

    void toEditor(int product) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app.marketChosen("pl");
        int[] colors = new int[20];
        for (int i = 0; i < 20; i++) colors[i] = Color.HSVToColor(new float[]{i * 18, 0.8f, 0.9f});
        TestPhotos.inMediaStore(colors);
        app.launch();
        main = app.reach(MainActivity.class);
        Navigator nav = ReflectionHelpers.getField(main, "mNavigator");
        nav.navigateToCategoriesProduct(product);
        AppRule.settle();
        AppRule.screenshot(main, "photos-probe-" + product + "-product");
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
        main.findViewById(R.id.select_photo).performClick();
        AppRule.settle();
        AppRule.click(main, "Camera");
        main.findViewById(R.id.selectSwitch).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "photos-probe-" + product + "-all");
        View next = main.findViewById(R.id.next).isShown() ? main.findViewById(R.id.next) : main.findViewById(R.id.button_next);
        next.performClick();
        AppRule.settle();
        AppRule.screenshot(main, "photos-probe-" + product + "-next");
        dump(main.getWindow().getDecorView(), "");
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
    }

    @Test
    public void prints() throws Exception {
        toEditor(101);
        AppRule.click(main, "To basket");
        AppRule.screenshot(main, "photos-probe-101-basket");
        System.out.println("BASKET " + ((com.garlaro.solnovo.EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage().getBasketStorage());
    }

    void shot(String name) throws Exception {
        AppRule.screenshot(main, "photos-probe-" + name);
        dump(main.getWindow().getDecorView(), "");
        System.out.println("FRAGS " + name + " " + main.getSupportFragmentManager().getFragments());
    }

    void tap(int id) {
        main.findViewById(id).performClick();
        AppRule.settle();
    }

    void basket() {
        System.out.println("BASKET " + ((com.garlaro.solnovo.EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage().getBasketStorage());
    }

    @Test
    public void book() throws Exception {
        toEditor(501);
        tap(R.id.fill_automatic);
        shot("501-edit");
        tap(R.id.save);
        shot("501-confirm");
        tap(R.id.change_order);
        shot("501-order");
        main.onBackPressed();
        AppRule.settle();
        tap(R.id.to_basket);
        shot("501-basket");
        basket();
    }

    @Test
    public void calendar() throws Exception {
        toEditor(401);
        tap(R.id.fill_automatic);
        shot("401-edit");
        tap(R.id.save);
        shot("401-confirm");
        tap(R.id.to_basket);
        shot("401-basket");
        basket();
    }

    @Test
    public void collage() throws Exception {
        toEditor(301);
        main.findViewById(R.id.selectSwitch).performClick();
        AppRule.settle();
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(R.id.recyclerView);
        for (int i = 1; i <= 4; i++) rv.getChildAt(i).performClick();
        AppRule.settle();
        shot("301-four");
        tap(R.id.create_collage);
        shot("301-type");
    }
}
