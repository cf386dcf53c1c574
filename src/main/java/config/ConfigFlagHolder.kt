/*
 * Boolean holder whose Configuration constructor argument is ignored, as in ConfigFlag.
 */
package config

import android.content.res.Configuration

class ConfigFlagHolder(val flag: Boolean) {
    constructor(flag: Boolean, newConfig: Configuration) : this(flag)
}
