/*
 * Reads and places orders through the remote API service, adding the API language, API version,
 * session token and operating system name from injected state to each request. createOrder builds
 * a copy of the order with client details (app version, Android release, device name), logs the
 * original and sends the copy. A successful response becomes a success result; only an HTTP 412
 * body is parsed, and its error code is turned into a domain exception or a failure result. After
 * a success, the album helper is cleared and the new order id and number are logged.
 */
package com.garlaro.solnovo.data.repository.orders;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.exceptions.OrderCollectionPointChangedException;
import com.garlaro.solnovo.domain.exceptions.OrderEmpikPointNotAvailableException;
import com.garlaro.solnovo.domain.exceptions.OrderShippingChangedException;
import com.garlaro.solnovo.domain.exceptions.ValidationFailedException;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.model.order.InfoSystem;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.OrderError;
import com.garlaro.solnovo.domain.model.order.Shipping;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResult;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderMultiple;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderSingle;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

import rx.Single;
import rx.exceptions.Exceptions;

public class OrdersRepositoryImpl implements OrdersRepository {

    private final UserSession mUserSession;
    private final EmpikMainAPIService mEmpikApiService;
    /**
     * Operating system name injected by qualifier and sent as a parameter on the getOrders,
     * createOrder and getOrder requests.
     */
    private final String mOs;
    /**
     * Sent twice, in different argument positions, on getOrders, createOrder and getOrder, so one
     * injected value fills both slots.
     */
    private final String mApiVersion;
    private final UserSettings mUserSettings;
    private final ObjectMapper mObjectMapper;
    private final Context context;
    private final BackendAlbumHelper backendAlbumHelper;
    private final LogRepository logRepository;

    @Inject
    public OrdersRepositoryImpl(EmpikMainAPIService empikApiService,
                         @Named("apiVersion") String apiVersion,
                         @Named("operatingSystemName") String operatingSystemName,
                         UserSession userSession,
                         UserSettings userSettings,
                         @Named("json") ObjectMapper objectMapper,
                         Context context,
                         BackendAlbumHelper backendAlbumHelper,
                         LogRepository logRepository) {
        mUserSession = userSession;
        mEmpikApiService = empikApiService;
        mApiVersion = apiVersion;
        mOs = operatingSystemName;
        mUserSettings = userSettings;
        mObjectMapper = objectMapper;
        // Keeps the application context rather than the injected one, so the repository outlives
        // no single screen; it is used only to get the analytics instance.
        this.context = context.getApplicationContext();
        this.backendAlbumHelper = backendAlbumHelper;
        this.logRepository = logRepository;
    }

    @Override
    public Single<ResponseOrderMultiple> getOrders() {
        // The token is read from the session on each call, so a login change is picked up without
        // rebuilding the repository.
        return mEmpikApiService.getOrders(mUserSettings.getApiLanguage(),
                mApiVersion,
                mApiVersion,
                mUserSession.getToken(),
                mOs);
    }

