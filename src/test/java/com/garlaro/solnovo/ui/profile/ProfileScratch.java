package com.garlaro.solnovo.ui.profile;

import android.app.Activity;
import android.widget.CheckBox;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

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
public class ProfileScratch {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void explore() throws Exception {
        System.setProperty("robolectric.logging", "stdout");
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        System.out.println("QUEUE " + org.robolectric.util.ReflectionHelpers.getField(app, "started"));
        main.findViewById(R.id.profile).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "p-profile");
        AppRule.click(main, main.getString(R.string.profile_login));
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf((android.app.Application) main.getApplicationContext()).peekNextStartedActivity()) != null; ) {
            System.out.println("INTENT " + i.toUri(0));
            org.robolectric.Shadows.shadowOf((android.app.Application) main.getApplicationContext()).getNextStartedActivity();
        }
        Activity login = app.start(new android.content.Intent(main, com.garlaro.solnovo.ui.auth.login.LoginActivity.class));
        System.out.println("NEXT " + login);
        AppRule.screenshot(login, "p-login");
        login.findViewById(R.id.register).performClick();
        AppRule.settle();
        Activity reg = app.next();
        System.out.println("NEXT " + reg);
        AppRule.screenshot(reg, "p-register");
        ((CustomTextInputLayout) reg.findViewById(R.id.email)).setText("ala@example.com");
        ((CustomTextInputLayout) reg.findViewById(R.id.password)).setText("Secret123!");
        ((CheckBox) reg.findViewById(R.id.accept_personal_data)).setChecked(true);
        reg.findViewById(R.id.register).performClick();
        AppRule.settle();
        AppRule.screenshot(reg, "p-register-after");
        System.out.println("FINISHING " + reg.isFinishing());
        Activity back = app.back();
        System.out.println("BACK " + back + " " + back.isFinishing());
        back = app.back();
        System.out.println("BACK " + back);
        AppRule.screenshot(back, "p-profile-logged");
    }
}
