/*
 * Shows the onboarding screen full screen, with the saved locale applied to its resources.
 * attachBaseContext wraps the incoming context through LocaleHelper before anything else runs.
 * onCreate then turns on edge-to-edge drawing, inflates the layout, whose root must be an
 * OnBoardingView, and hides the system bars after the content is set.
 */
package com.teldevan.picturize.ai.photo.generator.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.teldevan.picturize.ai.photo.generator.R
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues
import com.teldevan.picturize.ai.photo.generator.onboarding.customView.OnBoardingView
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper

import unnamed.PlatformCompat
import unnamed.WindowInsetsHelper

class OnBoardingActivity : AppCompatActivity() {


    /**
     * On API 30 and higher the bars are hidden through the window's insets controller, and each !!
     * throws if it returns null; older versions fall back to the systemUiVisibility flags below.
     */
    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  //  30
            PlatformCompat.disableDecorFitsSystemWindows(window)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
            WindowInsetsHelper.setTransientBarsBehavior(window.insetsController!!)
        } else {
            window.decorView.systemUiVisibility =
                // Do not let system steal touches for showing the navigation bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        // Keep the app content behind the bars even if user swipes them up
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        // Hide the nav bar and status bar
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    private fun showIntestiaAD(){
    }

    /**
     * super must get the wrapped context, because resources this activity resolves come from
     * whatever context is attached here.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    @SuppressLint("SuspiciousIndentation")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the window is already set up to draw behind the system
        // bars when the content view is installed.
        enableEdgeToEdge()

        // The cast throws ClassCastException unless the layout's root is an OnBoardingView; with a
        // null parent the root's XML layout_ attributes are dropped, and setContentView applies
        // match-parent sizing instead.
        setContentView(layoutInflater.inflate(R.layout.onboarding_activity, null, false) as OnBoardingView)


        // Runs after setContentView, so the decor view already exists when its insets or flags are
        // changed.
        hideSystemUI()
        showIntestiaAD()
        //Installed App
        if (RemoteValues.instance?.getInstalledApp() == true) {
        }
    }


}
