/*
 * Shows one action button and hands its clicks to a LiveClassesStepsClickListener built with this
 * fragment, while FragmentViewLifeCycleHelperImpl holds the inflated ActionFabBinding.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ActionFabBinding
import app.privoza.listeners.LiveClassesStepsClickListener
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

class LiveClassesStepsFragment : Fragment() {

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<ActionFabBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActionFabBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(binding, this) {
            // Inside the block the binding is the receiver, so the fragment must be named with
            // this@LiveClassesStepsFragment.
            actionButton.setOnClickListener(LiveClassesStepsClickListener(this@LiveClassesStepsFragment))
        }
    }
}
