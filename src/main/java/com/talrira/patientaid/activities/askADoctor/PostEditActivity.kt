/*
 * Lets a user edit an existing ask-a-doctor post and its attached images, which are stored as
 * Google Drive files. onCreate reads the post fields, image records and server image ids from the
 * launching Intent, then fills and localizes the form. onStart signs in to Drive, launching the
 * sign-in screen at most once, and shows each linked image from a local copy or a download.
 * Clearing a slot deletes the server record and then the Drive file. Saving validates the form and
 * sends the edit through WebService, then either returns to the post list or starts Drive uploads
 * for linked slots whose id is still zero.
 */
package com.talrira.patientaid.activities.askADoctor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.app.core.preferences.PrefManager
import ce.ToastHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Tasks
import com.talrira.patientaid.R
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.AskADocEditBodyModel
import com.talrira.patientaid.retrofit.models.ImagePostBody
import com.talrira.patientaid.retrofit.models.PostDetailsBodyModel
import com.talrira.patientaid.retrofit.models.askADoctor.ResponseImagePost
import db.DeleteFileCallable
import db.DeleteSuccessListener
import db.DownloadSuccessListener
import db.DriveHelper
import db.FailureLogger
import db.UploadFileCallable
import e5.UploadSuccessListener
import ka.UploadFailureListener
import kotlinx.android.synthetic.main.activity_post_edit.*
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.Permission
import helper.ToolbarHelper
import analytics.AnalyticsTracker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Slot state is kept as six parallel pairs. imageLinkN holds the space-separated Drive record for
 * slot N and is null when the slot is empty. imageIdN holds that image's server id, and 0 means
 * the image has no server id yet.
 */
class PostEditActivity : AppCompatActivity() {

    /**
     * Created once in onCreate and refilled on every save, so repeated taps reuse the same request
     * object.
     */
    private lateinit var editBody: AskADocEditBodyModel
    private lateinit  var prefManager: PrefManager
    /**
     * Shared by all six clear handlers, and each one sets its own id just before calling
     * deleteImage.
     */
    private lateinit var postDetailsBody: PostDetailsBodyModel
    /**
     * Gets the post id and link of a slot that is about to be uploaded; updatePost writes it again
     * for each qualifying slot, so after one pass it holds the last such slot.
     */
    private lateinit var imagePostBody: ImagePostBody

    /**
     * uploadImageToDrive reads these two only when no stored record supplies a folder link.
     */
    private var folderId: String? = null
    private var parentFolderId: String? = null

    private var pendingUploads = 0
    /**
     * updatePost sets this to 1 when at least one upload starts; while it is 0, a successful edit
     * closes the screen straight away.
     */
    private var uploadDone = 0

    /**
     * onStart builds these only once a signed-in account exists. While they are null, the ?. and
     * ?.let calls skip every download, upload and Drive deletion.
     */
    private var driveHelper: DriveHelper? = null
    private var driveService: Drive? = null
    private var signInClient: GoogleSignInClient? = null
    /**
     * Stops onStart from launching the sign-in screen again each time the activity restarts while
     * no account is signed in.
     */
    private var signInRequested = false

    private var imageLink1: String? = null
    private var imageLink2: String? = null
    private var imageLink3: String? = null
    private var imageLink4: String? = null
    private var imageLink5: String? = null
    private var imageLink6: String? = null

    /**
     * Converted with toInt() when saving and uploading, so it must hold a decimal integer such as
     * "17".
     */
    private var postId: String = ""
    private var postTitle: String = ""
    private var postAge: String = ""
    private var postWeight: String = ""
    private var pageTitle: String = ""


    /**
     * Declared nullable, but only ever assigned from getIntExtra, which falls back to DEFAULT_ID.
     */
    private var imageId1: Int? = 0
    private var imageId2: Int? = 0
    private var imageId3: Int? = 0
    private var imageId4: Int? = 0
    private var imageId5: Int? = 0
    private var imageId6: Int? = 0

    companion object {
        /**
         * Used when an imageId extra is absent. The same value 0 is the "not on the server yet"
         * marker that updatePost checks.
         */
        private const val DEFAULT_ID = 0
    }


