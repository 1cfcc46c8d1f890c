/*
 * Hosts the insights screen and switches which insights fragment is visible in one container.
 * onCreate sets the content view from the lazily inflated binding, wires up the toolbar, the close
 * button and the tab listener, then shows WeeklyInsightsFragment first. showFragment adds a
 * fragment class to the container only once, tagged by its class name, and then shows it while
 * hiding every other fragment in that container.
 */
package com.ralrorix.zallenor.ui.insights

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment
import app.ui.adapters.BaseBindingActivity
import app.kit.inject.ComponentInjector as AppInjector
import app.ui.binding.ActivityInsightsBinding
import app.insights.InsightsCloseClickListener
import app.insights.InsightsMenuItemListener

class InsightsActivity : BaseBindingActivity() {

    /**
     * Lazy, so setContentView and every later getInsightsBinding call share one inflated instance.
     */
    private val binding by lazy {
        ActivityInsightsBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Injects the fragment factory and the insights dependencies
        AppInjector.from(this).activityComponent().inject(this)
    }

    fun getInsightsBinding() = binding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Fragments are matched by class name, so a second call for the same class reuses the mounted
     * instance instead of adding a copy.
     */
    fun showFragment(fragmentClass: Class<out Fragment>) {
        getInsightsBinding().insightsMenuCloseBtn.setImageResource(R.drawable.arrow_back_black)
        val isFragmentAlreadyMounted = supportFragmentManager.fragments.any {
            it.javaClass.name == fragmentClass.name
        }
        if (!isFragmentAlreadyMounted) {
            supportFragmentManager.commit(allowStateLoss = false) {
                add(R.id.insights_fragment_container, fragmentClass, null, fragmentClass.name)
            }
            // Runs the add at once, so the new fragment is already in
            // supportFragmentManager.fragments when the show/hide pass below looks for it.
            supportFragmentManager.executePendingTransactions()
        }
        // Show the chosen fragment alone: hide the one shown before
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.filter { it.id == R.id.insights_fragment_container }
            .forEach { if (it.javaClass.name == fragmentClass.name) show(it) else hide(it) } }.commitNow()
        getInsightsBinding().insightsTitle.text = "Learning Report"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getInsightsBinding().root)
        val insightsBinding = getInsightsBinding()
        setSupportActionBar(insightsBinding.insightsMenuToolbar)
        supportActionBar?.title = ""
        getInsightsBinding().insightsMenuCloseBtn.setOnClickListener(InsightsCloseClickListener(this))
        insightsBinding.insightsTabLayout.setOnItemSelectedListener(InsightsMenuItemListener(this))
        showFragment(WeeklyInsightsFragment::class.java)
    }
}
