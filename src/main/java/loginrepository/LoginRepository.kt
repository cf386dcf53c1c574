package loginrepository

import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_auth.data.model.EditProfileResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.LoginResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.PhoneLoginResponse
import com.talrira.patientaid.app.feature_auth.data.model.RegistrationResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Account calls. Each flow emits Loading first, then one Success or Error.
 */
interface LoginRepository {
    fun otpLogin(phone: String): Flow<DataState<PhoneLoginResponse>>
    fun verifyOtp(phone: String, otp: String): Flow<DataState<Any>>
    fun phoneLogin(phone: String, password: String): Flow<DataState<LoginResponseModel>>
    fun updateProfile(body: EditProfileBody, token: String): Flow<DataState<EditProfileResponseModel>>
    fun register(body: RegistrationModelBody): Flow<DataState<RegistrationResponseModel>>
}
