/*
 * Declares the Retrofit calls the app makes to its main backend: version and environment checks,
 * sessions and accounts, cloud albums, products, prices, shipping, delivery points, carts, orders,
 * invitations and static pages. Each method maps to one HTTP request, with language and API
 * version filling the first two path segments. Many calls also repeat the version as an
 * api_version query or form value and pass a session token and os as query parameters. Calls
 * return rx Observable or Single, so nothing is sent until subscription. Path templates starting
 * with a slash resolve from the host root; the others append to the base URL's path.
 */
package com.garlaro.solnovo.data;

import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenResponse;
import com.garlaro.solnovo.data.repository.app_endpoint.AppEndpointResponse;
import com.garlaro.solnovo.data.repository.app_version.AppVersionResponse;
import com.garlaro.solnovo.data.repository.cart_promo.CartPromoRequestBody;
import com.garlaro.solnovo.data.repository.empik.AlbumExistsResponse;
import com.garlaro.solnovo.data.repository.empik.ConfigResponse;
import com.garlaro.solnovo.data.repository.empik.EmpikAlbumResponse;
import com.garlaro.solnovo.data.repository.empik.EmpikCreateAlbumResponse;
import com.garlaro.solnovo.data.repository.empik.EmpikPhotosResponse;
import com.garlaro.solnovo.data.repository.external_project.ExternalProjectRequestBody;
import com.garlaro.solnovo.data.repository.home.HomeCategoriesListResponse;
import com.garlaro.solnovo.data.repository.home.HomePromotionsListResponse;
import com.garlaro.solnovo.data.repository.invitation.InvitationResponse;
import com.garlaro.solnovo.data.repository.invitation.RewardsResponse;
import com.garlaro.solnovo.data.repository.location_event.RegisterBody;
import com.garlaro.solnovo.data.repository.location_event.RegisterEventResponse;
import com.garlaro.solnovo.data.repository.products.ProductPricesResponse;
import com.garlaro.solnovo.data.repository.products.ProductResponse;
import com.garlaro.solnovo.data.repository.products.ProductTypesResponse;
import com.garlaro.solnovo.data.repository.products.VersionResponse;
import com.garlaro.solnovo.data.repository.settings.UserAgreementBody;
import com.garlaro.solnovo.data.repository.user_account.DeleteAccountBody;
import com.garlaro.solnovo.data.repository.user_account.LoginResponse;
import com.garlaro.solnovo.data.repository.user_account.RegisterResponse;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPoint;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointCheckSum;
import com.garlaro.solnovo.domain.model.EmpikCollectionPoint;
import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.model.ShippingMethodResponse;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.domain.model.calendar.CalendarMaskContainer;
import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResponse;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderMultiple;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderSingle;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;
import rx.Single;

public interface EmpikMainAPIService {

    /**
     * The leading slash sends the request to the host root, dropping any path the base URL has,
     * unlike createAlbum below.
     */
    @GET("/{lang}/{api_version}/front/application")
    Observable<AppVersionResponse> checkAppVersion(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os, @Query("version") String version);

