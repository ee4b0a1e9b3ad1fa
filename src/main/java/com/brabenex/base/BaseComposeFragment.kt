/*
 * Base class for fragments whose whole UI is drawn with Jetpack Compose, paired with a view model
 * made by an injected factory. onAttach injects the factory, and onCreate builds the view model,
 * observes it on the fragment lifecycle and calls init. onCreateView returns a ComposeView that
 * renders the subclass's CreateContent inside a MaterialTheme, calling initView before the view is
 * returned. onDestroy removes the view model observer.
 */
package com.brabenex.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.brabenex.di.ViewModelFactoryCompat
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseComposeFragment<V : BaseViewModelCompat> : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryCompat

    protected lateinit var viewModel: V

    protected val navController: NavController
        get() = findNavController()

    private fun createViewModel(): V = ViewModelProvider(this, viewModelFactory).get(getViewModelClass().java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        init(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is created here and not yet attached; initView is called on it through also
        // before it is returned to the fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                BaseComposeContent {
                    CreateContent()
                }
            }
        }
            .also {
                initView(savedInstanceState)
            }
    }

    @Composable
    protected fun BaseComposeContent(content: @Composable () -> Unit) {
        // Wraps every subclass's content in the default Material theme.
        MaterialTheme {
            content()
        }
    }

    @Composable
    abstract fun CreateContent()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun getViewModelClass(): KClass<V>

    override fun onAttach(context: Context) {
        // Must precede super.onAttach so viewModelFactory exists when onCreate builds the view
        // model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
