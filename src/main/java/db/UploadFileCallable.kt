package db

import java.io.File
import java.util.concurrent.Callable

/** Uploads one photo file into a Drive folder; answers the Drive file (its id and web link). */
class UploadFileCallable(val helper: DriveHelper, val folderId: String?, val file: File) :
    Callable<com.google.api.services.drive.model.File> {
    override fun call(): com.google.api.services.drive.model.File = helper.uploadFile(folderId, file)
}
