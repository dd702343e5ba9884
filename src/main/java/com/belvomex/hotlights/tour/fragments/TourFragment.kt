/*
 * Displays one page of the tour. newInstance stores an image resource, a title and a description
 * in the fragment's arguments. onCreateView reads them back from those arguments and fills the
 * inflated layout. The fragment therefore has to be created through newInstance.
 */
package com.belvomex.hotlights.tour.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvomex.hotlights.databinding.FragmentTourBinding

/**
 * One page of the tour: an image, a title and a description, kept in the arguments so the pager can
 * recreate the page.
 */
class TourFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        val binding = FragmentTourBinding.inflate(inflater, container, false)
        // Throws IllegalStateException when the fragment was built without arguments.
        val args = requireArguments()
        // This is the resource id passed to newInstance; the keys below must match those used when
        // writing.
        binding.image.setImageResource(args.getInt(ARG_IMAGE))
        binding.title.text = args.getString(ARG_TITLE)
        binding.description.text = args.getString(ARG_DESCRIPTION)
        return binding.root
    }

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"

        /**
         * Values pass through the Bundle rather than through constructor parameters.
         */
        fun newInstance(image: Int, title: String, description: String): Fragment = TourFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMAGE, image)
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
        }
    }
}
