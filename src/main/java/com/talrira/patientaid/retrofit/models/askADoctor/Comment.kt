package com.talrira.patientaid.retrofit.models.askADoctor

/** The reply to a comment request; no screen reads its fields. */
class Comment
