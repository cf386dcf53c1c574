package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

/**
 * The reminders ScheduledNotificationManager sends in turn. The link picks the screen that
 * PeriodicNotificationUtil opens ("Symptom checker", "Drug Search", "BMI Calculator"; anything else
 * opens the notifications tab); the image is an asset path.
 */
object NotificationMessageCatalog {
    val messages: List<NotificationModel> = listOf(
        NotificationModel(
            id = "1",
            titleEng = "Find the right medicine",
            titleBng = "সঠিক ঔষধ খুঁজুন",
            bodyEng = "Search any brand or generic to see its price, dose and company.",
            bodyBng = "যেকোনো ব্র্যান্ড বা জেনেরিক খুঁজে দাম, মাত্রা ও কোম্পানি দেখুন।",
            link = "Drug Search",
            button = "",
            image = "notification/patient_aid_feature.webp"
        ),
        NotificationModel(
            id = "2",
            titleEng = "Not feeling well?",
            titleBng = "অসুস্থ বোধ করছেন?",
            bodyEng = "Check your symptoms and find the right specialist near you.",
            bodyBng = "আপনার উপসর্গ দেখে কাছের সঠিক বিশেষজ্ঞ খুঁজুন।",
            link = "Symptom checker",
            button = "",
            image = "notification/health_tips.webp"
        ),
        NotificationModel(
            id = "3",
            titleEng = "Worried about your weight?",
            titleBng = "ওজন নিয়ে চিন্তিত?",
            bodyEng = "Calculate your BMI and see which range you are in.",
            bodyBng = "আপনার বিএমআই হিসাব করে দেখুন আপনি কোন সীমায় আছেন।",
            link = "BMI Calculator",
            button = "",
            image = "notification/worried_about_weight.webp"
        )
    )
}
