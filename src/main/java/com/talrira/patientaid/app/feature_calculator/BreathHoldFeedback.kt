package com.talrira.patientaid.app.feature_calculator

/**
 * The verdict shown for a breath-hold time. Each text starts with the keyword that the history
 * list and the result view colour (Amazing!, Great!, Good!, Decent!, Average!, Needs Improvement!
 * and their Bangla twins).
 */
object BreathHoldFeedback {
    fun buildFeedback(duration: Double, isEnglish: Boolean): String = when {
        duration >= 60 -> if (isEnglish) "Amazing! Your lungs are in excellent shape." else "অসাধারণ! আপনার ফুসফুস চমৎকার অবস্থায় আছে।"
        duration >= 45 -> if (isEnglish) "Great! Your lung capacity is very good." else "চমৎকার! আপনার ফুসফুসের ক্ষমতা খুব ভালো।"
        duration >= 30 -> if (isEnglish) "Good! Your lung capacity is above average." else "খুব ভালো! আপনার ফুসফুসের ক্ষমতা গড়ের উপরে।"
        duration >= 20 -> if (isEnglish) "Decent! Keep practising to improve." else "ভালো! আরও উন্নতির জন্য অনুশীলন চালিয়ে যান।"
        duration >= 10 -> if (isEnglish) "Average! Regular breathing exercise will help." else "গড়! নিয়মিত শ্বাসের ব্যায়াম সাহায্য করবে।"
        else -> if (isEnglish) "Needs Improvement! Consider talking to a doctor if you feel short of breath." else "উন্নতির প্রয়োজন! শ্বাসকষ্ট হলে ডাক্তারের পরামর্শ নিন।"
    }
}
