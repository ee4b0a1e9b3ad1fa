package com.brabenex.databinding

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.brabenex.R
import com.zallatra.domain.address.model.CountryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The welcome area's layouts carry the tags, ids and view types that their bindings read: each
 * inflates under the app theme, binds, and hands every view to its field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeLayoutsTest {

    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun <T : ViewDataBinding> bind(layout: Int, create: (View) -> T): T {
        val binding = create(inflater.inflate(layout, null, false))
        binding.executePendingBindings()
        // a view the layout lacks, or holds under another id, leaves its field empty
        binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
        return binding
    }

    @Test
    fun dxScreensBindTheirViews() {
        // its component parameter is marked non-null, though the generated code takes null as the others do
        bind(R.layout.activity_dx) {
            ActivityDxBindingImpl::class.java.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, it)
        }
        bind(R.layout.fragment_dxweb) { FragmentDxwebBindingImpl(null, it) }
    }

    @Test
    fun countryRowShowsTheCountryItIsGiven() {
        val row = bind(R.layout.search_country_list_layout) { SearchCountryListLayoutBindingImpl(null, it) }
        row.model = CountryData("IN", "India")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("India", row.tvCondition.text.toString())

        // a recycled row shows the next country
        row.model = CountryData("US", "United States")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("United States", row.tvCondition.text.toString())
    }
}
