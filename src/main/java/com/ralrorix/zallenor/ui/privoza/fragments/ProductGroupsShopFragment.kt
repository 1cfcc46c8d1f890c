/*
 * Lists product groups in a RecyclerView. In onCreate the ProductViewModel is built from the
 * injected factory, its productGroups are observed through ProductGroupsObserver and a load is
 * requested. Clicks on a group go to ProductGroupSelectionHandler through the adapter.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RecyclerListBinding
import app.batch.adapter.ProductGroupAdapter
import app.privoza.listeners.ProductGroupSelectionHandler
import app.privoza.listeners.ProductGroupsObserver
import app.payment.viewmodel.ProductViewModel
import app.animation.SingleViewModelFactory
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

class ProductGroupsShopFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned before onCreate, because the lazy viewModel reads it there. An unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var factory: SingleViewModelFactory<ProductViewModel>
    val adapter by lazy {
        ProductGroupAdapter(ProductGroupSelectionHandler(fragment = this))
    }
    /**
     * Scoped to this fragment's own viewModelStore, so the ViewModel is not shared with the
     * activity or with sibling fragments.
     */
    private val viewModel: ProductViewModel by lazy {
        ViewModelProvider(viewModelStore, factory).get(ProductViewModel::class.java)
    }
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<RecyclerListBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so the subscription follows the fragment's lifecycle
        // rather than the view's. It is set up before the load request.
        viewModel.productGroups.observe(this, ProductGroupsObserver(this))
        viewModel.getProductGroups()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerListBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(binding, this) {
            list.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
