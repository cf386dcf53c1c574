package com.talrira.patientaid.retrofit.models.askADoctor

/** The same page count as PaginationPL, under the name MetaUP reads it by. */
typealias PaginationUP = PaginationPL
