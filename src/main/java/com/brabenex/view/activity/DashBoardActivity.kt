package com.brabenex.view.activity

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.viewmodel.DashboardViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * The signed-in home: hosts graph_home above the navigation bar (home, more). The launch extras
 * ("onboard", "SHOW_CHAT") go to the graph's start destination as its arguments.
 */
class DashBoardActivity : BaseActivity(), IResetUserDataActionListener {

    /** Fragment tags shown over the dashboard. */
    enum class Tag { Recorder }

    @Inject
    lateinit var viewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.graph_home, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.dashboard_host, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener { item ->
            viewModel.onNavigationBarSelectedEvent(item.itemId)
            val destination = if (item.itemId == R.id.navigation_more) R.id.moreFragment else R.id.homeFragment
            val host = supportFragmentManager.findFragmentById(R.id.dashboard_host) as NavHostFragment
            host.navController.navigate(destination, null, NavOptions.Builder().setPopUpTo(R.id.homeFragment, destination == R.id.homeFragment).build())
            true
        }
    }

    override fun didResetUserData() {
        // No Op, as in MainActivity
    }
}
