package com.brabenex.view.fragment.home.task.adapter

import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.adapter.AppendableAdapter
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.OpsTodoListItemBinding
import com.brabenex.view.fragment.home.models.Todo
import java.text.SimpleDateFormat

/**
 * isDoctorAssigned is read only for VITALS_CONDITIONS and MEDICINES_ALLERGIES cards, where false
 * locks the button.
 */
class TodoCardAdapter(private var todoList: List<Todo>, private val isDoctorAssigned: Boolean) :
    AppendableAdapter<Todo, DefaultHolder<OpsTodoListItemBinding>>() {

    /**
     * Receives the adapter position of the tapped card; while it is null, taps are only logged.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DefaultHolder<OpsTodoListItemBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding =
            OpsTodoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultHolder<OpsTodoListItemBinding>, position: Int) {
        val it = todoList[position]
        holder.binding.model = it
        holder.binding.message.visibility =
            if (listOf(TodoStatus.FINISHED, TodoStatus.PENDING_REVIEW).contains(it.todoStatus)) {
                View.GONE
            } else {
                View.VISIBLE
            }

        holder.binding.actionBtn.visibility = when {
            it.video != null -> {
                if (it.todoStatus != TodoStatus.FINISHED) {
                    holder.binding.actionBtn.setBackgroundResource(R.drawable.twin_button)
                    holder.binding.actionBtn.setTextColor(Color.WHITE)
                    holder.binding.actionBtn.setText(R.string.play_video)
                } else {
                    holder.binding.actionBtn.setBackgroundResource(R.color.white)
                    holder.binding.actionBtn.setTextColor(Color.BLACK)
                    holder.binding.actionBtn.setText(R.string.replay_video)
                }
                View.VISIBLE
            }
            it.todoStatus != TodoStatus.FINISHED &&
                    ((it.type == TodoType.BLOOD_DRAW) ||
                    (it.type == TodoType.DOCTOR_CONSULTATION) ||
                    (it.type == TodoType.NUT_COUNSELLING)) -> {
                holder.binding.actionBtn.setBackgroundResource(R.drawable.twin_button)
                holder.binding.actionBtn.setTextColor(Color.WHITE)
                holder.binding.actionBtn.setText(R.string.view)
                View.VISIBLE
            }
            it.todoStatus == TodoStatus.IN_PROGRESS -> {
                holder.binding.actionBtn.setBackgroundResource(R.drawable.twin_button)
                holder.binding.actionBtn.setTextColor(Color.WHITE)
                holder.binding.actionBtn.setText(R.string.resume)
                View.VISIBLE
            }
            it.todoStatus == TodoStatus.PENDING_REVIEW || it.todoStatus == TodoStatus.FINISHED ->
                View.GONE
            else -> {
                holder.binding.actionBtn.setBackgroundResource(R.drawable.twin_button)
                holder.binding.actionBtn.setTextColor(Color.WHITE)
                holder.binding.actionBtn.setText(R.string.start)
                View.VISIBLE
            }
        }

        // Holders are recycled, so the enabled state and date visibility are reset here; otherwise
        // a card disabled or dated on an earlier bind would keep that state.
        holder.binding.actionBtn.isEnabled = true
        holder.binding.tvDate.visibility = View.GONE
        holder.binding.message.setText(getMessageTodoTypes(it.type))
        when (it.type) {
            TodoType.VITALS_CONDITIONS -> {
                // The grey background replaces the style chosen above, and the button stays
                // disabled even when it is visible.
                if (!isDoctorAssigned) {
                    holder.binding.actionBtn.isEnabled = false
                    holder.binding.actionBtn.setBackgroundResource(R.drawable.grey_bg_24)
                }
                if (it.todoStatus == TodoStatus.IN_PROGRESS)
                    holder.binding.message.setText(R.string.coordinator_reviews)
            }

            TodoType.MEDICINES_ALLERGIES -> {
                val vitalsTodo = todoList.filter { todo -> todo.type == TodoType.VITALS_CONDITIONS }
                if (vitalsTodo.isNotEmpty()) {
                    val vitals = vitalsTodo.first()
                    when (it.todoStatus) {
                        TodoStatus.TODO -> {
                            if (!isDoctorAssigned || vitals.todoStatus == TodoStatus.TODO) {
                                holder.binding.actionBtn.isEnabled = false
                                holder.binding.actionBtn.setBackgroundResource(R.drawable.grey_bg_24)
                                holder.binding.message.setText(R.string.finish_vitals)
                            } else {
                                // When vitals is FINISHED, the default message from
                                // getMessageTodoTypes stays.
                                if (vitals?.todoStatus == TodoStatus.IN_PROGRESS)
                                    holder.binding.message.setText(R.string.medicine_insight)
                            }
                        }

                        TodoStatus.IN_PROGRESS -> {
                            holder.binding.message.setText(R.string.coordinator_reviews)
                        }
                        else -> {
                        }
                    }
                }
            }

            // For these scheduled types, only IN_PROGRESS shows a message about the scheduled time
            // along with the date.
            TodoType.BLOOD_DRAW, TodoType.DOCTOR_CONSULTATION, TodoType.NUT_COUNSELLING -> {
                when (it.todoStatus) {
                    TodoStatus.TODO -> {
                        holder.binding.tvDate.visibility = View.GONE
                    }

                    TodoStatus.IN_PROGRESS -> {
                        holder.binding.message.setText(R.string.scheduled_for_date)
                        holder.binding.tvDate.visibility = View.VISIBLE
                        // A null eventLocalTime sets the date text to null, so the visible date
                        // view shows no text.
                        holder.binding.tvDate.text = it.eventLocalTime?.let { eventLocalTime -> getDate(eventLocalTime) }
                    }

                    else -> null
                }
            }

            else -> {
                null
            }
        }

        // The listener is set again on every bind and captures the position bound at that time.
        holder.binding.actionBtn.setOnClickListener {
            TwinLogger.d { "todo item click" }
            onItemClick?.invoke(position)
        }
    }

    /**
     * Parses a local timestamp such as one ending in T14:30:00 with the device's default time
     * zone. The result is the date as dd/MM/yyyy and the time as 02:30 PM; the date is replaced by
     * "Today" when DateUtils finds the same calendar day as now.
     */
    private fun getDate(eventLocalTime: String): String {
        val dateInputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val timeInputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = dateInputFormatter.parse(eventLocalTime)
        val time = timeInputFormatter.parse(eventLocalTime)
        val dateFormatter = SimpleDateFormat("dd/MM/yyyy")
        val timeFormatter = SimpleDateFormat("hh:mm a")
        val atDate = dateFormatter.format(date)
        val atTime = timeFormatter.format(time)
        return if (DateUtils.isToday(date.time)) {
            "Today at $atTime"
        } else {
            "$atDate at $atTime"
        }
    }

    private fun getMessageTodoTypes(type: TodoType): Int {
        return when (type) {
            TodoType.VITALS_CONDITIONS -> R.string.todo_card_message_vitals
            TodoType.TWIN_PROGRAM_OVERVIEW -> R.string.learn_the_basics_of_twin
            TodoType.TWIN_NUTRITION_OVERVIEW -> R.string.after_your_doctor_consultation
            TodoType.NUTRITION_QUESTIONNAIRE -> R.string.todo_pref_message
            TodoType.MEDICINES_ALLERGIES -> R.string.your_coordinator_will_contact_to_learn
            TodoType.HABIT_QUESTIONNAIRE -> R.string.lifestyle_todo_message
            TodoType.EXPERIENCE_RATING -> R.string.placeholder
            TodoType.BLOOD_DRAW -> R.string.blood_draw
            TodoType.DOCTOR_CONSULTATION -> R.string.review_your_result_with_dr
            TodoType.NUT_COUNSELLING -> R.string.nut_counseling
            TodoType.CGM_FIX -> R.string.placeholder
            TodoType.PAYMENT_PLAN -> R.string.placeholder
            TodoType.BILLING_STATUS -> R.string.placeholder
            TodoType.LANGUAGES -> R.string.languages
            TodoType.WELCOME_CALL -> R.string.placeholder
            TodoType.PCO_MEET -> R.string.placeholder
            TodoType.PHASE_ONE_REPORT_UPLOAD -> R.string.placeholder
            TodoType.US_LAB_REPORT_UPLOAD -> R.string.placeholder
            TodoType.ADDRESS -> R.string.address_required
            TodoType.MEDICINES -> R.string.placeholder
            TodoType.ACTIVATE_SENSORS -> R.string.placeholder
        }
    }

    override fun getItemCount(): Int = todoList.size

}
