package com.talrira.patientaid.retrofit.models.healthTipsResponse

/** A health-tips post as WebService.getPostDetails hands it on; no screen reads its fields. */
class DetailsResponse
