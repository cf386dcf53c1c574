package client

import com.talrira.patientaid.connection.RestAdapter
import com.talrira.patientaid.retrofit.api.Api

/** The same health-tips Api, under the name WebService's WordPress reads use. */
object ApiHolder {
    fun api(): Api = RestAdapter.createAPI()
}
