/*
 * Looks up a product from either a product id or a product type id stored in the fragment
 * arguments, shows loading and failure states through a controller, and on success hands off to
 * the product details screen. The companion factories write exactly one id into the arguments,
 * onAttach takes the navigator and repositories from the hosting MainActivity, and onViewCreated
 * reads the arguments and starts the first attempt. Each attempt looks up the product and then its
 * type off the main thread, reports NotFound if either is missing, and otherwise pops the back
 * stack and navigates along one of two paths chosen by a presenter flag.
 */
package com.solnovo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import com.empik.solnovo.R
import com.solnovo.analytics.ItemListContext
import com.solnovo.analytics.android.putItemListContext
import com.solnovo.analytics.android.requireItemIndex
import com.solnovo.analytics.android.requireItemListContext
import com.solnovo.listing.ProductData
import com.solnovo.listing.ProductTypeData
import com.solnovo.listing.byId
import com.solnovo.listing.byType
import com.solnovo.product.ProductId
import com.solnovo.product.ProductTypeId
import com.solnovo.productdetails.ui.ProductDetailsSource
import com.garlaro.solnovo.ui.MainActivity
import com.garlaro.solnovo.ui.MainActivityPresenter
import com.garlaro.solnovo.ui.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductLoadingFragment : Fragment(R.layout.fragment_product_loading) {

    private lateinit var navigator: Navigator
    internal lateinit var products: Repository<ProductData>
    internal lateinit var productTypes: Repository<ProductTypeData>
    private lateinit var controller: ProductLoadingController
    private lateinit var showProductDetails2025: () -> Boolean

    /**
     * The host must be a MainActivity whose presenter is a MainActivityPresenter; any other host
     * makes these casts throw a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as MainActivity).apply {
            navigator = mNavigator
            products = (presenter as MainActivityPresenter).productRepo
            productTypes = (presenter as MainActivityPresenter).productTypeRepo
            // Stored as a lambda, not a Boolean, so the presenter flag is read again at each
            // successful navigation rather than once at attach time.
            showProductDetails2025 = { presenter.showProductDetails2025() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val productId = args.getString(KEY_PRODUCT_ID)?.let { ProductId(it) }
        // getInt returns 0 both for a missing key and for the null that byProductId stores, so 0
        // means "no type id". For example, byProductId("p1", …) gives productTypeId = null and
        // productId = ProductId("p1").
        val productTypeId = args.getInt(KEY_PRODUCT_TYPE_ID)
            .takeIf { it != 0 }
            ?.let { ProductTypeId(it) }
        val itemIndex = args.requireItemIndex()
        val itemListContext = args.requireItemListContext()

        // The controller must be assigned before the first navigate call, because
        // navigateToProduct builds its exception handler from it. The lambda given here runs the
        // same lookup again with the same arguments.
        controller = ProductLoadingController(view) {
            navigate(
                productId,
                productTypeId,
                itemIndex,
                itemListContext,
            )
        }

        navigate(
            productId,
            productTypeId,
            itemIndex,
            itemListContext,
        )
    }

    private fun navigate(
        productId: ProductId?,
        productTypeId: ProductTypeId?,
        itemIndex: Int,
        itemListContext: ItemListContext,
    ) = when {
        // If both ids were present, the product id would win; the factories only ever set one of
        // them.
        productId != null -> Either.Left(productId)
        productTypeId != null -> Either.Right(productTypeId)
        // Neither id was passed: fall back to a placeholder product id.
        else -> Either.Left(ProductId("invalid"))
    }.let { navigateToProduct(it, itemIndex, itemListContext) }

    private fun navigateToProduct(
        id: Either<ProductId, ProductTypeId>,
        itemIndex: Int,
        itemListContext: ItemListContext,
    ) = lifecycleScope.launch(Dispatchers.Main + exceptionHandler(controller)) {
        // Dispatched, not immediate: a lookup that returns at once would otherwise navigate inside
        // the transaction that creates this view, and the Navigator's executePendingTransactions
        // call would fail there.
        controller.update(ProductLoadingState.Loading)

        // Repository lookups run on the IO dispatcher; the state updates and navigation after them
        // run on the main dispatcher.
        val product = withContext(Dispatchers.IO) {
            // A type id resolves to the first product that byType returns; an empty result gives
            // null and ends in NotFound.
            when (id) {
                is Either.Left -> products.byId(id.value)
                is Either.Right -> products.byType(id.value).firstOrNull()
            }
        }

        if (product == null) {
            // The message is the Either's string form, e.g. the wrapped ProductId or
            // ProductTypeId, not a bare id.
            controller.update(ProductLoadingState.Failure.NotFound(id.toString()))
            return@launch
        }

        // For a product id the type comes from the found product's typeId(); for a type id the
        // requested id is looked up directly.
        val type = withContext(Dispatchers.IO) {
            when (id) {
                is Either.Left -> productTypes.byId(ProductTypeId(product.typeId()))
                is Either.Right -> productTypes.byId(id.value)
            }
        }

        if (type == null) {
            controller.update(ProductLoadingState.Failure.NotFound(id.toString()))
            return@launch
        }

        // Runs only after both lookups succeed, so a failed lookup leaves this screen in place
        // showing the NotFound state.
        parentFragmentManager.popBackStack()

        if (showProductDetails2025()) {
            // This path passes only the product id string and a title source; the type, item index
            // and list context are not forwarded. title looks the product up again and throws
            // IllegalArgumentException if it is no longer found.
            navigator.navigateToProduct(product.id().toString(), object : ProductDetailsSource {
                override suspend fun title(id: ProductId): String {
                    return products.byId(ProductId(product.id().toString()))?.name()
                        ?: throw IllegalArgumentException("Product not found: $id.")
                }
            })
        } else {
            navigator.navigateToProduct(product, type, itemIndex, itemListContext)
        }
    }

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_PRODUCT_TYPE_ID = "product_type_id"
        private const val KEY_ITEM_INDEX = "item_index"

        fun byProductTypeId(
            id: ProductTypeId,
            index: Int,
            itemListContext: ItemListContext,
        ) = create(Either.Right(id), index, itemListContext)

        fun byProductId(
            id: String,
            index: Int,
            itemListContext: ItemListContext,
        ) = create(Either.Left(ProductId(id)), index, itemListContext)

        private fun create(
            id: Either<ProductId, ProductTypeId>,
            index: Int,
            itemListContext: ItemListContext,
        ) = ProductLoadingFragment().apply {
            // Only one side of the Either is set, so the other key is stored as null.
            arguments = bundleOf(
                KEY_PRODUCT_ID to id.leftOrNull()?.value,
                KEY_PRODUCT_TYPE_ID to id.getOrNull()?.value,
                KEY_ITEM_INDEX to index,
            ).also { it.putItemListContext(itemListContext) }
        }
    }
}
