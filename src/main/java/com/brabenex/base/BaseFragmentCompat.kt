/*
 * Runs fragment setup in lifecycle order. onAttach injects the factory, and onCreate builds the
 * view model, registers it as a lifecycle observer and calls init. onCreateView then inflates the
 * binding and calls initView. Subclasses therefore see the view model in init, and both the
 * binding and the view model in initView.
 */
package com.brabenex.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.brabenex.di.ViewModelFactoryCompat
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base of the data-bound screens: injects the fragment, builds its view model from the injected
 * factory, inflates [layoutId] and hands the view model to the layout's `model` variable.
 */
abstract class BaseFragmentCompat<T : ViewDataBinding, V : BaseViewModelCompat> : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: T
        protected set
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryCompat

    lateinit var viewModel: V

    protected val navController: NavController
        get() = findNavController()

    abstract val layoutId: Int

    abstract val viewModelClass: KClass<V>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach leaves viewModelFactory set before onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)
        lifecycle.addObserver(viewModel)
        init(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // setVariable returns false, and the result is ignored, when the layout declares no
        // variable with this id.
        binding.setVariable(4, viewModel)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        // Removing the observer here pairs with the addObserver in onCreate.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun init(savedInstanceState: Bundle?)
}
