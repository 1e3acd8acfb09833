/*
 * Each test picks a market and launches the app, then takes repositories and use cases out of the
 * application's component by accessor name and blocks on their Rx results. Several jobs need a
 * signed-in user, so register creates one with the password that later logins use. order builds
 * the same one-mug order with a chosen shipping method, collection point and promo code. error and
 * success turn a failing or succeeding call into the value to assert on.
 */
package com.garlaro.solnovo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.config.APIModule;
import com.garlaro.solnovo.config.ApplicationComponent;
import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.exceptions.DiscountFormValidationException;
import com.garlaro.solnovo.domain.exceptions.LoginFormValidationException;
import com.garlaro.solnovo.domain.exceptions.OrderCollectionPointChangedException;
import com.garlaro.solnovo.domain.exceptions.OrderShippingChangedException;
import com.garlaro.solnovo.domain.exceptions.RegisterFormValidationException;
import com.garlaro.solnovo.domain.exceptions.WrongCredentialsException;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.GetShippingMethodsProduct;
import com.garlaro.solnovo.domain.model.HomePromotion;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.garlaro.solnovo.domain.model.UploadedPhotoResult;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.model.order.Payment;
import com.garlaro.solnovo.domain.model.order.ProductOrder;
import com.garlaro.solnovo.domain.model.order.Shipping;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResponse;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResult;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.BasketStorageImpl;
import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.HomeRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.SummaryRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSessionImpl;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserSettingsImpl;
import com.garlaro.solnovo.domain.usecases.BasketUseCase;
import com.garlaro.solnovo.domain.usecases.CreateAlbumUseCase;
import com.garlaro.solnovo.domain.usecases.LoginUseCase;
import com.garlaro.solnovo.domain.usecases.RegisterUseCase;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;
import com.garlaro.solnovo.domain.utils.ValidationUtils;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository;
import com.garlaro.solnovo.testing.AppRule;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.shipping.ShippingInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Provider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

import rx.Single;
import rx.observers.TestSubscriber;

