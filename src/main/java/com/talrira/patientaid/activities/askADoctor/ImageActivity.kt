/*
 * Shows a post's images in a grid once a Google account with Drive file scope is signed in.
 * onCreate reads POST_ID and builds the sign-in client. onStart either opens the sign-in screen
 * or, with an existing account, builds the Drive client and loads the post. onActivityResult does
 * the same after a successful sign-in. The Drive client is built before each load because
 * loadPostDetails hands it to the grid adapter.
 */
package com.talrira.patientaid.activities.askADoctor

import adapters.ImageGridAdapter
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.talrira.patientaid.R
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.PostDetailsBodyModel
import com.talrira.patientaid.retrofit.models.askADoctor.Image
import db.DriveHelper
import kotlinx.android.synthetic.main.activity_image.*
import com.talrira.patientaid.app.core.preferences.PrefManager
import utils.showToast
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import java.util.Collections

class ImageActivity : AppCompatActivity() {
    /**
     * The same request body is reused, and its id is set to postId before each load.
     */
    lateinit var postDetailsBodyModel: PostDetailsBodyModel
    /**
     * Stays null until authenticateDrive runs, and the adapter receives whatever value it holds at
     * load time.
     */
    var driveClient: DriveHelper? = null
    var signInClient: GoogleSignInClient? = null
    lateinit var prefManager: PrefManager
    var postId = ""
    /**
     * Sent as the page for every details request; nothing shown here changes it from 1.
     */
    var pageNumber = 1
    /**
     * Set when onStart opens the sign-in screen and cleared when result 101 arrives, so a repeated
     * onStart does not open a second sign-in screen while one is waiting.
     */
    private var signInPending = false
    // Context already has a hidden getUserId(); the getter takes another JVM name.
    @get:JvmName("getPostUserId")
    var userId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        // Throws if the starting intent has no POST_ID extra.
        postId = intent.getStringExtra("POST_ID")!!
        postDetailsBodyModel = PostDetailsBodyModel()
        prefManager = PrefManager(this)
        setSupportActionBar(findViewById<View>(R.id.tool_image) as Toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Images")
        // Asks for the drive.file scope, a server auth code for the clientID string resource, and
        // the email.
        val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .requestServerAuthCode(resources.getString(R.string.clientID)).requestEmail().build()
        signInClient = GoogleSignIn.getClient(this, signInOptions)
    }


    override fun onStart() {
        super.onStart()
        Log.i("Drive", "onStart Triggered")
        // Null when no account has signed in to this app yet, which triggers the sign-in flow
        // below.
        val signInAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
        if (signInAccount == null) {
            // 101 is the request code that onActivityResult matches.
            if (!signInPending) startActivityForResult(signInClient!!.signInIntent, 101)
            signInPending = true
        } else {
            // The Drive client must exist before the load, because the adapter receives it.
            authenticateDrive(signInAccount)
            postDetailsBodyModel.setId(postId)
            loadPostDetails(postDetailsBodyModel)
        }
    }

    override fun onPause() {
        shimmer.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shimmer.startShimmer()
        AnalyticsTracker.trackScreen("AskADoc Image")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            signInPending = false
            // A cancelled or failed sign-in surfaces as an ApiException from getResult and lands
            // in the catch block.
            val getSignInAccountTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val signedInAccount = getSignInAccountTask.getResult(ApiException::class.java)
                Log.d("Email Logged As", signedInAccount?.email.toString())
                // Records the sign-in in preferences before the Drive client is built and the post
                // is loaded.
                prefManager.isGoogleSignedIn = true
                authenticateDrive(signedInAccount!!)
                postDetailsBodyModel.setId(postId)
                loadPostDetails(postDetailsBodyModel)
                showToast(this, "Signed In Successful")
            } catch (ex: ApiException) {
                Log.w("TAG", "signInResult:failed code=" + ex.statusCode)
                Log.e("TAG", "signInResult:failed message=" + ex.localizedMessage)
                showToast(this, "Unsuccessful attempt")
            }
        } else showToast(this, "Sign in Failed")
    }

    fun authenticateDrive(account: GoogleSignInAccount) {
        // The credential is limited to the drive.file scope and acts as the signed-in account's
        // name.
        val credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton("https://www.googleapis.com/auth/drive.file"))
        credential.selectedAccountName = account.account?.name
        // Builds the Drive service over plain HTTP transport with Gson for JSON, wrapped in
        // DriveHelper below.
        val driveBuilder = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
        driveBuilder.applicationName = resources.getString(R.string.app_name)
        val googleDriveService = driveBuilder.build()
        driveClient = DriveHelper(googleDriveService)
        Log.d("Drive", "Authenticated")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only the home arrow, closes the screen.
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    fun loadPostDetails(model: PostDetailsBodyModel) {
        var postImage: List<Image>? = null
        // The callback receives either the details or an exception, and only the first case fills
        // the grid.
        WebService.INSTANCE.callPostDetails(prefManager, model, pageNumber) { postDetails, exception ->
            if (null == exception) {
                // The success flag is compared as the string "true"; a null response also falls
                // through to the toast.
                if (postDetails?.success == "true") {
                    postImage = postDetails.images
                    userId = postDetails.post.userid
                    Log.d("Images", "UserID: $userId----->>Saved User: ${prefManager.userID}")
                    Log.d("Images", "Size: null")
                    // Throws if a successful response has no image list.
                    val adapter = ImageGridAdapter(this, postImage!!, driveClient)
                    grid_images.adapter = adapter
                } else {
                    showToast(this, "Success is false")
                }
            } else {
                showToast(this, exception)
            }
        }
    }
}
