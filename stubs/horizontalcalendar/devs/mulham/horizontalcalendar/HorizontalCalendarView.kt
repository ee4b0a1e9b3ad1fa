// Stand-in for the HorizontalCalendar library's view (devs.mulham.horizontalcalendar, not served):
// a plain horizontal row that the app's WeekCalander fills with one cell a day.
package devs.mulham.horizontalcalendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class HorizontalCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
