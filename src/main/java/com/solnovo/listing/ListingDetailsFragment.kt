/*
 * Shows one listing group on screen: the arguments carry the group id and toolbar mode, and the
 * view model's load flow drives the loading, error and content views. The group's children are
 * bound into a grid or a single-column list. Each successful result rebuilds the adapter, sets the
 * grid span count, retitles the toolbar, cancels the previous view-logging job and starts one that
 * runs only while resumed. Item clicks and view logging go through the view model, using the
 * navigator and analytics taken from the host activity.
 */
package com.solnovo.listing

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.solnovo.BindingAdapter
import com.solnovo.clicks
import com.solnovo.listing.databinding.FragmentListingDetailsBinding
import com.solnovo.listing.databinding.ItemListingGridBinding
import com.solnovo.listing.databinding.ItemListingListBinding
import com.solnovo.load
import com.solnovo.setError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import remotedata.RemoteData
import remotedata.RemoteData.Failure
import remotedata.RemoteData.Loading
import remotedata.RemoteData.Success

/**
 * Builds a label with the price struck through and an optional accent-coloured difference; for
 * example, label "Was %s", price "9.99" and diff "-20%" give "Was 9.99 (-20%)", with only 9.99
 * struck through.
 */
fun Context.priceText(@StringRes labelRes: Int, price: String, diffText: String?): SpannedString {
    val spannable = SpannableStringBuilder()

    // The resource text holds a single %s placeholder where the struck-through price goes
    val (textBefore, textAfter) = getText(labelRes).split("%s", limit = 2)
    spannable.append(textBefore)
    spannable.append(price,
        StrikethroughSpan(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    if (diffText != null) {
        spannable.append(" ")
        spannable.append("($diffText)",
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    spannable.append(textAfter)

    // Freezes the text and its spans into an immutable copy.
    return SpannedString(spannable)
}

class ListingDetailsFragment : Fragment(R.layout.fragment_listing_details) {

    /**
     * Assigned in onViewCreated; every other method runs after that and relies on it.
     */
    private lateinit var binding: FragmentListingDetailsBinding
    /**
     * Holds the logging coroutine for the shown group, so a newer result or a non-success state
     * can cancel it.
     */
    private var logListingViewJob: Job? = null

    internal val viewModel: ListingDetailsViewModel by viewModels()

    /**
     * Each lazy lookup casts the host activity, so a host lacking the interface fails on first use
     * with ClassCastException.
     */
    private val listingNavigator: ListingNavigator by lazy {
        (requireActivity() as HasListingNavigator).listingNavigator()
    }
    internal val analytics: ListingAnalytics by lazy {
        (requireActivity() as HasListingAnalytics).listingAnalytics()
    }
    private val performanceMonitor: ListingPerformanceAnalytics by lazy {
        (requireActivity() as HasListingPerformanceMonitor).listingPerformanceAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentListingDetailsBinding.bind(view)

        with(binding.listingToolbar) {
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            // create() stores the mode as a serializable enum; a fragment without arguments fails
            // in requireArguments.
            val toolbarMode = requireArguments().getSerializable(KEY_TOOLBAR_MODE) as ToolbarMode
            isVisible = toolbarMode.visible()
            navigationIcon = if (toolbarMode.visibleUp()) {
                ContextCompat.getDrawable(requireContext(), R.drawable.arrow_back)
            } else {
                null
            }
            setTitleCentered(toolbarMode == ToolbarMode.Title)
        }

        // One drawable serves both divider directions; when it is missing, each decoration keeps
        // its default drawable.
        val divider = ContextCompat.getDrawable(view.context, R.drawable.divider)
        if (divider == null) Log.w("ListingDetailsFragment", "Divider drawable not found.")
        binding.list.addItemDecoration(
            DividerItemDecoration(binding.list.context, DividerItemDecoration.HORIZONTAL).apply {
                if (divider != null) setDrawable(divider)
            }
        )
        binding.list.addItemDecoration(
            DividerItemDecoration(binding.list.context, DividerItemDecoration.VERTICAL).apply {
                if (divider != null) setDrawable(divider)
            }
        )

        val source = (requireContext().applicationContext as HasListingSource).listingSource()
        // Without an id no flow is collected, so the content views are never updated.
        val listingId = requireArguments().getString(KEY_LISTING_ID)?.let(::ListingId)
        if (listingId != null) {
            // Collection runs in the view lifecycle scope and stops when the view is destroyed;
            // retry clicks on the error view feed the flow.
            viewModel.listing(
                source = source,
                id = listingId.value,
                retry = binding.error.retry.clicks(),
                perf = performanceMonitor,
            )
                .onEach { update(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Each state controls its own view: Loading shows the spinner, Failure passes its error while
     * other states pass null, and only Success supplies content.
     */
    private fun update(result: RemoteData<ListingError, Listing.Group>) {
        binding.loading.isVisible = result is Loading
        binding.error.setError((result as? Failure)?.error)
        maybeUpdate((result as? Success)?.data)
    }

    private fun maybeUpdate(maybeListing: Listing.Group?) {
        // Cancelling first keeps a stale group from being logged after a newer result, or a
        // loading or failure state, arrives.
        logListingViewJob?.cancel()

        binding.list.isVisible = maybeListing != null
        maybeListing?.let { update(it) }
    }

    private fun update(listing: Listing.Group) {
        logListingViewJob = viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts every time the view lifecycle re-enters RESUMED and is cancelled
            // when it drops below, so returning to the screen runs logListingView again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.logListingView(analytics, listing)
            }
        }

        binding.listingToolbar.title = listing.title()
        (binding.list.layoutManager as? GridLayoutManager)?.spanCount = spanCount(listing)
        // A new adapter is built for each result; clicks pass the whole group as the parent for
        // navigation and analytics.
        binding.list.adapter = BindingAdapter(
            items = listing.children,
            inflate = { inflater, parent, _ -> itemViewBinding(listing, inflater, parent) },
            bind = { viewBinding, item ->
                viewBinding.root.setOnClickListener {
                    viewModel.handleProductClick(listingNavigator, analytics, listing, item)
                }
                when (viewBinding) {
                    is ItemListingGridBinding -> viewBinding.bind(item)
                    is ItemListingListBinding -> viewBinding.bind(item)
                }
            },
        )
    }

    /**
     * Grid groups use the configured column count; List groups use one column, one item per row.
     */
    private fun spanCount(group: Listing.Group): Int =
        when (group.displayType) {
            Listing.Group.DisplayType.Grid -> resources.getInteger(R.integer.listing_grid_span)
            Listing.Group.DisplayType.List -> 1
        }

    private fun itemViewBinding(group: Listing.Group, inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        when (group.displayType) {
            Listing.Group.DisplayType.Grid -> ItemListingGridBinding.inflate(inflater, parent, false)
            Listing.Group.DisplayType.List -> ItemListingListBinding.inflate(inflater, parent, false)
                .apply { strokethroughPrice.paint.isStrikeThruText = true }
        }

    fun ItemListingGridBinding.bind(listing: Listing) {
        image.load(listing.imageUrl())
        name.setTextOrGone(listing.title())
        price.setTextOrGone(stylePrice(root.context, listing))
        val omnibusPriceText = listing.omnibusPrice()
        omnibusPrice.isVisible = omnibusPriceText != null
        // The text is built even when hidden, with an empty price, so priceText never receives
        // null.
        omnibusPrice.text = root.context.priceText(
            labelRes = R.string.listing_omnibus_price_label,
            price = omnibusPriceText ?: "",
            diffText = listing.omnibusDiffText(),
        )
        val regularPriceText = listing.regularPrice()
        regularPrice.isVisible = regularPriceText != null
        regularPrice.text = root.context.priceText(
            labelRes = R.string.listing_regular_price_label,
            price = regularPriceText ?: "",
            diffText = listing.regularPriceDiffText(),
        )
    }

    fun ItemListingListBinding.bind(listing: Listing) {
        image.load(listing.imageUrl())
        name.setTextOrGone(listing.title())
        price.setTextOrGone(stylePrice(root.context, listing))
        // List rows show the regular price alone, without a label or difference text.
        strokethroughPrice.setTextOrGone(listing.regularPrice())
    }

    /**
     * Null hides the view and clears its text; any non-null value, even an empty one, shows it.
     */
    private fun TextView.setTextOrGone(text: CharSequence?) {
        isVisible = text != null
        this.text = text
    }

    companion object {
        private const val KEY_LISTING_ID = "listing_id"
        private const val KEY_TOOLBAR_MODE = "toolbar_mode"

        /**
         * ToolbarMode is an enum, so bundleOf stores it as Serializable, which matches
         * getSerializable in onViewCreated.
         */
        private fun args(id: ListingId, toolbarMode: ToolbarMode) =
            bundleOf(
                KEY_LISTING_ID to id.value,
                KEY_TOOLBAR_MODE to toolbarMode,
            )

        @Deprecated(
            message = "Use ToolbarMode instead of nested.",
        )
        /**
         * nested true maps to NavigatingUp and false to None; Title is reachable only through the
         * ToolbarMode overload.
         */
        fun create(listingId: ListingId, nested: Boolean = false) =
            create(listingId, if (nested) ToolbarMode.NavigatingUp else ToolbarMode.None)

        @Deprecated(
            message = "Use ToolbarMode instead of nested.",
        )
        /**
         * Only the group's id is kept; the rest of the group is not passed to the fragment.
         */
        fun create(listing: Listing.Group, nested: Boolean = false) =
            create(listing.id, nested)

        fun create(id: ListingId, toolbarMode: ToolbarMode) =
            ListingDetailsFragment().also { it.arguments = args(id, toolbarMode) }

        /**
         * None hides the toolbar; Title shows it with a centred title and no up icon; NavigatingUp
         * shows it with a back arrow that calls onBackPressed.
         */
        enum class ToolbarMode {
            NavigatingUp, Title, None;

            fun visible() = this != None
            fun visibleUp() = this == NavigatingUp
        }
    }
}