    @FormUrlEncoded
    @POST("{lang}/{api_version}/cloud/albums/create")
    Single<EmpikCreateAlbumResponse> createAlbum(@Path("lang") String lang, @Path("api_version") String apiVersion, @Field("title") String title, @Query("token") String token, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * The URL is supplied by the caller; a relative one resolves against the base URL.
     */
    @POST
    Single<ExternalProjectResponse> createExternalProject(@Url String url, @Header("channel") String channel, @Body ExternalProjectRequestBody externalProjectRequestBody);

    /**
     * Same parameters and response as createAlbum; only the create-hidden path differs.
     */
    @FormUrlEncoded
    @POST("{lang}/{api_version}/cloud/albums/create-hidden")
    Single<EmpikCreateAlbumResponse> createHiddenAlbum(@Path("lang") String lang, @Path("api_version") String apiVersion, @Field("title") String title, @Query("token") String token, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * Order details go in the converted body, while token, uuid, os and the version copy go in the
     * query.
     */
    @POST("{lang}/{api_version}/orders/create")
    Single<CreateOrderResponse> createOrder(@Path("lang") String lang, @Path("api_version") String apiVersion, @Body CreateOrder createOrder, @Query("token") String token, @Query("uuid") String uuid, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * Path values are bound by name, so listing apiVersion before lang here still fills each
     * segment correctly; Single<Void> reports only success or failure.
     */
    @POST("/{lang}/{api_version}/user/delete_request")
    Single<Void> deleteUser(@Path("api_version") String apiVersion, @Path("lang") String lang, @Query("token") String token, @Body DeleteAccountBody deleteAccountBody);

    /**
     * Sends only mc_token, with no user token, and yields the anonymous session token response.
     */
    @GET("/{lang}/{api_version}/user/token")
    Observable<AnonymousSessionTokenResponse> getAnonymousSessionToken(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("mc_token") String mcToken);

    /**
     * A POST with no body: the device id travels in the query string only.
     */
    @POST("/{lang}/{api_version}/environment")
    Observable<AppEndpointResponse> getAppEndpoint(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("device_id") String deviceId);

    /**
     * calendarId is a boxed Integer, so passing null drops the id query instead of sending a
     * value.
     */
    @GET("{lang}/{api_version}/front/calendar/previews")
    Single<CalendarMaskContainer> getCalendarMasks(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("id") Integer calendarId, @Query("calendar_begin_date") String calendarStartDate);

    /**
     * cartPrice is preformatted text, unlike the BigDecimal totals in getCartSummary and
     * sendDiscountCode.
     */
    @GET("/{lang}/{api_version}/front/shippingMethods")
    Single<ShippingMethodResponse> getCartShippingMethods(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("countryCode") String countryCode, @Query("cartPrice") String cartPrice, @Query("products") JSONArray products);

    /**
     * Each entry of shippingMethodIds becomes its own query pair, e.g. ["3","7"] gives
     * shipping_methods_id[]=3&shipping_methods_id[]=7 before URL encoding, and an empty list adds
     * none. total is sent as BigDecimal.toString, so 49.90 keeps its trailing zero.
     */
    @POST("{lang}/{api_version}/cart/summary")
    Observable<DiscountRequest> getCartSummary(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("total") BigDecimal total, @Query("promo_code") String promoCode, @Body CartPromoRequestBody cartPromoRequestBody, @Nonnull @Query("shipping_methods_id[]") List<String> shippingMethodIds, @Query("payment_type") String paymentType, @Query("country_code") String countryCode, @Query("api_version") String apiVersionQuery, @Query("os") String os, @Query("token") String token);

    /**
     * Hits the same deliveryPoints endpoint as getDeliveryPoints, with the same os and providerKey
     * queries, but parses the reply as EmpikCollectionPoint.
     */
    @GET("{lang}/{api_version}/front/deliveryPoints")
    Observable<EmpikCollectionPoint> getCollectionPoints(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os, @Query("providerKey") String providerKey);

    /**
     * Takes the same os and providerKey queries as the point lists, against the checksum sub-path.
     */
    @GET("{lang}/{api_version}/front/deliveryPoints/checksum")
    Observable<DeliveryCollectionPointCheckSum> getDeliveryCollectionPointsChecksum(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os, @Query("providerKey") String providerKey);

    @GET("{lang}/{api_version}/front/deliveryPoints")
    Observable<DeliveryCollectionPoint> getDeliveryPoints(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os, @Query("providerKey") String providerKey);

    /**
     * Observable rather than Single, though Retrofit emits one response per call either way.
     */
    @GET("{lang}/{api_version}/cloud/albums")
    Observable<EmpikAlbumResponse> getEmpikAlbums(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * The album is chosen by the id query, alongside its storage value, rather than by a path
     * segment.
     */
    @GET("{lang}/{api_version}/cloud/albums/single")
    Observable<EmpikPhotosResponse> getEmpikPhotos(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token, @Query("id") String albumId, @Query("os") String os, @Query("storage") String storage, @Query("api_version") String apiVersionQuery);

    /**
     * The version parameter fills the api_version path segment; there is no os query here, unlike
     * getHomePromotions.
     */
    @GET("{lang}/{api_version}/front/categories")
    Observable<HomeCategoriesListResponse> getHomeCategories(@Path("lang") String lang, @Path("api_version") String version);

    @GET("{lang}/{api_version}/front/promos")
    Observable<HomePromotionsListResponse> getHomePromotions(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os);

    /**
     * Invitation code and rewards both authenticate only with the token query and use
     * root-relative paths.
     */
    @GET("/{lang}/{api_version}/user/invitation/code")
    Observable<InvitationResponse> getInvitationCode(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token);

    @GET("/{lang}/{api_version}/user/invitation/rewards")
    Observable<RewardsResponse> getInvitationRewards(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token);

    /**
     * Fetches one order by the id query; a null orderId omits it.
     */
    @GET("{lang}/{api_version}/orders/single")
    Single<ResponseOrderSingle> getOrder(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token, @Query("id") Integer orderId, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * A POST with no body; the order id is a path segment here rather than a query value as in
     * getOrder.
     */
    @POST("{lang}/{api_version}/orders/{orderId}/payment")
    Single<ResponseOrderPayment> getOrderPayment(@Path("lang") String lang, @Path("api_version") String apiVersion, @Path("orderId") Integer orderId, @Query("token") String token);

    @GET("{lang}/{api_version}/orders")
    Single<ResponseOrderMultiple> getOrders(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("api_version") String apiVersionQuery, @Query("token") String token, @Query("os") String os);

    /**
     * Wrapped in Result, so HTTP and network failures arrive as items carrying the response or
     * error instead of ending the stream with onError.
     */
    @GET("{lang}/{api_version}/front/products")
    Observable<Result<ProductResponse>> getProductList(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os);

    @GET("{lang}/{api_version}/products/prices")
    Observable<ProductPricesResponse> getProductPrices(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os);

    @GET("{lang}/{api_version}/front/product-types")
    Observable<ProductTypesResponse> getProductTypesList(@Path("lang") String lang, @Path("api_version") String apiVersion);

    @GET("{lang}/{api_version}/front/products/version")
    Observable<VersionResponse> getProductVersion(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os);

    /**
     * legacy is a primitive boolean, so it is always sent as true or false, while a null productId
     * is dropped.
     */
    @GET("/{lang}/{api_version}/products/shippingMethods")
    Single<ShippingMethodResponse> getProductsShippingMethods(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("countryCode") String countryCode, @Query("product") Integer productId, @Query("legacy") boolean legacyId);

    /**
     * The page kind goes in the type query; the version appears both as a path segment and as the
     * api_version query.
     */
    @GET("/{lang}/{api_version}/static")
    Single<StaticPage> getStaticPage(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("type") String type, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * Sends album_id and album_storage with the token, so the request names one album.
     */
    @GET("/{lang}/{api_version}/cloud/config")
    Single<ConfigResponse> getUploadConfig(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token, @Query("os") String os, @Query("album_id") String albumId, @Query("album_storage") String albumStorage);

    @GET("{lang}/{api_version}/user")
    Observable<User> getUserData(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token);

    @GET("{lang}/{api_version}/cloud/albums/is-exist")
    Single<AlbumExistsResponse> isAlbumExist(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("os") String os, @Query("id") String albumId, @Query("token") String token);

    /**
     * Single<Void>: only completion or error is observed, and any response body is dropped.
     */
    @POST("{lang}/{api_version}/logout")
    Single<Void> logOut(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("token") String token, @Query("os") String os, @Query("api_version") String apiVersionQuery);

    /**
     * Every credential and device value is a form field; only lang and the version sit in the
     * path, and a null anonymous_token or rules is left out of the form.
     */
    @FormUrlEncoded
    @POST("/{lang}/{api_version}/login")
    Single<LoginResponse> login(@Field("email") String email, @Field("password") String password, @Field("mc_token") String mcToken, @Field("device_name") String deviceName, @Field("os") String os, @Field("rules") Boolean rules, @Field("version") String version, @Path("lang") String lang, @Path("api_version") String apiVersion, @Field("anonymous_token") String anonymousToken);

    /**
     * Old and new passwords travel as form fields, while the token authenticates through the query
     * string.
     */
    @FormUrlEncoded
    @POST("{lang}/{api_version}/change/password")
    Single<Void> passwordChange(@Field("email") String email, @Field("old_password") String oldPassword, @Field("new_password") String newPassword, @Path("lang") String lang, @Path("api_version") String apiVersion, @Query("api_version") String apiVersionQuery, @Query("token") String token, @Query("os") String os);

    /**
     * Here api_version is a form field rather than a query value, and no token is sent.
     */
    @FormUrlEncoded
    @POST("/{lang}/{api_version}/reset")
    Single<Void> passwordRecovery(@Field("email") String email, @Field("os") String os, @Field("api_version") String apiVersionQuery, @Path("lang") String lang, @Path("api_version") String apiVersion);

    /**
     * The type path segment names which agreement the UserAgreementBody applies to.
     */
    @PUT("/{lang}/{api_version}/user/agreements/{type}")
    Observable<Void> putUserAgreement(@Body UserAgreementBody userAgreementBody, @Path("lang") String lang, @Path("api_version") String apiVersion, @Path("type") String type, @Query("token") String token);

    /**
     * fb_token and google_token sit beside email and password; null values drop out of the form,
     * so a caller can send only the fields its registration type needs.
     */
    @FormUrlEncoded
    @POST("/{lang}/{api_version}/register")
    Single<RegisterResponse> register(@Field("email") String email, @Field("password") String password, @Field("password_repeat") String passwordRepeat, @Field("fb_token") String fbToken, @Field("google_token") String googleToken, @Field("type") String type, @Field("rules") Boolean rules, @Field("newsletter") Boolean newsletter, @Field("os") String os, @Path("lang") String lang, @Path("api_version") String apiVersion, @Field("phone_number") String phoneNumber, @Field("mc_token") String mc_token, @Field("anonymous_token") String anonymousToken);

    /**
     * Posts to social/connect, not register, and takes the newsletter flag as marketingAgree plus
     * a separate telemarketing flag.
     */
    @FormUrlEncoded
    @POST("/{lang}/{api_version}/social/connect")
    Single<LoginResponse> register2(@Field("token") String token, @Field("type") String type, @Field("mc_token") String mcToken, @Field("device_name") String deviceName, @Field("os") String os, @Path("api_version") String apiVersion, @Field("rules") Boolean rules, @Field("newsletter") Boolean marketingAgree, @Field("phone_number") String phoneNumber, @Field("telemarketing") Boolean telemarketing, @Path("lang") String lang, @Field("anonymous_token") String anonymousToken);

    /**
     * Besides the token query, this call needs an X-API-KEY header supplied per call; a null
     * header value is omitted.
     */
    @POST("/{lang}/{api_version}/competition/user")
    Single<RegisterEventResponse> registerToEvent(@Path("api_version") String apiVersion, @Path("lang") String lang, @Query("token") String token, @Header("X-API-KEY") String apiKey, @Body RegisterBody registerBody);

    /**
     * Returns the same DiscountRequest type as getCartSummary, but without shipping methods,
     * payment type or the version query.
     */
    @POST("{lang}/{api_version}/orders/cart_promo")
    Observable<DiscountRequest> sendDiscountCode(@Path("lang") String lang, @Path("api_version") String apiVersion, @Query("total") BigDecimal total, @Query("promo_code") String discountCode, @Body CartPromoRequestBody cartPromoRequestBody, @Query("country_code") String countryCode, @Query("os") String os, @Query("token") String token);

    /**
     * A relative path, unlike login, so it appends to the base URL's path; the version goes as
     * both a path segment and a form field.
     */
    @FormUrlEncoded
    @POST("{lang}/{api_version}/social/login")
    Single<LoginResponse> socialLogin(@Field("token") String token, @Field("type") String type, @Field("mc_token") String mcToken, @Field("device_name") String deviceName, @Field("os") String os, @Field("api_version") String apiVersionQuery, @Field("rules") Boolean rules, @Path("lang") String lang, @Path("api_version") String apiVersion, @Field("anonymous_token") String anonymousToken);
}
