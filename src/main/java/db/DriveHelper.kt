package db

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The ask-a-doctor screens' Google Drive calls (the signed-in user's drive.file scope): download a
 * photo to a local file, upload one into a folder, delete one. Each runs on [executor].
 */
class DriveHelper(val drive: Drive) {
    val executor: Executor = Executors.newSingleThreadExecutor()

    fun downloadFile(target: File, fileId: String): Task<Void?> = Tasks.call(executor) {
        FileOutputStream(target).use { drive.files().get(fileId).executeMediaAndDownloadTo(it) }
        null
    }

    fun uploadFile(folderId: String?, file: File): com.google.api.services.drive.model.File {
        val metadata = com.google.api.services.drive.model.File().setName(file.name).setParents(listOfNotNull(folderId))
        return drive.files().create(metadata, FileContent("image/png", file)).setFields("id, name, webViewLink").execute()
    }

    fun deleteFile(fileId: String) {
        drive.files().delete(fileId).execute()
    }
}