    /**
     * Each clear handler follows the same steps for its slot. It requests the server delete for
     * that slot's id, nulls the link so onStart and updatePost treat the slot as empty, then hides
     * the slot. The link is passed to deleteImage before it is nulled, so the asynchronous
     * callback still gets the Drive id and name. The View argument is not used.
     */
    fun clearOneClicked(view: View){
        // The server id is sent as text, so id 42 becomes "42" and an unsaved slot sends "0".
        postDetailsBody.id = imageId1.toString()
        deleteImage(postDetailsBody,imageLink1)
        imageLink1 = null
        val imageView = findViewById<ImageView>(R.id.iv_one)
        val imageClose = findViewById<ImageView>(R.id.iv_clear_one)
        resetImageSlot(imageView, imageClose)
    }

    fun clearTwoClicked(view: View){
        postDetailsBody.id = imageId2.toString()
        deleteImage(postDetailsBody,imageLink2)
        imageLink2 = null
        val  imageView = findViewById<ImageView>(R.id.iv_two)
        val  imageClose = findViewById<ImageView>(R.id.iv_clear_two)
        resetImageSlot(imageView, imageClose)
    }

    fun clearThreeClicked(view: View){
        postDetailsBody.id = imageId3.toString()
        deleteImage(postDetailsBody,imageLink3)
        imageLink3 = null
        val  imageView = findViewById<ImageView>(R.id.iv_three)
        val  imageClose = findViewById<ImageView>(R.id.iv_clear_three)
        resetImageSlot(imageView, imageClose)
    }

    fun clearFourClicked(view: View){
        postDetailsBody.id = imageId4.toString()
        deleteImage(postDetailsBody,imageLink4)
        imageLink4 = null
        var imageView = findViewById<ImageView>(R.id.iv_four)
        var imageClose = findViewById<ImageView>(R.id.iv_clear_four)
        resetImageSlot(imageView, imageClose)
    }

    fun clearFiveClicked(view: View){
        postDetailsBody.id = imageId5.toString()
        deleteImage(postDetailsBody,imageLink5)
        imageLink5 = null
        var imageView = findViewById<ImageView>(R.id.iv_five)
        var imageClose = findViewById<ImageView>(R.id.iv_clear_five)
        resetImageSlot(imageView, imageClose)
    }

    fun clearSixClicked(view: View){
        postDetailsBody.id = imageId6.toString()
        deleteImage(postDetailsBody,imageLink6)
        imageLink6 = null
        val  imageView = findViewById<ImageView>(R.id.iv_six)
        val  imageClose = findViewById<ImageView>(R.id.iv_clear_six)
        resetImageSlot(imageView, imageClose)
    }

