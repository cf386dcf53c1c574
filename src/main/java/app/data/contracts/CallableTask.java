/*
 * Marker contract that adds nothing to the raw, untyped Callable it extends.
 */
package app.data.contracts;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
        
}
