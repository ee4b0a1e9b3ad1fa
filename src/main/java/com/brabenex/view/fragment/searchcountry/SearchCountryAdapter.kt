/*
 * Shows countries in a RecyclerView, one data-bound row per entry. A tap on a row is passed to
 * countryClick. The row's text colour depends on whether the country's id is in
 * SearchCountryViewModel.AVILABLE_COUNTRYS. updateFileList replaces the whole list, and the caller
 * must then notify the adapter, since nothing here does.
 */
package com.brabenex.view.fragment.searchcountry

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallatra.domain.address.model.CountryData
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.adapter.AppendableAdapter
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.SearchCountryListLayoutBinding

class SearchCountryAdapter(val context: Context) :
    AppendableAdapter<CountryData, DefaultHolder<SearchCountryListLayoutBinding>>() {
    private var countryList = emptyList<CountryData>()
    /**
     * Must be assigned by the host before any row is tapped, or the tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryClick: (CountryData) -> Unit
    fun updateFileList(countryList: List<CountryData>) {
        TwinLogger.v {"Country Adapter has received the new files ${countryList.size}"}
        // Only the reference is swapped, so rows on screen stay stale until the caller sends a
        // notify.
        this.countryList = countryList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DefaultHolder<SearchCountryListLayoutBinding> {
        TwinLogger.v { "The adapter for list view is being created" }
        val binding: SearchCountryListLayoutBinding =
            SearchCountryListLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return DefaultHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DefaultHolder<SearchCountryListLayoutBinding>,
        position: Int
    ) {
        // position is below getItemCount, which reads this same list, as long as no swap went
        // without a notify.
        val data = countryList[position]
        holder.binding.model = data
        holder.binding.executePendingBindings()
        // The listener captures this bind's data, so a recycled holder reports its new entry.
        holder.itemView.setOnClickListener {
            countryClick.invoke(data)
        }
        setTextColor(holder.binding.tvCondition, data)
    }

    // Available countries are shown in black, the rest greyed out
    private fun setTextColor(tvCountry: TextView, country: CountryData) {
        if(SearchCountryViewModel.AVILABLE_COUNTRYS.contains(country.id)){
            tvCountry.setTextColor(ContextCompat.getColor(context, R.color.popup_black))
        }else{
            tvCountry.setTextColor(ContextCompat.getColor(context, R.color.very_light_gray))
        }
    }

    override fun getItemCount(): Int {
        return countryList.size
    }
}
