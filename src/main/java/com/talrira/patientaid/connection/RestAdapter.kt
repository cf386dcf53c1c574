package com.talrira.patientaid.connection

import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.retrofit.api.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The health-tips (WordPress) server's Api, on the base URL native-lib gives. */
object RestAdapter {
    fun createAPI(): Api = Retrofit.Builder()
        .baseUrl(CPPUtils.instance.fetchHealthTipsBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)
}
