package com.talrira.patientaid.retrofit.models.askADoctor

/** One reply of a post's details; no screen reads its fields. */
class Data
