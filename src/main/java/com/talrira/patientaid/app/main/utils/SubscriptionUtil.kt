package com.talrira.patientaid.app.main.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.SubscriptionAdapter
import com.google.gson.Gson
import com.talrira.patientaid.activities.modelClass.subscriptions.SubscriptionResponseModel
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogButtonClickListener
import com.talrira.patientaid.app.feature_auth.presentation.utils.SubscriptionDto
import com.talrira.patientaid.databinding.DarkDialogSubscriptionBinding
import com.talrira.patientaid.databinding.DialogSubscriptionBinding
import com.talrira.patientaid.databinding.DialogSubscriptionConfirmedBinding
import com.talrira.patientaid.databinding.DialogSubscriptionRequiredBinding
import logging.AppLog

/**
 * Premium status and the subscription dialogs. Premium is read only from the stored state
 * (PrefManager "PatientAid": isPremiumOn from remote config, the login, and the SSL subscription
 * the server reported); nothing here grants it.
 */
class SubscriptionUtil {
    companion object {

        /** Whether the premium offer is switched on (remote config is_premium_on). */
        fun isPremiumOn2(context: Context): Boolean = PrefManager(context).isPremiumOn

        /** Premium: the offer is on, the user is logged in and holds an active SSL subscription. */
        fun isPremiumUserSsl(context: Context): Boolean {
            val prefManager = PrefManager(context)
            return prefManager.isPremiumOn && prefManager.isLoginUser && prefManager.isPremiumUserSSL
        }

        fun isPremiumUser(context: Context): Boolean = isPremiumUserSsl(context)

        fun isSubscribeUser(context: Context): Boolean = isPremiumUserSsl(context)

        fun checkPremiumUserInviteFriend(context: Context): Boolean = isPremiumUserSsl(context)

        /**
         * Checks the stored SSL subscription against its stored expiry time: once it has passed,
         * the subscription is marked expired. Returns whether it is still active.
         */
        fun isSslSubscriptionActive(context: Context): Boolean {
            val prefManager = PrefManager(context)
            if (!prefManager.isPremiumUserSSL) return false
            val remaining = prefManager.sslPremiumExpireTime - System.currentTimeMillis()
            if (remaining > 0) {
                prefManager.premiumUserSSLRemainingDays = (remaining / 86400000).toInt()
                return true
            }
            AppLog.tag("ssl").debug("ssl subscription Expired")
            prefManager.isPremiumUserSSL = false
            prefManager.isPremiumUserSSLExpired = true
            prefManager.premiumUserSSLRemainingDays = 0
            prefManager.subscriptionProductID = ""
            prefManager.subscriptionProductValue = ""
            return false
        }

        fun isSSlSubscriptionActive(context: Context): Boolean = isSslSubscriptionActive(context)

        /** Runs the subscription check when a forced check is pending. */
        suspend fun forceCheckSubscriptions(context: Context) = initCheckSubscriptionsForced(context)

        /**
         * Stores the subscription the server sent with the login: active while its expiry time
         * lies after the server's current time.
         */
        fun saveSslSubscription(context: Context, subscription: SubscriptionDto?, currentTime: Long) {
            val prefManager = PrefManager(context)
            if (subscription == null) {
                prefManager.isPremiumUserSSL = false
                prefManager.isPremiumUserSSLExpired = false
                prefManager.subscriptionProductID = ""
                prefManager.subscriptionProductValue = ""
                return
            }
            val expiryTime = subscription.expiryTimeMillis.toLong()
            val active = expiryTime - currentTime > 0
            prefManager.premiumUserSSLRemainingDays = ((expiryTime - currentTime) / 86400000).toInt()
            prefManager.isPremiumUserSSL = active
            prefManager.isPremiumUserSSLExpired = !active
            prefManager.sslPremiumExpireTime = expiryTime
            prefManager.sslPremiumStartTime = subscription.startTimeMillis.toLong()
            prefManager.subscriptionProductID = if (active) subscription.value_b ?: "" else ""
            prefManager.subscriptionProductValue = if (active) subscription.value_c ?: "" else ""
        }

        /** Opens an email to support about a subscription problem, with the device details. */
        fun sendSupportEmail(context: Context) {
            val body = "\n\n\n\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL +
                "\nAndroid SDK: " + Build.VERSION.SDK_INT +
                "\nUser: " + PrefManager(context).phone
            FeedbackUtils.sendFeedbackEmail(context, "info@vendor.example", body)
        }

        /**
         * Premium users go on at once (callback(true)); others see the subscription-required
         * dialog, whose answer goes to the callback.
         */
        fun checkSubscription(context: Context, from: String, callback: (Boolean) -> Any?) {
            AppLog.tag("Subscription").debug("checkSubscription from $from")
            if (isPremiumUserSsl(context)) {
                callback(true)
            } else {
                showNoSubscriptionDialog(context, callback)
            }
        }

        /** The plans list (remote config iab_subscriptions) with the purchase link and support email. */
        fun showSubscriptionsDialog(context: Context, onDismiss: () -> Any?) {
            val prefManager = PrefManager(context)
            val dialog = Dialog(context)
            val root: View
            val plans: androidx.recyclerview.widget.RecyclerView
            if (prefManager.isDarkThemeEnabled) {
                val binding = DarkDialogSubscriptionBinding.inflate(LayoutInflater.from(context))
                root = binding.root
                plans = binding.rvSubscriptions
                binding.tvWebsite.text = AppUtils.dateFormatConfig
                binding.tvWebsite.setOnClickListener { openPurchasePage(context) }
                binding.tvPremiumDialogFooter.setOnClickListener { sendSupportEmail(context) }
                binding.ivClosePremiumPrompt.setOnClickListener { dialog.dismiss() }
            } else {
                val binding = DialogSubscriptionBinding.inflate(LayoutInflater.from(context))
                root = binding.root
                plans = binding.rvSubscriptions
                binding.tvWebsite.text = AppUtils.dateFormatConfig
                binding.tvWebsite.setOnClickListener { openPurchasePage(context) }
                binding.tvPremiumDialogFooter.setOnClickListener { sendSupportEmail(context) }
                binding.ivClosePremiumPrompt.setOnClickListener { dialog.dismiss() }
            }
            try {
                val model = Gson().fromJson(prefManager.SUBSCRIPTIONS, SubscriptionResponseModel::class.java)
                plans.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                plans.adapter = SubscriptionAdapter(context, model.subscriptions.filter { it.isActive == "1" })
            } catch (e: Exception) {
                AppLog.tag("Subscription").error("Subscriptions list unreadable", e)
            }
            dialog.setContentView(root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setOnDismissListener { onDismiss() }
            dialog.show()
        }

        /** Tells the user the subscription is active; OK gives callback(true), close callback(false). */
        fun showPurchaseSuccessDialog(context: Context, transactionId: String, callback: (Boolean) -> Any?) {
            val dialog = Dialog(context)
            val binding = DialogSubscriptionConfirmedBinding.inflate(LayoutInflater.from(context))
            if (transactionId.isEmpty()) {
                binding.llTid.visibility = View.GONE
            } else {
                binding.tvTransactionID.text = transactionId
            }
            binding.cvOkDialogueSubscriptionConfirmed.setOnClickListener(DialogButtonClickListener(dialog, callback, 0))
            binding.ivClosePremiumPrompt.setOnClickListener(DialogButtonClickListener(dialog, callback, 1))
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        /** Asks a non-premium user to upgrade; Upgrade gives callback(true), Later/close callback(false). */
        fun showNoSubscriptionDialog(context: Context, callback: (Boolean) -> Any?) {
            val dialog = Dialog(context)
            val binding = DialogSubscriptionRequiredBinding.inflate(LayoutInflater.from(context))
            binding.cvUpgradeDialogueSubscriptionRequired.setOnClickListener(DialogButtonClickListener(dialog, callback, 0))
            binding.cvLaterDialogueSubscriptionRequired.setOnClickListener(DialogButtonClickListener(dialog, callback, 1))
            binding.ivClosePremiumPrompt.setOnClickListener(DialogButtonClickListener(dialog, callback, 1))
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        private fun openPurchasePage(context: Context) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.dateFormatConfig)))
            } catch (e: Exception) {
                AppLog.tag("Subscription").error("No browser for the purchase page", e)
            }
        }
    }
}
