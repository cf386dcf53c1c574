package com.talrira.patientaid.retrofit.models.askADoctor

/** The same question row as DataPL, under the name PostsRP lists it by. */
typealias DataRP = DataPL