    @Override
    public Single<CreateOrderResult> createOrder(CreateOrder order, String userToken) {
        InvoiceData invoice = order.invoice();

        Address address = order.shipping().address();

        final String version = "2.37.1(2031029)";
        final String osVersion = "Android " + Build.VERSION.RELEASE;
        final String deviceName = getDeviceName();

        // The request uses this copy, with the shipping rebuilt from the original with null as its
        // second argument plus the same address, and with client details attached.
        final CreateOrder orderCopy = CreateOrder.create(order,
                Shipping.create(order.shipping(), null, address),
                invoice,
                InfoSystem.create(version, osVersion, deviceName));

        // Runs when createOrder is called, not when the Single is subscribed, so the order is
        // logged even if the request later fails or is never run.
        logRepository.logOrder(order, mUserSession.getEmail());

        return mEmpikApiService.createOrder(mUserSettings.getApiLanguage(), mApiVersion, orderCopy, mUserSession.getToken(), userToken, mOs, mApiVersion)
                .map(result -> CreateOrderResult.success(result))
                .onErrorReturn(exception -> {
                    // Retrofit reports non-2xx responses as HttpException
                    if (exception instanceof HttpException) {
                        HttpException httpException = (HttpException) exception;
                        // Only a 412 response is examined; any other HTTP code, and any non-HTTP
                        // error, goes straight to the rethrow at the end.
                        if (httpException.code() == 412) {
                            String errorBodyString = null;
                            try {
                                // The body is read once here and kept, because it is needed both
                                // for parsing and for the failed-order log below.
                                errorBodyString = httpException.response().errorBody().string();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                OrderError result = mObjectMapper.readValue(errorBodyString, OrderError.class);
                                if (result.errorCode() != null) {
                                    // Codes 1, 2, 3, 20 and 30 leave at once as exceptions, so
                                    // they skip the analytics event and the failed-order log
                                    // below.
                                    switch (result.errorCode()) {
                                        case 1: //shipping changed
                                            throw Exceptions.propagate(new OrderShippingChangedException());
                                        case 2: //collection point changed
                                            throw Exceptions.propagate(new OrderCollectionPointChangedException());
                                        case 3: //collection point not available
                                            throw Exceptions.propagate(new OrderEmpikPointNotAvailableException());
                                        case 20:
                                            throw Exceptions.propagate(new ValidationFailedException());
                                        case 30:
                                            throw Exceptions.propagate(new ValidationFailedException());
                                        // Only these two codes turn the error into a normal
                                        // emission: subscribers get a failure result rather than
                                        // an error.
                                        case 41:
                                        case 42:
                                            return CreateOrderResult.failure(result.errorCode());

                                    }
                                }
                                // Reached for a null code or a code the switch does not handle;
                                // analytics errors are recorded so they cannot hide the order
                                // error.
                                try {
                                    if (result.msg() != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("msg", result.msg());
                                        bundle.putString("user", mUserSettings.getLastEmail());
                                        // With the code fixed at 412 here, the event name is
                                        // always create_order_api_exception_2_412_.
                                        FirebaseAnalytics.getInstance(context).logEvent("create_order_api_exception_2_".concat(String.valueOf(httpException.code())).concat("_"), bundle);
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Exceptions.propagate(e);
                            }
                            // Logging is wrapped so that a failure while logging cannot replace
                            // the HTTP exception rethrown below.
                            try {
                                logOrderException(httpException, orderCopy, errorBodyString);

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                    // Every path that did not return or throw above ends here, so the subscriber
                    // sees the original error.
                    throw Exceptions.propagate(exception);
                })
                .doOnSuccess(createOrderResult -> {
                    // Only the success branch has side effects; a failure result for codes 41 or
                    // 42 leaves the album helper and the order log untouched.
                    createOrderResult.fold(response -> {
                        backendAlbumHelper.clear();
                        logRepository.logOrderID(response.order().id(), response.order().number());
                        return null;
                    }, (failure) -> null);
                });
    }

    /**
     * Falls back to an empty response text if describing the response throws, so the failed order
     * is still logged with its body and code.
     */
    private void logOrderException(HttpException httpException, CreateOrder orderCopy, String errorBodyString) {
        String response = "";
        try {
            response = httpException.response().toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        logRepository.logFailedOrder(response, errorBodyString, httpException.code(), orderCopy);
    }

    /**
     * Avoids repeating the maker: with manufacturer Acme and model Acme X1 it returns Acme X1, and
     * with model X1 it returns Acme X1. The comparison ignores case.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    @Override
    public Single<ResponseOrderSingle> getOrder(Integer orderId) {
        return mEmpikApiService.getOrder(mUserSettings.getApiLanguage(),
                mApiVersion,
                mUserSession.getToken(),
                orderId,
                mOs,
                mApiVersion);
    }

    @Override
    public Single<ResponseOrderPayment> getOrderPayment(Integer orderId) {
        // Unlike the other reads, this request sends neither the operating system name nor a
        // second copy of the API version.
        return mEmpikApiService.getOrderPayment(mUserSettings.getApiLanguage(),
                mApiVersion,
                orderId,
                mUserSession.getToken());
    }
}
