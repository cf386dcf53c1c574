/*
 * Wraps a single Android Context so it can be passed around as one value.
 */
package com.talrira.patientaid.app.main.utils

import android.content.Context

class AppContextHolder(val context: Context)
