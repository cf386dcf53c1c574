package com.talrira.patientaid.retrofit.models.askADoctor

/** The same page count as PaginationPL, under the name MetaNoti reads it by. */
typealias PaginationNoti = PaginationPL
