/*
 * Shows tracing categories in a horizontal list and gates each one on whether the handwriting
 * recognition model for its language is downloaded. onStart runs a user lookup, an active-child
 * lookup and six per-language download checks in parallel. It zips them, writes the results into
 * view-model fields, and hands the combined Single to viewModel.execute with a
 * LanguageStateReducer. invalidate waits until the state is no longer loading, copies the view
 * model's per-language statuses into the adapter, and attaches the adapter once per view. Category
 * clicks go to the host activity, to TracingActivity, or to the consent dialog, whose onDeny
 * callback starts a model download and updates the adapter and the view model's status map.
 */
package com.ralrorix.zallenor.ui.home.tracing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import app.tracing.category.ViewModelNameProvider
import app.ui.adapters.TextPairCallback
import app.animation.hideCardViewLoader
import app.animation.px
import app.animation.showCardViewLoader
import app.fragment.util.IntentFactory
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.TracingCategory.TraceCategoryStatus
import com.ralrorix.core.domain.model.TracingLanguage
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.draw.ui.RecognitionModelDownloadConsentDialog
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.zallenor.R
import app.ui.binding.TracingFragmentBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function8
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import app.tracing.category.CategoriesObserver
import app.tracing.category.CategoryItemDecoration
import app.tracing.category.LanguageStateReducer
import app.tracing.category.TracingCategoryAdapter
import app.tracing.category.TracingFragmentState
import app.tracing.category.TracingCategoriesViewModel as TracingCategoryFragmentViewModel