    /**
     * Hides the picture and its close icon and shows the upload button again, because a cleared
     * slot leaves room for another image.
     */
    private fun resetImageSlot(imageView: ImageView, imageClose: ImageView) {
        imageView.visibility = View.GONE
        imageClose.visibility = View.GONE
        findViewById<ImageView>(R.id.btnUpload).visibility = View.VISIBLE
    }
    /**
     * Shows one stored image in its slot. It reuses a copy in the patientAidPatient folder on
     * external storage when one exists; otherwise it downloads the Drive file to that path and
     * leaves DownloadSuccessListener to fill the views.
     */
    @SuppressLint("SetTextI18n")
    private fun loadImageFromLink(imgLink: String, imageView: ImageView, imageClose: ImageView){
        // The record must have at least four space-separated parts: file id, file name, web link
        // and folder web link. With fewer parts, the indexing below throws. Trailing empty parts
        // are dropped, so "a b c d " splits into [a, b, c, d, ""] and ends up as [a, b, c, d].
        val itemDetailsArray = imgLink.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        val id = itemDetailsArray[0]
        val name = itemDetailsArray[1]
        val webLink = itemDetailsArray[2]
        val folderWebLink = itemDetailsArray[3]
        Log.d("Drive", "File Name: $name.....File ID: $id.....File WebLink: $webLink......FolderWebLink: $folderWebLink")
        // The id passed to the download is cut from the web link. Everything after its last "/" is
        // removed, then the first 32 characters are dropped. It is not taken from part 0 of the
        // record.
        val mainIdOfWebLink = webLink.substringBeforeLast("/").drop(32)
        Log.d("Drive", "Main ID From WebLink: $mainIdOfWebLink")
        // Creates the cache folder on first use so a downloaded file has a parent directory.
        var folder = File(Environment.getExternalStorageDirectory(), "patientAidPatient")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The local copy is named after the record's file name plus .jpg, so name scan1 maps to
        // .../patientAidPatient/scan1.jpg.
        val mPath = Environment.getExternalStorageDirectory().toString() + "/" +"patientAidPatient/" +name+".jpg"
        // Kept in a Ref so that DownloadSuccessListener receives the same holder object used here.
        val imgFile = Ref.ObjectRef<File>()
        imgFile.element = File(mPath)
        // Rejects file names that resolve outside the cache folder, such as ../x, before any file
        // is read or downloaded.
        if (!isInsideFolder(imgFile.element, folder)) {
            Log.w("Drive", "Invalid file name: $name")
            return
        }
        // A missing file is fetched asynchronously, and this method returns without touching the
        // views. An existing file is decoded on the calling thread.
        if (!imgFile.element.exists()) {
            driveHelper?.downloadFile(imgFile.element, mainIdOfWebLink)
                ?.addOnSuccessListener(DownloadSuccessListener(imageView, imageClose, imgFile))
                ?.addOnFailureListener(FailureLogger.INSTANCE)
        } else {
            Log.d("Drive", "File Exists")
            imgFile.element = File(mPath)
            imageView.visibility = View.VISIBLE
            imageClose.visibility = View.VISIBLE
            // decodeFile returns null for a file it cannot decode, which leaves the ImageView
            // without a picture.
            imageView.setImageBitmap(BitmapFactory.decodeFile(imgFile.element.absolutePath))
        }

    }
    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links. Adding the
     * separator stops a sibling folder such as patientAidPatientX from passing. Example: folder
     * /x/patientAidPatient with name ../a gives /x/a.jpg, which does not start with
     * /x/patientAidPatient/ and so fails.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val folderPath = folder.canonicalFile.path + File.separator
        return file.canonicalFile.path.startsWith(folderPath)
    }

    /**
     * Writes the bitmap as a PNG into app-private storage under imgName and chooses the target
     * Drive folder. It then uploads the file on the DriveHelper executor, with
     * UploadSuccessListener and UploadFailureListener receiving the activity to report the
     * outcome. Any exception thrown on this path hides the progress bar, brings back the edit
     * button and shows a message.
     */
    private fun uploadImageToDrive(activity: PostEditActivity, imgName: String) {
        var drawable = BitmapFactory.decodeFile(null)
        try {
            if (drawable == null) {
                Log.w("Drive", "Bitmap is null")
            } else {
                val uPath = File(activity.applicationContext.filesDir, imgName)
                val bmBos = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 0 does not change the output.
                drawable.compress(Bitmap.CompressFormat.PNG, 0, bmBos)
                val bmpData = bmBos.toByteArray()
                val out = FileOutputStream(uPath)
                out.write(bmpData)
                out.flush()
                out.close()
                // Slots are scanned in order 1 to 6, so the lowest-numbered qualifying record
                // wins. For example, with slot 1 null and slot 2 set to "id n w f", the result is
                // f. A record that has a space but fewer than four parts makes get(3) throw, and
                // the catch below handles it.
                val links = listOf(imageLink1, imageLink2, imageLink3, imageLink4, imageLink5, imageLink6)
                // The folder link is the fourth part of the first stored image link
                val folderIdOrLink = links
                        .firstOrNull { it != null && it.contains(" ") }
                        ?.split(" ")
                        ?.dropLastWhile { it.isEmpty() }
                        ?.get(3)
                        ?: ("this$folderId")
                // When no record qualifies, the value is the text this followed by folderId, which
                // the contains check below detects. It is held in a Ref so UploadSuccessListener
                // gets the holder and sees whatever value is chosen next.
                val folderWebLink = Ref.ObjectRef<String?>()
                folderWebLink.element = folderIdOrLink
                Log.d("Drive", "FWL: ${folderWebLink.element}")

                // In the marker case, the upload goes into parentFolderId and folderId becomes the
                // folder link. Otherwise the folder id is the folder link with its first 39
                // characters dropped; a 45-character link, for example, leaves its last 6
                // characters.
                val childFolderId: String?
                if (folderWebLink.element!!.contains("this")){
                    childFolderId = parentFolderId
                    folderWebLink.element = folderId
                } else {
                    folderWebLink.element!!.substringBeforeLast("/")
                    childFolderId = folderWebLink.element!!.drop(39)
                    Log.d("Drive", "Folder ID: $childFolderId")
                }
                Log.d("Drive", "EFolder ID: $childFolderId")
                Log.d("Drive", "EFWL: ${folderWebLink.element}")
                // Skipped when onStart has not built a DriveHelper.
                driveHelper?.let {
                    Tasks.call(it.executor, UploadFileCallable(it, childFolderId, uPath))
                            ?.addOnSuccessListener(UploadSuccessListener(activity, folderWebLink))
                            ?.addOnFailureListener(UploadFailureListener(activity))
                }
            }
        }
        catch (e: Exception) {
            // Only failures raised on this thread reach here. Errors during the background upload
            // go to UploadFailureListener instead.
            progress_edit_post.visibility = View.GONE
            btn_edit_post.visibility = View.VISIBLE
            ToolbarHelper.showMessage(
                    activity,
                    "Photo upload failed"
            )
            Log.e("Drive", "Error: ${e.localizedMessage}")
        }
    }

    /**
     * Hides the edit button behind the progress bar and sends the edit. If the response reports
     * success, the screen leaves for AskDoctorList when there are no image links or every slot has
     * a server id. Otherwise it starts an upload for each linked slot whose id is 0, and it stays
     * open only if at least one upload started. Any other outcome brings the button back and shows
     * an error.
     */
    private fun updatePost(editBody: AskADocEditBodyModel) {
        btn_edit_post.visibility = View.GONE
        progress_edit_post.visibility = View.VISIBLE
        WebService.INSTANCE.callEdit(prefManager, editBody) { success, error ->
            if (error == null) {
                // success is compared with the string "true"; a null response or any other value
                // takes the failure branch.
                if (success?.success == "true") {
                    if(imageLink1 == null && imageLink2 == null && imageLink3 == null && imageLink4 == null && imageLink5 == null && imageLink6 == null){
                        ToastHelper.show(
                                this,
                                "Post Updated successfully",
                                Toast.LENGTH_SHORT
                        )
                        startActivity(Intent(this@PostEditActivity, AskDoctorList::class.java))
                        finish()
                    }else{
                        val message = "IDS: 1: $imageId1-- 2: $imageId2-- 3: $imageId3-- 4: $imageId4-- 5: $imageId5-- 6. $imageId6 "
                        // All six ids are non-zero, so every slot already has a server id and
                        // nothing is uploaded. A single zero id is enough to fall through to the
                        // per-slot checks.
                        if (imageId1 != 0 && imageId2 != 0 && imageId3 != 0 && imageId4 != 0 && imageId5 != 0 && imageId6 != 0){
                            startActivity(Intent(this@PostEditActivity, AskDoctorList::class.java))
                            finish()
                        } else {
                            // The slot checks are independent, so several uploads can start in one
                            // pass. Each one is named with the current time in milliseconds as
                            // text.
                            if (imageLink1 != null) {
                                if (imageId1 == 0){
                                    // toInt() throws NumberFormatException if the ID extra is not
                                    // a decimal integer.
                                    imagePostBody.post_id = postId.toInt()
                                    imagePostBody.link = imageLink1!!
                                    uploadDone = 1
                                    uploadImageToDrive(this, Calendar.getInstance().timeInMillis.toString())
                                }
                            }
                            if (imageLink2 != null) {
                                if (imageId2 == 0){
                                    imagePostBody.post_id = postId.toInt()
                                    imagePostBody.link = imageLink2!!
                                    uploadDone = 1
                                    uploadImageToDrive(this, Calendar.getInstance().timeInMillis.toString())
                                }
                            }

                            if (imageLink3 != null) {
                                if (imageId3 == 0){
                                    imagePostBody.post_id = postId.toInt()
                                    imagePostBody.link = imageLink3!!
                                    uploadDone = 1
                                    uploadImageToDrive(this, Calendar.getInstance().timeInMillis.toString())
                                }
                            }

                            if (imageLink4 != null) {
                                if (imageId4 == 0){
                                    imagePostBody.post_id = postId.toInt()
                                    imagePostBody.link = imageLink4!!
                                    uploadDone = 1
                                    uploadImageToDrive(this, Calendar.getInstance().timeInMillis.toString())
                                }
                            }

                            if (imageLink5 != null) {
                                if (imageId5 == 0){
                                    imagePostBody.post_id = postId.toInt()
                                    imagePostBody.link = imageLink5!!
                                    uploadDone = 1
                                    uploadImageToDrive(this, Calendar.getInstance().timeInMillis.toString())
                                }
                            }

                            if (imageLink6 != null) {
                                if (imageId6 == 0){
                                    imagePostBody.post_id = postId.toInt()
                                    imagePostBody.link = imageLink6!!
                                    uploadDone = 1
                                    uploadImageToDrive(this, Calendar.getInstance().timeInMillis.toString())
                                }
                            }

                            // No upload was started, for example because every linked slot already
                            // had an id, so the screen leaves now.
                            if(uploadDone != 1){
                                startActivity(Intent(this@PostEditActivity, AskDoctorList::class.java))
                                finish()
                            }

                        }
                    }
                } else {
                    // The server answered but did not report success, so the button comes back to
                    // let the user retry.
                    progress_edit_post.visibility = View.GONE
                    btn_edit_post.visibility = View.VISIBLE
                    ToastHelper.showError(
                            this,
                            "Oops!! something went wrong..Post not updated",
                            Toast.LENGTH_LONG
                    )
                }
            } else {
                // The call itself failed, and recovery is the same as for an unsuccessful
                // response.
                progress_edit_post.visibility = View.GONE
                btn_edit_post.visibility = View.VISIBLE
                ToastHelper.showError(
                        this,
                        "Oops!! something went wrong..Post not updated",
                        Toast.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Reads the post from the Intent, prepares Google Sign-In for the drive.file scope, and fills
     * and localizes the form. The Drive client itself is created later, in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_edit)
        editBody = AskADocEditBodyModel()
        postDetailsBody = PostDetailsBodyModel()
        imagePostBody = ImagePostBody()
        prefManager = PrefManager(this)
        // ID, TITLE, AGE and WEIGHT are required because !! throws when any of them is missing.
        // Image links "1"–"6" may be absent and stay null, and ids "01"–"06" fall back to 0.
        postId = intent.getStringExtra("ID")!!
        postTitle = intent.getStringExtra("TITLE")!!
        postAge = intent.getStringExtra("AGE")!!
        postWeight = intent.getStringExtra("WEIGHT")!!

        imageLink1 = intent.getStringExtra("1")
        imageLink2 = intent.getStringExtra("2")
        imageLink3 = intent.getStringExtra("3")
        imageLink4 = intent.getStringExtra("4")
        imageLink5 = intent.getStringExtra("5")
        imageLink6 = intent.getStringExtra("6")

        imageId1 = intent.getIntExtra("01", DEFAULT_ID)
        imageId2 = intent.getIntExtra("02", DEFAULT_ID)
        imageId3 = intent.getIntExtra("03", DEFAULT_ID)
        imageId4 = intent.getIntExtra("04", DEFAULT_ID)
        imageId5 = intent.getIntExtra("05", DEFAULT_ID)
        imageId6 = intent.getIntExtra("06", DEFAULT_ID)

        // The drive.file scope limits Drive access to files the app created or opened. The server
        // auth code is requested for the clientID string resource.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .requestServerAuthCode(resources.getString(R.string.clientID))
                .requestEmail().build()
        signInClient = GoogleSignIn.getClient(this, signInOptions)


        // The upload button is hidden only when all six slots hold a link; the attach label is
        // hidden in both cases.
        if (imageLink1 != null && imageLink2 != null && imageLink3 != null && imageLink4 != null && imageLink5 != null && imageLink6 != null){
            tv_attach_pic.visibility = View.GONE
            btnUpload.visibility = View.GONE
        } else {
            btnUpload.visibility = View.VISIBLE
            tv_attach_pic.visibility = View.GONE
        }


        question_edit_post.setText(postTitle)
        age_edit_post.setText(postAge)
        weight_edit_post.setText(postWeight)

        // isEnglish selects English labels, and otherwise Bangla ones are used. A saved
        // instruction text replaces the default resource unless it is empty, and either way it
        // overrides the question hint set a few lines above.
        if (prefManager.isEnglish) {
            //Put English Part Here
            txName_edit_post.text = resources.getString(R.string.title_egnlish)
            txQuestion_edit_post.text = resources.getString(R.string.question_english)
            txAge_edit_post.text = resources.getString(R.string.age_english)
            txWeight_edit_post.text = resources.getString(R.string.weight_english)

            title_edit_post.hint = resources.getString(R.string.ex_abdominal_pain_english)
            question_edit_post.hint = resources.getString(R.string.your_question_english)
            age_edit_post.hint = resources.getString(R.string.age_eg_english)
            weight_edit_post.hint = resources.getString(R.string.weight_eg_english)
            btn_edit_post.text = "Edit Post"
            tv_attach_pic.text = "Attach images/reports (max. 6 photos)"
            pageTitle = "Edit Post | Patient Aid"
            val englishInstruction =
                    if (prefManager.englishInstruction() == "")
                        resources.getString(R.string.txt_instruction_en)
                    else
                        prefManager.englishInstruction()
            question_edit_post.hint = englishInstruction

        } else {
            //Put bangla Part Here
            txName_edit_post.text = resources.getString(R.string.title_bangla)
            txQuestion_edit_post.text = resources.getString(R.string.question_bangla)
            txAge_edit_post.text = resources.getString(R.string.age_bangla)
            txWeight_edit_post.text = resources.getString(R.string.weight_bangla)

            title_edit_post.hint = resources.getString(R.string.ex_abdominal_pain_bangla)
            question_edit_post.hint = resources.getString(R.string.your_question_bangla)
            age_edit_post.hint = resources.getString(R.string.age_eg_bangla)
            weight_edit_post.hint = resources.getString(R.string.weight_eg_bangla)
            tv_attach_pic.text = "চিত্র / প্রতিবেদন সংযুক্ত করুন (সর্বাধিক 6 টি ছবি)"
            btn_edit_post.text = "সম্পাদন করুন"
            pageTitle = "পোস্ট সম্পাদন করুন | পেশেন্ট এইড"
            val banglaInstruction =
                    if (prefManager.banglaInstruction() == "")
                        resources.getString(R.string.txt_instruction_bn)
                    else
                        prefManager.banglaInstruction()
            question_edit_post.hint = banglaInstruction
        }


        //Edit Btn
        btn_edit_post.setOnClickListener(this::btnEditOnClick)

        // The toolbar must be attached before supportActionBar is read, because the !! below
        // throws on null.
        setSupportActionBar(findViewById<View>(R.id.toolbar_edit_post) as Toolbar)
        supportActionBar!!.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.show()
            it.title = pageTitle
        }
    }

    /**
     * Every menu item, including the Up arrow enabled in onCreate, opens AskDoctorList and closes
     * this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(this, AskDoctorList::class.java)
        startActivity(intent)
        finish()
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("AskADoc Post Edit")
    }

    /**
     * Runs on every start, so the images are loaded again each time the screen comes back. Drive
     * work happens only when at least one slot holds a link.
     */
    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        if(imageLink1 != null || imageLink2 != null || imageLink3 != null || imageLink4 != null || imageLink5 != null || imageLink6 != null){
            val lastIdAccount = GoogleSignIn.getLastSignedInAccount(this)
            // With no signed-in account, the sign-in screen is launched with request code 101, and
            // only on the first start that finds no account.
            if (lastIdAccount == null) {
                if (!signInRequested) {
                    signInRequested = true
                    startActivityForResult(signInClient!!.signInIntent, 101)
                }
            } else {
                // The credential uses the last account's name and the same drive.file scope
                // requested at sign-in.
                val credential = GoogleAccountCredential.usingOAuth2(
                    this, Collections.singleton("https://www.googleapis.com/auth/drive.file")
                )
                credential.selectedAccountName = lastIdAccount.account?.name

                val builder = Drive.Builder(
                    NetHttpTransport(),
                    GsonFactory.getDefaultInstance(),
                    credential
                )
                builder.applicationName = resources.getString(R.string.app_name)
                driveService = builder.build()
                // Downloads, uploads and Drive deletions in this class all go through this helper.
                driveHelper = DriveHelper(driveService!!)
                Log.d("Drive", "Authenticated")

                // Links are copied to locals so that each null check and the use that follows see
                // the same value.
                val link1 = imageLink1
                val link2 = imageLink2
                val link3 = imageLink3
                val link4 = imageLink4
                val link5 = imageLink5
                val link6 = imageLink6

                Log.d("Images","Links: 1:$link1..2:$link2..3.$link3..4:$link4..5.$link5..6:$link6")
                resources.getDrawable(R.drawable.ic_baseline_image)
                if (link1 != null) {
                    val imageView = findViewById<ImageView>(R.id.iv_one)
                    val imageClose = findViewById<ImageView>(R.id.iv_clear_one)
                    loadImageFromLink(link1, imageView, imageClose)
                }
                if (link2 != null) {
                    val imageView = findViewById<ImageView>(R.id.iv_two)
                    val imageClose = findViewById<ImageView>(R.id.iv_clear_two)
                    loadImageFromLink(link2, imageView, imageClose)
                }
                if (link3 != null) {
                    val imageView = findViewById<ImageView>(R.id.iv_three)
                    val imageClose = findViewById<ImageView>(R.id.iv_clear_three)
                    loadImageFromLink(link3, imageView, imageClose)
                }
                if (link4 != null) {
                    val imageView = findViewById<ImageView>(R.id.iv_four)
                    val imageClose = findViewById<ImageView>(R.id.iv_clear_four)
                    loadImageFromLink(link4, imageView, imageClose)
                }
                if (link5 != null) {
                    val imageView = findViewById<ImageView>(R.id.iv_five)
                    val imageClose = findViewById<ImageView>(R.id.iv_clear_five)
                    loadImageFromLink(link5, imageView, imageClose)
                }
                if (link6 != null) {
                    val imageView = findViewById<ImageView>(R.id.iv_six)
                    val imageClose = findViewById<ImageView>(R.id.iv_clear_six)
                    loadImageFromLink(link6, imageView, imageClose)
                }
            }
        }

    }

    // The task runs in the background, so the returned permission may still be null here
    fun grantReaderPermission(service: Drive, fileId: String): Permission? {
        // Type anyone with role reader lets anyone who has the link view the file.
        val permission = Permission()
        val result = Ref.ObjectRef<Permission>()
        permission.type = "anyone"
        permission.role = "reader"
        Log.d("Drive", "Permission Granted")
        PermissionTask(result, service, fileId, permission).execute()
        return result.element
    }

    /**
     * Validates the question, age and weight in that order and stops at the first empty field,
     * focusing it and showing an error. The title may be empty.
     */
    private fun btnEditOnClick(view: View) {
        val question = question_edit_post.text.toString().trim()
        val title = title_edit_post.text.toString().trim()
        val age = age_edit_post.text.toString().trim()
        val weight = weight_edit_post.text.toString().trim()

        if (question.isEmpty()) {
            question_edit_post.requestFocus()
            question_edit_post.error = "Can't be empty."
            return
        }
        if(age.isEmpty()){
            age_edit_post.requestFocus()
            age_edit_post.error = "Can't be empty."
            return
        }
        if(weight.isEmpty()){
            weight_edit_post.requestFocus()
            weight_edit_post.error = "Can't be empty."
            return
        }

        // Fills the shared editBody from the stored preferences and the trimmed form values; the
        // post id comes from the launching Intent.
        editBody.token = prefManager.token
        editBody.userId = prefManager.userID
        editBody.body = question
        editBody.title = title
        // Weight must be an integer: "60" gives 60, while "60.5" throws NumberFormatException. Age
        // is sent as text.
        editBody.weight = weight.toInt()
        editBody.age = age
        editBody.id = postId.toInt()
        updatePost(editBody)
    }

    /**
     * Deletes the image record on the server first. The Drive file is removed only when the server
     * reports "true"; a server error shows a message and leaves Drive untouched.
     */
    private fun deleteImage(postDetailsBody: PostDetailsBodyModel, imageLink: String?) {
        WebService.INSTANCE.postImageDelete(prefManager, postDetailsBody) { response: ResponseImagePost?, error: String? ->
            if (error == null) {
                if (response?.success == "true") {
                    // Parts 0 and 1 of the record are the Drive file id and name, so "abc scan1 w
                    // f" gives abc and scan1.
                    val fileId = imageLink?.split(" ")?.dropLastWhile { it.isEmpty() }!!.toTypedArray()[0]
                    val fileName = imageLink?.split(" ")?.dropLastWhile { it.isEmpty() }!!.toTypedArray()[1]
                    // The Drive deletion runs on the helper's executor, and only after onStart has
                    // built a helper.
                    driveHelper?.let {
                        Tasks.call(it.executor, DeleteFileCallable(it, fileId))
                                ?.addOnSuccessListener(DeleteSuccessListener(fileId, fileName))
                                ?.addOnFailureListener(FailureLogger.INSTANCE)
                    }
                } else {
                    Log.d("Images", "Image not deleted")
                }
            } else {
                // The error text from WebService is shown to the user as it is.
                ToolbarHelper.showMessage(this, error)
            }
        }
    }

}
