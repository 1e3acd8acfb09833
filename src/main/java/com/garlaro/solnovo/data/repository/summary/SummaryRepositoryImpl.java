/*
 * Provides the order-summary calls on top of the collection-points repository: it asks the main
 * API for a cart summary and fetches the signed-in user's data. Both calls send the API language
 * from settings and the session token, and both are read at call time. User data is sanitized
 * before it is emitted. Each group of fields is kept only when every string in it passes isValid,
 * so rejected characters in the email, client data, invoice or delivery addresses never reach
 * subscribers.
 */
package com.garlaro.solnovo.data.repository.summary;

import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.repository.cart_promo.CartPromoRequestBody;
import com.garlaro.solnovo.data.repository.collectionpoints.CollectionPointsRepositoryImpl;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.SummaryRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SummaryRepositoryImpl extends CollectionPointsRepositoryImpl implements SummaryRepository {

    private final EmpikMainAPIService mEmpikAPIService;
    private final String mApiVersion;
    private final UserSettings mUserSettings;
    private final UserSession mUserSession;
    private final String mPlatform;

    @Inject
    public SummaryRepositoryImpl(EmpikMainAPIService empikAPIService,
                                 UserSession userSession,
                                 @Named("apiVersion") String apiVersion,
                                 @Named("operatingSystemName") String platform,
                                 UserSettings userSettings,
                                 LocalStorageRepository localStorageRepository) {
        // The same dependencies go to the superclass and are also kept in this class's own fields,
        // which the methods here use.
        super(empikAPIService, userSession, apiVersion, platform, userSettings, localStorageRepository);
        mEmpikAPIService = empikAPIService;
        mApiVersion = apiVersion;
        mUserSession = userSession;
        mPlatform = platform;
        mUserSettings = userSettings;
    }

    @Override
    public Observable<DiscountRequest> checkSummaryInfo(BasketDiscountItem basketDiscount,
                                                        ShippingInfo shippingInfo,
                                                        String legacyCart) {
        final List<String> shippingIds = shippingInfo.shippingIdList();
        // Only the products and voucher code go into the request body. The total and promo code
        // are sent as separate arguments, together with the selected shipping IDs.
        final CartPromoRequestBody cartPromoRequestBody = CartPromoRequestBody.create(basketDiscount.products(), basketDiscount.voucherCode());

        return mEmpikAPIService.getCartSummary(mUserSettings.getApiLanguage(), mApiVersion, basketDiscount.total(),
                basketDiscount.promoCode(), cartPromoRequestBody, shippingIds, legacyCart,
                null, mApiVersion, mPlatform, mUserSession.getToken())
                .map(discountRequest -> discountRequest);
    }

    @Override
    public Observable<User> getUserData() {
        return mEmpikAPIService.getUserData(mUserSettings.getApiLanguage(), mApiVersion, mUserSession.getToken())
                .map(this::getValidatedUser);
    }

    private User getValidatedUser(User user) {

        // An email that fails the check becomes an empty string rather than null.
        final String userEmail = isValid(user.email()) ? user.email() : "";

        // Client data is kept as a whole only if name, surname, phone and phone prefix all pass. A
        // surname containing an emoji, for example, makes the whole block null.
        ClientData clientData = null;
        if (user.clientData() != null) {
            if (isValid(user.clientData().name())
                    && isValid(user.clientData().surname())
                    && isValid(user.clientData().phone())
                    && isValid(user.clientData().phonePrefix())) {
                clientData = user.clientData();
            }
        }

        // The same all-or-nothing rule applies to the ten invoice fields. Because isValid accepts
        // null, a missing flatNum does not drop the invoice.
        InvoiceData invoiceData = null;
        if (user.invoice() != null) {
            if (isValid(user.invoice().nip())
                    && isValid(user.invoice().companyName())
                    && isValid(user.invoice().name())
                    && isValid(user.invoice().surname())
                    && isValid(user.invoice().street())
                    && isValid(user.invoice().streetNum())
                    && isValid(user.invoice().flatNum())
                    && isValid(user.invoice().postalCode())
                    && isValid(user.invoice().city())
                    && isValid(user.invoice().country())) {
                invoiceData = user.invoice();
            }
        }

        // Addresses are filtered one by one: null entries and addresses with any failing field are
        // dropped, and a null list becomes an empty one. For example, three addresses where one
        // city contains an emoji yield two.
        List<Address> deliveryAddress = new ArrayList<>();
        if (user.deliveryAddress() != null) {
            for (Address address : user.deliveryAddress()) {
                if (address != null) {
                    if (isValid(address.name())
                            && isValid(address.surname())
                            && isValid(address.street())
                            && isValid(address.streetNum())
                            && isValid(address.flatNum())
                            && isValid(address.postalCode())
                            && isValid(address.city())
                            && isValid(address.countryCode())
                            && isValid(address.phoneNumber())
                            && isValid(address.phoneZoneNumber())
                            && isValid(address.country())) {
                        deliveryAddress.add(address);
                    }
                }
            }
        }

        // Pickups and agreements pass through unchecked, and a new User is returned instead of the
        // fetched one being changed.
        return User.create(userEmail, clientData, invoiceData, user.pickups(), deliveryAddress, user.agreements());
    }

    // Rejects strings containing surrogate or private-use characters (e.g. emoji); null counts as valid.
    private boolean isValid(String s) {
        // The comparison works on UTF-16 code units. "Kraków" passes because 'ó' is U+00F3, while
        // an emoji fails at its high surrogate, for example U+D83D. An empty string passes because
        // the loop never runs.
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > '\uD7FB') return false;
        }
        return true;
    }

}
