/*
 * Wires a button to the view model and shows fixed text once the view model reports an update.
 */
package com.belvomex.hotlights.utils.sample

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.belvomex.hotlights.databinding.ActivitySampleKtxBinding

class SampleKtxActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySampleKtxBinding
    private val viewModel: SampleKtxViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySampleKtxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpdate.setOnClickListener {
            viewModel.updateData()
        }
        // Bound to the activity lifecycle, so the observer only fires while the activity is
        // active; a false value leaves the text unchanged.
        viewModel.updateLiveData.observe(this) {
            if (it) {
                binding.tvUpdate.text = "Text Updated"
            }
        }
    }
}
