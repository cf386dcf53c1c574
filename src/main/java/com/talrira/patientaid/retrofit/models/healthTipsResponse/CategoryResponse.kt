package com.talrira.patientaid.retrofit.models.healthTipsResponse

/** A page of a health-tips category as WebService.getCategory hands it on; no screen reads its fields. */
class CategoryResponse