class TracingCategoryFragment : Fragment(), MavericksView, RecognitionModelDownloadConsentDialog.ConsentListener {
    /** Makes the fragment's view model through Mavericks, keyed by the view model's class name. */
    class ViewModelDelegate(val viewModelClass: KClass<TracingCategoryFragmentViewModel>) :
        MavericksDelegateProvider<TracingCategoryFragment, TracingCategoryFragmentViewModel>() {
        /**
         * The view model is created lazily on first access, so requireActivity() and the fragment
         * arguments are read only then and the fragment must already be attached. Both the lazy
         * factory and MavericksViewModelProvider.get receive a key from a ViewModelNameProvider
         * built on this same delegate.
         */
        override fun provideDelegate(thisRef: TracingCategoryFragment, property: KProperty<*>): Lazy<TracingCategoryFragmentViewModel> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                ViewModelNameProvider(this),
                TracingFragmentState::class,
                false
            ) { stateFactory ->
                MavericksViewModelProvider.get(
                    viewModelClass.java,
                    TracingFragmentState::class.java,
                    FragmentViewModelContext(thisRef.requireActivity(), thisRef._fragmentArgsProvider(), thisRef),
                    ViewModelNameProvider(this)(),
                    initialStateFactory = stateFactory
                )
            }
    }

    /**
     * First touched by the consent dialog, onStart, invalidate or onViewCreated, whichever runs
     * first; each later access returns the same instance.
     */
    val viewModel: TracingCategoryFragmentViewModel by ViewModelDelegate(TracingCategoryFragmentViewModel::class)

    companion object {
        /** The fragment's delegated properties (its view model), as the Java observers beside it read them. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val viewModelProperties: Array<KProperty<Any>> =
            arrayOf(TracingCategoryFragment::viewModel as KProperty<Any>)
    }

    val viewBindingHelper = FragmentViewLifeCycleHelperImpl<TracingFragmentBinding>()
    /**
     * The binding is null before onCreateView and after the view is torn down, and every use below
     * goes through a safe call. Calls in those windows therefore do nothing instead of throwing.
     */
    private val binding: TracingFragmentBinding?
        get() = viewBindingHelper.binding

    /**
     * Built on first use, which is the first failed model download, and reused afterwards;
     * requireContext() means the fragment must be attached at that moment.
     */
    private val networkErrorDialog by lazy {
        AlertDialog.Builder(requireContext()).setMessage("Uh Oh, there was a network issue while downloading your Brightbud experiences. Please check your network and try again")
                .setNegativeButton(
                        R.string.ok,
                        { dialog, _ -> dialog.dismiss() }
                ).create()
    }
    /**
     * languageName is read from the active child only when the dialog is first built. If the child
     * is not loaded yet it is the empty string, and later changes to viewModel.child do not reach
     * this dialog.
     */
    private val consentDialog by lazy {
        RecognitionModelDownloadConsentDialog().apply {
            listener = this@TracingCategoryFragment
            languageName = viewModel.child?.name ?: ""
        }
    }
    /**
     * Created with the fragment rather than its view, so it keeps its per-language statuses across
     * view recreation; invalidate reattaches it to each new RecyclerView.
     */
    @JvmField
    val adapter =
            TracingCategoryAdapter().apply {
                listener = object : TracingCategoryAdapter.OnCategoryClickListener {
                    override fun onCategoryClick(clickedItem: TracingCategory) {
                        // Private categories skip the download-status check entirely and only
                        // report their name to the host activity, if it implements
                        // TextPairCallback.
                        if (clickedItem.isPrivate) {
                            // send an update to category activity with name and tag properties
                            (activity as? TextPairCallback)?.onPairChosen("tracing_category", clickedItem.name)
                        } else {
                            // Three outcomes: DOWNLOADED opens tracing, NOT_DOWNLOADED asks for
                            // consent, and any other status, such as DOWNLOADING set in onDeny,
                            // ignores the click.
                            if (clickedItem.recognizerModelDownloadStatus == TraceCategoryStatus.DOWNLOADED) {
                                // The six extras carry the clicked category's fields under these
                                // literal keys.
                                val intent = IntentFactory.makeIntent(this@TracingCategoryFragment, TracingActivity::class.java)
                                intent.apply {
                                    putExtra("id", clickedItem.id)
                                    putExtra("subType", clickedItem.subType)
                                    putExtra("categoryItemsIcon", clickedItem.categoryItemsIcon)
                                    putExtra("language", clickedItem.language)
                                    putExtra("type", clickedItem.type)
                                    putExtra("name", clickedItem.name)
                                }
                                startActivity(intent)
                            } else if (clickedItem.recognizerModelDownloadStatus ==
                                    TraceCategoryStatus.NOT_DOWNLOADED
                            ) {
                                // The category's language string is uppercased to match an enum
                                // constant name, so "hindi" becomes HINDI. valueOf throws
                                // IllegalArgumentException when no constant matches, and the two
                                // !! below throw if either download message is null.
                                consentDialog.language = TracingLanguage.valueOf(clickedItem.language.uppercase())
                                consentDialog.messageTemplate = clickedItem.downloadMessageAuthenticated!!
                                consentDialog.fallbackMessage = clickedItem.downloadMessageUnauthenticated!!
                                // Shown on the child fragment manager; because the dialog's
                                // listener is this fragment, its choices come back through onAllow
                                // and onDeny.
                                consentDialog.show(childFragmentManager)
                            }
                        }
                    }
                }
            }
    @JvmField
    var isDownloadPending = false

    /**
     * Called by Mavericks on state changes. It does nothing while loading and does nothing once an
     * adapter is attached, so status changes after the first bind reach the adapter only through
     * onDeny's direct adapter updates.
     */
    override fun invalidate() =
            withState(viewModel) { state: TracingFragmentState ->
                if (state.loading) {
                    return@withState
                }
                if (binding?.tracingRv?.adapter == null) {
                    binding?.root?.let {
                        hideCardViewLoader(it)
                    }
                    // Reads the first six TracingLanguage constants in declaration order, which
                    // needs at least six constants or indexing throws. A language with no entry in
                    // the view model's map is shown as NOT_DOWNLOADED.
                    val languages = TracingLanguage.values()
                    for (index in 0..5) {
                        val language = languages[index]
                        adapter.setDownloadStatusForLanguage(
                                language.languageTag,
                                viewModel.languageRecognitionModelDownloadStatus[language.languageTag] ?: TraceCategoryStatus.NOT_DOWNLOADED
                        )
                    }
                    // The adapter is assigned only after every status is set, so the first bind
                    // already sees them.
                    binding?.tracingRv?.adapter = adapter
                }
            }

    /**
     * Runs on every start, including a return from TracingActivity, so download statuses are
     * re-checked. The child and status map are cleared first so values from the previous visit are
     * not shown while the checks run.
     */
    override fun onStart() {
        super.onStart()
        viewModel.child = null
        viewModel.languageRecognitionModelDownloadStatus.clear()
        // A failed user lookup becomes an empty User(), so it cannot fail the zip below.
        val userFallbackObservable =
                viewModel.repository.getUserSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn { User() }
                        .doOnError { Timber.e("Failed to fetch user data") }

        // Likewise a failed child lookup becomes an empty Child(); here the fallback is applied
        // before switching to the main thread, which does not change the emitted value.
        val childDataObservable =
                viewModel.repository.getActiveChildSingle()
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { Child() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { Timber.e("Failed to fetch user data") }

        // The six language checks have no error fallback, so an error from any one of them fails
        // the whole zip.
        val engDataObservable =
                viewModel.repository.checkRecognizerModelDownloaded(TracingLanguage.ENGLISH.languageTag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        val hindiDataObservable =
                viewModel.repository.checkRecognizerModelDownloaded(TracingLanguage.HINDI.languageTag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        val tamilDataObservable =
                viewModel.repository.checkRecognizerModelDownloaded(TracingLanguage.TAMIL.languageTag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        val kannadaDataObservable =
                viewModel.repository.checkRecognizerModelDownloaded(TracingLanguage.KANNADA.languageTag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        val malayalamDataObservable =
                viewModel.repository.checkRecognizerModelDownloaded(TracingLanguage.MALAYALAM.languageTag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        val teluguDataObservable =
                viewModel.repository.checkRecognizerModelDownloaded(TracingLanguage.TELUGU.languageTag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        // Emits only after all eight sources succeed and fails with the first error. The zipper
        // stores its results on the view model as side effects.
        val stateUpdateObservable =
                Single.zip(
                        userFallbackObservable,
                        childDataObservable,
                        engDataObservable,
                        hindiDataObservable,
                        tamilDataObservable,
                        kannadaDataObservable,
                        malayalamDataObservable,
                        teluguDataObservable,
                        Function8<User, Child, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> { user,
                                                                                                                child,
                                                                                                                isEnglishDownloaded,
                                                                                                                isHindiDownloaded,
                                                                                                                isTamilDownloaded,
                                                                                                                isKannadaDownloaded,
                                                                                                                isMalayalamDownloaded,
                                                                                                                isTeluguDownloaded ->
                            viewModel.user = if (user.userNotSignedUp()) null else user
                            // A user for whom userNotSignedUp() is true is stored as null; the
                            // child is stored as returned, including the empty fallback.
                            viewModel.child = child

                            // Each Boolean becomes a status under that language's tag; for
                            // example, isHindiDownloaded = true stores DOWNLOADED under HINDI's
                            // tag, and false stores NOT_DOWNLOADED.
                            viewModel.languageRecognitionModelDownloadStatus[TracingLanguage.ENGLISH.languageTag] =
                                    if (isEnglishDownloaded)
                                        TraceCategoryStatus.DOWNLOADED
                                    else
                                        TraceCategoryStatus.NOT_DOWNLOADED
                            viewModel.languageRecognitionModelDownloadStatus[TracingLanguage.HINDI.languageTag] =
                                    if (isHindiDownloaded)
                                        TraceCategoryStatus.DOWNLOADED
                                    else
                                        TraceCategoryStatus.NOT_DOWNLOADED
                            viewModel.languageRecognitionModelDownloadStatus[TracingLanguage.KANNADA.languageTag] =
                                    if (isKannadaDownloaded)
                                        TraceCategoryStatus.DOWNLOADED
                                    else
                                        TraceCategoryStatus.NOT_DOWNLOADED
                            viewModel.languageRecognitionModelDownloadStatus[TracingLanguage.TELUGU.languageTag] =
                                    if (isTeluguDownloaded)
                                        TraceCategoryStatus.DOWNLOADED
                                    else
                                        TraceCategoryStatus.NOT_DOWNLOADED
                            viewModel.languageRecognitionModelDownloadStatus[TracingLanguage.TAMIL.languageTag] =
                                    if (isTamilDownloaded)
                                        TraceCategoryStatus.DOWNLOADED
                                    else
                                        TraceCategoryStatus.NOT_DOWNLOADED
                            viewModel.languageRecognitionModelDownloadStatus[TracingLanguage.MALAYALAM.languageTag] =
                                    if (isMalayalamDownloaded)
                                        TraceCategoryStatus.DOWNLOADED
                                    else
                                        TraceCategoryStatus.NOT_DOWNLOADED

                            // The zipped value is always false; the useful results are the
                            // view-model writes above.
                            false
                        }
                )

        // The reducer is built on this view model and, together with the zipped Single, handed to
        // viewModel.execute, which subscribes to it.
        val reducer = LanguageStateReducer(viewModel)
        viewModel.execute(
                stateUpdateObservable,
                reducer
        )
    }

    /**
     * Inflates the binding and registers it with this fragment through viewBindingHelper. The
     * block ends by casting the host activity to TracingCategoryActivity, which throws
     * ClassCastException under any other host.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = viewBindingHelper.initBinding(TracingFragmentBinding.inflate(inflater, container, false), this) {
        tracingRv.apply {
            // Horizontal and not reversed, so categories scroll left to right in adapter order.
            layoutManager = LinearLayoutManager(this@TracingCategoryFragment.context, LinearLayoutManager.HORIZONTAL, false)

            // Calculate height of one category item view
            val displayMetrics = this@TracingCategoryFragment.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels

            // Item height is 80% of the screen height minus 16.px, as a Double. For example, with
            // a 2000-pixel screen and 16.px evaluating to 48, it is 1600 - 48 = 1552.
            val itemHeight = (screenHeight * 0.8) - 16.px
            addItemDecoration(
                    CategoryItemDecoration(
                            itemHeight
                    )
            )
        }

        (activity as TracingCategoryActivity).viewBinding.themeProgressHorizontal.setRecyclerview(tracingRv)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays over the root until invalidate first sees a non-loading state with no
        // adapter attached.
        binding?.root?.let {
            showCardViewLoader(it)
        }
        // Observed with the view's lifecycle owner, so the observer is removed with this
        // fragment's view.
        viewModel.stateMediator.observe(
                viewLifecycleOwner,
                CategoriesObserver(this)
        )
    }

    /**
     * Only closes the dialog; no download is started on this path.
     */
    override fun onAllow() {
        consentDialog.dismiss()
    }

    /**
     * Starts downloading the recognition model for the given language tag, then reports the
     * outcome to both the view model's status map and the adapter.
     */
    override fun onDeny(languageForDownloadTag: String) {
        // Hide the dialog and change the language status to "downloading" immediately
        consentDialog.dismiss()
        adapter.setDownloadStatusForLanguage(
                languageForDownloadTag,
                TraceCategoryStatus.DOWNLOADING
        )

        // Mirrors the final status into the adapter; only a NOT_DOWNLOADED outcome shows the
        // network error dialog.
        val onDownloadListener: (TraceCategoryStatus) -> Unit = { result ->
            // Update the language status and report a failed download
            adapter.setDownloadStatusForLanguage(
                    languageForDownloadTag,
                    result
            )
            if (result == TraceCategoryStatus.NOT_DOWNLOADED) {
                networkErrorDialog.show()
            }
        }
        // The download runs on the io scheduler, and results are delivered on the main thread. A
        // 30-second timeout turns a slow download into an error, which the second callback records
        // as NOT_DOWNLOADED. Both callbacks write the map before the adapter, so a later
        // invalidate on a new view sees the same status.
        val disposable =
                viewModel.repository
                        .downloadRecognizerModel(languageForDownloadTag)
                        .subscribeOn(Schedulers.io())
                        .timeout(30, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    viewModel.languageRecognitionModelDownloadStatus[languageForDownloadTag] =
                                            TraceCategoryStatus.DOWNLOADED
                                    onDownloadListener.invoke(TraceCategoryStatus.DOWNLOADED)
                                },
                                {
                                    viewModel.languageRecognitionModelDownloadStatus[languageForDownloadTag] =
                                            TraceCategoryStatus.NOT_DOWNLOADED
                                    onDownloadListener.invoke(TraceCategoryStatus.NOT_DOWNLOADED)
                                }
                        )
        // The subscription is disposed when the view model is cleared, not when this fragment's
        // view is destroyed.
        viewModel.disposeOnClear(disposable)
    }

}
