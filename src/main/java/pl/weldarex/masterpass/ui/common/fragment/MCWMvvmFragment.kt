/*
 * Base fragment that joins a typed MCWBaseViewModel to its view. In onViewCreated it calls
 * initView, then bindUI, then observeViewModel, and after that starts the view model once.
 * Subscriptions made through disposable last only as long as the view.
 */
package pl.weldarex.masterpass.ui.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel

abstract class MCWMvvmFragment<VM : MCWBaseViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /**
     * This must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    val disposable = CompositeDisposable()

    protected abstract fun getViewModelType(): Class<VM>

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindUI()
        observeViewModel()
        // When the view is created again for the same view model, this guard stops onInitialized
        // from running twice and subscribing to its relays a second time.
        if (!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    protected open fun initView() {}

    protected open fun bindUI() {}

    protected open fun observeViewModel() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here ties each view subscription to the lifetime of the view rather than the
        // fragment.
        disposable.clear()
    }
}
