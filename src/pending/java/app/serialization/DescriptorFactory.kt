package app.serialization

import U4.f_2
import W4.A_2
import W4.p_2
import W4.v_2
import Y4.V_2
import Y4.w_2
import Y4.x_2
import Z4.o_2
import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.clicks.MultiActionCallback
import app.messages.MessageUtils
import app.provider.ServiceProvider
import app.startup.TaskDispatcher
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MedicineSearchWatcher
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.serialization.json.internal.n_2

/**
 * Zero-argument factory in which kind decides what invoke builds or runs; arg and payload are cast
 * per kind, so a mismatch throws ClassCastException.
 */
class DescriptorFactory(val kind: Int, val arg: Any?, val payload: Any?) : () -> Any? {

    /**
     * Enum form: kind 1, with the serial name as arg and the enum serializer as payload.
     */
    constructor(enumSerializer: x_2, serialName: String) : this(1, serialName, enumSerializer)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val serializer = payload as f_2
            val builder = SealedDescriptorBuilder(serializer, 0)
            n.d_2.e(arg as String, W4.d_2.a, emptyArray<p_2>(), builder)
        }
        1 -> {
            val enumSerializer = payload as x_2
            // An existing descriptor is returned as is; otherwise one is built with one element
            // per enum value, in array order.
            enumSerializer.b ?: run {
                val values = enumSerializer.a
                w_2(arg as String, values.size).also { descriptor ->
                    for (value in values) descriptor.j(value.name, false)
                }
            }
        }
        2 -> {
            val objectSerializer = payload as V_2
            val callback = MultiActionCallback(objectSerializer, 5)
            n.d_2.e(arg as String, A_2.a, emptyArray<p_2>(), callback)
        }
        // Kinds 3 and 5 show the same login message; 3 then runs the dispatcher, while 5 opens the
        // subscriptions dialog.
        3 -> {
            u5.d_2.a.l("isSuccess")
            u5.d_2.a.b("true")
            MessageUtils.showMessage(arg as Activity, "Congratulations! You have successfully logged in")
            (payload as TaskDispatcher).invoke()
            Unit
        }
        4 -> {
            (arg as EditText).removeTextChangedListener(payload as MedicineSearchWatcher)
        }
        5 -> {
            u5.d_2.a.l("isSuccess")
            u5.d_2.a.b("true")
            MessageUtils.showMessage(arg as AppCompatActivity, "Congratulations! You have successfully logged in")
            SubscriptionUtil.showSubscriptionsDialog(
                (payload as SearchRewardedAdFragment).requireContext(),
                ServiceProvider(22)
            )
            Unit
        }
        else -> {
            // Maps each accepted name to its element index.
            val map = LinkedHashMap<String, Int>()
            val json = payload as Z4.a_2
            val descriptor = arg as p_2
            // Lowercase names are registered as well when the configuration asks for it for this descriptor kind
            val lowercaseNames = json.a.m && descriptor.getKind() == v_2.a
            n_2.d(descriptor, json)
            for (i in 0 until descriptor.e()) {
                // singleOrNull yields null when there are no matching annotations or more than
                // one, so such an element adds no alternative names.
                val alternativeNamesMapping = descriptor.g(i).filterIsInstance<o_2>().singleOrNull { true }
                alternativeNamesMapping?.names()?.forEach {
                    val name = if (lowercaseNames) it.lowercase() else it
                    n_2.a(map, descriptor, name, i)
                }

                // The element's own name is registered only in lowercase mode.
                val name = if (lowercaseNames) descriptor.f(i).lowercase() else null
                if (name != null) n_2.a(map, descriptor, name, i)
            }
            // An empty result is swapped for emptyMap(), so the mutable map is not kept.
            map.ifEmpty { emptyMap() }
        }
    }
}
