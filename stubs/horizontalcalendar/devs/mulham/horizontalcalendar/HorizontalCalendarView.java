// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar (no registry serves it): the view that
// the medicine and nutrition layouts place for the strip of days, a plain horizontal scroller that
// WeekCalander fills.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HorizontalCalendarView extends HorizontalScrollView {
    public HorizontalCalendarView(Context context) {
        super(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
