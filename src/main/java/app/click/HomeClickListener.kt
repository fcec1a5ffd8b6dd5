/*
 * Handles every click on the home screen through one listener whose branch is picked by the
 * integer `action` fixed when it is constructed. The `activity` supplies the dialogs, update
 * manager and context that each branch acts on. Actions 0 and 5–9 and the fallback branch first
 * bump `FormatUtils.pendingCount`; actions 1–4 only dismiss, exit or finish an update. The
 * branches show a rating dialog unless a saved flag says a rating was given, close the app, open
 * the premium screen, start network-gated callbacks, request storage permissions by API level, or
 * share a store link.
 */
package app.click

import daldelin.videosaver.storysaver.R
import daldelin.videosaver.storysaver.activity.ActivityHome
import daldelin.videosaver.storysaver.activity.Activity_Premium
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader
import app.databinding.RatingRowBaseBinding
import app.appopen.FormatUtils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.widget.Toast

import com.karumi.dexter.Dexter

/**
 * One instance is made per button; `action` stays fixed, so the same class serves many views with
 * different behaviour.
 */
class HomeClickListener(val activity: ActivityHome, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                FormatUtils.pendingCount++
                val sharedPreferences = ApplicationDownloader.preferences
                // Despite its name, `editor` holds the stored Boolean flag; when the key was never
                // written it reads false and the dialog is shown.
                val editor = sharedPreferences.getBoolean("rateUsLakeLight", false)
                if (!editor) {
                    // Rating dialog: five star buttons, a close button and a rate button
                    val dialog = Dialog(activity, 2132017455)
                    val binding = RatingRowBaseBinding.inflate(activity.layoutInflater)
                    dialog.setContentView(binding.root)
                    // Width is 90% of the screen, e.g. 1080 px gives 972; -2 is `WRAP_CONTENT`, so
                    // the height follows the layout.
                    dialog.window?.setLayout(
                        (activity.resources.displayMetrics.widthPixels * 0.9).toInt(),
                        -2
                    )
                    // A transparent window background leaves only the inflated layout visible.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    // Back presses and outside touches cannot close it, so only the two labels
                    // below end the dialog.
                    dialog.setCancelable(false)
                    // Each star gets its own listener with indexes 0 to 4, and the binding lets
                    // that listener change the row.
                    binding.iconOne.setOnClickListener(RatingStarsClickListener(activity, binding, 0))
                    binding.iconTwo.setOnClickListener(RatingStarsClickListener(activity, binding, 1))
                    binding.iconThree.setOnClickListener(RatingStarsClickListener(activity, binding, 2))
                    binding.iconFour.setOnClickListener(RatingStarsClickListener(binding, activity, 3))
                    binding.iconFive.setOnClickListener(RatingStarsClickListener(binding, activity, 4))
                    binding.labelOne.setOnClickListener(DialogDismissListener(dialog, 3))
                    binding.labelThree.setOnClickListener(DialogClickListener(dialog, activity))
                    // Showing a dialog on an activity that is finishing can throw a window token
                    // error, so it is skipped then.
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                } else {
                    Toast.makeText(activity, "The rate is already given", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // Sets the app-open manager's `adDisabled` flag, closes the bottom sheet if one
                // exists, then finishes this activity and every activity below it in the same
                // task.
                ApplicationDownloader.appOpenManager.adDisabled = true
                activity.bottomSheetDialog?.dismiss()
                activity.finishAffinity()
            }
            2 -> {
                activity.exitDialog?.dismiss()
            }
            3 -> {
                // Dismisses only a dialog that exists and is currently showing.
                if (activity.exitDialog != null && activity.exitDialog!!.isShowing()) {
                    if (activity.exitDialog != null) {
                        activity.exitDialog!!.dismiss()
                    }
                }
            }
            4 -> {
                // Finish installing an already downloaded update
                activity.appUpdateManager?.completeUpdate()
            }
            5 -> {
                FormatUtils.pendingCount++
                activity.startActivity(Intent(activity, Activity_Premium::class.java))
            }
            6 -> {
                FormatUtils.pendingCount++
                com.bumptech.glide.d_2.G(activity, HomeActionCallback(0, activity))
            }
            7 -> {
                FormatUtils.pendingCount++
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // `activeNetworkInfo` is null when there is no default network, so the device
                // counts as online only if it is non-null and connected.
                val activeNetwork = connectivityManager.activeNetworkInfo
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (isConnected) {
                    com.bumptech.glide.d_2.G(activity, HomeActionCallback(2, activity))
                } else {
                    // With no connection the exit dialog is shown instead of the callback.
                    activity.showExitDialog()
                }
            }
            8 -> {
                FormatUtils.pendingCount++
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (isConnected) {
                    // Same network check as action 7, but hands over a `MultiModeHandler` with
                    // code 1 in place of a `HomeActionCallback` with code 2.
                    com.bumptech.glide.d_2.G(activity, MultiModeHandler(1, activity))
                } else {
                    activity.showExitDialog()
                }
            }
            9 -> {
                FormatUtils.pendingCount++
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(activity).withPermissions(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ).withListener(PermissionListener2(activity, 0))
                        .withErrorListener(PermissionErrorToaster(activity, 1)).onSameThread().check()
                } else {
                    Dexter.withContext(activity).withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(PermissionListener2(activity, 1))
                        .withErrorListener(PermissionErrorToaster(activity, 2)).onSameThread().check()
                }
            }
            else -> {
                // Runs for any `action` outside 0–9 and shares the app's store page, built from
                // the package name.
                FormatUtils.pendingCount++
                StringBuilder().append("https://play.google.com/store/apps/details?id=")
                    .append(activity.packageName).toString().let {
                        Intent(Intent.ACTION_SEND).apply {
                            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "${activity.getString(R.string.txt_share)} $it"
                            )
                            type = "text/plain"
                            // The chooser starts inside `apply`, after the subject, text and MIME
                            // type have all been set.
                            activity.startActivity(Intent.createChooser(this, "Share"))
                        }
                    }
            }
        }
    }

}
