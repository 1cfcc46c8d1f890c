/*
 * A tab container whose child fragments are created by the injected ProviderFragmentFactory. Each
 * time the view is created, a SubscriptionFragment is placed into the shop container, passing
 * along the "offers_plans" argument.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TabsContainerBinding
import app.animation.ProviderFragmentFactory
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class ShopFragment(private var fragmentInjectorFactory: ProviderFragmentFactory) : Fragment() {

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<TabsContainerBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that child fragments restored during that call are also
        // built by the injected factory.
        childFragmentManager.fragmentFactory = fragmentInjectorFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TabsContainerBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(binding, this) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shopKey = activity?.intent?.getStringExtra("shop_option_key")
        val isWorksheet = shopKey == "shop_worksheet"
        childFragmentManager.beginTransaction().let {
            // Defaults to false when the fragment has no arguments or the key is absent.
            val offersPlans = arguments?.getBoolean("offers_plans") ?: false
            // The class is passed rather than an instance, so the child manager's factory
            // constructs SubscriptionFragment, and replace swaps out any child already in the
            // container.
            it.replace(
                R.id.shop_fragment_container, SubscriptionFragment::class.java, Bundle().apply {
                    putBoolean("offers_plans", offersPlans)
                }
            )
            it.commit()
            // Runs the commit at once, so the child fragment is added before onViewCreated
            // returns.
            childFragmentManager.executePendingTransactions()
        }
    }
}
