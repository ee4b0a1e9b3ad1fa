/*
 * Shows each sync step string as a numbered row. The number is the one-based position and the text
 * is the string itself.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zallatra.logging.TwinLogger
import com.brabenex.adapter.AppendableAdapter
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.InstructionStepItemBinding

class HowToSyncPageAdapter(private val stepList: List<String>) : AppendableAdapter<String, DefaultHolder<InstructionStepItemBinding>>() {

    override fun getItemCount() = stepList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultHolder<InstructionStepItemBinding> {
        val binding = InstructionStepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultHolder<InstructionStepItemBinding>, position: Int) {
        // Position 0 shows as step 1 and position 4 as step 5.
        val number = position + 1
        TwinLogger.d { "position: $number" }
        holder.binding.run {
            // this.number sets the binding's property. Without this, the name would refer to the
            // local val declared above.
            this.number = number
            instructionText.text = stepList[position]
        }
    }
}
