/*
 * Exercises push-notification actions under Robolectric. Two tests send broadcasts to
 * PushActionIntent: one for a URL action, and one for a download action whose payload port has no
 * listener. Two more build the in-app message activity with InAppStructureBuilder and
 * InAppContentBuilder and then tap its button. Results are read from AmMonitor.sentCallbacks, a
 * static list that outlives each test, so tests read only its last entry or compare its size
 * before and after. Broadcasts are delivered only once the main looper is idled.
 */
package com.norrovio.lib.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.testing.AppRule;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.R;
import com.norrovio.lib.push.inapp.builder.InAppContentBuilder;
import com.norrovio.lib.push.inapp.builder.InAppStructureBuilder;
import com.norrovio.lib.push.inapp.components.ButtonAction;
import com.norrovio.lib.push.inapp.components.CloseButtonShape;
import com.norrovio.lib.push.inapp.components.InAppButton;
import com.norrovio.lib.push.inapp.components.InAppFormat;
import com.norrovio.lib.push.inapp.components.InAppPosition;
import com.norrovio.lib.push.inapp.components.TextAlign;
import com.norrovio.lib.push.inapp.content.ButtonContent;
import com.norrovio.lib.push.inapp.content.ButtonsOption;
import com.norrovio.lib.push.inapp.content.CloseButton;
import com.norrovio.lib.push.inapp.content.TextContent;
import com.norrovio.model.Event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushActionTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Returns the most recent callback, and throws IndexOutOfBoundsException when none has been
     * sent yet.
     */
    private static AmMonitor.SentCallback lastCallback() {
        return AmMonitor.sentCallbacks.get(AmMonitor.sentCallbacks.size() - 1);
    }

    @Test
    public void urlPushActionReportsItWasTaken() {
        Context context = ApplicationProvider.getApplicationContext();
        // Type "U" is the URL action, and the pushId extra is what the callback must carry back.
        context.sendBroadcast(new Intent(context, PushActionIntent.class).putExtra("type", "U").putExtra("pushId", "77"));
        // sendBroadcast only queues delivery, so the main looper is idled to run the receiver
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        AmMonitor.SentCallback sent = lastCallback();
        assertEquals(Event.EventType.PUSH_CALLBACK, sent.eventType);
        assertEquals(PushCallback.ACTION_TAKEN, sent.callback);
        assertEquals("77", sent.pushCallbackDto.extras.getString("pushId"));
    }

    @Test
    public void actionWhosePayloadCannotBeDownloadedIsDropped() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int port;
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves that
        // port with no listener, so the payload URL below cannot be fetched.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // AsyncTask work runs inline on the calling thread, so the failed download and anything
        // after it finish inside the looper idle below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The count is taken before the broadcast, so the test checks that nothing is added
        // whatever earlier tests left in the static list.
        int sent = AmMonitor.sentCallbacks.size();
        context.sendBroadcast(new Intent(context, PushActionIntent.class).putExtra("type", "D")
                .putExtra("url", "http://localhost:" + port + "/payload.json"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, AmMonitor.sentCallbacks.size());
    }

    @Test
    public void inAppMessageIsBuiltAndItsButtonOpensTheLink() {
        Bundle extras = new Bundle();
        extras.putString("pushId", "78");
        // setup drives the activity through create, start and resume, so its layout views exist
        // for the builders.
        AdvancedPushActionInApp inApp = Robolectric.buildActivity(AdvancedPushActionInApp.class,
                new Intent().putExtras(extras)).setup().get();
        FrameLayout background = inApp.findViewById(R.id.constraintBackground);
        LinearLayout main = inApp.findViewById(R.id.mainLayout);
        // The description carries HTML tags, and the assertion below expects them rendered away,
        // leaving "Prints -20%".
        TextContent text = new TextContent("<b>Prints</b> -20%", "#212121", 16, TextAlign.CENTER);
        ButtonContent open = new ButtonContent("b1", new TextContent("Open", "#FFFFFF", 14, TextAlign.CENTER),
                "#F08A24", 2, ButtonAction.DEEP_LINK, "solnovo.example/sale");

        // The structure is applied to the background frame by build before any content is put into
        // the main layout. Both builders are told ONE_BUTTON.
        new InAppStructureBuilder(background).withFormat(InAppFormat.TEXT).withPosition(InAppPosition.BOTTOM)
                .withColor("#FFFFFF").withRadius(2).withButtons(InAppButton.ONE_BUTTON).withTransparent(0.5f).build();
        // A null picture and a ButtonsOption with a null second button are the cases checked
        // below: the image view and the second button must both end up GONE.
        new InAppContentBuilder(inApp, main).withCloseButton(new CloseButton("c1", CloseButtonShape.CROSS, "#000000"), extras, inApp)
                .withTittle(new TextContent("Sale", "#212121", 20, TextAlign.LEFT)).withPicture(null).withDescription(text)
                .withButtons(new ButtonsOption(open, null), InAppButton.ONE_BUTTON, extras, inApp);

        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals(View.GONE, inApp.findViewById(R.id.middleLayoutImage).getVisibility());
        assertEquals(View.GONE, inApp.findViewById(R.id.secondButton).getVisibility());
        assertEquals("Prints -20%", ((TextView) inApp.findViewById(R.id.middleLayoutText)).getText().toString());
        inApp.findViewById(R.id.firstButton).performClick();
        assertEquals("b1", lastCallback().actionId);
        assertEquals(Event.EventType.INAPP_CALLBACK, lastCallback().eventType);
        assertEquals("https://solnovo.example/sale", shadowOf(inApp).getNextStartedActivity().getDataString());
        assertTrue(inApp.isFinishing());
    }

    @Test
    public void customActionButtonReportsOnlyWhenTapped() {
        Bundle extras = new Bundle();
        extras.putString("pushId", "79");
        AdvancedPushActionInApp inApp = Robolectric.buildActivity(AdvancedPushActionInApp.class,
                new Intent().putExtras(extras)).setup().get();
        ButtonContent custom = new ButtonContent("b2", new TextContent("Got it", "#FFFFFF", 14, TextAlign.CENTER),
                "#F08A24", 2, ButtonAction.CUSTOM_ACTION, null);
        // The count is taken after setup and before building, so only the build and the tap could
        // add callbacks.
        int sent = AmMonitor.sentCallbacks.size();

        new InAppStructureBuilder(inApp.findViewById(R.id.constraintBackground)).withFormat(InAppFormat.TEXT)
                .withPosition(InAppPosition.BOTTOM).withColor("#FFFFFF").withRadius(2).withButtons(InAppButton.ONE_BUTTON)
                .withTransparent(0.5f).build();
        new InAppContentBuilder(inApp, inApp.findViewById(R.id.mainLayout))
                .withCloseButton(new CloseButton("c1", CloseButtonShape.CROSS, "#000000"), extras, inApp)
                .withTittle(new TextContent("Sale", "#212121", 20, TextAlign.LEFT)).withPicture(null)
                .withDescription(new TextContent("Prints -20%", "#212121", 16, TextAlign.CENTER))
                .withButtons(new ButtonsOption(custom, null), InAppButton.ONE_BUTTON, extras, inApp);

        assertEquals(sent, AmMonitor.sentCallbacks.size()); // shown, not yet tapped
        // A CUSTOM_ACTION button has no link, so the tap's effects checked here are the
        // ACTION_TAKEN callback with id "b2" and the activity finishing.
        inApp.findViewById(R.id.firstButton).performClick();
        assertEquals("b2", lastCallback().actionId);
        assertEquals(PushCallback.ACTION_TAKEN, lastCallback().callback);
        assertTrue(inApp.isFinishing());
    }
}
