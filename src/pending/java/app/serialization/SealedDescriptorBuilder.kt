package app.serialization

import U4.a_2
import U4.f_2
import W4.p_2
import W4.u_2
import Y4.k0_2

/**
 * Kind 0 builds the outer descriptor with type and value elements; kind 1 fills the inner value
 * descriptor.
 */
class SealedDescriptorBuilder(val serializer: f_2, val kind: Int) : (W4.a_2) -> Unit {

    override fun invoke(builder: W4.a_2) {
        when (kind) {
            0 -> {
                // Type element
                W4.a_2.a(builder, "type", k0_2.b)
                // Value element
                W4.a_2.a(
                    builder,
                    "value",
                    n.d_2.e(
                        "kotlinx.serialization.Sealed<" + (serializer.a as kotlin.jvm.internal.c_2).c() + ">",
                        u_2.a,
                        emptyArray<p_2>(),
                        SealedDescriptorBuilder(serializer, 1)
                    )
                )
                builder.b = serializer.b
            }
            else -> {
                // Adds one element per entry of serializer.e, named by the entry key and typed by
                // that entry's descriptor.
                for (entry in serializer.e.entries) {
                    W4.a_2.a(builder, entry.key as String, (entry.value as a_2).descriptor)
                }
            }
        }
    }
}
