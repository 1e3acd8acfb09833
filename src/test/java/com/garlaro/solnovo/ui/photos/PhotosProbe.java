package com.garlaro.solnovo.ui.photos;

import android.app.Activity;

import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosProbe {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        for (String t : new String[]{"GenericRequest", "DecodeJob", "EngineRunnable", "Engine", "Downsampler", "ImageVideoDecoder", "StreamEncoder", "Glide"}) org.robolectric.shadows.ShadowLog.setLoggable(t, android.util.Log.VERBOSE);
        app.marketChosen("pl");
        TestPhotos.inMediaStore(android.graphics.Color.RED, android.graphics.Color.GREEN, android.graphics.Color.BLUE);
        app.launch();
        MainActivity main = app.reach(MainActivity.class);
        main.findViewById(com.garlaro.solnovo.R.id.photos).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "photos-probe-tab");
        AppRule.click(main, "Camera");
        AppRule.screenshot(main, "photos-probe-album");
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(com.garlaro.solnovo.R.id.recyclerView);
        System.out.println("RV " + rv + " " + (rv == null ? 0 : rv.getChildCount()));
        rv.getChildAt(1).performClick();
        for (int i = 0; i < 10; i++) AppRule.settle();
        AppRule.settle();
        AppRule.screenshot(main, "photos-probe-selected");
        android.widget.ImageView iv = rv.getChildAt(2).findViewById(com.garlaro.solnovo.R.id.photo);
        System.out.println("IV " + iv.getWidth() + "x" + iv.getHeight() + " " + iv.getDrawable() + " tag=" + iv.getTag());
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
    }
}
