package db

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.OnSuccessListener
import java.io.File
import kotlin.jvm.internal.Ref

/** A photo downloaded from Drive: its slot and clear button show, with the saved file. */
class DownloadSuccessListener(
    val imageView: ImageView,
    val imageClose: ImageView,
    val imgFile: Ref.ObjectRef<File>
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        imageView.visibility = View.VISIBLE
        imageClose.visibility = View.VISIBLE
        imageView.setImageBitmap(BitmapFactory.decodeFile(imgFile.element.absolutePath))
    }
}
