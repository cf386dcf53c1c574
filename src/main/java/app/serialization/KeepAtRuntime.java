package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so that it can be read via reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepAtRuntime {
}
