/*
 * Shows stored notifications in a RecyclerView and turns a tapped notification's link into
 * navigation. For each row, onBindViewHolder applies dark colours if that theme is set and calls
 * DataAdapter.updateStatus. It picks the _eng or _bng text and image by PrefManager.togg, then
 * loads the image through Glide for http links or from the app's assets otherwise. Both the image
 * and the action button call handleClick, which checks serial_id, then fixed keywords, then the
 * link's first eight characters. It then starts an ACTION_VIEW intent, the store page or an app
 * screen with the id parsed from the link. SwipeCallback removes entries from the same list this
 * adapter reads.
 */
package com.talrira.patientaid.app.feature_notification

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.NotificationDataHolder
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import logging.AppLog

/**
 * The list is kept by reference and read on every bind, so any change made to it from outside
 * needs a matching notify call before the next layout.
 */
class NotificationAdapter(
    val context: Context, val list: ArrayList<NotificationDataHolder>
) :
    RecyclerView.Adapter<NotificationAdapter.Holder>() {
    /**
     * It is reassigned on every asset bind and read only right after that, so it is never read
     * uninitialised, and it does not belong to any one row.
     */
    lateinit var finalBitmap: Bitmap
    var prefManager: PrefManager = PrefManager(context)
    /**
     * This is read once at construction, so a theme change only affects adapters created
     * afterwards.
     */
    val darkTheme: Boolean

    init {
        prefManager = PrefManager(context)
        darkTheme = prefManager.isDarkThemeEnabled
    }

    override fun getItemCount(): Int {

        return list.size

    }

    /**
     * The id is the position, so it shifts when rows above are removed and does not follow a
     * notification.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position. Visibility changes made in one bind, such as a GONE button, cannot reach another
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Binding writes to the database: every bind, including re-binds while scrolling, opens
     * DataAdapter, calls updateStatus with the row's serial_id and closes it again before the
     * views are filled.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        //Setting The Theme


        if (darkTheme) {
            context.getDrawable(R.drawable.exercise_background)
                .also { holder.imageContainer.background = it }
            holder.cardView.setCardBackgroundColor(
                context.resources.getColor(
                    R.color.darkButtonBackgroundInner
                )
            )
            holder.titleText.setTextColor(context.resources.getColor(R.color.green_bottom))
            holder.messageText.setTextColor(context.resources.getColor(R.color.icon_color))
            holder.actionButton.setBackgroundResource(R.drawable.imageview_login_button_background_dark)
        }


        // This instance is also captured by the click listeners at the end of the bind and passed
        // to handleClick.
        val dataAdapter = DataAdapter(context)
        val notification: NotificationDataHolder = list[position]
        val tag = "tag"
        AppLog.tag(tag)
        AppLog.debug(list.size.toString())

        dataAdapter.openDatabase()
        dataAdapter.updateStatus(notification.serial_id)
        dataAdapter.closeDatabase()
        val date = notification.notification_date

        holder.dateText.text = date

        // togg true shows the _eng fields and false the _bng fields; the same flag picks the image
        // and the button label further down.
        if (prefManager.togg) {
            holder.titleText.text = notification.title_eng
            holder.messageText.text = notification.message_eng
        } else {


            try {
                holder.titleText.text = notification.title_bng

            } catch (e: Exception) {
                e.localizedMessage
            }
            holder.messageText.text = notification.message_bng

        }


        // Image fallback: an empty image_eng becomes defaultImage, and an empty image_bng copies
        // the resolved image_eng. With both empty, both are defaultImage; with image_eng 'a.png'
        // and image_bng empty, both are 'a.png'.
        var image_eng: String?
        image_eng = notification.image_eng
        var image_bng: String?
        image_bng = notification.image_bng
        if (image_eng == null || image_eng.length == 0 || image_eng == "") {
            image_eng =
                defaultImage
        }
        if (image_bng == null || image_bng.length == 0 || image_bng == "") {
            image_bng = image_eng
        }
        val iTAG = "IMAGE"
        AppLog.tag(iTAG)
        AppLog.debug("EN: $image_eng;BN: $image_bng")


        var newImageLink: String? = ""

        if (prefManager.togg) {
            newImageLink = image_eng
        } else {
            newImageLink = image_bng
        }


        val notificationImage = newImageLink
        // The first four characters choose the source. 'http' (which also matches 'https') loads
        // over the network; anything else is read as a path in the app's assets.
        val sub = notificationImage?.substring(0, 4)
        if (sub == "http") {

            try {
                val extension = notificationImage?.substring(notificationImage.lastIndexOf('/'))
                val noDotJpgExtension = extension?.replace(".jpg", "")
                val ext = noDotJpgExtension?.replace(".png", "png")

                // Glide loads asynchronously, so the catch below sees only errors raised while
                // building the request, not a failed download. DiskCacheStrategy.ALL keeps both
                // the fetched image and the resized image on disk.
                Glide.with(context)
                    .load(newImageLink)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView)
                if (prefManager.togg) {
                    if (image_eng == defaultImage) {

                        holder.imageView.visibility = View.GONE
                    }
                } else {
                    if (image_bng == defaultImage) {

                        holder.imageView.visibility = View.VISIBLE
                    }
                }

                // Network images are stretched to the view's bounds (FIT_XY), while asset images
                // below are cropped to fill it (CENTER_CROP).
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                // Tapping the image runs the same handler as the action button.
                holder.imageView.setOnClickListener { handleClick(dataAdapter, notification) }


            } catch (ex: Exception) {
                // If setting up the load throws, the view is shown with the bundled banner_ai
                // drawable instead.
                ex.printStackTrace()
                holder.imageView.visibility = View.VISIBLE
                holder.imageView.setImageResource(R.drawable.banner_ai)


            }
        } else {
            try {
                // Here the chosen link is an asset path: for example, 'img/n.png' opens
                // assets/img/n.png. A missing file throws, the error is only printed, and the
                // image view keeps whatever it showed before.
                val ims = context.assets.open(
                    if (prefManager.togg) {
                        image_eng
                    } else {
                        image_bng
                    }
                )


                finalBitmap = BitmapFactory.decodeStream(ims)
                // DENSITY_NONE turns off density scaling when the bitmap is drawn, so its pixel
                // size reaches the ImageView unchanged and CENTER_CROP works on that.
                finalBitmap.density = Bitmap.DENSITY_NONE
                holder.imageView.setVisibility(View.VISIBLE)
                holder.imageView.setImageBitmap(finalBitmap)
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }


        if (list.size == 0) {
        }
        // Whether the button shows depends on button_string alone, in either language;
        // button_string_bng is only used for the label.
        if (notification.button_string.length == 0
            || notification.button_string == ""
        ) {
            holder.actionButton.visibility = View.GONE
        } else {
            if (prefManager.togg) {
                holder.actionButton.text = notification.button_string

            } else {
                holder.actionButton.text = notification.button_string_bng

            }
        }


        // The button also needs a link: with link empty it is hidden even if it has a label, so it
        // shows only when both are non-empty.
        if (list[position].link.length == 0) {
            holder.actionButton.visibility = View.GONE
        }
        holder.actionButton.setOnClickListener { handleClick(dataAdapter, notification) }
    }

    /**
     * Checks run in a fixed order and the first match wins: serial_id '1', then the exact link
     * keywords, then the link's eight-character prefix, and last any http link.
     */
    fun handleClick(dataAdapter: DataAdapter, notification: NotificationDataHolder): Unit {

        val postive_action_serial_id = notification.serial_id
        val url = notification.link
        val URLTAG = "URL"
        AppLog.tag(URLTAG)
        AppLog.debug("Serial -> ${notification.serial_id} ::: URL is -> ${notification.link}")

        // A serial_id of '1' overrides the form of the link: whatever link holds is handed to
        // ACTION_VIEW as is, after another updateStatus call.
        if (postive_action_serial_id == "1") {
            dataAdapter.openDatabase()
            dataAdapter.updateStatus(notification.serial_id)
            dataAdapter.closeDatabase()

            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } else if (url == "go_to_play_store") {
            context.startActivity(

                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.talrira.patientaid")
                )
            )
        } else if (url == "activity_chart_fragment") {
            context.startActivity(
                Intent(
                    context,
                    ChartFragment::class.java
                )
            )

            //Drug Cost
        } else if (url == "activity_drug_cost") {

            context.startActivity(
                Intent(
                    context,
                    MyMedicineActivity::class.java
                )
            )


        } else {
            //Data parsing
            var newPrefix = ""
            var newUrlId: String = ""


            try {
                newPrefix = url.substring(0, 8)
                val queryParts = url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val url_id = queryParts[1]
                val idParts = url_id.split("\"+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                newUrlId = idParts[0]

            } catch (e: Exception) {
                // When link has no '=', queryParts[1] throws. newPrefix is then the first eight
                // characters, or the whole link if it is shorter, and newUrlId stays empty.
                newPrefix = url.take(8)
                e.printStackTrace()
            }
            if (!newPrefix.startsWith("http")) {
                // The parsed value is opened as a URI; startActivity throws when no app can handle
                // it, which leads to the catch.
                if (newPrefix == "pa://wb?") {
                    try {
                        var tempUri = Uri.parse(newUrlId)
                        context.startActivity(Intent(Intent.ACTION_VIEW, tempUri))
                    } catch (e: Exception) {
                        if (newUrlId.take(2) == "fb") {
                            val lastIndex = newUrlId.lastIndexOf('/')
                            newUrlId = newUrlId.substring(lastIndex + 1)
                            val tempUri = Uri.parse("https://www.facebook.com/" + newUrlId)
                            context.startActivity(Intent(Intent.ACTION_VIEW, tempUri))
                        } else {
                            Toast.makeText(context, "Can't open this link", Toast.LENGTH_SHORT)
                                .show()
                        }
                        e.printStackTrace()
                    }
                } else if (newPrefix == "pa://dd?") {
                    //Medicine
                    AppUtils.startMainActivity(
                        context,
                        R.id.homeDrugsFragment,
                        mapOf<String, Any>("brandId" to newUrlId, "source" to DrugSource.CHART),
                        false
                    )
                } else if (newPrefix == "pa://dc?") {
                    //Doctor
                    val doctor = Intent(
                        context,
                        DoctorDetailsActivity::class.java
                    )

                    // Every detail screen in these cases receives newUrlId as its id; when link
                    // had no '=' that id is the empty string.
                    doctor.putExtra("id", newUrlId)
                    doctor.putExtra("englishSymptom", "notification")
                    doctor.putExtra("from", "list")
                    context.startActivity(doctor)
                } else if (newPrefix == "pa://hd?") {
                    //Hospital
                    val hospital =
                        Intent(
                            context,
                            HospitalDetailsActivity::class.java
                        )
                    hospital.putExtra("id", newUrlId)
                    hospital.putExtra("root", "notification")
                    hospital.putExtra("from", "list")
                    context.startActivity(hospital)
                } else if (newPrefix == "pa://ad?") {
                    //Ambulance
                    val ambulance = Intent(
                        context,
                        AmbulanceDetailsActivity::class.java
                    )

                    ambulance.putExtra("id", newUrlId)
                    ambulance.putExtra("root", "notification")
                    ambulance.putExtra("from", "list")
                    context.startActivity(ambulance)
                } else if (newPrefix == "pa://fd?") {
                    //Drug Store
                    val drugstore = Intent(
                        context,
                        DrugStoreDetailsActivity::class.java
                    )
                    // The drug store screen gets the same value under both generic_id and id.
                    drugstore.putExtra("generic_id", newUrlId)
                    drugstore.putExtra("id", newUrlId)
                    drugstore.putExtra("root", "notification")
                    drugstore.putExtra("m_root", "")
                    context.startActivity(drugstore)
                } else if (newPrefix == "pa://bd?") {
                    //Blood Bank
                    val bloodntent = Intent(
                        context,
                        BloodDetailsActivity::class.java
                    )
                    bloodntent.putExtra("id", newUrlId)
                    bloodntent.putExtra("root", "notification")
                    bloodntent.putExtra("m_root", "")
                    context.startActivity(bloodntent)
                } else if (newPrefix == "pa://ht?") {
                    //Health Tips
                    val healthTips =
                        Intent(
                            context,
                            PostCategoryActivity::class.java
                        )
                    // The same value goes in as both generic_id and post_category.
                    healthTips.putExtra("generic_id", newUrlId)
                    healthTips.putExtra("post_category", newUrlId)
                    healthTips.putExtra("tipsName", "Notify")
                    healthTips.putExtra("activity", "2")
                    healthTips.putExtra("m_root", "")
                    healthTips.putExtra("form", "notification")
                    context.startActivity(healthTips)
                } else if (newPrefix.equals("pa://hl?", ignoreCase = true)) {
                    //Health Tips list
                    context.startActivity(
                        Intent(
                            context,
                            PostHealthTipsActivity::class.java
                        )
                            .putExtra("activity", "1")
                    )
                } else if (newPrefix.equals("pa://cc?", ignoreCase = true)) {
                    //Chart
                    context.startActivity(
                        Intent(
                            context,
                            ChartFragment::class.java
                        )
                            .putExtra("activity", "1")
                    )
                } else {
                    // An unknown prefix gets three attempts in turn. First the eight-character
                    // prefix is viewed as a URI, then the whole link, and if that also throws, the
                    // main activity opens on homeFragment.
                    try {
                        val URLTAG = "URL"
                        AppLog.tag(URLTAG)
                        AppLog.debug("URL not contains http and in else,try part triggered")
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(newPrefix)
                            )
                        )
                    } catch (ex: Exception) {
                        val URLTAG = "URL"
                        AppLog.tag(URLTAG)
                        AppLog.debug("URL not contains http and in else,CATCH part triggered")
                        ex.printStackTrace()
                        try {
                            val URLTAG = "URL"
                            AppLog.tag(URLTAG)
                            AppLog.debug("URL not contains http and in else>CATCH>ELSE part triggered")
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        } catch (e: Exception) {
                            val uri = Uri.parse(url)
                            AppUtils.startMainActivityWithDefaults(
                                context,
                                R.id.homeFragment,
                                null,
                                false,
                                2
                            )

                        }
                    }
                }
            } else {
                // A failure to open an http link is only logged, and the tap then has no visible
                // effect.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (ignored: Exception) {
                    val TAG = "PUSH"
                    AppLog.tag(TAG)
                    AppLog.debug("Exception opening link: ${ignored.localizedMessage}")
                }
            }


        }
    }


    /**
     * viewType, which is the position here, is not used: every row inflates notification_item.
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_item, parent, false)
        return Holder(view)
    }

    /**
     * cardView and imageContainer are checked with !!, so a layout that lacks those ids fails as
     * soon as a holder is built. SwipeCallback moves and lifts cardView.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateText = itemView.findViewById<TextView>(R.id.dateTextView)
        val cardView = itemView.findViewById<CardView>(R.id.cardView)!!
        val imageContainer = itemView.findViewById<FrameLayout>(R.id.image_container)!!
        val messageText = itemView.findViewById<TextView>(R.id.messageTextView)
        val titleText = itemView.findViewById<TextView>(R.id.titleTextView)
        val imageView = itemView.findViewById<ImageView>(R.id.imageViewNotification)
        val actionButton = itemView.findViewById<Button>(R.id.actionButton)


    }



    // The backend's default notification image, on the host of the app's base URL (a native-lib setting).
    private val defaultImage = Uri.parse(CPPUtils.instance.fetchBaseUrl()).let { "${it.scheme}://${it.authority}/uploadImage/notification_images/default.jpg" }
}
