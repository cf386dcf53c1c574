/*
 * Shows the breath-hold history in a RecyclerView. For each record, feedback text is built from
 * its duration. Known rating keywords in that text are coloured and an emoji is chosen from them.
 * The duration goes in a chip and the record's date in the note. updateData swaps the whole list
 * and redraws every row. Tapping a row's info icon passes that record's id to the callback.
 */
package com.talrira.patientaid.app.feature_calculator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager

class HistoryAdapter(
    private val context: Context,
    private val showEmoji: Boolean,
    historyList: List<BreathHoldingModel>,
    val listener: ValueSelectionCallback
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private var items: List<BreathHoldingModel> = historyList
    /**
     * Dark theme is read from these preferences on every bind, not once, so a theme change shows
     * up on the next bind.
     */
    private val prefManager = PrefManager(context)

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<BreathHoldingModel>) {
        items = newData
        Log.d("HistoryAdapter", "updateData: $newData")
        // This redraws every row, with no per-item change animation, which is why the lint warning
        // is suppressed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val model = items[position]
        val duration = model.duration
        val feedback = BreathHoldFeedback.buildFeedback(duration, showEmoji)

        // Highlight feedback keywords
        val colorMap = mapOf(
            listOf("Amazing!", "\u0985\u09b8\u09be\u09a7\u09be\u09b0\u09a3!") to Color.GREEN,
            listOf("Great!", "\u099a\u09ae\u09ce\u0995\u09be\u09b0!") to Color.BLUE,
            listOf("Good!", "\u0996\u09c1\u09ac \u09ad\u09be\u09b2\u09cb!") to Color.CYAN,
            listOf("Decent!", "\u09ad\u09be\u09b2\u09cb!") to Color.GREEN,
            listOf("Average!", "\u0997\u09a1\u09bc!") to Color.MAGENTA,
            listOf(
                "Needs Improvement!",
                "\u0989\u09a8\u09cd\u09a8\u09a4\u09bf\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"
            ) to Color.RED
        )

        val spannable = SpannableString(feedback)
        for ((keywords, color) in colorMap) {
            for (keyword in keywords) {
                // Every occurrence of every keyword gets a span. The search restarts one character
                // after the last match, so repeated and overlapping occurrences are all found.
                var startIndex = feedback.indexOf(keyword)
                while (startIndex != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        startIndex + keyword.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    startIndex = feedback.indexOf(keyword, startIndex + 1)
                }
            }
        }

        holder.messageView.text = spannable
        // Formatting uses the default locale, so the decimal separator can vary. A duration of 7.5
        // shows as "7.50 seconds".
        holder.durationChip.text = String.format("%.2f seconds", duration)

        // Dark theme support
        val isDarkTheme = prefManager.isDarkThemeEnabled
        // In dark theme the background drawable and the message and note colours are swapped.
        if (isDarkTheme) {
            holder.container.setBackgroundResource(R.drawable.item_history_gradient)
            holder.messageView.setTextColor(context.getColor(R.color.white))
            holder.noteView.setTextColor(context.getColor(R.color.white))
        }
        // The click lambda captures this row's model, so a recycled holder reports the record it
        // is currently bound to.
        holder.infoIcon.setOnClickListener {
            listener.onValueSelected(model.id)
        }

        // Emoji mapping
        val emoji = when {
            feedback.contains("Amazing!") || feedback.contains("\u0985\u09b8\u09be\u09a7\u09be\u09b0\u09a3!") -> "\ud83c\udf1f"
            feedback.contains("Great!") || feedback.contains("\u099a\u09ae\u09ce\u0995\u09be\u09b0!") -> "\ud83d\udc4d"
            feedback.contains("Good!") || feedback.contains("\u0996\u09c1\u09ac \u09ad\u09be\u09b2\u09cb!") -> "\ud83d\ude0a"
            feedback.contains("Decent!") || feedback.contains("\u09ad\u09be\u09b2\u09cb!") -> "\ud83d\ude42"
            feedback.contains("Average!") || feedback.contains("\u0997\u09a1\u09bc!") -> "\ud83d\ude10"
            feedback.contains("Needs Improvement!") || feedback.contains(
                "\u0989\u09a8\u09cd\u09a8\u09a4\u09bf\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"
            ) -> "\u26a0\ufe0f"
            else -> null
        }

        // When no keyword matches, emojiView keeps whatever text it already had.
        if (emoji != null) {
            holder.emojiView.text = emoji
        }

        holder.noteView.text = model.date
    }

    /**
     * Looks up each row's views once per inflated item_history layout. The views are then reused
     * on every bind.
     */
    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val emojiView: TextView = itemView.findViewById(R.id.emojiIcon)
        val messageView: TextView = itemView.findViewById(R.id.messageText)
        val durationChip: Chip = itemView.findViewById(R.id.durationChip)
        val noteView: TextView = itemView.findViewById(R.id.breathAnalysisNote)
        val infoIcon: ImageView = itemView.findViewById(R.id.infoIcon)
        val container: ConstraintLayout = itemView.findViewById(R.id.breathHistoryContainer)
    }

}
