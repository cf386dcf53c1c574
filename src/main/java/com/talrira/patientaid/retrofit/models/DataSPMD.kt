package com.talrira.patientaid.retrofit.models

/** One speciality of ResponseSpecialtyMD; no screen reads its fields. */
class DataSPMD
