/*
 * Shows an image whose file path comes from the launching intent's data and loads it with Glide.
 * It also wires a back-press callback and five click listeners of one DpShareClickListener class,
 * told apart by an index from 0 to 4. The layout is inflated through data binding, and its root
 * gets an insets listener.
 */
package daldelin.videosaver.storysaver.dpcreater

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.F
import click.DpShareClickListener
import com.bumptech.glide.Glide
import com.google.android.material.textfield.InsetsAndPreviewTabsListener
import app.databinding.CardPanelBinding
import daldelin.videosaver.storysaver.R
import java.io.File

class ActivityDpShare : AppCompatActivity() {
    var binding: CardPanelBinding? = null
    var imagePath: String? = null
    
    companion object {
        const val defaultOption = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_dp_share, null, false)

        setContentView(binding?.root)

        val layout: ConstraintLayout? = binding?.rootLayout
        // The !! throws if the binding or its rootLayout is null, so the layout must contain that
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(layout!!, InsetsAndPreviewTabsListener(12))

        intent.data?.let {
            if (it.path != null) {
                // Only URIs with a path are used; the path is stored as an absolute file path and
                // loaded into the image view found by id.
                imagePath = File(it.path ?: "").absolutePath
                val requestManager = Glide.with(this)
                val requestBuilder = requestManager.load(imagePath)
                requestBuilder.into(findViewById<View>(2131362279) as ImageView)
            }
        }

        onBackPressedDispatcher.addCallback(this, F(17, this))
        binding?.imageView?.setOnClickListener(DpShareClickListener(this, 0))

        binding?.subtitleText?.setOnClickListener(DpShareClickListener(this, 1))
        binding?.titleText?.setOnClickListener(DpShareClickListener(this, 2))
        binding?.footerText?.setOnClickListener(DpShareClickListener(this, 3))
        binding?.detailText?.setOnClickListener(DpShareClickListener(this, 4))
    }


}
