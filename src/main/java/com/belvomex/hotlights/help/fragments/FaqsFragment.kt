/*
 * Shows the app's frequently asked questions as an expandable list in which each question row
 * opens to a single answer row. The fragment binds its layout, registers observers on a view model
 * scoped to the host activity, then asks that view model to load. Each list it emits replaces the
 * adapter. The adapter calls back into the fragment to expand or collapse a group, and turns the
 * row's toggle button to match.
 */
package com.belvomex.hotlights.help.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.FAQResponseItem
import com.belvomex.hotlights.databinding.FragmentFaqsBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.help.viewmodels.FrequentlyAskedQuestionsViewModel

class FaqsFragment : BaseFragment() {

    /**
     * Because the provider is keyed on requireActivity(), fragments in the same activity share one
     * view model instance.
     */
    private val viewModel: FrequentlyAskedQuestionsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FrequentlyAskedQuestionsViewModel::class.java)
    }

    /**
     * Set in onCreateView, which has to run before any other method here touches it.
     */
    private lateinit var binding: FragmentFaqsBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFaqsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are registered before load() so that the list and the loading state it emits reach
     * this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViews()
        addObservers()

        viewModel.load()
    }

    private fun addObservers() {
        viewModel.faqs.observe(viewLifecycleOwner) { faqs ->
            binding.fragFaqsList.setAdapter(FaqAdapter(requireContext(), faqs, this::handleExpandClicked, this::handleCollapseClicked))
        }
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.loaderLayout!!.loader.toggle(isLoading == true)
        }

        viewModel.onErrorMessage.observe(this, errorMessageObserver)
    }

    private fun configureViews() {
        // Removes the list's built-in group arrow, since each question row draws its own rotating
        // toggle button.
        binding.fragFaqsList.setGroupIndicator(null)
    }

    /**
     * ========================================================
     * UI Actions
     * ========================================================
     */


    private fun handleExpandClicked(forPositionId: Int) {
        // The second argument animates the expansion.
        binding.fragFaqsList.expandGroup(forPositionId, true)
    }


    private fun handleCollapseClicked(forPositionId: Int) {
        binding.fragFaqsList.collapseGroup(forPositionId)
    }

    /**
     * ========================================================
     * Utilities
     * ========================================================
     */

    companion object {
        fun newInstance() = FaqsFragment()
    }

    /**
     * ========================================================
     * Adapter
     * ========================================================
     */

    inner class FaqAdapter(
        private val context: Context,
        private val faqs: List<FAQResponseItem>,
        private val onExpandClicked: (Int) -> Unit,
        private val onCollapseClicked: (Int) -> Unit,
    ) : BaseExpandableListAdapter() {

        override fun getGroup(groupPosition: Int): FAQResponseItem {
            return faqs[groupPosition]
        }

        /**
         * Binds a question row and attaches one click listener to both the toggle button and the
         * whole row. A rotation of 180 degrees marks an open answer and 0 a closed one. The
         * listener picks collapse or expand from the isExpanded value the row was bound with, then
         * updates the button right away.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_faq_question, parent, false)

            val faq = getGroup(groupPosition)

            view.findViewById<TextView>(R.id.widgetFaqText).text = faq.question

            val button = view.findViewById<ImageButton>(R.id.widgetFaqToggle)
            button.rotation = if (isExpanded) 180f else 0f
            button.contentDescription = if (isExpanded) "Collapse answer" else "Expand answer"
            val listener = View.OnClickListener {

                if (isExpanded) {
                    onCollapseClicked.invoke(groupPosition)
                    button.rotation = 0f
                    button.contentDescription = "Expand answer"
                } else {
                    onExpandClicked.invoke(groupPosition)
                    button.rotation = 180f
                    button.contentDescription = "Collapse answer"
                }
            }
            button.setOnClickListener(listener)
            view.setOnClickListener(listener)

            return view
        }

        /**
         * The only child of a group is the group's own item, so the answer comes from the same
         * object as the question.
         */
        override fun getChild(groupPosition: Int, childPosititon: Int): Any {
            return getGroup(groupPosition)
        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
            val faq = getGroup(groupPosition)

            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_faq_answer, parent, false)
            view.findViewById<TextView>(R.id.widgetFaqAnswer).text = faq.answer

            // The divider argument is true for every answer but the last. With 3 items, positions
            // 0 and 1 pass true and position 2 passes false.
            view.findViewById<View>(R.id.widgetFaqAnswerDivider).toggleVisibility(groupPosition < faqs.size - 1)

            return view
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * With one child per group, the group's position also serves as the child's id.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return getGroupId(groupPosition)
        }

        override fun getGroupCount(): Int {
            return faqs.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            return 1
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return false
        }
    }
}
