/*
 * Shows the cards of one category, named by the "category_name" argument, either in a RecyclerView
 * or in an empty-state layout. onCreate builds a CategoryCardsFetcher over the card repository.
 * onStart registers the fragment as the fetcher's view and as a sync listener, then requests the
 * category's cards; onStop undoes both. Results come back through onCardsAvailable and sync events
 * through the two onSyncComplete overloads, and view work is posted to the controller's uiHandler.
 * Views are bound in onCreateView, and the callbacks assume it has run.
 */
package com.moengage.cards.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.moengage.cards.MoECardHelper
import com.moengage.cards.internal.CardController
import app.resources.gif.CardsManager
import com.moengage.cards.internal.listener.CategoryView
import com.moengage.cards.internal.listener.SyncCompleteListener
import app.card.data.TriggerType
import cards.model.Card
import app.cards.list.CardListAdapter
import app.config.SdkConfig
import logger.SdkLogger
import com.ralrorix.zallenor.R
import app.cards.ui.CategoryCardsFetcher
import app.cards.ui.CategoryRefreshListener

class CategoryFragment : Fragment(), CategoryView, SyncCompleteListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var noCardsLayout: LinearLayout
    private lateinit var noCardAvailableImage: ImageView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var categoryName: String = ""
    private lateinit var viewModel: CategoryCardsFetcher

    /**
     * True only between onStart and onStop; callbacks that arrive while it is false return without
     * touching any view.
     */
    private var isActive: Boolean = false

    private lateinit var adapter: CardListAdapter
    private lateinit var newUpdates: Button

    companion object {
        /**
         * Stores the name under the same key onCreate reads; an empty name makes onCreate throw.
         */
        internal fun newInstance(categoryName: String): CategoryFragment {
            val categoryFragment = CategoryFragment()
            val args = Bundle()
            args.putString("category_name", categoryName)
            categoryFragment.arguments = args
            return categoryFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SdkLogger.verbose("${getLogTag()} onAttach() : ")
    }


    override fun onCardsAvailable(cards: List<Card>) {
        try {
            // isActive is read when the posted block runs, not when this method is called, so a
            // stop in between drops the update.
            CardController.instance.uiHandler.post {
                try {
                    SdkLogger.verbose("${getLogTag()} updateUi() : Cards available.")
                    if (!isActive) return@post
                    // An empty list switches to the empty state; otherwise the empty layout is
                    // hidden and the adapter gets a mutable copy of the list.
                    if (cards.isEmpty()) {
                        SdkLogger.verbose("${getLogTag()} updateUi() : No cards available. Will show empty indicator.")
                        showEmptyState()
                    } else {
                        noCardsLayout.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        adapter.setCards(cards.toMutableList())
                    }
                } catch (ex: Exception) {
                    SdkLogger.verboseWithThrowable("${getLogTag()} updateUi() : ", ex)
                }
            }
        } catch (ex: Exception) {
            SdkLogger.errorWithThrowable("${getLogTag()} onCardsAvailable() : ", ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which the check on the next line rejects.
        categoryName = arguments?.getString("category_name") ?: ""
        SdkLogger.verbose("${getLogTag()} onCreate() : ")
        if (categoryName.isEmpty()) throw IllegalStateException("Cannot inflate fragment without category name.")
        // requireContext works here because onAttach has already run.
        val repository = CardsManager.getCardRepository(requireContext())
        viewModel = CategoryCardsFetcher(repository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SdkLogger.verbose("${getLogTag()} onCreateView() : ")
        val rootView = inflater.inflate(R.layout.moe_fragment_category, container, false)
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh)
        // The refresh listener gets this fragment and reads its log tag and fetcher through
        // logTag() and fetcher().
        swipeRefreshLayout.setOnRefreshListener(CategoryRefreshListener(this))
        // When the card config disables swipe-to-refresh, the layout ignores the pull gesture.
        swipeRefreshLayout.isEnabled = SdkConfig.getConfig().cardConfig.isSwipeToRefreshEnabled
        recyclerView = rootView.findViewById(R.id.recyclerView)
        noCardsLayout = rootView.findViewById(R.id.noCards)
        noCardAvailableImage = rootView.findViewById(R.id.noCardAvailableImage)
        newUpdates = rootView.findViewById(R.id.newUpdates)
        adapter = CardListAdapter(requireContext(), MoECardHelper.instance.getCardAdapter(requireActivity()))
        recyclerView.adapter = adapter
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        SdkLogger.verbose("${getLogTag()} onDestroy() : ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SdkLogger.verbose("${getLogTag()} onDestroyView() : ")
    }

    override fun onDetach() {
        super.onDetach()
        SdkLogger.verbose("${getLogTag()} onDetach() : ")
    }

    override fun onPause() {
        super.onPause()
        SdkLogger.verbose("${getLogTag()} onPause() : ")
    }

    override fun onResume() {
        super.onResume()
        SdkLogger.verbose("${getLogTag()} onResume() : ")
    }

    override fun onStart() {
        super.onStart()
        SdkLogger.verbose("${getLogTag()} onStart() : ")
        isActive = true
        // The view and the sync listener are set before the fetch, so cards or sync results
        // produced by that fetch reach this fragment.
        viewModel.view = this
        CardController.instance.addSyncListener(this)
        viewModel.fetchCardsForCategory(categoryName)
    }

    override fun onStop() {
        super.onStop()
        SdkLogger.verbose("${getLogTag()} onStop() : ")
        isActive = false
        // Clearing the view and removing the listener stops the fetcher and the controller from
        // calling into a stopped fragment.
        viewModel.view = null
        CardController.instance.removeSyncListener(this)
    }

    /**
     * The tag includes the category name, so logs from several category fragments can be told
     * apart.
     */
    private fun getLogTag() = "Cards_2.1.00_CategoryFragment_$categoryName"

    /** The log tag, as the refresh listener reads it. */
    internal fun logTag(): String = getLogTag()

    /** The fetcher of this category's cards, as the refresh listener reads it. */
    internal fun fetcher(): CategoryCardsFetcher = viewModel

    override fun onSyncComplete(hasNewUpdates: Boolean) {
        SdkLogger.verbose("${getLogTag()} onSyncComplete() : Sync complete")
        // If the fragment is inactive, the method returns before the spinner is stopped.
        if (!isActive) return
        CardController.instance.uiHandler.post {
            swipeRefreshLayout.isRefreshing = false
            // With new updates this category is fetched again and refreshCards is called; without
            // them a long toast is shown instead.
            if (hasNewUpdates) {
                viewModel.fetchCardsForCategory(categoryName)
                MoECardHelper.instance.refreshCards(requireContext())
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.moe_card_no_new_updates,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onSyncComplete(
        syncType: TriggerType,
        hasUpdatedCards: Boolean,
        affectedCategories: Set<String>
    ) {
        try {
            SdkLogger.verbose("${getLogTag()} onSyncComplete() : Sync Type: $syncType Has new Cards: $hasUpdatedCards, Categories: $affectedCategories")
            // Only INBOX_OPEN syncs are handled; affectedCategories is logged and not otherwise
            // used.
            if (syncType != TriggerType.INBOX_OPEN) return
            if (!isActive) return
            // Runs on the calling thread, unlike the button update below, which is posted.
            MoECardHelper.instance.refreshCards(requireContext())
            if (hasUpdatedCards) CardController.instance.uiHandler.post {
                newUpdates.visibility = View.VISIBLE
                // setOnClickListener replaces the previous listener, so repeated syncs never stack
                // click handlers; a click fetches again and hides the button.
                newUpdates.setOnClickListener {
                    viewModel.fetchCardsForCategory(categoryName)
                    newUpdates.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            SdkLogger.errorWithThrowable("${getLogTag()} onSyncComplete() : ", ex)
        }
    }

    private fun showEmptyState() {
        recyclerView.visibility = View.GONE
        val resId = SdkConfig.getConfig().cardConfig.emptyStateImage
        // The configured image is applied only when its id is positive; otherwise the layout keeps
        // its own image.
        if (resId > 0) noCardAvailableImage.setImageResource(resId)
        noCardsLayout.visibility = View.VISIBLE
    }
}
