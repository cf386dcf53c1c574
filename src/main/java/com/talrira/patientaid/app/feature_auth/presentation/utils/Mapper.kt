/*
 * Converts auth response models into the presentation types LoginUser and SubscriptionDto. Login
 * and OTP-verification responses map field for field in the same way. Each hands its nested
 * subscription to the Subscription mapper, so both sign-in paths yield the same LoginUser shape.
 */
package com.talrira.patientaid.app.feature_auth.presentation.utils

import com.talrira.patientaid.app.feature_auth.data.model.LoginResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.OtpJsonData
import com.talrira.patientaid.app.feature_auth.data.model.Subscription

// Mapper: Subscription -> domain SubscriptionDto
fun Subscription.toDomain(): SubscriptionDto {
    // Arguments are passed by position, so adding or reordering a SubscriptionDto constructor
    // parameter can shift values unless this list is changed to match.
    return SubscriptionDto(
        amount,
        bank_tran_id,
        card_brand,
        card_issuer,
        card_issuer_country,
        card_issuer_country_code,
        card_no,
        card_type,
        created_at,
        currency,
        currency_amount,
        currency_type,
        deleted_at,
        expiryTimeMillis,
        id,
        startTimeMillis,
        status,
        store_amount,
        tran_date,
        tran_id,
        updated_at,
        user_id,
        val_id,
        value_a,
        value_b,
        value_c
    )
}

// Mapper: LoginResponseModel -> LoginUser
fun LoginResponseModel.toDomain(): LoginUser {
    // Only an email_verified of exactly 1 becomes true; 0 or any other value gives false.
    return LoginUser(
        avatar,
        currentTime,
        doctor_id,
        email,
        email_verified == 1,
        gender,
        key,
        name,
        occupation,
        phone,
        subscription?.toDomain(),
        userid
    )
}

// Mapper: OtpJsonData -> LoginUser
fun OtpJsonData.toDomain(): LoginUser {
    // A missing subscription stays null, as in the login mapping above.
    return LoginUser(
        avatar,
        currentTime,
        doctor_id,
        email,
        email_verified == 1,
        gender,
        key,
        name,
        occupation,
        phone,
        subscription?.toDomain(),
        userid
    )
}
