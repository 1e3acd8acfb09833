/*
 * Fills the in-app activity's layout with content: close button, title, picture, description and
 * action buttons. Each with* method finds a view by id under mainLayout, styles it from a content
 * object and returns the builder for chaining. Every clickable control sends an ACTION_TAKEN
 * INAPP_CALLBACK tagged with the control's id and then finishes the activity. The picture step
 * decides when the constraintBackground view becomes visible: at once when there is no picture,
 * after a successful load otherwise, and never if the load fails.
 */
package com.norrovio.lib.push.inapp.builder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.norrovio.helper.FontManager;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.R;
import com.norrovio.lib.helper.StringTools;
import com.norrovio.lib.push.AdvancedPushActionInApp;
import com.norrovio.lib.push.PushCallback;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.lib.push.inapp.components.ButtonAction;
import com.norrovio.lib.push.inapp.components.InAppButton;
import com.norrovio.lib.push.inapp.content.ButtonContent;
import com.norrovio.lib.push.inapp.content.ButtonsOption;
import com.norrovio.lib.push.inapp.content.CloseButton;
import com.norrovio.lib.push.inapp.content.TextContent;
import com.norrovio.model.Event;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class InAppContentBuilder {
    /**
     * The hosting activity, used as context, for resources, and to close the in-app with finish().
     */
    private AdvancedPushActionInApp pushActionInApp;
    /**
     * Root view whose children are found by id; the layout must contain every id these methods
     * look up.
     */
    private LinearLayout mainLayout;

    public InAppContentBuilder(AdvancedPushActionInApp pushActionInApp, LinearLayout mainLayout) {
        this.pushActionInApp = pushActionInApp;
        this.mainLayout = mainLayout;
    }

    public InAppContentBuilder withCloseButton(final CloseButton closeButton, final Bundle extras, final Context context) {
        Button button = (Button) mainLayout.findViewById(R.id.exitButton);
        // The close button shows an icon. Its text is a string resource chosen by the close
        // button's shape and drawn with the icon font set here.
        FontManager.markAsIconContainer(button, FontManager.getTypeface(pushActionInApp.getApplicationContext(), "fonts/fontawesome-webfont.ttf"));
        button.setText(pushActionInApp.getResources().getString(closeButton.getShape().getResourceId()));
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse, so
        // content colors must be in a format it accepts.
        button.setTextColor(Color.parseColor(closeButton.getColor()));
        button.setTextSize(20);
        button.setBackgroundColor(Color.TRANSPARENT);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback DTO is built at click time from the extras captured when this
                // method ran.
                PushCallbackDto pushCallbackDto = new PushCallbackDto(extras);

                AmMonitor.sendGcmActionCallbackAsync(context,
                        pushCallbackDto,
                        PushCallback.ACTION_TAKEN,
                        Event.EventType.INAPP_CALLBACK,
                        closeButton.getId());
                pushActionInApp.finish();
            }
        });

        return this;
    }

    public InAppContentBuilder withTittle(TextContent textContent) {
        // A new TextView is created and added to topLayoutHeader on every call, so calling this
        // twice shows two titles.
        final TextView tittle = new TextView(pushActionInApp);

        tittle.setText(Html.fromHtml(textContent.getText()));
        tittle.setTextColor(Color.parseColor(textContent.getFontColor()));
        // The size is truncated to an int and read by setTextSize as scaled pixels.
        tittle.setTextSize(textContent.getFontSize().intValue());
        // Horizontal alignment comes from the content; vertical centering is always added.
        tittle.setGravity(textContent.getAlign().getGravity() | Gravity.CENTER_VERTICAL);
        FrameLayout topLayout = (FrameLayout) mainLayout.findViewById(R.id.topLayoutHeader);
        topLayout.addView(tittle);
        return this;
    }

    public InAppContentBuilder withPicture(String pictureUrl) {
        // With a null or empty URL the image stays unloaded and the background is shown at once.
        if (StringTools.hasLength(pictureUrl)) {
            ImageView imageView = (ImageView) mainLayout.findViewById(R.id.middleLayoutImage);
            // Picasso loads asynchronously, showing the placeholder meanwhile; fit() with
            // centerInside() scales the image to fit inside the ImageView bounds.
            Picasso.get().load(pictureUrl)
                    .placeholder(R.drawable.load_pixel)
                    .fit()
                    .centerInside()
                    .into(imageView, new Callback() {

                        @Override
                        public void onSuccess() {
                            // The background becomes visible only once the image has arrived.
                            pushActionInApp.findViewById(R.id.constraintBackground).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed image load closes the whole in-app instead of showing it
                            // without its picture.
                            pushActionInApp.finish();
                            Log.e("NorroVio", "An error occurred while downloading the image for the In-App", e);
                        }
                    });
        } else {
            pushActionInApp.findViewById(R.id.constraintBackground).setVisibility(View.VISIBLE);
        }

        return this;
    }

    public InAppContentBuilder withDescription(TextContent textContent) {
        // Unlike the title, the description reuses an existing view, so repeated calls overwrite
        // it.
        TextView body = (TextView) mainLayout.findViewById(R.id.middleLayoutText);
        body.setGravity(textContent.getAlign().getGravity());
        body.setTextSize(textContent.getFontSize().intValue());
        body.setText(Html.fromHtml(textContent.getText()));
        body.setTextColor(Color.parseColor(textContent.getFontColor()));
        return this;
    }

    public InAppContentBuilder withButtons(ButtonsOption buttonsOption, InAppButton inAppButton, Bundle bundle, Context context) {
        // The set is cloned from the current layout, so applying it keeps existing constraints and
        // only adds the connections made below.
        final ConstraintLayout constraintLayout = (ConstraintLayout) mainLayout.findViewById(R.id.bottomLayout);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);

        // NO_BUTTON and any other value fall through without building buttons or attaching
        // listeners.
        switch (inAppButton) {
            case ONE_BUTTON:
                oneButtonLayoutBuild(buttonsOption, constraintLayout, constraintSet, bundle, context);
                break;
            case DOUBLE_BUTTON:
                doubleButtonResolver(buttonsOption, constraintLayout, constraintSet, bundle, context);
                break;
            case DOUBLE_BELOW_BUTTON:
                doubleBellowButtonResolver(buttonsOption, constraintLayout, constraintSet, bundle, context);
                break;
        }

        return this;
    }

    private void oneButtonLayoutBuild(ButtonsOption buttonsOption, ConstraintLayout c, ConstraintSet constraintSet, Bundle bundle, Context context) {
        Button firstButton = buildButton(buttonsOption.getFirstButton(), (Button) c.findViewById(R.id.firstButton), bundle, context);
        // Tying both sides to the parent centers the single button horizontally.
        constraintSet.connect(firstButton.getId(), ConstraintSet.LEFT, c.getId(), ConstraintSet.LEFT);
        constraintSet.connect(firstButton.getId(), ConstraintSet.RIGHT, c.getId(), ConstraintSet.RIGHT);
        constraintSet.applyTo(c);
    }

    private void doubleBellowButtonResolver(ButtonsOption buttonsOption, ConstraintLayout c, ConstraintSet constraintSet,
                                            Bundle extras, Context context) {

        Button firstButton = buildButton(buttonsOption.getFirstButton(), (Button) c.findViewById(R.id.firstButton), extras, context);
        Button secondButton = buildButton(buttonsOption.getSecondButton(), (Button) c.findViewById(R.id.secondButton), extras, context);

        // Stacked layout: the first button sits at the top, full width between the parent edges,
        // and the second sits 15 pixels below it.
        constraintSet.connect(firstButton.getId(), ConstraintSet.LEFT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(firstButton.getId(), ConstraintSet.RIGHT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(firstButton.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);

        constraintSet.connect(secondButton.getId(), ConstraintSet.LEFT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(secondButton.getId(), ConstraintSet.RIGHT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(secondButton.getId(), ConstraintSet.TOP, firstButton.getId(), ConstraintSet.BOTTOM, 15);
        constraintSet.applyTo(c);
    }

    private void doubleButtonResolver(ButtonsOption buttonsOption, ConstraintLayout c, ConstraintSet constraintSet, Bundle bundle, Context context) {
        Button firstButton = buildButton(buttonsOption.getFirstButton(), (Button) c.findViewById(R.id.firstButton), bundle, context);
        Button secondButton = buildButton(buttonsOption.getSecondButton(), (Button) c.findViewById(R.id.secondButton), bundle, context);

        // Linking first-right to second-left and second-left to first-right makes a horizontal
        // chain, so the two buttons share the row; both are centered vertically between parent top
        // and bottom.
        constraintSet.connect(firstButton.getId(), ConstraintSet.LEFT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(firstButton.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(firstButton.getId(), ConstraintSet.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(firstButton.getId(), ConstraintSet.RIGHT, secondButton.getId(), ConstraintSet.LEFT);

        constraintSet.connect(secondButton.getId(), ConstraintSet.LEFT, firstButton.getId(), ConstraintSet.RIGHT);
        constraintSet.connect(secondButton.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(secondButton.getId(), ConstraintSet.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(secondButton.getId(), ConstraintSet.RIGHT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.RIGHT);

        constraintSet.applyTo(c);
    }

    /**
     * Styles the given button from its content, attaches a click listener chosen by the action,
     * and returns the same button so callers can use its id for constraints.
     */
    private Button buildButton(final ButtonContent buttonContent, Button button, final Bundle bundle, final Context context) {
        button.setText(Html.fromHtml(buttonContent.getContent().getText()));
        button.setTextColor(Color.parseColor(buttonContent.getContent().getFontColor()));
        button.setBackgroundColor(Color.parseColor(buttonContent.getColor()));
        button.setGravity(buttonContent.getContent().getAlign().getGravity());
        button.setTextSize(buttonContent.getContent().getFontSize().intValue());

        final String actionId = buttonContent.getId();

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius is the shape number times 5 pixels; for example, shape 2 gives a radius of
        // 10.
        gradientDrawable.setCornerRadius(buttonContent.getShape().intValue() * 5);
        gradientDrawable.setColor(Color.parseColor(buttonContent.getColor()));

        // setBackground exists from API 16. Below that the flat color set above stays and the
        // rounded drawable is unused.
        if (Build.VERSION.SDK_INT >= 16) {
            button.setBackground(gradientDrawable);
        }

        // One DTO is built per button and shared by all its clicks.
        final PushCallbackDto pushCallbackDto = new PushCallbackDto(bundle);

        switch (buttonContent.getAction()) {
            case DEEP_LINK:
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AmMonitor.sendGcmActionCallbackAsync(context,
                                pushCallbackDto,
                                PushCallback.ACTION_TAKEN,
                                Event.EventType.INAPP_CALLBACK,
                                actionId);
                        // The action content gets a protocol through StringTools. The browser
                        // intent starts only when the result is non-empty, but the in-app closes
                        // either way.
                        String url = StringTools.appendSslProtocol(buttonContent.getActionContent());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (StringTools.hasLength(url)) {
                            pushActionInApp.startActivity(intent);
                        }
                        pushActionInApp.finish();
                    }
                });
                break;

            case VOUCHER:
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) pushActionInApp.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is the VOUCHER enum name and the clip text is the
                        // button's action content.
                        ClipData clip = ClipData.newPlainText(ButtonAction.VOUCHER.toString(), buttonContent.getActionContent());
                        AmMonitor.sendGcmActionCallbackAsync(context,
                                pushCallbackDto,
                                PushCallback.ACTION_TAKEN,
                                Event.EventType.INAPP_CALLBACK,
                                actionId);
                        // If the clipboard service is unavailable the copy is skipped, but the tap
                        // is still reported and the in-app closed.
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                        pushActionInApp.finish();
                    }
                });
                break;

            // CLOSE shares the listener below with CUSTOM_ACTION. Any other action value leaves
            // the button without a listener.
            case CLOSE:
            // A custom action only reports the tap with its callback and closes the in-app, as Close does.
            case CUSTOM_ACTION:
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AmMonitor.sendGcmActionCallbackAsync(context,
                                pushCallbackDto,
                                PushCallback.ACTION_TAKEN,
                                Event.EventType.INAPP_CALLBACK,
                                actionId);
                        pushActionInApp.finish();
                    }
                });
                break;


        }
        return button;
    }

}
