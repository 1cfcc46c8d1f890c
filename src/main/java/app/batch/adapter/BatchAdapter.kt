/*
 * Shows each Batch as a card whose title gives the start date, whose subtitle gives the start and
 * end times, and whose embedded calendar spans the months from the batch's start to its end. Each
 * view holder reads its batch from the adapter's batches list by its current position, so the
 * holder's dates, day coloring and click handlers follow what that list holds when they run.
 * Marked days take the color of the optional course.
 */
package app.batch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CalendarCardBinding
import com.ralrorix.core.domain.model.Batch
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.zallenor.R
import app.fragment.util.MonthNames.DateUtils
import java.time.YearMonth
import java.util.Calendar

class BatchAdapter(
    private val course: Course?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly by getItemCount and by each holder's getBatch; nothing in this adapter
     * notifies RecyclerView when it changes.
     */
    var batches: MutableList<Batch> = mutableListOf()
    @JvmField var onBatchSelected: ((Batch) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_live_class_batch_entry, parent, false)
        val binding = CalendarCardBinding.bind(view)
        return BatchViewHolder(binding)
    }

    override fun getItemCount(): Int = batches.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is BatchViewHolder -> {
                with(holder.binding) {
                    DateUtils.reformat(holder.getBatch()?.startTime, "HH:mm:ss", "hh:mm aa")
                    DateUtils.reformat(holder.getBatch()?.endTime, "HH:mm:ss", "hh:mm aa")
                    // The start date is parsed with a pattern that has seconds but no
                    // milliseconds, while the times below use a pattern with milliseconds and a
                    // literal Z.
                    titleText.text =
                        "Starts \n" + DateUtils.reformat(
                            holder
                                .getBatch()
                                ?.startDate,
                            "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy ",
                        )
                    subtitleText.text =
                        DateUtils.reformat(
                            holder.getBatch()?.startTime,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "hh:mm aa",
                        ) +
                            " - " +
                            DateUtils.reformat(holder.getBatch()?.endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm aa")
                    // Calendar months count from 0 and YearMonth months from 1, so a March start
                    // (Calendar.MONTH 2) becomes YearMonth month 3.
                    val startYearMonth = YearMonth.of(holder.startDate.get(Calendar.YEAR), holder.startDate.get(Calendar.MONTH) + 1)
                    val endYearMonth = YearMonth.of(holder.endDate.get(Calendar.YEAR), holder.endDate.get(Calendar.MONTH) + 1)
                    calendar.setMonthRange(startYearMonth, endYearMonth)
                }
            }
        }
    }

    inner class BatchViewHolder(
        @JvmField val binding: CalendarCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both dates are parsed again from the current batch on every read, and the end pattern
         * has no seconds, unlike the start pattern.
         */
        val startDate: Calendar
            get() = DateUtils.parseCalendar(getBatch()?.startDate, "yyyy-MM-dd'T'HH:mm:ss")

        val endDate: Calendar
            get() = DateUtils.parseCalendar(getBatch()?.endDate, "yyyy-MM-dd'T'HH:mm")

        /**
         * Null when the holder has no position (absoluteAdapterPosition is NO_POSITION, -1) or the
         * position is past the end of batches.
         */
        fun getBatch() = batches.getOrNull(absoluteAdapterPosition)

        init {
            binding.card.setOnClickListener(CalendarToggleClickListener(this))
            // Days in the batch's first and last day, and its class days in between, get the course color
            binding.calendar.shouldDisplayEvent = { dayOfWeek, day ->
                val currentDate =
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, day.date.year)
                        set(Calendar.MONTH, day.date.monthValue - 1)
                        set(Calendar.DAY_OF_MONTH, day.date.dayOfMonth)
                    }
                if (dayOfWeek == 0) {
                    // Other days are colored only if they lie strictly between start and end and
                    // their EEE weekday name appears in the batch's days, with both sides
                    // upper-cased: with days ["mon", "Wed"], a Wednesday gives "WED" and matches.
                    // currentDate keeps the present time of day from Calendar.getInstance, so the
                    // after and before checks compare times as well.
                    if (DateUtils.isSameDay(startDate, currentDate) || DateUtils.isSameDay(endDate, currentDate)) {
                        course?.courseColor
                    } else if (currentDate.after(
                            startDate,
                        ) && currentDate.before(endDate) &&
                        getBatch()?.days?.map { value ->
                            value.uppercase()
                        }?.contains(DateUtils.formatDate(currentDate.time, "EEE").uppercase()) == true
                    ) {
                        course?.courseColor
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            binding.button.setOnClickListener(BatchClickListener(this@BatchViewHolder, this@BatchAdapter))
        }
    }
}
