/*
 * Base for fragments that host a nested navigation graph inside the shared fragment_root layout.
 * initView installs graphId on the child NavHostFragment only when no graph is set yet, then calls
 * the onNavigationCreated hook. The class also serves as the Dagger Android injector for its child
 * fragments.
 */
package com.brabenex.base

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brabenex.R
import com.brabenex.databinding.FragmentRootBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseRootFragment<V : BaseViewModelCompat> : BaseFragmentCompat<FragmentRootBinding, V>(),
    HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override val layoutId: Int = R.layout.fragment_root

    abstract val graphId: Int

    protected open fun getChildNavController(): NavController {
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reading graph throws IllegalStateException when none has been set, so the graph is set
        // and the hook run only when the host has no graph yet, not when it already holds one.
        try {
            getChildNavController().graph
        } catch (iae: IllegalStateException) {

            getChildNavController().setGraph(graphId)
            onNavigationCreated()
        }
    }

    protected open fun onNavigationCreated() {}

    override fun init(savedInstanceState: Bundle?) {}

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

}
