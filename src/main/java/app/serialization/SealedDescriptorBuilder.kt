/*
 * Fills a sealed-class descriptor in two levels from one builder class. Kind 0 adds the outer type
 * and value elements and attaches classAnnotations. Its value element is a contextual descriptor
 * whose own elements are filled by a second instance with kind 1 and the same map. Any nonzero
 * kind adds one element per subclass entry.
 */
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(
    val baseName: String?,
    val subclassSerializers: Map<String, KSerializer<*>>,
    val classAnnotations: List<Annotation>,
    val kind: Int
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                // Type element
                builder.element("type", String.serializer().descriptor)
                // Value element
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<$baseName>",
                        SerialKind.CONTEXTUAL,
                        builder = SealedDescriptorBuilder(baseName, subclassSerializers, classAnnotations, 1)
                    )
                )
                builder.annotations = classAnnotations
            }
            else -> {
                // Adds one element per subclass serializer, named by the entry key and typed by
                // that entry's descriptor.
                for (entry in subclassSerializers.entries) {
                    // Elements follow the map's iteration order, and because Map keys are unique,
                    // no two elements share a name.
                    builder.element(entry.key, entry.value.descriptor)
                }
            }
        }
    }
}
