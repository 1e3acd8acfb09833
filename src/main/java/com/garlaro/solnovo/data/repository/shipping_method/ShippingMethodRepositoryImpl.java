/*
 * Requests shipping methods from the main API service, either for one product with a quantity and
 * a delivery-date flag or for a set of cart products. Both paths send the user's current API
 * language and the injected API version, and return the service's Single. The cart path first
 * turns each product into a small JSON object and passes the resulting array to the service.
 */
package com.garlaro.solnovo.data.repository.shipping_method;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.model.GetShippingMethodsProduct;
import com.garlaro.solnovo.domain.model.ShippingMethodResponse;
import com.garlaro.solnovo.domain.repository.ShippingMethodRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;

public class ShippingMethodRepositoryImpl implements ShippingMethodRepository {

    private final EmpikMainAPIService mEmpikMainAPIService;
    private final UserSettings mUserSettings;
    private final String mApiVersion;

    @Inject
    public ShippingMethodRepositoryImpl(EmpikMainAPIService empikMainAPIService,
                                        UserSettings userSettings,
                                        @Named("apiVersion") String apiVersion) {
        mApiVersion = apiVersion;
        mUserSettings = userSettings;
        mEmpikMainAPIService = empikMainAPIService;
    }

    @Override
    public Single<ShippingMethodResponse> getProductsShippingMethods(String productId, Integer amount, boolean deliveryDate) {
        return mEmpikMainAPIService.getProductsShippingMethods(mUserSettings.getApiLanguage(), mApiVersion, productId, amount, deliveryDate)
                .map(response -> response);
    }

    @Override
    public Single<ShippingMethodResponse> getCartShippingMethods(String productId, List<GetShippingMethodsProduct> products, String api) {

        // Each product becomes {"id": ..., "legacy": ...} in list order. An empty list sends an
        // empty array, and a product whose put throws JSONException is left out while the rest are
        // still sent.
        final JSONArray productsJSONArray = new JSONArray();
        for (GetShippingMethodsProduct p : products) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", p.id());
                jsonObject.put("legacy", p.legacy());
                productsJSONArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The language is read from the settings on every call, so a change takes effect on the
        // next request.
        return mEmpikMainAPIService.getCartShippingMethods(mUserSettings.getApiLanguage(), mApiVersion, productId, api, productsJSONArray);
    }

}
