package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.askADoctor.ImageActivity
import com.talrira.patientaid.retrofit.models.askADoctor.Image
import db.DownloadSuccessListener
import db.DriveHelper
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The photos of one ask-a-doctor post. Each cell shimmers until its photo is downloaded from Drive
 * (the link's file id, "<id> <name> <web link> <folder link>") into the cache; with no Drive client
 * (no Google account) it keeps shimmering.
 */
class ImageGridAdapter(val activity: ImageActivity, val images: List<Image>, val drive: DriveHelper?) : BaseAdapter() {
    override fun getCount() = images.size

    override fun getItem(position: Int) = images[position]

    override fun getItemId(position: Int) = images[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = convertView ?: activity.layoutInflater.inflate(R.layout.item_images, parent, false)
        val image = cell.findViewById<ImageView>(R.id.ivOne)
        val clear = cell.findViewById<ImageView>(R.id.ivClearOne)
        cell.findViewById<ShimmerFrameLayout>(R.id.shimmer).startShimmer()
        val fileId = images[position].link?.split(" ")?.firstOrNull()
        if (drive != null && !fileId.isNullOrEmpty()) {
            val target = Ref.ObjectRef<File>()
            target.element = File(activity.cacheDir, "askadoc-$fileId.jpg")
            drive.downloadFile(target.element, fileId).addOnSuccessListener(DownloadSuccessListener(image, clear, target))
        }
        return cell
    }
}