/**
 * Each repository job that the screens use, through the Dagger graph that the launched app builds, over Retrofit,
 * OkHttp and Jackson against the stand-in backend; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DataLayerTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Null until launch runs, so graph and every component call need launch first.
     */
    private ApplicationComponent component;

    /**
     * The market must be chosen before launch so that the app starts as on a later run. The
     * component is read only after that, from the application the launch built.
     */
    private void launch(String market) {
        app.marketChosen(market).launch();
        component = ((EmpikApplication) ApplicationProvider.getApplicationContext()).getApplicationComponent();
    }

    /** What the graph hands a screen, by the component's name for it, e.g. "loginUseCase". */
    private <T> T graph(String binding) {
        // Calls the component's no-argument accessor of that name by reflection. The result is
        // cast to whatever the caller assigns it to, so a misspelt name fails at run time and a
        // wrong target type fails with a ClassCastException at the assignment.
        return ReflectionHelpers.callInstanceMethod(component, binding);
    }

    private void register(String email) {
        RegisterUseCase register = graph("registerUseCase");
        // Registers with the password Abcdefg1, the one the later logins use. Blocking on value()
        // makes the account exist, and the session logged in, before the caller goes on.
        register.execute(email, "Abcdefg1", "", true, true, false, "", "pl", null, null).toBlocking().value();
    }

    private Single<CreateOrderResult> order(int shippingMethodId, String pointId, String promoCode) {
        OrdersRepository orders = graph("ordersRepositoryImpl");
        Address address = Address.create(null, "Ala", "Nowak", "Prosta", "1", null, "00-017", "PL", "Warszawa",
                "600100200", "+48", "pl", true);
        // One mug, product 201, at 29.99, the discount price the product list reports, so a
        // created order is expected to cost 29.99.
        ProductOrder mug = ProductOrder.builder().productId(201).count(1).itemPrice(new BigDecimal("29.99")).legacy(false).build();
        CreateOrder order = CreateOrder.builder()
                .products(Arrays.asList(mug))
                .shipping(Shipping.builder().shippingMethodId(shippingMethodId).collectionPointId(pointId).address(address).build())
                .payment(Payment.builder().type("online").promoCode(promoCode).build())
                .build();
        // Returns the Single without subscribing, so each caller decides whether to block on it or
        // read its error.
        return orders.createOrder(order, "uuid-1");
    }

    private static Throwable error(rx.Observable<?> call) {
        // The call must deliver its error before subscribe returns. assertError checks at once, so
        // a success, or an error that arrives later, fails the test here; only the first error is
        // returned.
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        subscriber.assertError(Throwable.class);
        return subscriber.getOnErrorEvents().get(0);
    }

    private static CreateOrderResponse success(Single<CreateOrderResult> call) {
        // fold passes the success side through unchanged and turns a refusal into a test failure
        // that shows the refusal code.
        return call.toBlocking().value().fold(r -> r, f -> {
            throw new AssertionError("order refused: " + f.getCode());
        });
    }

    @Test
    public void productsComeWithTheirPrices() {
        launch("pl");
        ProductsRepository products = graph("productRepositoryImpl");
        List<Product> list = products.getProductPrices().toBlocking().first();
        // The mug, id 201, lists 39.99 as its price and 29.99 as its discount price. Product 101
        // has no discount, so its discount price stays null.
        Product mug = list.stream().filter(p -> p.id() == 201).findFirst().get();
        assertEquals(new BigDecimal("39.99"), mug.price());
        assertEquals(new BigDecimal("29.99"), mug.discountPrice());
        assertNull(list.stream().filter(p -> p.id() == 101).findFirst().get().discountPrice());
    }

    @Test
    public void homePromotionsKeepTheirActions() {
        launch("pl");
        ((ProductsRepository) graph("productRepositoryImpl")).getProductPrices().toBlocking().first();
        // The price list is loaded first and its result discarded, so the promotions are read only
        // after that load. They come back in id order 1, 2, 3, and the third keeps its key and
        // action URL.
        List<HomePromotion> promotions = ((HomeRepository) graph("homeRepositoryImpl")).frontPromotions().toBlocking().first();
        assertEquals(Arrays.asList(1, 2, 3), promotions.stream().map(HomePromotion::id).collect(Collectors.toList()));
        assertEquals("present_offer", promotions.get(2).faKey());
        assertEquals("https://example.org/offer", promotions.get(2).action().url());
    }

    @Test
    public void registerThenLogInWithThePasswordOnly() {
        launch("pl");
        // The session is taken once and checked after each step, so register, logOut and login
        // must all act on this same instance.
        UserSession session = component.getUserSession();
        register("ala@example.org");
        assertTrue(session.isLoggedIn());
        session.logOut();

        LoginUseCase login = graph("loginUseCase");
        // A wrong password, Abcdefg2 against Abcdefg1, must fail with WrongCredentialsException
        // and leave the session logged out.
        assertTrue(error(login.execute("ala@example.org", "Abcdefg2", null, null, true).toObservable())
                instanceof WrongCredentialsException);
        assertFalse(session.isLoggedIn());

        login.execute("ala@example.org", "Abcdefg1", null, null, true).toBlocking().value();
        assertTrue(session.isLoggedIn());
        // The correct password logs the user in again, and the session reports the registered
        // address.
        assertEquals("ala@example.org", session.getEmail());
    }

    @Test
    public void basketAndSummaryArePricedByTheServer() {
        launch("pl");
        ArrayList<com.garlaro.solnovo.domain.model.order.Product> cart = new ArrayList<>(Arrays.asList(
                com.garlaro.solnovo.domain.model.order.Product.create(201, 2, false)));
        // Two mugs at 29.99 make the 59.98 basket value. With code MUG20 the server is expected to
        // take 12.00 off, so 59.98 − 12.00 = 47.98.
        BasketDiscountItem item = BasketDiscountItem.create(new BigDecimal("59.98"), "MUG20", null, cart, null);
        DiscountRequest basket = ((BasketUseCase) graph("basketUseCase")).execute(item, true, component.getBasketStorage())
                .toBlocking().first();
        assertEquals(new BigDecimal("12.00"), basket.discount());
        assertEquals(new BigDecimal("47.98"), basket.totalAmount());

        // Shipping methods are requested for the discounted total, 47.98, and the courier is
        // picked by its key. The summary then prices that choice with the offline payment.
        List<ShippingMethod> methods = ((ShippingMethodUseCase) graph("shippingMethodUseCase")).getCartShippingMethods("PL",
                Arrays.asList(GetShippingMethodsProduct.create("201", false)), "47.98").toBlocking().value().shippingMethods();
        ShippingMethod courier = methods.stream().filter(m -> m.key().equals("courier")).findFirst().get();
        DiscountRequest summary = ((SummaryRepository) graph("summaryRepositoryImpl"))
                .checkSummaryInfo(item, ShippingInfo.create(methods).withSelected(courier), "offline").toBlocking().first();
        assertEquals(new BigDecimal("67.97"), summary.totalAmount()); // 47.98 + courier 14.99 + on delivery 5.00
    }

    @Test
    public void ordersAreListedAfterCreating() {
        launch("pl");
        register("ola@example.org");
        // Orders with shipping method 2 to collection point 1001 and no promo code. The new order
        // must then come first in the order list and also be found by its own id.
        CreateOrderResponse created = success(order(2, "1001", null));
        assertEquals(new BigDecimal("29.99"), created.order().priceToPay());
        OrdersRepository orders = graph("ordersRepositoryImpl");
        assertEquals(created.order().number(), orders.getOrders().toBlocking().value().orders().get(0).number());
        assertEquals(created.order().id(), orders.getOrder(created.order().id()).toBlocking().value().order().id());
    }

    @Test
    public void photoUploadsIntoANewAlbum() throws IOException {
        launch("pl");
        register("ela@example.org");
        // The album is created first, because the upload config is requested for that album's id.
        String albumId = ((CreateAlbumUseCase) graph("createAlbumUseCase")).execute("Holiday").toBlocking().value().id();
        EmpikPhotosRepository photos = graph("empikPhotosRepository");
        UploadConfig config = photos.getUploadConfig(albumId, "cloud").toBlocking().value();

        File jpeg = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "photo.jpg");
        // A 40 × 30 JPEG written to the cache directory gives the upload a real file, and its path
        // is passed with a file: prefix.
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<Integer> progress = new ArrayList<>();
        UploadedPhotoResult uploaded = photos.uploadPhoto(config.uploadUrl(), albumId, "LOCAL", null, "file:" + jpeg.getPath(),
                progress::add, null, true, config, "cloud", 1, 1, "ruid", null).toBlocking().first();

        // progress::add records each progress report the upload makes, and the last one must be
        // 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        List<Photo> inAlbum = photos.photos(albumId, null, null).toBlocking().first().getPageData();
        // The album is expected to hold the uploaded photo first, to keep the name it was created
        // with, and to count exactly one photo.
        assertEquals(uploaded.id(), inAlbum.get(0).id());
        Album album = photos.albums(null).toBlocking().first().getPageData().get(0);
        assertEquals("Holiday", album.name());
        assertEquals(1, album.numberOfPhotos());
    }

    @Test
    public void collectionPointsOfAProvider() {
        launch("pl");
        List<EmpikCollectionPointData> points = ((CollectionPointRepository) graph("collectionPointsRepositoryImpl"))
                .getEmpikCollectionPoints("empik").toBlocking().first();
        // The provider's points come back as 1001, 1002 and 1003 in that order, and 1001 is the
        // point the order tests use.
        assertEquals(Arrays.asList("1001", "1002", "1003"), points.stream().map(EmpikCollectionPointData::id).collect(Collectors.toList()));
        assertEquals("Warszawa", points.get(0).city());
    }

    @Test
    public void staticPageOfTheCzechMarket() {
        launch("cs"); // the API names the Czech market "cz"
        // Asking for the page key regulamin in the cs market is expected to return the page titled
        // Terms of service.
        assertEquals("Terms of service", ((ProfileStaticPage) graph("profileStaticPageImpl")).getStaticPage("regulamin")
                .toBlocking().value().title());
    }

    @Test
    public void invitedFriendsFirstOrderRewardsTheInviter() {
        launch("pl");
        UserSession session = component.getUserSession();
        register("inviter@example.org");
        // The inviter's code becomes the promo code of the friend's first order, and success
        // requires that order to be accepted.
        String code = ((DiscountRepository) graph("discountRepositoryImpl")).getInvitationCode().toBlocking().first();
        session.logOut();
        register("friend@example.org");
        success(order(2, "1001", code));
        session.logOut();

        ((LoginUseCase) graph("loginUseCase")).execute("inviter@example.org", "Abcdefg1", null, null, true).toBlocking().value();
        DiscountRepository discounts = graph("discountRepositoryImpl");
        // Logged in again as the inviter, exactly one reward is expected. It counts as new until
        // saveViewedCodes stores it as viewed, and after that the new count drops to 0.
        List<InvitationCode> rewards = discounts.getInvitationRewards().toBlocking().first();
        assertEquals(1, rewards.size());
        assertEquals(1, (int) discounts.getNewInvitationRewardsNumber().toBlocking().first());
        discounts.saveViewedCodes(new ArrayList<>(rewards));
        assertEquals(0, (int) discounts.getNewInvitationRewardsNumber().toBlocking().first());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void badFormsAndEmptyBasketsAreRefused() {
        launch("pl");
        LoginUseCase login = graph("loginUseCase");
        // A login with an address ending in @, with a blank password, or with false as the last
        // argument each raises LoginFormValidationException with its own flag set.
        assertTrue(loginRefusal(login.execute("ala@", "x", null, null, true)).isInvalidEmail());
        assertTrue(loginRefusal(login.execute("ala@example.org", " ", null, null, true)).isInvalidPassword());
        assertTrue(loginRefusal(login.execute("ala@example.org", "x", null, null, false)).isNoAdultConfirmation());

        RegisterUseCase register = graph("registerUseCase");
        // A password with no capital letter, an eight-digit phone, or unticked terms each gives
        // its own RegisterFormValidationException flag. The other fields stay as in the register
        // helper.
        assertTrue(registerRefusal(register, "abcdefg1", "", true).isInvalidPassword());
        assertTrue(registerRefusal(register, "Abcdefg1", "60010020", true).isInvalidPhone());
        assertTrue(registerRefusal(register, "Abcdefg1", "600 100 200", false).isNoRulesChecked());

        // A basket with zero value, no code and no products must be refused with
        // DiscountFormValidationException.
        BasketDiscountItem empty = BasketDiscountItem.create(BigDecimal.ZERO, "", null, new ArrayList<>(), null);
        assertTrue(error(((BasketUseCase) graph("basketUseCase")).execute(empty, true, component.getBasketStorage()))
                instanceof DiscountFormValidationException);
    }

    private static LoginFormValidationException loginRefusal(Single<?> login) {
        // The cast expects the error to be a LoginFormValidationException, so any other error
        // fails the test with a ClassCastException.
        return (LoginFormValidationException) error(login.toObservable());
    }

    private static RegisterFormValidationException registerRefusal(RegisterUseCase register, String password, String phone,
                                                                   boolean terms) {
        // Only the password, phone and terms vary between calls. The cast expects a
        // RegisterFormValidationException.
        return (RegisterFormValidationException) error(register.execute("ala@example.org", password, "", terms, true, false,
                phone, "pl", null, null).toObservable());
    }

    @Test
    public void fieldRules() {
        launch("pl");
        ValidationUtils rules = graph("validationUtils");
        // The NIP is accepted when written with dashes.
        assertTrue(rules.isValidNip("526-025-02-74", "pl"));
        assertFalse(rules.isValidNip("5260250275", "pl")); // wrong check digit
        // Polish postcodes need two digits, a dash and three digits, so 00-017 passes and 000-17
        // fails. The Czech code 110 00 is three digits, a space and two digits.
        assertTrue(rules.isZipCodeFormatValid("00-017", "pl", null).toBlocking().value());
        assertFalse(rules.isZipCodeFormatValid("000-17", "pl", null).toBlocking().value());
        assertTrue(rules.isZipCodeFormatValid("110 00", "cs", null).toBlocking().value());
        // The eight digits 30123456 are valid for the hu market but not for pl, where a nine-digit
        // number after +48 passes.
        assertTrue(rules.isPhoneNumberFormatValid("+48600100200", "pl"));
        assertTrue(rules.isPhoneNumberFormatValid("30123456", "hu"));
        assertFalse(rules.isPhoneNumberFormatValid("30123456", "pl"));
    }

    @Test
    public void aPolishTaxIdWithALetterIsRefused() {
        launch("pl");
        ValidationUtils rules = graph("validationUtils");
        // A letter in place of the last digit must make the NIP invalid.
        assertFalse(rules.isValidNip("526-025-02-7A", "pl"));
    }

    @Test
    public void refusedOrdersBecomeTheErrorsTheSummaryHandles() {
        launch("pl");
        register("ula@example.org");
        // A refused order becomes an error the summary can handle. Shipping method 9 must raise
        // OrderShippingChangedException, and point S9 must raise
        // OrderCollectionPointChangedException. The promo code NOPE comes back instead as a
        // failure value, and fold reads its code, 41.
        assertTrue(error(order(9, "1001", null).toObservable()) instanceof OrderShippingChangedException);
        assertTrue(error(order(2, "S9", null).toObservable()) instanceof OrderCollectionPointChangedException);
        assertEquals(41, (int) order(2, "1001", "NOPE").toBlocking().value().fold(r -> 0, f -> f.getCode()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sessionSettingsAndBasketOutliveTheProcess() throws IOException {
        launch("pl");
        register("ewa@example.org");
        Product mug = ((ProductsRepository) graph("productRepositoryImpl")).getProductPrices().toBlocking().first().stream()
                .filter(p -> p.id() == 201).findFirst().get();
        component.getBasketStorage().addToBasketStorage(
                BasketItem.builder().id(1).count(3).product(mug).photos(new ArrayList<>()).build());
        // The promo code is stored with spaces around it and must read back trimmed as MUG20.
        component.getBasketStorage().setPromoCode(" MUG20 ");

        // What a new process reads back from the app's private files.
        Context context = ApplicationProvider.getApplicationContext();
        // Fresh objects over the same private files share nothing in memory with the running app,
        // so they show only what was written to disk.
        LocalStorageRepository disk = new FileBasedLocalStorageRepository(context, APIModule.provideJSONObjectMapper());
        UserSession session = new UserSessionImpl(disk, null, null);
        // The token read back from disk must equal the live session's token.
        assertEquals(component.getUserSession().getToken(), session.getToken());
        assertEquals("ewa@example.org", session.getEmail());
        // The token must not appear as plain text in session.dat. ISO-8859-1 maps every byte to
        // one character, so any file content decodes without loss for this search.
        assertFalse(new String(Files.readAllBytes(context.getFileStreamPath("session.dat").toPath()), StandardCharsets.ISO_8859_1)
                .contains(session.getToken()));
        UserSettings settings = new UserSettingsImpl(disk, context);
        // Settings read back from disk keep the market's language and the last email used to sign
        // in.
        assertEquals("pl", settings.getLanguage());
        assertEquals("ewa@example.org", settings.getLastEmail());
        // The analytics provider is taken from the component's private field by reflection,
        // because building the basket storage needs one.
        BasketStorage basket = new BasketStorageImpl(((Provider<SolnoVoAnalytics>) ReflectionHelpers.getField(component,
                "analyticsProvider")).get(), disk, settings);
        assertEquals(mug, basket.getBasketStorage().get(0).product());
        assertEquals(3, (int) basket.getBasketStorage().get(0).count());
        // The stored basket must give back the same product and a count of 3.
        assertEquals("MUG20", basket.getPromoCode());

        // Logging out must also clear the stored session, so a fresh session over the same files
        // reads as logged out.
        component.getUserSession().logOut();
        assertFalse(new UserSessionImpl(disk, null, null).isLoggedIn());
    }
}
