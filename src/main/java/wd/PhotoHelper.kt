package wd

import com.talrira.patientaid.activities.askADoctor.DoctorAsk

/** The photos DoctorAsk attaches to a question; it holds the screen they are shown on. */
class PhotoHelper(val activity: DoctorAsk)
