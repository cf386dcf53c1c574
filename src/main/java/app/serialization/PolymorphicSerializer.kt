/*
 * Serializes an open polymorphic hierarchy rooted at baseClass by handing all encoding and
 * decoding to the library's PolymorphicSerializer, while supplying its own descriptor. That
 * descriptor has a string type element and a contextual value element named after the base class.
 * It also carries the annotations passed to the secondary constructor.
 */
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

@OptIn(InternalSerializationApi::class)
public class PolymorphicSerializer<T : Any>(
        val baseClass: KClass<T>,
) : KSerializer<T> by kotlinx.serialization.PolymorphicSerializer(baseClass) {

        var annotations: List<Annotation> = emptyList()

        public constructor(baseClass: KClass<T>, classAnnotations: Array<Annotation>) : this(baseClass) {
                this.annotations = classAnnotations.asList()
        }

        /**
         * Built on first access to descriptor. Under PUBLICATION, threads that race may each run
         * the builder, but only one result is kept, so later changes to annotations are not seen.
         */
        val descriptorLazy: Lazy<SerialDescriptor> = lazy(LazyThreadSafetyMode.PUBLICATION) {
                buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                        element("type", String.serializer().descriptor)
                        element(
                                "value",
                                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                        )
                        // Reads the annotations field when the builder runs; with only the primary
                        // constructor this stays the empty list.
                        annotations = this@PolymorphicSerializer.annotations
                }
        }

        override val descriptor: SerialDescriptor get() = descriptorLazy.value

        override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
