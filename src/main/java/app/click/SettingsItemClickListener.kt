/*
 * Routes taps on settings rows to screens, dialogs and a share sheet, depending on the action code
 * given at construction. Several branches build dialogs whose buttons are wired to
 * DialogDismissListener, SettingClearClickListener or SettingOptionClickListener, each with a
 * numeric code that selects what that listener does. The subscription dialog only reads the stored
 * subscription values from ApplicationDownloader.preferences and formats them into labels, while
 * the rate dialog reads the rateUsLakeLight flag to decide whether to appear. ActivitySetting
 * serves as context, fragment host and, for the search engine picker, as the dialog's helper.
 */
package app.click

import daldelin.videosaver.storysaver.R
import daldelin.videosaver.storysaver.activity.ActivityCreation
import daldelin.videosaver.storysaver.activity.ActivityFeedback
import daldelin.videosaver.storysaver.activity.ActivityHowToDownload
import daldelin.videosaver.storysaver.activity.ActivityLanguage
import daldelin.videosaver.storysaver.activity.ActivityPrivacy
import daldelin.videosaver.storysaver.activity.ActivitySetting
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import app.appopen.FormatUtils
import app.browser.SelectionDialogFragment
import app.browser.ThemeFragment
import app.databinding.RatingRowBaseBinding
import app.databinding.SummaryBaseBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One listener per settings row; action picks the behaviour, and every branch bumps
 * FormatUtils.pendingCount before doing its own work. Any action outside 0..12 falls through to
 * opening ActivityPrivacy.
 */
