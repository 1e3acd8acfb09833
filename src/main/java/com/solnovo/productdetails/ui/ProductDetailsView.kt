/*
 * Builds a Compose product details screen inside a fragment. A view model holds a
 * ProductDetailsModel whose title starts as not asked, and a one-time effect sends a fetch message
 * to it. The view model's handler then loads the title from the ProductDetailsSource and stores
 * the outcome. The stateless overload lays out the title and a producer section, and the preview
 * feeds that overload a fixed model.
 */
package com.solnovo.productdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solnovo.product.ProductId
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import com.solnovo.productdetails.ui.model.ProducerDetailsResources
import com.solnovo.ui.ComposeFragment
import com.solnovo.ui.horizontalMargin
import com.solnovo.ui.mediumSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remotedata.RemoteData
import remotedata.remote

// Java callers cannot pass the inline ProductId class, so they pass the raw string.
fun createProductDetailsFragmentFromJava(
    productId: String,
    source: ProductDetailsSource,
): Fragment =
    createProductDetailsFragment(ProductId(productId), source)

/**
 * Entry point for Kotlin callers; the content lambda passes the given id and source into the
 * stateful view.
 */
fun createProductDetailsFragment(id: ProductId, source: ProductDetailsSource): Fragment =
    ComposeFragment {
        ProductDetailsView(id, source)
    }

@Composable
private fun ProductDetailsView(id: ProductId, source: ProductDetailsSource) {
    // The initializer runs only when the view model is first created for its owner, so the id and
    // source captured here are the ones from that first composition.
    val factory: ViewModelProvider.Factory = viewModelFactory {
        addInitializer(StatefulViewModel::class) {
            // The handler ignores the message, reads the id held in the current model, and
            // replaces only the title.
            StatefulViewModel<ProductDetailsModel, FetchProductMessage>(initialModel = ProductDetailsModel(id, RemoteData.NotAsked)) { _, model ->
                runCatching {
                    // The title is fetched on the IO dispatcher, off the main thread; runCatching
                    // turns any thrown error into a failed Result before it is stored.
                    withContext(Dispatchers.IO) {
                        source.title(model.id)
                    }
                }.let { title ->
                    model.copy(title = title.remote())
                }
            }
        }
    }
    val stateful: StatefulViewModel<ProductDetailsModel, FetchProductMessage> =
        viewModel(factory = factory)
    val state = stateful.model().collectAsState()
    // Fetching starts only while the title is still not asked. Once the handler has stored a
    // result in the retained view model, recomposing or recreating the screen does not fetch
    // again.
    if (state.value.title is RemoteData.NotAsked) {
        LaunchedEffect(Unit) {
            stateful.accept(FetchProductMessage)
        }
    }
    // Resolves to the stateless overload, which renders from the current model alone.
    ProductDetailsView(state.value)
}

@Composable
private fun ProductDetailsView(model: ProductDetailsModel) {
    val titleHeight = 24.dp

    @Composable
    fun SectionSpacer(height: Dp) {
        Spacer(modifier = Modifier.size(height))
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RemoteProductTitleView(
            model.title,
            modifier = Modifier
                .padding(horizontal = horizontalMargin, vertical = mediumSpace)
                .fillMaxWidth()
        )
        SectionSpacer(titleHeight)
        // The producer section is given ProducerResult.NoData here, not anything taken from the
        // model.
        ProducerDetails(
            resources = createProducerDetailsResources(),
            producer = ProducerResult.NoData,
        )
    }
}

/**
 * Must be composable because stringResource reads strings through the current composition.
 */
@Composable
private fun createProducerDetailsResources(): ProducerDetailsResources =
    ProducerDetailsResources(
        sectionTitle = stringResource(id = R.string.product_details_producer_section_title),
        noDataText = stringResource(id = R.string.product_details_producer_section_no_data),
        emailPrefix = stringResource(id = R.string.product_details_email_prefix),
        phoneNumberPrefix = stringResource(id = R.string.product_details_phone_prefix),
    )

@Preview(showBackground = true)
@Composable
private fun ProductDetailsPreview() {
    // Previews the stateless overload with a succeeded title, so no source, view model or fetch is
    // involved.
    ProductDetailsView(
        ProductDetailsModel(
            id = ProductId("123"),
            title = RemoteData.success("Odbitki")
        )
    )
}
