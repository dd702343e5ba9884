/*
 * Hosts a ConfirmAccountFragment and acts as its delegate, passing it the UserInformation parcel
 * that came with the launching intent. On first creation the fragment is added to the frame
 * layout. On recreation the restored fragment is found instead and its delegate is set again. The
 * shared CreateConfirmAccountViewModel drives the loader overlay and a success callback. The
 * delegate's success path opens FlutterHomeActivity in a cleared task.
 */
package com.belvomex.hotlights.auth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.fragments.ConfirmAccountFragment
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel
import com.belvomex.hotlights.databinding.ActivityConfirmAccountBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.extensions.callOnBackPressed
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.models.UserInformation

class ConfirmAccountActivity : BaseActivity(), ConfirmAccountFragment.ConfirmAccountDelegate {

    /**
     * Created lazily on first use; the activity-scoped provider hands back the same instance
     * across configuration changes.
     */
    private val mViewModel: CreateConfirmAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateConfirmAccountViewModel::class.java)
    }

    private lateinit var activityConfirmAccountBinding: ActivityConfirmAccountBinding

    private fun addEventListeners() {
        // This header shows neither the back nor the right button, so it offers no navigation.
        activityConfirmAccountBinding.actConfirmAccountHeader.apply {
            showBackButton = false
            rightButtonVisible = false
        }
    }

    private fun addViewModelSubscriptions() {
        // A null loading value counts as not loading because of the == true check.
        mViewModel.isLoading().observe(this) { isLoading ->
            activityConfirmAccountBinding.loader.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // Assigned on every onCreate, so the callback holds the current activity rather than one
        // destroyed by recreation.
        mViewModel.onConfirmAccountSuccess = {
            session.NavigationSession(this).goHomeScreen()
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityConfirmAccountBinding = ActivityConfirmAccountBinding.inflate(layoutInflater)
        setContentView(activityConfirmAccountBinding.root)

        // A missing extra yields null, which is then put into the fragment's bundle unchanged.
        val userInfomation: UserInformation? = intent.getParcelableExtra(USER_INFORMATION)
        val confirmFragment = ConfirmAccountFragment()
        val bundle = Bundle().apply {
            putParcelable(USER_INFORMATION, userInfomation)
        }
        confirmFragment.arguments = bundle
        confirmFragment.delegate = this
        // The fragment is only added when there is no saved state; otherwise the fragment manager
        // has already restored one, and a second add would stack two fragments in the frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.actConfirmAccountFrameLayout, confirmFragment)
                    .commit()
        } else {
            (supportFragmentManager.findFragmentById(R.id.actConfirmAccountFrameLayout) as? ConfirmAccountFragment)?.delegate = this
        }

        addEventListeners()
        addViewModelSubscriptions()

        // The comparison is strict: at a font scale of 1.5 the header drops to 12sp, while at
        // exactly 1.3 it keeps its default size.
        if (resources.configuration.fontScale > FONT_SCALE_THRESHOLD_VALUE) {
            activityConfirmAccountBinding.actConfirmAccountHeader.textSizeSp = 12f
        }
    }

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    /**
     * Both branches start FlutterHomeActivity with CLEAR_TASK and NEW_TASK, so the sign-up screens
     * are removed from the task. The tour flag only chooses between launching through
     * TaskStackBuilder and a plain startActivity.
     */
    override fun confirmAccountSuccessful(fragment: ConfirmAccountFragment) {
        if (preferences.tourComplete) {
            val taskBuilder = TaskStackBuilder.create(this)
            val intent = Intent(this, FlutterHomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            taskBuilder.addNextIntent(intent).startActivities()
        } else {
            startActivity(
                Intent(this, FlutterHomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    override fun goBack(fragment: ConfirmAccountFragment) {
        callOnBackPressed()
    }

    companion object{
        const val FONT_SCALE_THRESHOLD_VALUE = 1.3f
        /**
         * This one key is used both to read the intent extra and to write the fragment argument.
         */
        const val USER_INFORMATION = "userInformation"
    }
}
