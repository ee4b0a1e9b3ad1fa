package com.brabenex.view.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.viewmodel.DashboardViewModel
import javax.inject.Inject

/**
 * The signed-in home: hosts graph_home. The launch extras ("onboard", "SHOW_CHAT") go to the
 * graph's start destination as its arguments.
 */
class DashBoardActivity : BaseActivity(), DashboardCallback {

    /** Fragment tags shown over the dashboard. */
    enum class Tag { Recorder }

    @Inject
    lateinit var viewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.graph_home, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    /** The progress scores open over the home screen. */
    override fun goToProgressTab() {
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.progressRootFragment)
    }
}
