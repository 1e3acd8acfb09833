/*
 * Reads a producer id and display resources from the fragment arguments, then asks a
 * fragment-scoped view model to load that producer. It renders the model's view state with
 * RemoteDataView inside the app theme. Arguments must be set through create, since onViewCreated
 * reads them with requireArguments.
 */
package com.solnovo.productdetails.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solnovo.productdetails.domain.HasProductDetailsComponent
import com.solnovo.productdetails.ui.ProducerDetails
import com.solnovo.productdetails.ui.model.ProducerDetailsResources
import com.solnovo.productdetails.ui.viewmodel.ProducerDetailsViewModel
import com.solnovo.ui.R
import com.solnovo.ui.SolnoVoTheme
import com.solnovo.ui.databinding.FragmentComposeBinding
import remotedata.compose.RemoteDataView

/**
 * Shows the producer of a product, loaded by its id through the host's producers use case. The
 * host activity must implement HasProductDetailsComponent.
 */
class ProducerDetailsComposeFragment : Fragment(R.layout.fragment_compose) {

    /**
     * The initializer runs only when no view model exists yet for this fragment. It casts the host
     * activity, so a host that does not implement HasProductDetailsComponent throws
     * ClassCastException when viewModel is first used in onViewCreated.
     */
    private val viewModel: ProducerDetailsViewModel by viewModels {
        viewModelFactory {
            initializer {
                ProducerDetailsViewModel((requireActivity() as HasProductDetailsComponent).producersUseCase)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val resources = args.getSerializable(KEY_RESOURCES) as ProducerDetailsResources
        // This runs on every onViewCreated, so each recreated view asks for the producer again.
        // The id may be null, because create accepts a nullable one.
        viewModel.getProducerDetails(args.getString(KEY_PRODUCER_ID))
        FragmentComposeBinding.bind(view).compose.setContent {
            SolnoVoTheme {
                // collectAsState recomposes on each new view state. The three empty lambdas make
                // those callbacks do nothing, and the trailing lambda draws the loaded producer.
                RemoteDataView(viewModel.viewState.collectAsState().value, {}, {}, {}) { producer ->
                    ProducerDetails(resources = resources, producer = producer)
                }
            }
        }
    }

    companion object {
        private const val KEY_PRODUCER_ID = "producer_id"
        private const val KEY_RESOURCES = "resources"

        /**
         * onViewCreated reads resources back with getSerializable and casts the result to a
         * non-null type, so the resources must survive the bundle as a Serializable.
         */
        fun create(producerId: String?, resources: ProducerDetailsResources): Fragment =
            ProducerDetailsComposeFragment().apply {
                arguments = bundleOf(KEY_PRODUCER_ID to producerId, KEY_RESOURCES to resources)
            }
    }
}
