/*
 * Reports the device's current connectivity through the NetworkCheck interface, using the platform
 * ConnectivityManager. getInternetConnectionStatus sorts the active network into a label and
 * integer code, returned as an InternetCheckingModel, while isConnect only answers whether the
 * active network advertises internet capability. Both methods keep no state, look up the system
 * service on every call, and turn a thrown exception into a fallback result instead of passing it
 * on.
 */
package com.talrira.patientaid.app.core_utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import logging.AppLog

object NetworkCheckUtils : NetworkCheck {

    /**
     * Wi-Fi is tested first, by connection type; any other network is then matched by its subtype,
     * and the first matching branch wins. The returned type can hold values from different
     * numbering schemes: ConnectivityManager.TYPE_WIFI, a TelephonyManager subtype constant, or -1
     * for error. Callers should therefore read name together with type.
     */
    override fun getInternetConnectionStatus(context: Context): InternetCheckingModel {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active network, networkInfo is null and this line throws a
            // NullPointerException, which the catch below turns into the ("error", -1) result.
            val connectedType = networkInfo!!.type

            when {
                connectedType == ConnectivityManager.TYPE_WIFI -> {
                    InternetCheckingModel(
                        "WIFI", ConnectivityManager.TYPE_WIFI
                    )
                }
                // Only four subtypes get short labels ("2G" for EDGE, "GPRS", "3G" for HSDPA, "4G"
                // for LTE); every other listed subtype reports its constant name as the label.
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_1xRTT ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_1xRTT",
                        TelephonyManager.NETWORK_TYPE_1xRTT
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_CDMA ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_CDMA",
                        TelephonyManager.NETWORK_TYPE_CDMA
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_EDGE ->
                    InternetCheckingModel("2G", TelephonyManager.NETWORK_TYPE_EDGE)
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_EVDO_0 ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_EVDO_0",
                        TelephonyManager.NETWORK_TYPE_EVDO_0
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_EVDO_A ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_EVDO_A",
                        TelephonyManager.NETWORK_TYPE_EVDO_A
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_GPRS ->
                    InternetCheckingModel("GPRS", TelephonyManager.NETWORK_TYPE_GPRS)
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_HSDPA ->
                    InternetCheckingModel("3G", TelephonyManager.NETWORK_TYPE_HSDPA)
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_HSPA ->
                    InternetCheckingModel("NETWORK_TYPE_HSPA", TelephonyManager.NETWORK_TYPE_HSPA)
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_HSUPA ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_HSUPA",
                        TelephonyManager.NETWORK_TYPE_HSUPA
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_UMTS ->
                    InternetCheckingModel("NETWORK_TYPE_UMTS", TelephonyManager.NETWORK_TYPE_UMTS)
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_EHRPD ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_EHRPD",
                        TelephonyManager.NETWORK_TYPE_EHRPD
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_EVDO_B ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_EVDO_B",
                        TelephonyManager.NETWORK_TYPE_EVDO_B
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_HSPAP ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_HSPAP",
                        TelephonyManager.NETWORK_TYPE_HSPAP
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_IDEN ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_IDEN",
                        TelephonyManager.NETWORK_TYPE_IDEN
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_LTE ->
                    InternetCheckingModel(
                        "4G",
                        TelephonyManager.NETWORK_TYPE_LTE
                    )
                activeNetwork?.subtype == TelephonyManager.NETWORK_TYPE_UNKNOWN ->
                    InternetCheckingModel(
                        "NETWORK_TYPE_UNKNOWN",
                        TelephonyManager.NETWORK_TYPE_UNKNOWN
                    )
                else -> {
                    // A non-Wi-Fi network whose subtype matches none of the listed constants ends
                    // up here and gets the same marker as the exception path.
                    InternetCheckingModel("error", -1)
                }
            }
        } catch (e: Exception) {
            // This path prints the stack trace instead of logging through AppLog, unlike
            // isConnect.
            e.printStackTrace()
            InternetCheckingModel("error", -1)
        }
    }

    override fun isConnect(context: Context): Boolean {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If there is no usable active network, this lookup yields null, and the comparison
            // below then returns false.
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // Comparing with == true maps both null capabilities and a missing internet capability
            // to false.
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } catch (securityException: SecurityException) {
            AppLog.tag("NetworkCheck")
            AppLog.error("Permission error: ${securityException.message}")
            false
        } catch (exception: Exception) {
            AppLog.tag("NetworkCheck")
            AppLog.error("Error checking network connection: ${exception.message}")
            false
        }
    }
}
