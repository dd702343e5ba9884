/*
 * Shows frequently asked questions in an expandable list, with one answer row under each question.
 * onCreate inflates the binding, removes the built-in group arrow, subscribes to the view model
 * and then asks it to load. Each list the view model emits replaces the adapter. The inner adapter
 * turns each item into a question row and a single answer row. Taps on a question call back into
 * handleExpandClicked or handleCollapseClicked, which expand or collapse that group in the list
 * widget. The loading flag drives the shared loader, and error messages go to the observer
 * inherited from the base activity.
 */
package com.belvomex.hotlights.help.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.FAQResponseItem
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityFrequentlyAskedQuestionsBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.help.viewmodels.FrequentlyAskedQuestionsViewModel

class FrequentlyAskedQuestionsActivity :
        BaseMainActivity<ActivityFrequentlyAskedQuestionsBinding>() {

  private lateinit var binding: ActivityFrequentlyAskedQuestionsBinding
  /**
   * Created on first access, so viewModelFactory from the base class must be ready by then; the
   * first access is in addObservers during onCreate.
   */
  private val viewModel: FrequentlyAskedQuestionsViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[FrequentlyAskedQuestionsViewModel::class.java]
  }

  override val layoutId: Int get() {
    return R.layout.activity_frequently_asked_questions
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is inflated here rather than from layoutId, and configureViews and addObservers
    // both use it, so they must run after this assignment.
    binding = ActivityFrequentlyAskedQuestionsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    configureViews()
    addObservers()
    viewModel.load()
  }

  private fun addObservers() {
    // Each emitted list gets a fresh adapter rather than an update to the existing one.
    viewModel.faqs.observe(this@FrequentlyAskedQuestionsActivity) { faqs ->
      binding.actFaqList.setAdapter(
              FaqAdapter(
                      this@FrequentlyAskedQuestionsActivity,
                      faqs,
                      ::handleExpandClicked,
                      ::handleCollapseClicked))
    }
    // A null loading value is treated as not loading, so the loader is hidden.
    viewModel.isLoading().observe(this@FrequentlyAskedQuestionsActivity) { isLoading ->
      binding.loaderLayout.loader.toggle(isLoading ?: false)
    }

    viewModel.onErrorMessage.observe(
            this@FrequentlyAskedQuestionsActivity, errorMessageObserver)
  }

  private fun configureViews() {
    // Passing null removes the default expand arrow, because each question row has its own toggle
    // button.
    binding.actFaqList.setGroupIndicator(null)
  }

  /**
   * Every group has exactly one child, which is the answer from the same item. The two callbacks
   * let rows ask the activity to expand or collapse a group.
   */
  inner class FaqAdapter(
          private val context: Context,
          private val faqs: List<FAQResponseItem>,
          private val onExpandClicked: (Int) -> Unit,
          private val onCollapseClicked: (Int
          ) -> Unit
  ) : BaseExpandableListAdapter() {

    /**
     * The child is the whole FAQ item of its group, and childPosition is ignored because each
     * group has only one child.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
      return getGroup(groupPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
      return getGroupId(groupPosition)
    }

    override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
    ): View {
      val answer = getGroup(groupPosition).answer
      // A recycled view is refilled, and a new answer row is inflated only when none is given. The
      // divider shows for every item except the last: with 3 items, groups 0 and 1 get a divider
      // and group 2 does not.
      return convertView?.also {
        (it.findViewById<TextView>(R.id.widgetFaqAnswer)).text = answer
        it.findViewById<View>(R.id.widgetFaqAnswerDivider).toggleVisibility(groupPosition < faqs.size - 1)
      }
              ?: LayoutInflater.from(context)
                      .inflate(R.layout.list_item_faq_answer, parent, false).also {
                        (it.findViewById<TextView>(R.id.widgetFaqAnswer)).text = answer
                        it.findViewById<View>(R.id.widgetFaqAnswerDivider).toggleVisibility(groupPosition < faqs.size - 1)
                      }
    }

    override fun getGroupCount(): Int {
      return faqs.size
    }

    override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
    ): View {
      val question = getGroup(groupPosition).question
      // Both branches set up the row the same way, reusing convertView when one is given and
      // otherwise inflating a new question row.
      return convertView?.apply {
        val toggle = findViewById<ImageButton>(R.id.widgetFaqToggle)
        (findViewById<TextView>(R.id.widgetFaqText)).text = question
        // The arrow is turned 180 degrees while the answer is shown.
        toggle.rotation = if (isExpanded) 180f else 0f
        toggle.contentDescription = if (isExpanded) "Collapse answer" else "Expand answer"
        // The listener captures isExpanded as it was when the row was bound. It also flips the
        // arrow and its description at once, without waiting for the list to rebind the row.
        val onClickListener =
                View.OnClickListener {
                  if (isExpanded) {
                    onCollapseClicked(groupPosition)
                    toggle.rotation = 0f
                    toggle.contentDescription = "Expand answer"
                  } else {
                    onExpandClicked(groupPosition)
                    toggle.rotation = 180f
                    toggle.contentDescription = "Collapse answer"
                  }
                }
        toggle.setOnClickListener(onClickListener)
        // The toggle and the whole row share one listener, so a tap on either does the same thing.
        setOnClickListener(onClickListener)
      }
              ?: LayoutInflater.from(context)
                      .inflate(R.layout.list_item_faq_question, parent, false)
                      .apply {
                        val toggle = findViewById<ImageButton>(R.id.widgetFaqToggle)
                        (findViewById<TextView>(R.id.widgetFaqText)).text = question
                        toggle.rotation = if (isExpanded) 180f else 0f
                        toggle.contentDescription = if (isExpanded) "Collapse answer" else "Expand answer"
                        val onClickListener =
                                View.OnClickListener {
                                  if (isExpanded) {
                                    onCollapseClicked(groupPosition)
                                    toggle.rotation = 0f
                                    toggle.contentDescription = "Expand answer"
                                  } else {
                                    onExpandClicked(groupPosition)
                                    toggle.rotation = 180f
                                    toggle.contentDescription = "Collapse answer"
                                  }
                                }
                        toggle.setOnClickListener(onClickListener)
                        setOnClickListener(onClickListener)
                      }
    }

    override fun getGroup(groupPosition: Int): FAQResponseItem {
      return faqs[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
      return 1
    }

    override fun getGroupId(groupPosition: Int): Long {
      // Ids are plain positions and hasStableIds is false, so an id does not follow its item when
      // the list changes.
      return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
      return false
    }

    /**
     * Answer rows cannot be selected, so tapping one has no effect.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
      return false
    }
  }

  fun handleExpandClicked(positionId: Int) {
    // The true argument animates the expansion.
    binding.actFaqList.expandGroup(positionId, true)
  }

  fun handleCollapseClicked(positionId: Int) {
    binding.actFaqList.collapseGroup(positionId)
  }
}
