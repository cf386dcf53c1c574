/*
 * Keeps one SharedComponent, created when this class initializes.
 */
package app.constants;

import app.shared.SharedComponent;

public abstract class SharedConstants {
    public static final SharedComponent instance = new SharedComponent();
}
