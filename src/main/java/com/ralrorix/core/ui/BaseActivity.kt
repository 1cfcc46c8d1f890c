/*
 * Fixes an order in onCreate. A subclass fills its fields in inject(), its modalFactory is
 * installed on the fragment manager, and only then does super.onCreate restore fragments. Done the
 * other way, restored fragments would be built by the default factory.
 */
package com.ralrorix.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory

/**
 * Base of the screens that are handed their dependencies: inject() runs first in onCreate, before
 * any fragment is restored, and the fragment factory it sets creates this screen's modals and
 * fragments.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Creates this screen's modals and fragments; inject() sets the one that hands them their dependencies. */
    @JvmField
    var modalFactory: FragmentFactory = FragmentFactory()

    /** Fills this screen's dependencies. */
    open fun inject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        supportFragmentManager.fragmentFactory = modalFactory
        // Because super runs last, inject() cannot rely on anything AppCompatActivity sets up in
        // onCreate.
        super.onCreate(savedInstanceState)
    }
}
