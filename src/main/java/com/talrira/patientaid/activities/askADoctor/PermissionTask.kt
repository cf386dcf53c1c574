/*
 * Runs one Drive permission-create request for the given file or folder id on an AsyncTask worker
 * thread. The created Permission goes into the shared Ref holder. The task returns a caught
 * IOException as its result, or null otherwise.
 */
package com.talrira.patientaid.activities.askADoctor

import android.os.AsyncTask
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.Permission
import java.io.IOException
import kotlin.jvm.internal.Ref

class PermissionTask(private val result: Ref.ObjectRef<Permission>, private val driveService: Drive,
                     private val folderId: String, private val permission: Permission) : AsyncTask<String, Any?, Any?>() {
    override fun doInBackground(vararg params: String): Any? {
        try {
            val permissions = driveService.permissions()
            val create = permissions.create(folderId, permission)
            result.element = create.execute()
        } catch (e: IOException) {
            return e
        }
        return null
    }
}