class SettingsItemClickListener(
    val activity: ActivitySetting,
    val action: Int
) : View.OnClickListener {
    /**
     * Each tap runs exactly one branch, and a listener's action cannot change after construction.
     */
    override fun onClick(view: View) {
        when (action) {
            // Closes the settings screen, returning to whatever screen lies below it on the back
            // stack.
            0 -> {
                FormatUtils.pendingCount++
                activity.finish()
            }
            1 -> {
                FormatUtils.pendingCount++
                activity.startActivity(
                    Intent(
                        activity,
                        ActivityHowToDownload::class.java
                    )
                )
            }
            2 -> {
                FormatUtils.pendingCount++
                activity.startActivity(
                    Intent(
                        activity,
                        ActivityCreation::class.java
                    )
                )
            }
            // The language screen is launched with the boolean extra isSetting set to true.
            3 -> {
                FormatUtils.pendingCount++
                activity.startActivity(
                    Intent(
                        activity,
                        ActivityLanguage::class.java
                    ).putExtra("isSetting", true)
                )
            }
            // Shows a read-only summary of the stored subscription. Every value comes from
            // preferences, and when a key is missing its default is displayed.
            4 -> {
                FormatUtils.pendingCount++
                val options = arrayOf("Basic", "Standard")
                val dialogView = DataBindingUtil.inflate<SummaryBaseBinding>(activity.layoutInflater, R.layout.dialog_user_subscription_details, null, false)

                // Create the dialog
                val dialog = Dialog(activity, R.style.AlertDialogTheme)
                dialog.setContentView(dialogView.root)

                // Set dialog properties as needed
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                val purchaseStateCode = ApplicationDownloader.preferences.getInt("subscriptionPurchaseStateLakeLight", 0)
                val stateTextView = dialogView.labelSix

                // The code maps as 1 to "Active" and 2 to "Pending". Any other value, including
                // the default 0 for a missing key, shows "Unspecified".
                if (purchaseStateCode == 1) {
                    stateTextView.text = "Active"
                } else if (ApplicationDownloader.preferences.getInt("subscriptionPurchaseStateLakeLight", 0) == 2) {
                    stateTextView.text = "Pending"
                } else {
                    stateTextView.text = "Unspecified"
                }

                val purchasePrice = ApplicationDownloader.preferences.getString("subscriptionMonthPriceLakeLight", "")
                dialogView.labelFive.text = purchasePrice

                // Despite its name, this value is a Boolean. It is true only when the stored
                // product id equals "videosaver_weekly" exactly, giving Basic/Weekly. Any other
                // id, or none, gives Standard/Monthly.
                val productId = ApplicationDownloader.preferences.getString("subscriptionProductIdLakeLight", "") == "videosaver_weekly"
                val labelFour = dialogView.labelFour
                val labelSeven = dialogView.labelSeven

                if (productId) {
                    labelFour.text = options[0]
                    labelSeven.text = "Weekly"
                } else {
                    labelFour.text = options[1]
                    labelSeven.text = "Monthly"
                }

                val autoRenewing = ApplicationDownloader.preferences.getBoolean("subscriptionIsAutoRenewingLakeLight", false)
                // The auto-renew flag is shown as the literal text "true" or "false".
                dialogView.labelOne.text = autoRenewing.toString()

                // Format the purchase time
                val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                // The purchase time is read as epoch milliseconds and formatted in the device time
                // zone. A missing value gives 0, which shows the epoch start (01-01-1970 00:00:00
                // in UTC).
                val purchaseTime = ApplicationDownloader.preferences.getLong("subscriptionPurchaseTimeLakeLight", 0L)
                val formattedPurchaseTime = dateFormat.format(Date(purchaseTime))
                dialogView.labelTwo.text = formattedPurchaseTime

                // Calculate and format the expiry date
                val subscriptionEndText = if (ApplicationDownloader.preferences.getString("subscriptionBillingPeriodLakeLight", "") == "") {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                if (subscriptionEndText == View.INVISIBLE) {
                    dialogView.labelThree.visibility = View.INVISIBLE
                } else {
                    val purchaseTimeMillis = ApplicationDownloader.preferences.getLong("subscriptionPurchaseTimeLakeLight", 0L)
                    val billingPeriod = ApplicationDownloader.preferences.getString("subscriptionBillingPeriodLakeLight", "")!!

                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = purchaseTimeMillis
                    }

                    // The period strings are ISO 8601 durations. An unknown period adds nothing,
                    // so the expiry shown is the purchase time minus one millisecond.
                    when (billingPeriod) {
                        "P1W" -> calendar.add(Calendar.WEEK_OF_YEAR, 1)  // Add 1 week
                        "P1M" -> calendar.add(Calendar.MONTH, 1)       // Add 1 month
                        "P3M" -> calendar.add(Calendar.MONTH, 3)       // Add 3 months
                        "P6M" -> calendar.add(Calendar.MONTH, 6)       // Add 6 months
                        "P1Y" -> calendar.add(Calendar.YEAR, 1)        // Add 1 year
                    }

                    // Format the expiry time to a readable date format
                    val expiryDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                    // One millisecond is subtracted so the expiry shows the last instant inside
                    // the period. A purchase at 12:00:00 with P1W displays 11:59:59 seven days
                    // later, because the format drops milliseconds.
                    calendar.add(Calendar.MILLISECOND, -1)
                    val formattedExpiryTime = expiryDateFormat.format(calendar.time)

                    // Set the formatted expiry time to the labelThree
                    dialogView.labelThree.text = formattedExpiryTime
                }

                // Showing a dialog on an activity that is finishing can throw a BadTokenException,
                // so the dialog is shown only while the activity is still live.
                if (!activity.isFinishing){
                    dialog.show()
                }
            }
            // Opens a single-choice picker for the default search engine. The fragment receives
            // its title, the option list and the preference key to store the choice under through
            // its arguments bundle.
            5 -> {
                FormatUtils.pendingCount++
                val engineItems = activity.searchEngineItems
                val spKey = activity.getString(R.string.key_DefaultSearchEngine)

                val fragment = SelectionDialogFragment()
                // helper is assigned directly on the fragment instance, not through the arguments
                // bundle.
                fragment.helper = activity

                val args = Bundle()
                args.putString("title", "Search engine")
                args.putParcelableArrayList("data", engineItems)
                args.putString("sp_key", spKey)

                fragment.arguments = args

                fragment.show(activity.supportFragmentManager, "check_list_dialog")
            }
            6 -> {
                FormatUtils.pendingCount++
                ThemeFragment().show(activity.supportFragmentManager, "dialog")
            }
            // Confirms clearing recent history. The dialog cannot be cancelled, so only its
            // decline or accept buttons close it.
            7 -> {
                FormatUtils.pendingCount++
                val dialog = Dialog(activity, R.style.AlertDialogTheme)
                dialog.setContentView(R.layout.warning_dialog)
                val window: Window? = dialog.window
                if (window != null) {
                    val  displayMetrics = activity.resources.displayMetrics
                    val  screenWidth = displayMetrics.widthPixels
                    // The width is 90% of the screen width in pixels, truncated, so a 1080 px wide
                    // screen gives a 972 px dialog.
                    window.setLayout((screenWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
                // The views are looked up after setContentView. If warning_dialog lacks one of
                // these ids, the !! throws NullPointerException.
                val dialogTopic = dialog.findViewById<AppCompatTextView>(R.id.label_two)!!
                dialogTopic.text = activity.getString(R.string.clear_recent_history)

                val dialogBodyIntro = dialog.findViewById<AppCompatTextView>(R.id.label_three)!!
                dialogBodyIntro.text = activity.getString(R.string.this_will_clear_all_your_recent_history)

                val decline = dialog.findViewById<View>(R.id.decline_container)!!
                val accept = dialog.findViewById<View>(R.id.accept_container)!!

                // Decline code 7 and accept code 1 pair this dialog with its history-clearing
                // action in the two listeners.
                decline.setOnClickListener(DialogDismissListener(dialog, 7))
                accept.setOnClickListener(SettingClearClickListener(dialog, activity, 1))
            }
            // Uses the same warning layout, but keeps the layout's own title and body text. The
            // accept code is 0 and the decline code is 6.
            8 -> {
                FormatUtils.pendingCount++
                val dialog = Dialog(activity, R.style.AlertDialogTheme)
                dialog.setContentView(R.layout.warning_dialog)
                val window: Window? = dialog.window
                if (window != null) {
                    val  displayMetrics = activity.resources.displayMetrics
                    val  screenWidth = displayMetrics.widthPixels
                    window.setLayout((screenWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()

                val decline = dialog.findViewById<View>(R.id.decline_container)!!
                val accept = dialog.findViewById<View>(R.id.accept_container)!!

                decline.setOnClickListener(DialogDismissListener(dialog, 6))
                accept.setOnClickListener(SettingClearClickListener(dialog, activity, 0))
            }
            // Confirms clearing bookmarks. Accept code 2 and decline code 8 select the bookmark
            // behaviour in the listeners.
            9 -> {
                FormatUtils.pendingCount++
                val dialog = Dialog(activity, R.style.AlertDialogTheme)
                dialog.setContentView(R.layout.warning_dialog)
                val window: Window? = dialog.window
                if (window != null) {
                    val  displayMetrics = activity.resources.displayMetrics
                    val  screenWidth = displayMetrics.widthPixels
                    window.setLayout((screenWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()

                val dialogTopic = dialog.findViewById<AppCompatTextView>(R.id.label_two)!!
                dialogTopic.text = activity.getString(R.string.clear_bookmarks_history)

                val dialogBodyIntro = dialog.findViewById<AppCompatTextView>(R.id.label_three)!!
                dialogBodyIntro.text = activity.getString(R.string.this_will_clear_all_your_bookmarks)

                val decline = dialog.findViewById<View>(R.id.decline_container)!!
                val accept = dialog.findViewById<View>(R.id.accept_container)!!

                decline.setOnClickListener(DialogDismissListener(dialog, 8))
                accept.setOnClickListener(SettingClearClickListener(dialog, activity, 2))
            }
            10 -> {
                FormatUtils.pendingCount++
                activity.startActivity(
                    Intent(
                        activity,
                        ActivityFeedback::class.java
                    )
                )
            }
            // Shares a plain-text message, with the app's store page link built from this
            // package's name, through the system chooser titled "Share".
            11 -> {
                FormatUtils.pendingCount++
                val url = "https://play.google.com/store/apps/details?id=" + activity.packageName

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    putExtra(
                        Intent.EXTRA_TEXT, activity.getString(R.string.hey_check_out_this_app) + " " + url
                    )
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, "Share")
                activity.startActivity(shareIntent)
            }

            // The rate dialog opens only while the rateUsLakeLight preference is false. Once it is
            // true, a toast is shown instead.
            12 -> {
                FormatUtils.pendingCount++
                val rateUs = ApplicationDownloader.preferences.getBoolean("rateUsLakeLight",false)
                if (!rateUs){
                    val dialog = Dialog(activity, R.style.AlertDialogTheme)
                    val dialogBinding = RatingRowBaseBinding.inflate(activity.layoutInflater)
                    dialog.setContentView(dialogBinding.root)
                    val window: Window? = dialog.window
                    if (window != null) {
                        val  displayMetrics = activity.resources.displayMetrics
                        val  screenWidth = displayMetrics.widthPixels
                        window.setLayout((screenWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                    }

                    val window2: Window?  = dialog.window
                    if (window2 != null)
                        // A transparent window background leaves only the layout's own drawn
                        // background visible around its content.
                        window2.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(false)

                    // Each of the five star icons gets a SettingOptionClickListener with its index
                    // from 0 to 4. The last two pass the binding before the activity, so they are
                    // built with a different constructor than the first three.
                    val rate1 = dialogBinding.iconOne
                    rate1.setOnClickListener(SettingOptionClickListener(activity, dialogBinding, 0))
                    val rate2 = dialogBinding.iconTwo
                    rate2.setOnClickListener(SettingOptionClickListener(activity, dialogBinding, 1))
                    val rate3 = dialogBinding.iconThree
                    rate3.setOnClickListener(SettingOptionClickListener(activity, dialogBinding, 2))
                    val rate4 = dialogBinding.iconFour
                    rate4.setOnClickListener(SettingOptionClickListener(dialogBinding,activity, 3))
                    val rate5 = dialogBinding.iconFive
                    rate5.setOnClickListener(SettingOptionClickListener(dialogBinding,activity, 4))

                    // "Not now" dismisses with code 9, and the rate label hands off to
                    // SettingClearClickListener with code 3.
                    val notNow = dialogBinding.labelOne
                    notNow.setOnClickListener(DialogDismissListener(dialog,9))
                    val rateUs2 = dialogBinding.labelThree
                    rateUs2.setOnClickListener(SettingClearClickListener(dialog, activity, 3))
                    if (!activity.isFinishing){
                        dialog.show()
                    }
                }
                else{
                    Toast.makeText(activity, "The rate is already given", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // This default branch serves any action code not listed above, including negative
                // ones.
                FormatUtils.pendingCount++
                activity.startActivity(
                    Intent(
                        activity,
                        ActivityPrivacy::class.java
                    )
                )
            }
        }
    }


}
