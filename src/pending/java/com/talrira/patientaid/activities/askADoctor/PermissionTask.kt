package com.talrira.patientaid.activities.askADoctor

import android.os.AsyncTask
import kotlin.jvm.internal.Ref

/**
 * Sends the permission create request off the main thread and stores the result in the shared ref.
 */
class PermissionTask(private val result: Ref.ObjectRef<d7.b_2>, private val driveService: c7.a_2,
                     private val folderId: String, private val permission: d7.b_2) : AsyncTask<String, Any?, Any?>() {
    override fun doInBackground(vararg p0: String): Any? {
        val permissions = driveService.c_2()
        val create = permissions.a_3(folderId, permission)
        result.element = create.f()
        return null
    }
}
