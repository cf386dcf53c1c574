package app.serialization

import W4.p_2
import app.startup.TaskDispatcher
import kotlin.reflect.KClass

public class PolymorphicSerializer<T : Any>(
        val baseClass: KClass<T>,
) : Y4.b_2<T>() {

        var annotations: List<Annotation> = emptyList()

        public constructor(baseClass: KClass<T>, classAnnotations: Array<Annotation>) : this(baseClass) {
                this.annotations = classAnnotations.asList()
        }

        /**
         * Built once on first access; in PUBLICATION mode concurrent callers may each build one,
         * but only the first result is kept.
         */
        val descriptorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, TaskDispatcher(this, 2))

        override fun c(): KClass<T> = baseClass

        override fun getDescriptor(): p_2 = descriptorLazy.value as p_2

        override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
