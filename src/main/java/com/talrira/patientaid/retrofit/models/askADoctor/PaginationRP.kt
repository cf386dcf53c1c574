package com.talrira.patientaid.retrofit.models.askADoctor

/** The same page count as PaginationPL, under the name MetaRP reads it by. */
typealias PaginationRP = PaginationPL
