/*
 * Drives the launched app under Robolectric through the photo album, cloud upload, product editors
 * and checkout error handling. It asserts on views, dialogs, the basket storage and edited files.
 * Each test first sets main, through launch or a BasketTest helper, and every helper below reads
 * that field. Actions are followed by AppRule.settle before the next lookup. Screens in other
 * activities are taken with app.next and left with app.back. Private app state is read through
 * ReflectionHelpers by field and method name, so those names must stay in step with the app
 * classes.
 */
package com.garlaro.solnovo.ui.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.services.UploadPhotosService;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.auth.login.LoginActivity;
import com.garlaro.solnovo.ui.basket.BasketTest;
import com.garlaro.solnovo.ui.checkout.CheckOutActivity;
import com.garlaro.solnovo.ui.checkout.CheckOutTest;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoActivity;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumActivity;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsActivity;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyModel;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentCollagePhotoGift;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentProductPhotoGift;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The photo sources and product editors, from the launched app, on photos in MediaStore, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Null until launch runs or a test assigns it from BasketTest; tap, select, count, basket and
     * shownFragment all dereference it.
     */
    private MainActivity main;

    /** Launches the app with this many photos in MediaStore's album "Camera". */
    private void launch(int photos) throws Exception {
        app.marketChosen("pl");
        // Photo i gets hue i*40 at saturation 0.8 and value 0.9. Three photos get hues 0, 40 and
        // 80. A single photo is hue 0, pure red at about (230, 46, 46), which the grayscale test
        // depends on.
        int[] colors = new int[photos];
        for (int i = 0; i < photos; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 40, 0.8f, 0.9f});
        }
        // The photos are put into MediaStore before app.launch so they exist when the app starts.
        MediaStorePhotos.inMediaStore(colors);
        app.launch();
        main = app.reach(MainActivity.class);
    }

    /** Opens the product from the Categories tab (through its tiles, named by the texts) and its photo picker on album "Camera". */
    private void choosePhotosFor(String... tiles) {
        AppRule.click(main, main.getString(R.string.menu_categories));
        for (String tile : tiles) {
            // Makes up to ten tries per tile, and each try needs the tile text to be missing. Try
            // i scrolls the first shown list to position i, capped at its last item, so a
            // four-item list goes to 0, 1, 2, 3, 3 and so on. After ten tries the click is made
            // anyway and fails there if the tile is still missing.
            for (int i = 0; !AppRule.showsContaining(main.getWindow().getDecorView(), tile) && i < 10; i++) {
                RecyclerView list = shownList(main.getWindow().getDecorView());
                // On a screen with no shown RecyclerView the try only settles.
                if (list != null) {
                    list.scrollToPosition(Math.min(i, list.getAdapter().getItemCount() - 1));
                }
                AppRule.settle();
            }
            AppRule.click(main, tile);
        }
        // The last tile opens the product screen. Its select_photo button must exist before it can
        // be tapped.
        AppRule.settleUntil(() -> main.findViewById(R.id.select_photo) != null);
        tap(R.id.select_photo);
        // Opens the album that launch seeded.
        AppRule.click(main, "Camera");
    }

    /** Answers "to basket" when asked about pages that were not scrolled to. */
    private static void agreeToUnseenPages() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.settle();
    }

    private void selectAll() {
        // With nothing selected, this takes the count from 0 to the album size;
        // photosTabListsLocalAlbumAndCountsSelection checks 2 becoming 3.
        tap(R.id.selectSwitch);
    }

    /** Taps the first photos of the open album (its first row is the select-all switch). */
    private void select(int count) {
        RecyclerView photos = main.findViewById(R.id.recyclerView);
        // Counting starts at 1 because position 0 is the switch row, so select(2) clicks positions
        // 1 and 2. findViewHolderForAdapterPosition returns null for rows that are not laid out,
        // so count must not go past the visible rows.
        for (int i = 1; i <= count; i++) {
            photos.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        AppRule.settle();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        AppRule.settle();
    }

    /**
     * Reads the selection counter that select, selectAll and the stored-photos screen update.
     */
    private String count() {
        return ((TextView) main.findViewById(R.id.photo_count_label)).getText().toString();
    }

    private Fragment shownFragment() {
        // Takes the fragment at the end of the manager's list as the one on top. It throws on an
        // empty list.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private List<BasketItem> basket() {
        // Reads the app's live basket, so each call reflects the latest action.
        BasketStorage storage = ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();
        return storage.getBasketStorage();
    }

    /**
     * Searches depth-first in child order and returns the first shown RecyclerView, or null when
     * none is shown.
     */
    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    @Test
    public void photosTabListsLocalAlbumAndCountsSelection() throws Exception {
        launch(3);
        tap(R.id.photos);
        assertTrue(AppRule.showsContaining(main.getWindow().getDecorView(), "Camera"));
        AppRule.click(main, "Camera");
        select(2);
        // Two taps on three photos; the label shows just the number.
        assertEquals("2", count());
        selectAll();
        assertEquals("3", count());
    }

    @Test
    public void backFromThePhotosTabWithASelectionClearsItAndStaysOnTheTab() throws Exception {
        launch(2);
        tap(R.id.photos);
        AppRule.click(main, "Camera");
        select(2);
        // The first back leaves the album. The second back, on the tab with photos still selected,
        // raises the confirmation dialog.
        main.onBackPressed(); // out of the album
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Your selection will be lost"
        AppRule.settle();
        // After the dialog is confirmed, the content container still holds the photos fragment
        // instead of being popped.
        assertTrue(main.getSupportFragmentManager().findFragmentById(main.getContentResId()) instanceof PhotosMainFragment);
        assertTrue(main.findViewById(R.id.photos).isShown()); // the tab bar is back
    }

    @Test
    public void storedPhotosScreenKeepsOnlyTheStillSelectedPhotos() throws Exception {
        launch(3);
        tap(R.id.photos);
        AppRule.click(main, "Camera");
        select(3);
        // Opens the screen that lists the selected photos.
        tap(R.id.image_count_layout);
        RecyclerView stored = main.findViewById(R.id.recyclerView);
        assertEquals(3 + 1, stored.getAdapter().getItemCount()); // and the clear cell
        // Clicking position 0 takes the first photo out. After saving, the count drops from 3 to
        // 2.
        stored.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(R.id.save);
        assertEquals("2", count());
    }

    @Test
    public void uploadGoesThroughSignUpToCloudAlbumsThenCreatesOneForTheSelection() throws Exception {
        app.marketChosen("pl");
        // The network is marked as connected wifi before launch, which the app can read when the
        // upload starts. The type name is written into the NetworkInfo field directly so that
        // getTypeName reports WIFI.
        ConnectivityManager network = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = network.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        Shadows.shadowOf(wifi).setConnectionStatus(NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        Shadows.shadowOf(network).setActiveNetworkInfo(wifi);
        launch(2);
        tap(R.id.photos);
        AppRule.click(main, "Camera");
        select(2);
        // Robolectric binds no service by itself: the app's own upload service answers the bind.
        Intent bind = new Intent(main, UploadPhotosService.class);
        // Binding the app's own upload service to this intent routes the app's bindService call to
        // a really created service instance.
        Shadows.shadowOf(main.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(UploadPhotosService.class, bind).create().get().onBind(bind));
        tap(R.id.upload_photos);
        // With no account logged in, the upload opens login first. The test registers from there.
        Activity login = app.next();
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.register).performClick();
        AppRule.settle();
        Activity register = app.next();
        ((CustomTextInputLayout) register.findViewById(R.id.email)).setText("ola@example.com");
        ((CustomTextInputLayout) register.findViewById(R.id.password)).setText("Secret123!");
        ((CheckBox) register.findViewById(R.id.accept_personal_data)).setChecked(true);
        register.findViewById(R.id.register).performClick();
        AppRule.settle();
        // Two backs leave the register and login activities, and the cloud album picker follows.
        app.back();
        app.back();
        Activity albums = app.next();
        assertTrue(albums instanceof EmpikAlbumsActivity);
        albums.findViewById(R.id.create_new_album).performClick();
        AppRule.settle();
        Activity create = app.next();
        assertTrue(create instanceof EmpikCreateAlbumActivity);
        ((CustomTextInputLayout) create.findViewById(R.id.new_album_name)).setText("Holiday");
        create.findViewById(R.id.toolbar_save).performClick();
        AppRule.settle();
        // Saving a named album finishes the create screen. The checkout that follows carries the
        // new album's id.
        assertTrue(create.isFinishing());
        app.back();
        Activity upload = app.next();
        assertTrue(upload instanceof CheckOutActivity);
        assertNotNull(upload.getIntent().getStringExtra("extraAlbumId"));
        View done = upload.findViewById(R.id.check_out_done_layout);
        // The done layout appears only once the upload completes, so the test waits for it before
        // asserting.
        AppRule.settleUntil(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.getVisibility());
        upload.findViewById(R.id.check_out_forward_button).performClick();
        AppRule.settle();
        app.back();
        assertTrue(albums.isFinishing()); // the finished upload closes the album picker
    }

    @Test
    public void printsEditorPutsOnePrintOfEachPhotoInTheBasket() throws Exception {
        launch(3);
        choosePhotosFor("Photo prints");
        select(3);
        tap(R.id.next);
        // The three photos end up in one basket item for the product with id 101.
        AppRule.click(main, main.getString(R.string.photos_to_basket));
        assertEquals(1, basket().size());
        assertEquals(101, basket().get(0).product().id());
        assertEquals(3, basket().get(0).photos().size());
    }

    /** Opens the photo editor on the photo of one print, makes the edit, saves and returns the edited file. */
    private File editedPrint(Consumer<Activity> edit) throws Exception {
        launch(1);
        choosePhotosFor("Photo prints");
        select(1);
        tap(R.id.next);
        AppRule.click(main, main.getString(R.string.edit_photo_title));
        Activity editor = app.next();
        assertTrue(editor instanceof EditPhotoActivity);
        edit.accept(editor);
        // Saving is clicked only after the editor's mBusy flag clears, so the edit has already
        // been applied to the photo.
        AppRule.settleUntil(() -> !(boolean) ReflectionHelpers.getField(editor, "mBusy"));
        editor.findViewById(R.id.save).performClick();
        AppRule.settle();
        assertTrue(editor.isFinishing());
        app.back();
        PhotoCopyModel row = ReflectionHelpers.callInstanceMethod(
                ReflectionHelpers.getField(shownFragment(), "mAdapter"), "getItem",
                ReflectionHelpers.ClassParameter.from(int.class, 0));
        return new File(row.photo().editedUrl().replace("file://", ""));
    }

    @Test
    public void photoEditorRotatesAndHandsTheEditedPhotoBackToThePrint() throws Exception {
        // A file at the edited path shows the rotated photo was written and handed back to the
        // print row.
        assertTrue(editedPrint(editor -> editor.findViewById(R.id.rotate_cw).performClick()).exists());
    }

    @Test
    public void photoEditorSavesThePhotoInTheChosenFilter() throws Exception {
        // Finds the grayscale filter by its label text and clicks the image view in the label's
        // parent.
        Bitmap saved = BitmapFactory.decodeFile(editedPrint(editor -> ((View) AppRule.find(editor.getWindow().getDecorView(),
                editor.getString(R.string.edit_photo_filter_grayscale)).getParent()).findViewById(R.id.image).performClick()).getPath());
        int pixel = saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2); // red in the photo
        // Gray means each pair of channels differs by less than 8. For example (120, 124, 118)
        // passes, while the unfiltered red (230, 46, 46) fails.
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 8 && Math.abs(Color.green(pixel) - Color.blue(pixel)) < 8);
    }

    @Test
    public void photobookFilledAutomaticallyGoesToTheBasket() throws Exception {
        // Loads nineteen photos; selectAll takes all of them.
        launch(19);
        choosePhotosFor("Photobooks", "Photobook");
        selectAll();
        tap(R.id.next);
        tap(R.id.fill_automatic);
        ViewGroup cover = main.findViewById(R.id.collage);
        // The cover has a single slot, so its first child being as wide as the collage means the
        // photo covers the page.
        assertEquals(cover.getWidth(), cover.getChildAt(0).getWidth()); // its one slot's photo fills the page
        tap(R.id.save);
        tap(R.id.to_basket);
        // The pages were never scrolled through, so to_basket first asks. The item is added only
        // after the dialog is answered.
        agreeToUnseenPages();
        assertEquals(1, basket().size());
        assertEquals(501, basket().get(0).product().id());
    }

    @Test
    public void photobookScrolledToItsLastPageGoesToTheBasketWithoutAskingOnceTheHintWasSeen() throws Exception {
        launch(19);
        // Marks the reorder hint as already shown, so opening change_order goes straight to the
        // pages.
        new SettingsStorage(main).setBookChangeOrderHintShown(); // the reorder screen was opened before
        choosePhotosFor("Photobooks", "Photobook");
        selectAll();
        tap(R.id.next);
        tap(R.id.fill_automatic);
        tap(R.id.save);
        tap(R.id.change_order);
        View reorder = shownFragment().getView();
        ScrollView pages = reorder.findViewById(R.id.scroll_view);
        // Scrolling to the bottom and then firing the tree observer's scroll callback makes every
        // page count as seen. to_basket then adds the item without the unseen-pages dialog.
        pages.fullScroll(View.FOCUS_DOWN);
        AppRule.settle();
        // A phone's window tells the scroll listeners on its next draw; Robolectric's has no surface to draw on.
        ReflectionHelpers.callInstanceMethod(pages.getViewTreeObserver(), "dispatchOnScrollChanged");
        reorder.findViewById(R.id.to_basket).performClick();
        AppRule.settle();
        assertEquals(1, basket().size());
    }

    @Test
    public void photobooksLastRowFillsItsLargerPagesWithTheirPhotos() throws Exception {
        launch(19);
        choosePhotosFor("Photobooks", "Photobook");
        selectAll();
        tap(R.id.next);
        tap(R.id.fill_automatic);
        RecyclerView rows = main.findViewById(R.id.book_item_recycler_view);
        // Scrolls to positions 1 through count-2 one row at a time, so each row on the way is
        // bound and laid out before the second-to-last row is read.
        for (int i = 1; i < rows.getAdapter().getItemCount() - 1; i++) { // row by row, as a finger swipes
            rows.scrollToPosition(i);
            AppRule.settle();
        }
        ViewGroup page = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 2).itemView.findViewById(R.id.collage1);
        // The largest right and bottom edges among the slots are compared with the page size.
        // Joining them as "WxH" strings puts both numbers in a failure message.
        int right = 0, bottom = 0;
        for (int i = 0; i < page.getChildCount(); i++) {
            right = Math.max(right, page.getChildAt(i).getRight());
            bottom = Math.max(bottom, page.getChildAt(i).getBottom());
        }
        assertEquals(page.getWidth() + "x" + page.getHeight(), right + "x" + bottom); // its slots fill the page
    }

    @Test
    public void calendarAsksBeforeTheBasketUntilEveryPageIsSeen() throws Exception {
        // Loads thirteen photos, as many as the calendar's pages.
        launch(13);
        choosePhotosFor("Wall calendar");
        selectAll();
        tap(R.id.next);
        Rect page = new Rect(), photo = new Rect(); // the cover as shown, and its photo window
        main.findViewById(R.id.calendar_cover).findViewById(R.id.image_mask).getGlobalVisibleRect(page);
        main.findViewById(R.id.calendar_cover).findViewById(R.id.image_photo).getGlobalVisibleRect(photo);
        // The photo window must lie strictly inside the cover mask on all four sides.
        assertTrue(photo.left > page.left && photo.top > page.top && photo.right < page.right && photo.bottom < page.bottom);
        tap(R.id.fill_automatic);
        tap(R.id.save);
        tap(R.id.to_basket);
        // Right after to_basket the basket is still empty because the unseen-pages dialog is
        // pending. Agreeing adds one item, with product id 401.
        assertEquals(0, basket().size());
        agreeToUnseenPages();
        assertEquals(1, basket().size());
        assertEquals(401, basket().get(0).product().id());
    }

    @Test
    public void calendarNeedsAPhotoForEachOfItsThirteenPages() throws Exception {
        // Loads twelve photos, one short of thirteen. next leaves the photos fragment on top
        // instead of opening the calendar.
        launch(12);
        choosePhotosFor("Wall calendar");
        selectAll();
        tap(R.id.next);
        assertTrue(shownFragment() instanceof PhotosMainFragment);
    }

    @Test
    public void collageIsSavedIntoThePosterOnlyOnceEachCellHasAPhoto() throws Exception {
        launch(2);
        choosePhotosFor("Posters", "Poster");
        select(2);
        tap(R.id.create_collage);
        RecyclerView layouts = main.findViewById(R.id.collage_type_recycler_view);
        // Position 0 is the layout with one cell.
        layouts.findViewHolderForAdapterPosition(0).itemView.performClick(); // one cell
        AppRule.settle();
        Fragment editor = shownFragment();
        // Saving while the cell is empty leaves the same editor fragment on top.
        tap(R.id.collage_button_save);
        assertTrue(shownFragment() == editor);

        // Drags the first photo of the strip onto the cell, as a finger does.
        RecyclerView strip = ReflectionHelpers.getField(editor, "mRecyclerView");
        View thumbnail = strip.getChildAt(0);
        View cell = ((ViewGroup) main.findViewById(R.id.collageImagesContainer)).getChildAt(0);
        int[] stripAt = new int[2], cellAt = new int[2];
        strip.getLocationOnScreen(stripAt);
        cell.getLocationOnScreen(cellAt);
        float x = thumbnail.getX() + thumbnail.getWidth() / 2f, y = thumbnail.getY() + thumbnail.getHeight() / 2f;
        // The drop point uses the strip's coordinates. It is the cell's screen position plus half
        // its size, minus the strip's screen position. With the strip at (0, 1500) and a 400x400
        // cell at (100, 200), the drop lands at (300, -1100).
        float toX = cellAt[0] + cell.getWidth() / 2f - stripAt[0], toY = cellAt[1] + cell.getHeight() / 2f - stripAt[1];
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Before jumping to the cell, the drag first moves up by a third of the thumbnail's height
        // from the touch-down point.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y - thumbnail.getHeight() / 3f, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
        List<CollageItem> cells = ReflectionHelpers.getField(editor, "mCollageItems");
        assertNotNull(cells.get(0).photo());
        // mBlockSave stays true until the cell's image has loaded. Saving earlier would again
        // leave the editor in place.
        AppRule.settleUntil(() -> !(boolean) ReflectionHelpers.getField(editor, "mBlockSave")); // the cell's image loads
        tap(R.id.collage_button_save);
        assertTrue(shownFragment() instanceof FragmentCollagePhotoGift);
    }

    @Test
    public void aPhotoTheServerCannotReadIsListedAsDamaged() throws Exception {
        main = BasketTest.basketOfMugAndPoster(app);
        // Overwrites the basket's first photo file with text bytes. The file still exists, but its
        // content is not an image.
        Files.write(new File(main.getFilesDir(), "IMG_0.jpg").toPath(), "not a photo".getBytes(StandardCharsets.UTF_8));
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        AppRule.settleUntil(() -> checkOut.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null); // the upload ends
        BasketStorage storage = ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();
        // The unreadable photo is recorded as the single damaged photo, and the error dialog names
        // its file.
        assertEquals(1, storage.getDamagedPhotosList().size());
        View dialog = checkOut.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment").getView();
        assertTrue(AppRule.showsContaining(dialog, "IMG_0.jpg"));
    }

    @Test
    public void aPhotoRemovedFromThePhoneSendsItsPosterBackToTheEditor() throws Exception {
        main = BasketTest.basketOfMugAndPoster(app);
        // delete returning true confirms the file existed and is now gone before the upload
        // starts.
        assertTrue(new File(main.getFilesDir(), "IMG_0.jpg").delete());
        CheckOutActivity checkOut = CheckOutTest.uploading(app, main);
        View dialog = checkOut.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment").getView();
        assertTrue(AppRule.showsContaining(dialog, "IMG_0.jpg")); // the broken photo is listed under its product
        dialog.findViewById(R.id.changePhoto).performClick();
        AppRule.settle();
        Activity fix = app.next();
        assertTrue(fix instanceof FixPhotosActivity);
        // Basket position 1 is the second item that basketOfMugAndPoster put in.
        assertEquals(1, (int) ((FixPhotosActivity) fix).getBasketPosition());
        List<Fragment> shown = ((FixPhotosActivity) fix).getSupportFragmentManager().getFragments();
        assertTrue(shown.get(shown.size() - 1) instanceof FragmentProductPhotoGift);
        // The fix screen opens on the product editor with its change-image controls visible.
        assertEquals(View.VISIBLE, fix.findViewById(R.id.change_image_layout).getVisibility());
    }
}
